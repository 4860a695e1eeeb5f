/*
 * Data-bound fragment that pairs the lmxkz_fragment layout with an LMXKZViewModel under the
 * lmxkzVM id; the base class inflates the layout and binds the model.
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
import com.raldador.module.viewmodel.templet01.LMXKZViewModel;

public class LMXKZFragment extends BindingBaseFragment {

    public static LMXKZFragment newInstance() {
        return new LMXKZFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView; each new view gets a fresh view model, so model state
        // does not carry across view recreation.
        setContentViewModel(new LMXKZViewModel(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lmxkz_fragment;
    }

    @Override
    protected int getVarId() {
        return BR.lmxkzVM;
    }
}
