/*
 * Home screen with four tab fragments, created lazily and driven by a RadioGroup. The checked
 * button's position selects the tab, and showTab hides the previous fragment, then shows or adds
 * the new one; the tabs array and current hold that state. The "mine" view opens a URL through
 * BaseRouter instead of switching tabs.
 */
package com.dk.mjq;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.cybetor.adbase.baserouter.BaseRouter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseuser.view.activity.UserSettingActivity;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.priritia.module.view.fragment.CMMainFragment;
import com.raldador.module.view.fragment.templet01.LMAllFragment;
import com.raldador.module.view.fragment.templet01.LMHomeFragment;
import com.raldador.module.view.fragment.templet01.LMXKZFragment;
import com.raldador.module.view.fragment.templet02.LMHome02Fragment;
import com.raldador.module.view.fragment.templet02.LMXKZ02Fragment;

/**
 * 启动页：底部标签切换首页、新口子、贷款大全、办卡（首页和新口子按 UI_TYPE 选模板），
 * “我的”经登录检查打开个人信息
 */
public class MainActivity extends BaseActivity {
    static final String MINE_URL = "mjq://app" + UserSettingActivity.PATH + "?login=1";

    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        RadioGroup tabBar = findViewById(R.id.main_tabs);
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The position among the group's children is the tab index, so the buttons must
                // sit directly in the group in the same order as createTab's cases.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        findViewById(R.id.main_tab_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseRouter.router2PageByUrl(MainActivity.this, MINE_URL);
            }
        });
        // Checking home fires the listener, which shows tab 0 at start.
        tabBar.check(R.id.main_tab_home);
    }

    private Fragment createTab(int index) {
        // UI_TYPE is read when each tab is first created. Any value but "ui02", including the
        // default "ui01", gives the templet01 fragments.
        boolean ui02 = "ui02".equals(SpDataManager.getInstance().get("UI_TYPE", "ui01"));
        switch (index) {
            case 0:
                return ui02 ? LMHome02Fragment.newInstance() : LMHomeFragment.newInstance();
            case 1:
                return ui02 ? LMXKZ02Fragment.newInstance() : LMXKZFragment.newInstance();
            case 2:
                return LMAllFragment.newInstance();
            default:
                // Index 3, and any other value, falls through to the card home.
                return CMMainFragment.newInstance();
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            // Hiding instead of removing keeps each tab's fragment and its state alive. For
            // example, going from tab 2 back to 0 hides 2 and shows the stored 0.
            transaction.hide(tabs[current]);
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            transaction.add(R.id.main_content, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
        current = index;
    }
}
