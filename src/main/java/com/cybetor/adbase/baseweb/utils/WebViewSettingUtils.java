/*
 * Applies shared WebView settings: JavaScript and DOM storage on, and a wide viewport with
 * overview mode so pages fit the screen width. Links stay in the same WebView, and a
 * DefaultWebChromeClient is wired to the given listener.
 */
package com.cybetor.adbase.baseweb.utils;

import android.content.Context;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebView 的通用设置：开启 JS 和 DOM 存储、自适应屏幕，链接在本页内打开
 */
public class WebViewSettingUtils {

    public static void initWebViewSettings(Context context, WebView webView, DefaultWebChromeClient.FileInputListener listener) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new DefaultWebChromeClient(listener));
    }
}
