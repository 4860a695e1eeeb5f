/*
 * Singleton that caches device details in the private SharedPreferences file SP_DEV_INFO, one
 * string key per field. doInit opens the file and fills system version, manufacturer, phone name
 * and carrier code and name from BaseAppUtils; device id and MAC address are written only through
 * their setters. Each setter commits at once, and each getter returns an empty string for a key
 * never written.
 */
package com.cybetor.adbase.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceInfoMgr {
    private static DeviceInfoMgr instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Double-checked lazy creation; the new instance has no preferences yet, so doInit must run
     * before any getter or setter, which otherwise dereference null fields.
     */
    public static DeviceInfoMgr getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoMgr.class) {
                if (instance == null) {
                    instance = new DeviceInfoMgr();
                }
            }
        }
        return instance;
    }

    public void doInit(Context context) {
        // The file is opened only on the first call; later calls reuse it and just rewrite the
        // stored values.
        if (prefs == null && editor == null) {
            prefs = context.getSharedPreferences("SP_DEV_INFO", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
        // An exception from any lookup or write is swallowed and skips the fields after it, while
        // values already committed stay stored.
        try {
            setSysVersion(BaseAppUtils.getSystemVersion());
            setManufacturer(BaseAppUtils.getManufacturer());
            setPhoneName(BaseAppUtils.getPhoneName());
            setTelephonyCode(BaseAppUtils.getTelephonyCode(context));
            setTelephonyName(BaseAppUtils.getTelephonyName(context));
        } catch (Exception e) {
        }
    }

    // 系统版本信息
    private static final String DEVINFO_SYSVERSION_KEY = "DEVINFO_SYSVERSION_KEY";

    public String getSysVersion() {
        return prefs.getString(DEVINFO_SYSVERSION_KEY, "");
    }

    /**
     * commit writes synchronously on the calling thread once per setter, so doInit performs five
     * separate writes.
     */
    public void setSysVersion(String sysVersion) {
        editor.putString(DEVINFO_SYSVERSION_KEY, sysVersion);
        editor.commit();
    }

    // 设备id
    private static final String DEVINFO_ID_KEY = "DEVINFO_ID_KEY";

    public String getDeviceId() {
        return prefs.getString(DEVINFO_ID_KEY, "");
    }

    public void setDeviceId(String deviceId) {
        editor.putString(DEVINFO_ID_KEY, deviceId);
        editor.commit();
    }

    // 设备生产者
    private static final String DEVINFO_MANUFACTURE_KEY = "DEVINFO_MANUFACTURE_KEY";

    public String getManufacturer() {
        return prefs.getString(DEVINFO_MANUFACTURE_KEY, "");
    }

    public void setManufacturer(String manufacturer) {
        editor.putString(DEVINFO_MANUFACTURE_KEY, manufacturer);
        editor.commit();
    }

    // 设备名称
    private static final String DEVINFO_PHONENAME_KEY = "DEVINFO_PHONENAME_KEY";

    public String getPhoneName() {
        return prefs.getString(DEVINFO_PHONENAME_KEY, "");
    }

    public void setPhoneName(String phoneName) {
        editor.putString(DEVINFO_PHONENAME_KEY, phoneName);
        editor.commit();
    }

    // 运营商编号
    private static final String DEVINFO_TELCODE_KEY = "DEVINFO_TELCODE_KEY";

    public String getTelephonyCode() {
        return prefs.getString(DEVINFO_TELCODE_KEY, "");
    }

    public void setTelephonyCode(String telCode) {
        editor.putString(DEVINFO_TELCODE_KEY, telCode);
        editor.commit();
    }

    // 运营商名称
    private static final String DEVINFO_TELNAME_KEY = "DEVINFO_TELNAME_KEY";

    public String getTelephonyName() {
        return prefs.getString(DEVINFO_TELNAME_KEY, "");
    }

    public void setTelephonyName(String telName) {
        editor.putString(DEVINFO_TELNAME_KEY, telName);
        editor.commit();
    }

    // mac地址
    private static final String DEVINFO_MAC_KEY = "DEVINFO_MAC_KEY";

    public String getMacAddr() {
        return prefs.getString(DEVINFO_MAC_KEY, "");
    }

    public void setMacAddr(String macAddr) {
        editor.putString(DEVINFO_MAC_KEY, macAddr);
        editor.commit();
    }


}
