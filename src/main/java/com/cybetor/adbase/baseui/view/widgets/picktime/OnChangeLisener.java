/*
 * Single-method listener, fired repeatedly with a Date while the picker is still moving.
 */
package com.cybetor.adbase.baseui.view.widgets.picktime;

import java.util.Date;

/**
 * 滚动选择时回调当前日期
 */
public interface OnChangeLisener {
    void onChanged(Date date);
}
