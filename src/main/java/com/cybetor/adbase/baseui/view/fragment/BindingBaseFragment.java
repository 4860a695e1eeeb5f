/*
 * onCreateView inflates the layout unattached, sets the stored view model as the binding variable
 * and gives it the binding. Result and permission callbacks are forwarded to the view model after
 * super runs.
 */
package com.cybetor.adbase.baseui.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;

/**
 * 绑定布局的Fragment：子类在 super.onCreateView 之前调用 setContentViewModel，
 * 这里加载 getLayoutId() 的布局，把 viewModel 设为 getVarId() 变量
 */
public class BindingBaseFragment extends BaseFragment {

    private BaseFragmentViewModel viewModel;

    /**
     * Must be called before onCreateView. setBinding there and both forwarding callbacks below use
     * the view model without a null check, so without it they throw a NullPointerException.
     */
    public void setContentViewModel(BaseFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public BaseFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attach is false because the fragment manager adds the returned root to the container
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getVarId(), viewModel);
        viewModel.setBinding(binding);
        return binding.getRoot();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getVarId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
