/*
 * Profile screen that binds a UserSettingViewModel, loads the user's data on creation and reloads
 * it when a PwdHasChangedEvent arrives on the main thread. Its options menu forwards its two items
 * to the view model's click handlers, and EventBus registration spans onCreate to onDestroy.
 */
package com.cybetor.adbase.baseuser.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cybetor.adbase.BR;
import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseuser.event.PwdHasChangedEvent;
import com.cybetor.adbase.baseuser.viewmodel.UserSettingViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息：打开时从服务端加载资料；菜单里是布局之外的两项：是否公开资料、退出登录
 */
@Route(path = UserSettingActivity.PATH)
public class UserSettingActivity extends BaseActivity {
    public static final String PATH = "/adbase/usersetting";

    private UserSettingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new UserSettingViewModel(this);
        setContentViewModel(viewModel);
        viewModel.loadUserInfo();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baseuser_setting_activity;
    }

    @Override
    protected int getVarId() {
        return BR.userSettingVM;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.baseuser_setting_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.baseuser_setting_menu_pub) {
            // These handlers take a View and are called here with null, so they must not depend on
            // the clicked view.
            viewModel.clickChangePub(null);
            return true;
        } else if (item.getItemId() == R.id.baseuser_setting_menu_logout) {
            viewModel.clickLogout(null);
            return true;
        }
        // Items other than the two handled ones get the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置或修改密码后，重新加载资料（“设置”变为“修改”）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PwdHasChangedEvent event) {
        viewModel.loadUserInfo();
    }
}
