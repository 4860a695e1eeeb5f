/*
 * Shows a data-bound screen built from the lmhome_fragment layout, the lmhomeVM binding id and an
 * LMHomeViewModel that takes this fragment; the inherited onCreateView does the inflation, so the
 * overrides here only supply those three pieces.
 */
package com.raldador.module.view.fragment.templet01;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.view.fragment.BindingBaseFragment;
import com.raldador.module.BR;
import com.raldador.module.R;
import com.raldador.module.viewmodel.templet01.LMHomeViewModel;

public class LMHomeFragment extends BindingBaseFragment {

    public static LMHomeFragment newInstance(){
        return new LMHomeFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is set before super.onCreateView, which binds it to the
        // inflated layout.
        setContentViewModel(new LMHomeViewModel(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lmhome_fragment;
    }

    @Override
    protected int getVarId() {
        // Must name a variable declared in lmhome_fragment, or the view model is never attached to
        // the layout.
        return BR.lmhomeVM;
    }

}
