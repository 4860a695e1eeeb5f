/*
 * Single-method listener fired once with the final Date on confirmation, unlike the scroll
 * callback.
 */
package com.cybetor.adbase.baseui.view.widgets.picktime;

import java.util.Date;

/**
 * 点击确定时回调选中的日期
 */
public interface OnSureLisener {
    void onSure(Date date);
}
