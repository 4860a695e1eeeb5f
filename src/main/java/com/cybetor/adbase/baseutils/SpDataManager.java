/*
 * Process-wide key-value store whose state lives in static fields shared through the singleton.
 * Until init supplies a context, every operation is a no-op or returns null or false. put and get
 * choose the typed SharedPreferences call from the runtime type of the value or the default, and
 * every write commits synchronously.
 */
package com.cybetor.adbase.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * description：Sharedpreference管理类，默认一开始init(),然后每次更改数据，则会自动commit。<br/>
 * 如果需要多文件管理，则可以多次调用init方法
 */

public class SpDataManager {
    public static volatile SpDataManager instance;
    private static SharedPreferences sharedPrefs;
    private static SharedPreferences.Editor editor;
    private static String dataFileName = "anb_data_sp";
    private static Context context;

    public Context getContext() {
        return context;
    }

    // 该完成该类的初始化工作
    public void init(Context paramContext, String paramName) {
        // Calling again repoints every later call to the new file; the default name anb_data_sp is
        // used only as the initial field value and is replaced here.
        context = paramContext;
        dataFileName = paramName;
        sharedPrefs = paramContext.getSharedPreferences(dataFileName, Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
    }

    public static SpDataManager getInstance() {
        if (instance == null) {
            synchronized (SpDataManager.class) {
                if (instance == null) {
                    instance = new SpDataManager();
                }
            }
        }
        return instance;
    }

    // 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
    public void put(String key, Object value) {
        if (context == null)
            return;
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.putString(key, "");
        } else
            editor.putString(key, value.toString());

        editor.commit();
    }

    // 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
    public Object get(String key, Object defaultObject) {
        if (context == null) {
            return null;
        }
        // A null or unlisted default, such as a Double, is ignored and a string is read with "" as
        // fallback, matching how put stored it; a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sharedPrefs.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sharedPrefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sharedPrefs.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPrefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sharedPrefs.getLong(key, (Long) defaultObject);
        } else
            return sharedPrefs.getString(key, "");
    }

    // 移除某个key值已经对应的值
    public void remove(String key) {
        if (context == null)
            return;
        editor.remove(key);
        editor.commit();
    }

    // 清除所有数据
    public void clear() {
        if (context == null)
            return;
        editor.clear();
        editor.commit();
    }

    // 查询某个key是否存在
    public boolean contains(String key) {
        if (context == null)
            return false;
        return sharedPrefs.contains(key);
    }

    // 返回所有的键值对
    public Map<String, ?> getAll() {
        if (context == null)
            return null;
        return sharedPrefs.getAll();
    }

}
