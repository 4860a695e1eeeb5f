/*
 * Thin wrapper over android.util.Log gated by one global flag, which starts false so nothing is
 * logged until setDEBUG(true) or a direct write to DEBUGON. Class-taking overloads use the class's
 * simple name as tag, e.g. LogUtils.class gives "LogUtils", and forward to the String overloads.
 */
package com.cybetor.adbase.baseutils;

import android.util.Log;

public class LogUtils {
    public static boolean   DEBUGON = false;

    public static void setDEBUG(boolean isDebug) {
        LogUtils.DEBUGON = isDebug;
    }

    public static boolean isDebugOn() {
        return DEBUGON;
    }

    /**
     * A null cls makes the catch block throw too, so callers must pass a class.
     */
    public static void i(Class< ? > cls, String msg) {
        if (DEBUGON) {
            try {
                i(cls.getSimpleName(), msg);
            } catch (Exception e) {
                i(cls.getSimpleName(), "err:plz check");
            }
        }
    }

    /**
     * If logging throws, the i and d String overloads retry the fixed error text through
     * themselves, while e and v retry by calling Log directly.
     */
    public static void i(String tag, String msg) {
        if (DEBUGON) {
            try {
                Log.i(tag, msg);
            } catch (Exception e) {
                i(tag, "err:plz check");
            }
        }
    }

    public static void d(Class<?> cls, String msg) {
        if (DEBUGON) {
            try {
                d(cls.getSimpleName(), msg);
            } catch (Exception e) {
                d(cls.getSimpleName(), "err:plz check");
            }
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUGON) {
            try {
                Log.d(tag, msg);
            } catch (Exception e) {
                d(tag, "err:plz check");
            }
        }
    }

    public static void e(Class<?> cls, String msg) {
        if (DEBUGON) {
            try {
                e(cls.getSimpleName(), msg);
            } catch (Exception e) {
                e(cls.getSimpleName(), "err:plz check");
            }

        }
    }

    public static void e(String tag, String msg) {
        if (DEBUGON) {
            try {
                Log.e(tag, msg);
            } catch (Exception e) {
                Log.e(tag, "err:plz check");
            }
        }
    }

    public static void v(Class<?> cls, String msg) {
        if (DEBUGON) {
            try {
                v(cls.getSimpleName(), msg);
            } catch (Exception e) {
                v(cls.getSimpleName(), "err:plz check");
            }
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUGON) {
            try {
                Log.v(tag, msg);
            } catch (Exception e) {
                Log.v(tag, "err:plz check");
            }
        }
    }
}
