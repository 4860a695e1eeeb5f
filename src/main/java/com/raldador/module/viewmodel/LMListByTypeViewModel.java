/*
 * Activity view model with no behavior of its own: the constructor passes the activity up and
 * onBindingCreate only runs the inherited setup.
 */
package com.raldador.module.viewmodel;

import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;

public class LMListByTypeViewModel extends BaseActivityViewModel {
    public LMListByTypeViewModel(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
    }
}
