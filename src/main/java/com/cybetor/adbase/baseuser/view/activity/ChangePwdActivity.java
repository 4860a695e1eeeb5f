/*
 * Hosts ChangePwdViewModel for the password screen; the is_change_key extra, true when absent,
 * picks change mode over first-time set mode, and the layout binds the view model through
 * changePwdVM.
 */
package com.cybetor.adbase.baseuser.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cybetor.adbase.BR;
import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel;

/**
 * 修改密码（is_change_key 为 true）或首次设置密码
 */
@Route(path = "/adbase/changepwd")
public class ChangePwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new ChangePwdViewModel(this, getIntent().getBooleanExtra("is_change_key", true)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baseuser_changepwd_activity;
    }

    @Override
    protected int getVarId() {
        return BR.changePwdVM;
    }
}
