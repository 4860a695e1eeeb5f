/*
 * Local alias of the library's base pull-to-refresh frame; the constructors just delegate, so no
 * header is attached here and callers supply their own header view and UI handler.
 */
package com.cybetor.adbase.baseui.view.widgets.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新容器（无默认头部），刷新结束调用 refreshComplete()
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
