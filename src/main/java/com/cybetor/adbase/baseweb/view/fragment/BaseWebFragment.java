/*
 * Shows a web page in a WebView, loading the URL that newInstance placed in the fragment
 * arguments. onCreate reads the URL and subscribes to EventBus; onCreateView builds the view,
 * applies the WebView settings and starts loading; onDestroyView destroys the WebView and
 * onDestroy unsubscribes. Login, logout and reload events reload the page, and progress events
 * drive the progress bar.
 */
package com.cybetor.adbase.baseweb.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.fragment.BaseFragment;
import com.cybetor.adbase.baseuser.event.LoginsuccessEvent;
import com.cybetor.adbase.baseuser.event.LogoutEvent;
import com.cybetor.adbase.baseweb.event.WebProgressEvent;
import com.cybetor.adbase.baseweb.event.WebReloadEvent;
import com.cybetor.adbase.baseweb.utils.DefaultWebChromeClient;
import com.cybetor.adbase.baseweb.utils.WebViewSettingUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseWebFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the URL and onCreate reads it back.
     */
    public static final String WEB_URL = "WEB_URL_KEY";
    private String webUrl;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Stores the URL in the arguments bundle rather than in a field, because the bundle survives
     * fragment re-creation.
     */
    public static BaseWebFragment newInstance(String title,String webUrl){
        BaseWebFragment fragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WEB_URL,webUrl);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Public no-argument constructor so the framework can re-create the fragment; state then comes
     * only from the arguments.
     */
    public BaseWebFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the bare constructor has no arguments, which leaves webUrl null.
        if(getArguments()!=null){
            webUrl = getArguments().getString(WEB_URL);
        }
        EventBus.getDefault().register(this);

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.baseweb_content,container,false);
        webView = view.findViewById(R.id.baseweb_webview);
        progressBar = view.findViewById(R.id.baseweb_progressbar);
        // Settings and the file-input listener go onto the WebView before loadUrl, so the first
        // page already loads with them.
        WebViewSettingUtils.initWebViewSettings(getActivity(), webView, new DefaultWebChromeClient.FileInputListener() {
            @Override
            public void chooseFile(ValueCallback<Uri> fileUploadCallback) {
                showToast("fragment web 不支持文件上传");
            }

            @Override
            public void chooseFileAboveL(ValueCallback<Uri[]> fileValueCallback) {

            }
        });
        webView.loadUrl(webUrl);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建时 onCreateView 会新建 web view 并重新加载
        webView.destroy();
        // With the field null, the reload handlers skip events that arrive between onDestroyView
        // and onDestroy.
        webView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events reach the fragment for its whole
        // life and not just its view's.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginsuccessEvent event){
        if(webView!=null)
            webView.reload();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event){
        if(webView!=null)
            webView.reload();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebReloadEvent event){
        if(webView!=null)
            webView.reload();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebProgressEvent event){
        // the view may not exist yet: the fragment is registered before onCreateView
        if(progressBar==null)
            return;
        progressBar.setProgress(event.getProgress());
        // Any value below 100 keeps the bar shown, e.g. 40 shows it at 40, while 100 hides it.
        if(event.getProgress()<100){
            progressBar.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
