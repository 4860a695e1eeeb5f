/*
 * Same pattern for the second template's lmxkz02 screen: a new LMXKZ02ViewModel is created on
 * every view creation and passed to the base class, which binds it to lmxkz02_fragment through
 * lmxkz02VM.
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
import com.raldador.module.viewmodel.templet02.LMXKZ02ViewModel;

public class LMXKZ02Fragment extends BindingBaseFragment {

    public static LMXKZ02Fragment newInstance(){
        return new LMXKZ02Fragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before super.onCreateView, which is where the layout is inflated and the model
        // bound.
        setContentViewModel(new LMXKZ02ViewModel(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lmxkz02_fragment;
    }

    @Override
    protected int getVarId() {
        return BR.lmxkz02VM;
    }
}
