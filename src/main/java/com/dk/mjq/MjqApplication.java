/*
 * Sets up the app process: debug logging from the debuggable flag, shared preferences, the domain
 * manager, device info, the HTTP manager with a common header map, and ARouter. It finishes with a
 * domain check whose callback can switch the HTTP domain, and failures are only logged.
 */
package com.dk.mjq;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.basenet.CPixelUtil;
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
    /**
     * 域名检查访问的地址（域名 + 此路径），服务端对它应答 200
     */
    public static final String DOMAIN_CHECK_PATH = "/h5/agreement.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag comes from the build's debuggable flag rather than a constant, so release
        // builds turn logging off.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        LogUtils.setDEBUG(debug);
        SpDataManager.getInstance().init(this, "mjq_data_sp");
        DomainMgr.getInstance().init(this);
        DeviceInfoMgr.getInstance().doInit(this);
        // Runs after DeviceInfoMgr.doInit, because the header map reads the system version,
        // manufacturer and phone name from it.
        HttpManager.getInstance().initHttpManager(commonHeaders());

        // ARouter's log and debug switches take effect only when they are set before ARouter.init.
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        checkDomain();
    }

    /**
     * 启动时的域名检查：取加密的域名配置，域名能访问时改用它
     */
    public void checkDomain() {
        CPixelUtil.doInitial(DOMAIN_CHECK_PATH, new CPixelUtil.CPixelUpdate() {
            @Override
            public void updateDomain(String domain) {
                DomainMgr.getInstance().setHttpDomain(domain);
            }

            @Override
            public void updateError(String error) {
                LogUtils.e("MjqApplication", error);
            }
        });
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
            // On failure the appVersion header is left out and startup carries on.
            LogUtils.e("MjqApplication", e.toString());
        }
        headers.put("sysVersion", DeviceInfoMgr.getInstance().getSysVersion());
        headers.put("manufacturer", DeviceInfoMgr.getInstance().getManufacturer());
        headers.put("phoneName", DeviceInfoMgr.getInstance().getPhoneName());
        // Login headers are added last, so they replace any earlier key with the same name. The
        // map is built once, at startup.
        headers.putAll(LoginMgr.getInstance().getLoginHeaders());
        return headers;
    }
}
