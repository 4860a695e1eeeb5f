/*
 * Card home screen: on every onCreateView it creates a CMMain01ViewModel for this fragment. It
 * supplies the cmmain_fragment layout and the cmmainfgVm variable id to BindingBaseFragment.
 */
package com.priritia.module.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.view.fragment.BindingBaseFragment;
import com.priritia.module.BR;
import com.priritia.module.R;
import com.priritia.module.viewmodel.template01.CMMain01ViewModel;

/**
 * Card home: the bank grid and the hot cards, bound to CMMain01ViewModel.
 */
public class CMMainFragment extends BindingBaseFragment {

    /**
     * Takes no arguments, so no Bundle is set and nothing survives in one.
     */
    public static CMMainFragment newInstance() {
        return new CMMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is set before delegating to super.onCreateView, so it is in place when
        // the base class builds the view. A fresh one is made each time the view is recreated.
        setContentViewModel(new CMMain01ViewModel(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cmmain_fragment;
    }

    @Override
    protected int getVarId() {
        return BR.cmmainfgVm;
    }
}
