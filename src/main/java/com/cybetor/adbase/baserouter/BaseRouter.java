/*
 * Opens pages through ARouter by route path, either from a path plus Bundle or from a URL whose
 * query parameters become Bundle strings. The URL route may first report an event, and may hand
 * off to LoginMgr instead of navigating. The public methods catch any Exception and only log it,
 * so a missing route does not reach the caller.
 */
package com.cybetor.adbase.baserouter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseutils.BaseAppUtils;
import com.cybetor.adbase.baseutils.LogUtils;

import java.util.Set;

public class BaseRouter {
    /**
     * d：router到对应的activity
     * @param page
     */
    public static void router2Page(Context context,String page, Bundle bundle){
        try {
            navigate(context,page, bundle);
        }catch (Exception e){
            LogUtils.i("BaseRouter","no page exception");
        }
    }

    private static void navigate(Context context, String page, Bundle bundle) {
        ARouter.getInstance().build(page).with(bundle).navigation(context);
    }

    public static Fragment getRouterFragment(String page){
        try {
            // A route that is not a Fragment fails the cast, and the catch turns that into a null
            // return.
            Object obj=  ARouter.getInstance().build(page).navigation();
            return (Fragment)obj;
        }catch (Exception e){
            LogUtils.i("BaseRouter","no page exception");
        }
        return null;
    }
    /**
     * d：router到对应的activity(带参数url)
     * @param context
     * @param url
     */
    public static void router2PageByUrl(Context context, String url){
        try {
            navigateByUrl(context, url);
        }catch (Exception e){
            LogUtils.i("BaseRouter","no page exception");
        }
    }

    /**
     * d:跳转页面
     * @param context
     * @param uri
     */
    private static void navigateByUrl(Context context, String uri) {
        final Uri theUri = Uri.parse(uri);
        // Names come as a set, so a repeated parameter is copied once, with getQueryParameter
        // giving its first value.
        Set<String> paramsNames=BaseAppUtils.getQueryParameterNames(theUri);
        Bundle bundle = null;
        if (!paramsNames.isEmpty()) {
            LogUtils.i("BaseRouter","params is not null");
            bundle = new Bundle();
            for(String param:paramsNames) {
                try {
                    String paramValue = theUri.getQueryParameter(param);
                    bundle.putString(param, paramValue);
                    LogUtils.i("BaseRouter","param="+param);
                    LogUtils.i("BaseRouter","paramValue="+paramValue);
                }catch (Exception e){}
            }
        }
        LogUtils.i("BaseRouter","path="+theUri.getPath());
        String event = "";
        String eventTag = "";
        try {
            // Reporting happens before the login check, so a URL with both REvent and login=1
            // still reports. With no query parameters the bundle is null, so this throws and the
            // catch skips the event block.
            event = bundle.getString("REvent", "");
            eventTag = bundle.getString("REventTag", "");
            if (!TextUtils.isEmpty(event)){
                //上报event
                BaseAppUtils.doEvent(context,event,eventTag);
            }
        }catch (Exception e){}
        //登录功能
        String ifLogin="";
        String noReg="";
        try {
            ifLogin=bundle.getString("login");
            noReg=bundle.getString("noReg");
            // Example: "/shop/list?login=1&noReg=1" calls doTargetRouter with path "/shop/list"
            // and true. login=1 without noReg=1 uses the overload without the flag, and any other
            // login value falls through to navigate.
            if(!TextUtils.isEmpty(ifLogin)&&"1".equals(ifLogin)) {
                if(!TextUtils.isEmpty(noReg)&&"1".equals(noReg)){

                    LoginMgr.getInstance().doTargetRouter(context,theUri.getPath(),bundle,true);
                }else {
                    LoginMgr.getInstance().doTargetRouter(context, theUri.getPath(), bundle);
                }
                return;
            }
        }catch (Exception e){}
        navigate(context,theUri.getPath(), bundle);
    }
}
