/*
 * Hosts RegisterOrResetViewModel for both registration and password reset; after the view model is
 * bound, the is_register_key extra, true when absent, selects the mode through setIsRegister, and
 * the layout reaches it as registerVM.
 */
package com.cybetor.adbase.baseuser.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cybetor.adbase.BR;
import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel;

/**
 * 注册（is_register_key 为 true）或找回密码
 */
@Route(path = "/adbase/register")
public class RegisterOrResetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterOrResetViewModel viewModel = new RegisterOrResetViewModel(this);
        setContentViewModel(viewModel);
        viewModel.setIsRegister(getIntent().getBooleanExtra("is_register_key", true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baseuser_register_activity;
    }

    @Override
    protected int getVarId() {
        return BR.registerVM;
    }
}
