/*
 * Base view model for activities: it keeps the BaseActivity it was built with and routes finish,
 * starting activities and permission requests through it. A bindable toolbar title field lets
 * layouts show the text set by setToolbarTitle. The hooks for menu clicks, activity results,
 * permission results and destruction are empty here and left for subclasses.
 */
package com.cybetor.adbase.baseui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;

import com.cybetor.adbase.baseui.view.activity.BaseActivity;

/**
 *
 * 所有Activity的viewmodel的基类
 *
 */

public class BaseActivityViewModel<B extends ViewDataBinding>  extends BaseViewModel<B> {

    private BaseActivity activity;
    /**
     * Holds the toolbar title for data binding; it stays null until setToolbarTitle is called.
     */
    public ObservableField<String> vmToolbarTitle = new ObservableField<>();

    public BaseActivityViewModel(BaseActivity activity) {
        super(activity);
        this.activity=activity;
    }


    @Override
    public void onBindingCreate() {
        super.onBindingCreate();

    }

    public  BaseActivity getActivity(){
        return activity;
    }

    public  void finish(){
        getActivity().finish();
    }

    public void startActivity(Intent intent){
        getActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode){
        getActivity().startActivityForResult(intent,requestCode);
    }

    public  void setToolbarTitle(String title){
        vmToolbarTitle.set(title);
    }

    public void onMemuItemClick(MenuItem item){
    }

    /**
     * 页面销毁时调用，子类在这里释放计时器等
     */
    public void onDestroy(){
    }

    public boolean checkPermission(String permission){
        // True only when the permission is currently granted to this view model's context.
        return ContextCompat.checkSelfPermission(getContext(), permission)==PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String[] permissions,int requestCode){
        // The context here is the BaseActivity passed to the base constructor, so the cast holds;
        // the grant results are delivered to the activity, not to this class.
        ActivityCompat.requestPermissions((Activity) getContext(),permissions,requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
    }
}
