/*
 * Pull-to-refresh frame that attaches a MaterialHeader in each of its three constructors through
 * initHeader, so it works whether built in code or inflated from XML.
 */
package com.cybetor.adbase.baseui.view.widgets.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * Material 样式（转圈）头部的下拉刷新容器
 */
public class PtrMetialFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    public PtrMetialFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrMetialFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrMetialFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    /**
     * The header is linked both ways: it is given this frame, set as the header view and
     * registered as a UI handler so it receives pull progress; setPinContent(true) keeps the
     * content fixed instead of sliding with the pull.
     */
    private void initHeader() {
        MaterialHeader header = new MaterialHeader(getContext());
        header.setPtrFrameLayout(this);
        setHeaderView(header);
        addPtrUIHandler(header);
        setPinContent(true);
    }
}
