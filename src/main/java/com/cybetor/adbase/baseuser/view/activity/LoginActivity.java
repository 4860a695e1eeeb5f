/*
 * Login screen that builds a LoginViewModel from its launch extras, links input changes to the
 * login button state and listens on EventBus. A non-empty routePage wins over action, and noReg is
 * passed to the view model and also controls the register menu item. Two events drive it: a token
 * and appId arriving to complete login, and a request to switch to password mode.
 */
package com.cybetor.adbase.baseuser.view.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cybetor.adbase.BR;
import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.uitils.PhoneNumberTextWatcher;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseuser.event.LoginSwitch2PwdTypeEvent;
import com.cybetor.adbase.baseuser.event.WXLoginSuccessEvent;
import com.cybetor.adbase.baseuser.viewmodel.LoginViewModel;
import com.cybetor.adbase.databinding.BaseuserLoginActivityBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页：带 action 打开时，登录成功后把 action 随 LoginsuccessEvent 发出；
 * 带 routePage（和 routeBundle）打开时，登录成功后打开该页面
 */
@Route(path = LoginActivity.PATH)
public class LoginActivity extends BaseActivity {
    public static final String PATH = "/adbase/login";
    public static final String ACTION_KEY = "action";
    public static final String ROUTE_PAGE_KEY = "routePage";
    public static final String ROUTE_BUNDLE_KEY = "routeBundle";
    public static final String NO_REG_KEY = "noReg";

    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String routePage = getIntent().getStringExtra(ROUTE_PAGE_KEY);
        // An empty or missing routePage falls back to the action constructor; action itself may be
        // null.
        if (TextUtils.isEmpty(routePage)) {
            loginViewModel = new LoginViewModel(this, getIntent().getStringExtra(ACTION_KEY));
        } else {
            loginViewModel = new LoginViewModel(this, routePage, getIntent().getBundleExtra(ROUTE_BUNDLE_KEY));
        }
        // The same flag is read again in onCreateOptionsMenu to show or hide the register item.
        loginViewModel.hideRegistor(getIntent().getBooleanExtra(NO_REG_KEY, false));
        setContentViewModel(loginViewModel);

        BaseuserLoginActivityBinding binding = (BaseuserLoginActivityBinding) loginViewModel.getBinding();
        binding.baseuserLoginPhonenum.addTextChangedListener(new PhoneNumberTextWatcher(binding.baseuserLoginPhonenum));
        // 手机号、验证码、密码变化时重新判断登录按钮能否点击
        Observable.OnPropertyChangedCallback inputChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                loginViewModel.refreshButtonState();
            }
        };
        // One callback is shared by all three fields, so an edit to any of them re-evaluates the
        // button.
        loginViewModel.phoneNum.addOnPropertyChangedCallback(inputChanged);
        loginViewModel.verifycode.addOnPropertyChangedCallback(inputChanged);
        loginViewModel.pwd.addOnPropertyChangedCallback(inputChanged);
        // Initial evaluation, since the callbacks fire only on later changes.
        loginViewModel.refreshButtonState();
        // Registered last, after loginViewModel exists, so the event handlers never see it null;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baseuser_login_activity;
    }

    @Override
    protected int getVarId() {
        return BR.loginVM;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.baseapp_login_menu, menu);
        // Boolean.TRUE.equals treats a null flag as not hidden, so the register item then stays
        // visible.
        menu.findItem(R.id.baseapp_login_menu_register).setVisible(!Boolean.TRUE.equals(loginViewModel.hideRegistor.get()));
        return true;
    }

    /**
     * 注册成功即登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXLoginSuccessEvent event) {
        // Hands the event's token and appId to the view model as a completed login.
        loginViewModel.loginSuccess(event.getToken(), event.getAppId());
    }

    /**
     * 重置密码后改用密码登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSwitch2PwdTypeEvent event) {
        // false leaves quick-login mode, then the button state is recomputed for the new mode.
        loginViewModel.switch2QuickLogin(false);
        loginViewModel.refreshButtonState();
    }
}
