/*
 * setContentViewModel inflates the layout through data binding, sets the view model as a binding
 * variable, installs an optional toolbar as the action bar and hands the binding to the view
 * model. Result, permission, menu and destroy callbacks are then forwarded to that view model.
 * Each forward checks for null, so an activity that never calls setContentViewModel still works.
 */
package com.cybetor.adbase.baseui.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;

/**
 * 所有Activity的基类：把布局和viewmodel绑定起来，并把结果回调、权限回调、菜单点击和销毁转给viewmodel
 */
public class BaseActivity extends AppCompatActivity {

    private BaseActivityViewModel viewModel;

    /**
     * 子类在 onCreate 里调用：加载 getLayoutId() 的布局，把 viewModel 设为 getVarId() 变量
     */
    public void setContentViewModel(BaseActivityViewModel viewModel) {
        this.viewModel = viewModel;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getVarId(), viewModel);
        // The toolbar lookup has to follow setContentView; a layout without that id simply gets no
        // action bar.
        BaseuiToolBar toolBar = findViewById(R.id.baseui_toolbar);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewModel.setBinding(binding);
    }

    public BaseActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses override these two methods, e.g. returning their layout and BR.loginVM (21); the
     * 0 defaults name no layout.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected int getVarId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled here and returns true before the view model is told, so view models never
        // receive the home item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (viewModel != null) {
            viewModel.onMemuItemClick(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so that fragments, such as the one RxPermissions attaches, still get
        // their own results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (viewModel != null) {
            viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
