/*
 * ListView subclass that adds nothing; both constructors forward unchanged, so it behaves like a
 * plain ListView holding swipe-menu rows.
 */
package com.cybetor.adbase.baseui.view.widgets.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放侧滑菜单行的列表
 */
public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
