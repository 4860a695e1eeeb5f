/*
 * Base view model for a BindingDialog: the dialog is attached after construction through
 * setDialog, and show, dissmiss and isShowing all forward to it, so setDialog must run before any
 * of them.
 */
package com.cybetor.adbase.baseui.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.cybetor.adbase.baseui.view.widgets.BindingDialog;

public class BaseDialogViewModel<B extends ViewDataBinding> extends BaseViewModel<B> {

    private BindingDialog dialog;
    public void setDialog(BindingDialog dialog){
        this.dialog=dialog;
    }


    public BaseDialogViewModel(Context context) {
        super(context);
    }

    public void dissmiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }

    public boolean isShowing()
    {
        return dialog.isShowing();
    }


    public BindingDialog getDialog()
    {
        return dialog;
    }

}
