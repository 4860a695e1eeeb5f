/*
 * Opened through the route "/cardmarket/bankcardlist". It reads the bank id and name from the
 * route extras, uses the name as the screen title, and hands both to a CMCardListViewModel. It
 * also supplies the cmcardlist_fragment layout and the cmcardlistVM variable id that BaseActivity
 * asks for.
 */
package com.priritia.module.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.priritia.module.BR;
import com.priritia.module.R;
import com.priritia.module.viewmodel.CMCardListViewModel;

/**
 * The cards of one bank (bankId), titled by its name (bankName).
 */
@Route(path = "/cardmarket/bankcardlist")
public class CMBankCardListActivity extends BaseActivity {
    @Autowired
    String bankId;
    @Autowired
    String bankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next two lines: until ARouter fills the @Autowired fields, bankId
        // and bankName are still null.
        ARouter.getInstance().inject(this);
        setTitle(bankName);
        setContentViewModel(new CMCardListViewModel(this, bankId, bankName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cmcardlist_fragment;
    }

    @Override
    protected int getVarId() {
        return BR.cmcardlistVM;
    }
}
