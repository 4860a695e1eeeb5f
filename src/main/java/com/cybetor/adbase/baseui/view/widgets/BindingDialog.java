/*
 * setContentViewModel inflates getLayoutId() with no parent, makes the root the dialog's content
 * and binds the view model. It then gives the view model this dialog and the binding. Subclasses
 * override getLayoutId and getVarId to choose the layout and its variable.
 */
package com.cybetor.adbase.baseui.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.cybetor.adbase.baseui.viewmodel.BaseDialogViewModel;

/**
 * 绑定布局的对话框：加载 getLayoutId() 的布局，把 viewModel 设为 getVarId() 变量，
 * 并把对话框交给 viewModel，之后由 viewModel 控制显示和关闭
 */
public class BindingDialog extends Dialog {

    public BindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setContentViewModel(BaseDialogViewModel viewModel) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        binding.setVariable(getVarId(), viewModel);
        viewModel.setDialog(this);
        viewModel.setBinding(binding);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getVarId() {
        return 0;
    }
}
