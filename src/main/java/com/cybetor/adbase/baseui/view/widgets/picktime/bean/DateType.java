package com.cybetor.adbase.baseui.view.widgets.picktime.bean;

/**
 * 选择的日期粒度
 */
public enum DateType {
    //年月日
    TYPE_YMD
}
