/*
 * View model that only passes its context to BaseViewModel and adds no members of its own.
 */
package com.cybetor.adbase.baseweb.viewmodel;

import android.content.Context;

import com.cybetor.adbase.baseui.viewmodel.BaseViewModel;

public class BaseWebViewModel extends BaseViewModel{
    public BaseWebViewModel(Context context) {
        super(context);
    }
}
