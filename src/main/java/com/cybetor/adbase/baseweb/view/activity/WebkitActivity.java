/*
 * ARouter target that shows a web page. It injects the title, the URL and an optional toolbar
 * color from the route extras, and sets the toolbar up as the action bar with an up arrow. It then
 * hosts a BaseWebFragment that is given the title and URL.
 */
package com.cybetor.adbase.baseweb.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.cybetor.adbase.baseweb.view.fragment.BaseWebFragment;

/**
 * 网页页面：标题（tagKey）、地址（urlKey）和标题栏颜色（toolbarColor，如 #3A98FD）由调用方给出
 */
@Route(path = WebkitActivity.PATH)
public class WebkitActivity extends BaseActivity {
    public static final String PATH = "/adbase/webkit";
    public static final String TITLE_KEY = "tagKey";
    public static final String URL_KEY = "urlKey";
    public static final String COLOR_KEY = "toolbarColor";

    @Autowired(name = TITLE_KEY)
    String title;
    @Autowired(name = URL_KEY)
    String url;
    @Autowired(name = COLOR_KEY)
    String toolbarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because until it does, title, url and toolbarColor are all
        // still null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.baseweb_activity);
        BaseuiToolBar toolBar = findViewById(R.id.baseui_toolbar);
        if (!TextUtils.isEmpty(toolbarColor)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
            // value without the leading #.
            toolBar.setBackgroundColor(Color.parseColor(toolbarColor));
        }
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second page on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.baseweb_container, BaseWebFragment.newInstance(title, url))
                    .commit();
        }
    }
}
