/*
 * WebChromeClient that posts each page-load progress update as a WebProgressEvent on the default
 * EventBus. It forwards the page's file chooser requests to the FileInputListener given at
 * construction: one listener method takes the single-Uri callback and the other takes the
 * Uri-array callback.
 */
package com.cybetor.adbase.baseweb.utils;

import android.net.Uri;

import com.cybetor.adbase.baseweb.event.WebProgressEvent;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

/**
 * 把加载进度以 WebProgressEvent 发出；网页选文件交给 FileInputListener
 */
public class DefaultWebChromeClient extends WebChromeClient {

    public interface FileInputListener {
        void chooseFile(ValueCallback<Uri> fileUploadCallback);

        void chooseFileAboveL(ValueCallback<Uri[]> fileValueCallback);
    }

    private FileInputListener fileInputListener;

    /**
     * The listener must be non-null, because both file chooser callbacks dereference it without a
     * check.
     */
    public DefaultWebChromeClient(FileInputListener fileInputListener) {
        this.fileInputListener = fileInputListener;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        EventBus.getDefault().post(new WebProgressEvent(progress));
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        fileInputListener.chooseFile(uploadFile);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that the listener now owns filePathCallback and must
        // answer it, with null on cancel, before the page can ask for another file.
        fileInputListener.chooseFileAboveL(filePathCallback);
        return true;
    }
}
