package com.dk.mjq.stub;

import com.cybetor.adbase.basenet.CPixelUtil;
import com.dk.mjq.MjqApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the arouter-register build plugin, which on a device writes the route
 * registration into ARouter's LogisticsCenter: under Robolectric ARouter.init cannot scan the
 * dex files, so this application registers every generated route, provider and interceptor
 * class before the real onCreate calls ARouter.init. ARouter's state is static and outlives a
 * test, so each new application also becomes ARouter's context. The app's domain-config setting
 * points at this machine (a closed loopback port) until a test or the start runner names the
 * stand-in.
 */
public class RobolectricMjqApplication extends MjqApplication {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] MODULES = {"app", "arouterapi"};
    private static boolean registered;

    /** Where the domain check fetches its config, written as the device's setting. */
    protected String domainConfigUrl() {
        return "http://127.0.0.1:1/hsk/cpixelhsk.cy";
    }

    @Override
    public void onCreate() {
        try {
            if (!registered) {
                Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                        .getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                for (String module : MODULES) {
                    for (String kind : new String[]{"Root$$", "Providers$$", "Interceptors$$"}) {
                        if (exists(ROUTES + kind + module)) {
                            register.invoke(null, ROUTES + kind + module);
                        }
                    }
                }
                registered = true;
            }
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
        getSharedPreferences("mjq_data_sp", MODE_PRIVATE).edit()
                .putString(CPixelUtil.CONFIG_URL_KEY, domainConfigUrl()).commit();
        super.onCreate();
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
