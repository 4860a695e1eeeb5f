package com.dk.mjq;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.basenet.DomainMgr;
import com.cybetor.adbase.basenet.HttpManager;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseutils.DeviceInfoMgr;
import com.cybetor.adbase.baseutils.LogUtils;
import com.cybetor.adbase.baseutils.SpDataManager;

import java.util.HashMap;

/**
 * 应用入口：初始化存储、域名、设备信息、网络公共头和路由
 */
public class MjqApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        LogUtils.setDEBUG(debug);
        SpDataManager.getInstance().init(this, "mjq_data_sp");
        DomainMgr.getInstance().init(this);
        DeviceInfoMgr.getInstance().doInit(this);
        HttpManager.getInstance().initHttpManager(commonHeaders());

        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /**
     * 每个请求都带的头：平台、版本、设备信息，已登录时还有登录凭证
     */
    private HashMap<String, String> commonHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("platform", "android");
        headers.put("packageName", getPackageName());
        try {
            headers.put("appVersion", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("MjqApplication", e.toString());
        }
        headers.put("sysVersion", DeviceInfoMgr.getInstance().getSysVersion());
        headers.put("manufacturer", DeviceInfoMgr.getInstance().getManufacturer());
        headers.put("phoneName", DeviceInfoMgr.getInstance().getPhoneName());
        headers.putAll(LoginMgr.getInstance().getLoginHeaders());
        return headers;
    }
}
