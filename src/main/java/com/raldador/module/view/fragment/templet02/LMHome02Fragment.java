/*
 * Second-template counterpart of LMHomeFragment: the lmhome02_fragment layout bound to a new
 * LMHome02ViewModel under lmhome02VM, with inflation and binding left to BindingBaseFragment.
 */
package com.raldador.module.view.fragment.templet02;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.view.fragment.BindingBaseFragment;
import com.raldador.module.BR;
import com.raldador.module.R;
import com.raldador.module.viewmodel.templet02.LMHome02ViewModel;

public class LMHome02Fragment extends BindingBaseFragment {

    public static LMHome02Fragment newInstance(){
        return new LMHome02Fragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentViewModel(new LMHome02ViewModel(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lmhome02_fragment;
    }

    @Override
    protected int getVarId() {
        // The id must match a variable in lmhome02_fragment; BR ids are generated from variables
        // declared in the project's layouts.
        return BR.lmhome02VM;
    }
}
