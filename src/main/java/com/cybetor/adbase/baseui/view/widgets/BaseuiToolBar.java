/*
 * Toolbar subclass with the three standard constructors, so layouts can inflate it through the
 * two-argument one and code can create it directly.
 */
package com.cybetor.adbase.baseui.view.widgets;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * 页面顶部的标题栏；布局里 id 为 baseui_toolbar 时，BaseActivity 把它设为 ActionBar
 */
public class BaseuiToolBar extends Toolbar {

    public BaseuiToolBar(Context context) {
        super(context);
    }

    public BaseuiToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseuiToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
