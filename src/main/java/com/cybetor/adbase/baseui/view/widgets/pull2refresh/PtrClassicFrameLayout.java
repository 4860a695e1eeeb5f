/*
 * Thin subclass of the pull-to-refresh library's classic frame layout, exposed under this package;
 * all three constructors only forward to the library, so all behaviour, header included, comes
 * from the superclass.
 */
package com.cybetor.adbase.baseui.view.widgets.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 经典样式（箭头 + 文字 + 更新时间）的下拉刷新容器
 */
public class PtrClassicFrameLayout extends in.srain.cube.views.ptr.PtrClassicFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
