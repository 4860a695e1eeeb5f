package com.priritia.module.utils;

import android.content.Context;

import com.cybetor.adbase.baseutils.SpDataManager;

/**
 * Module helpers that follow the UI_TYPE setting ("ui01" by default, or "ui02").
 */
public class Utility {

    /**
     * The toolbar colour of the current template, as "#RRGGBB".
     */
    public static String getToolBarColorByUI(Context context) {
        // Any UI_TYPE other than "ui02", including an unset one that falls back to "ui01", gets
        // the blue "#3A98FD".
        return "ui02".equals(SpDataManager.getInstance().get("UI_TYPE", "ui01")) ? "#F08651" : "#3A98FD";
    }
}
