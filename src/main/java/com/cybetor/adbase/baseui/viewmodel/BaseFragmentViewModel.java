/*
 * Base view model for fragments, taking its context from the fragment's activity at construction.
 * Permission requests go through the fragment, so their results return to the fragment, while
 * startActivityForResult goes through the activity. Both result hooks are empty for subclasses.
 */
package com.cybetor.adbase.baseui.viewmodel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class BaseFragmentViewModel<B extends ViewDataBinding> extends BaseViewModel<B> {
    private Fragment fragment;

    public BaseFragmentViewModel(Fragment fragment) {
        super(fragment.getActivity());
        this.fragment=fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean checkPermission(String permission){
        return ContextCompat.checkSelfPermission(getContext(), permission)== PackageManager.PERMISSION_GRANTED;
    }


    public void requestPermission(String[] permissions, int requestCode){
        fragment.requestPermissions(permissions,requestCode);
    }


    public void startActivityForResult(Intent intent, int requestCode){
        // Started from the activity, so the result is delivered to the activity's onActivityResult
        // rather than to the fragment's.
        fragment.getActivity().startActivityForResult(intent,requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
    }
}
