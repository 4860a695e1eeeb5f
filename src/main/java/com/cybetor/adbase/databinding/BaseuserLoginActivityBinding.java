/*
 * Binds the views of a login screen to a LoginViewModel in both directions. Each observable field
 * of the model is registered under a local id from 0 to 13. A change to one of them sets a
 * matching bit in mDirtyFlags and asks for a rebind, and executeBindings then reads only the
 * fields whose bits are set and pushes their values into the views. Bit 0x4000 forces a full pass,
 * and bit 0x4 (the model itself) is part of every mask, so swapping the model refreshes
 * everything. In the other direction, three text watchers copy the typed phone, password and code
 * text back into the model, and eight small listener classes route clicks to the model's click
 * methods.
 */
package com.cybetor.adbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseuser.viewmodel.LoginViewModel;

/**
 * The three text inputs and the WeChat text view are public fields. The rest of the bound views
 * are private and are touched only by executeBindings.
 */
public class BaseuserLoginActivityBinding extends ViewDataBinding {

    /**
     * Both sIncludes and sViewsWithIds are set to null in the static block, so mapBindings finds
     * views only through their binding tags, with no included layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextInputEditText baseuserLoginPhonenum;
    @NonNull
    public final TextInputEditText baseuserLoginPwd;
    @NonNull
    public final TextInputEditText baseuserLoginVerifycode;
    @NonNull
    public final TextView loginWeixin;
    /**
     * The private views get their roles from executeBindings. mboundView4, mboundView7 and
     * mboundView10 show the phone, code and password error hints. mboundView6 is the code-login
     * row, mboundView9 the verify-code button, mboundView13 the login button and mboundView14 the
     * mode switch. mboundView3 is the title, mboundView2 the register link and mboundView15 the
     * WeChat container.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextInputLayout mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final Button mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextInputLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextInputLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * This is the current model, or null. Every read in executeBindings and in the text watchers
     * checks it for null before use.
     */
    @Nullable
    private LoginViewModel mLoginVM;
    /**
     * These cached click listeners are created lazily on the first rebind that sees a non-null
     * model. After that they are reused and only pointed at the current model through setValue.
     */
    private OnClickListenerImpl2 mLoginVMClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginVMClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginVMClickForgetPwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl mLoginVMClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mLoginVMClickRegistorAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mLoginVMClickSwitchAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mLoginVMClickVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginVMClickWXLoginAndroidViewViewOnClickListener;
    /**
     * These inverse listeners are created once in the constructor and attached as text watchers
     * only on a full rebind (bit 0x4000).
     */
    private InverseBindingListener baseuserLoginPhonenumandroidTextAttrChanged;
    private InverseBindingListener baseuserLoginPwdandroidTextAttrChanged;
    private InverseBindingListener baseuserLoginVerifycodeandroidTextAttrChanged;
    /**
     * This bitmask of pending work is guarded by synchronized(this). Bits 0x1 to 0x2000 stand for
     * the observable fields at local ids 0 to 13 (bit = 1 << id), and 0x4000 asks for a full
     * rebind. For example, local id 6 (phoneNum) maps to 1 << 6 = 0x40.
     */
    private long mDirtyFlags;

    public BaseuserLoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to the superclass is the number of local observable slots, matching ids 0
        // to 13 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14);
        // Runs when the phone input's text changes. It reads the text as a string and stores it in
        // the model's phoneNum field, and does nothing when the model or that field is null.
        this.baseuserLoginPhonenumandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String baseuserLoginPhonenumandroidtext = TextViewBindingAdapter.getTextString(baseuserLoginPhonenum);
                LoginViewModel loginViewModel = mLoginVM;
                boolean loginVMPhoneNumJavaLangObjectNull = false;
                boolean loginVMJavaLangObjectNull = (loginViewModel) != (null);
                if (loginVMJavaLangObjectNull) {


                    ObservableField<String> loginVMPhoneNum = loginViewModel.phoneNum;

                    loginVMPhoneNumJavaLangObjectNull = (loginVMPhoneNum) != (null);
                    if (loginVMPhoneNumJavaLangObjectNull) {




                        // Setting the field notifies its callbacks, so onChangeLoginVMPhoneNum
                        // marks 0x40 and the value comes back through executeBindings on the next
                        // pass.
                        loginVMPhoneNum.set(((String) (baseuserLoginPhonenumandroidtext)));
                    }
                }
            }
        };
        // Works like the phone listener, copying the password input into the model's pwd field,
        // with the same null checks.
        this.baseuserLoginPwdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String baseuserLoginPwdandroidtext = TextViewBindingAdapter.getTextString(baseuserLoginPwd);
                LoginViewModel loginViewModel = mLoginVM;
                boolean loginVMPwdJavaLangObjectNull = false;
                boolean loginVMJavaLangObjectNull = (loginViewModel) != (null);
                if (loginVMJavaLangObjectNull) {


                    ObservableField<String> loginVMPwd = loginViewModel.pwd;

                    loginVMPwdJavaLangObjectNull = (loginVMPwd) != (null);
                    if (loginVMPwdJavaLangObjectNull) {




                        loginVMPwd.set(((String) (baseuserLoginPwdandroidtext)));
                    }
                }
            }
        };
        // Works like the phone listener, copying the verification code input into the model's
        // verifycode field, with the same null checks.
        this.baseuserLoginVerifycodeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String baseuserLoginVerifycodeandroidtext = TextViewBindingAdapter.getTextString(baseuserLoginVerifycode);
                LoginViewModel loginViewModel = mLoginVM;
                boolean loginVMVerifycodeJavaLangObjectNull = false;
                boolean loginVMJavaLangObjectNull = (loginViewModel) != (null);
                if (loginVMJavaLangObjectNull) {


                    ObservableField<String> loginVMVerifycode = loginViewModel.verifycode;

                    loginVMVerifycodeJavaLangObjectNull = (loginVMVerifycode) != (null);
                    if (loginVMVerifycodeJavaLangObjectNull) {




                        loginVMVerifycode.set(((String) (baseuserLoginVerifycodeandroidtext)));
                    }
                }
            }
        };
        // mDirtyFlags starts as all ones here, but invalidateAll at the end of the constructor
        // overwrites it with 0x4000.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree under root and returns 18 slots, indexed 0 to 17 by the
        // binding tags in the layout. Each slot is cast below to the view type the layout places
        // there, so a layout change that moves a tag breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.baseuserLoginPhonenum = (TextInputEditText) bindings[5];
        // Each view's tag is cleared once its lookup is done. The binding keeps its own link to
        // root through setRootTag.
        this.baseuserLoginPhonenum.setTag(null);
        this.baseuserLoginPwd = (TextInputEditText) bindings[11];
        this.baseuserLoginPwd.setTag(null);
        this.baseuserLoginVerifycode = (TextInputEditText) bindings[8];
        this.baseuserLoginVerifycode.setTag(null);
        this.loginWeixin = (TextView) bindings[16];
        this.loginWeixin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to root so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. The text watchers are attached only on that kind of pass.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Replaces the flags with 0x4000 rather than OR-ing it in. Because 0x4000 is inside every mask
     * in executeBindings, each property is re-read, each view is set and the text watchers are
     * attached again.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, for example after a field change that
     * executeBindings has not yet applied.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id it does not handle, which tells the caller the variable does not
     * belong to this layout. The cast throws ClassCastException if an object that is not a
     * LoginViewModel is passed under id 21.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the binding id of the loginVM variable
        if (21 == variableId) {
            setLoginVM((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration(2, ...) first moves the local-id-2 listener
     * from the old model to the new one, or removes it for null. Then the field is stored, bit 0x4
     * is marked, observers of this binding are told about property 21 and a rebind is requested.
     * Because 0x4 is in every mask, all views refresh and each field registration moves to the new
     * model's fields.
     */
    public void setLoginVM(@Nullable LoginViewModel LoginVM) {
        updateRegistration(2, LoginVM);
        this.mLoginVM = LoginVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginVM() {
        return mLoginVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginVMVerifyCodeErr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoginVMIsQuickLogin((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeLoginVM((LoginViewModel) object, fieldId);
            case 3:
                return onChangeLoginVMVerifyButtonStr((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLoginVMPhoneNumErr((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeLoginVMWaitingCode((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeLoginVMPhoneNum((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeLoginVMButtonEnable((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeLoginVMPwdErr((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeLoginVMVerifycode((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeLoginVMSupportWXLogin((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeLoginVMPwd((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeLoginVMHideRegistor((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeLoginVMIsLoging((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler of this kind marks its bit only for field id 0, the id ObservableField reports
     * when set is called, and returns false for any other id. Bit 0x1 here refreshes the error
     * hint on the code layout (mboundView7).
     */
    private boolean onChangeLoginVMVerifyCodeErr(ObservableField<String> LoginVMVerifyCodeErr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes everything driven by the login mode: visibility of the password layout,
     * the forget link and the code row, plus the title and switch texts.
     */
    private boolean onChangeLoginVMIsQuickLogin(ObservableField<Boolean> LoginVMIsQuickLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A notification from the model marks 0x4 only when its field id is 0. Other property ids from
     * the model are ignored here, because its fields are tracked through their own registrations.
     */
    private boolean onChangeLoginVM(LoginViewModel LoginVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the text of the verify-code button (mboundView9).
     */
    private boolean onChangeLoginVMVerifyButtonStr(ObservableField<String> LoginVMVerifyButtonStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the error hint on the phone layout (mboundView4).
     */
    private boolean onChangeLoginVMPhoneNumErr(ObservableField<String> LoginVMPhoneNumErr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes only the text color of the verify-code button.
     */
    private boolean onChangeLoginVMWaitingCode(ObservableField<Boolean> LoginVMWaitingCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the text of the phone input. It fires both for model-side changes and
     * after the phone text watcher writes back.
     */
    private boolean onChangeLoginVMPhoneNum(ObservableField<String> LoginVMPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes whether the login button (mboundView13) is enabled.
     */
    private boolean onChangeLoginVMButtonEnable(ObservableField<Boolean> LoginVMButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the error hint on the password layout (mboundView10).
     */
    private boolean onChangeLoginVMPwdErr(ObservableField<String> LoginVMPwdErr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the text of the verification code input.
     */
    private boolean onChangeLoginVMVerifycode(ObservableField<String> LoginVMVerifycode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the visibility of the WeChat container (mboundView15).
     */
    private boolean onChangeLoginVMSupportWXLogin(ObservableField<Boolean> LoginVMSupportWXLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes the text of the password input.
     */
    private boolean onChangeLoginVMPwd(ObservableField<String> LoginVMPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the visibility of the register link (mboundView2).
     */
    private boolean onChangeLoginVMHideRegistor(ObservableField<Boolean> LoginVMHideRegistor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes the login button's text.
     */
    private boolean onChangeLoginVMIsLoging(ObservableField<Boolean> LoginVMIsLoging, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginVMPwdGet = null;
        java.lang.String loginVMVerifycodeGet = null;
        android.view.View.OnClickListener loginVMClickLoginFViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMClickWXLoginFViewViewOnClickListener = null;
        java.lang.String loginVMVerifyCodeErrGet = null;
        boolean loginVMIsQuickLogin = false;
        android.view.View.OnClickListener loginVMClickAgreementFViewViewOnClickListener = null;
        OnClickListenerImpl3 loginVMClickCloseFViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMClickForgetPwdFViewViewOnClickListener = null;
        int loginVMIsQuickLoginViewVISIBLEViewGONE = 0;
        int loginVMIsQuickLoginViewGONEViewVISIBLE = 0;
        int loginVMSupportWXLoginViewVISIBLEViewGONE = 0;
        java.lang.String loginVMIsQuickLoginTitle = null;
        android.view.View.OnClickListener loginVMClickVerifyCodeFViewViewOnClickListener = null;
        java.lang.String loginVMVerifyButtonStrGet = null;
        int loginVMHideRegistorViewGONEViewVISIBLE = 0;
        java.lang.String loginVMPhoneNumErrGet = null;
        int loginVMWaitingCodeTextColor = 0;
        android.view.View.OnClickListener loginVMClickSwitchFViewViewOnClickListener = null;
        java.lang.String loginVMIsQuickLoginSwitchText = null;
        boolean loginVMWaitingCode = false;
        boolean loginVMButtonEnable = false;
        android.view.View.OnClickListener loginVMClickRegistorFViewViewOnClickListener = null;
        boolean loginVMIsLoging = false;
        boolean loginVMSupportWXLogin = false;
        boolean loginVMHideRegistor = false;
        java.lang.String loginVMIsLogingButtonText = null;
        java.lang.String loginVMPwdErrGet = null;
        java.lang.String loginVMPhoneNumGet = null;
        LoginViewModel loginVM = mLoginVM;

        // 0x7fff covers all 15 bits, the 14 field ids plus the full-rebind bit. Each mask below is
        // 0x4000 | 0x4 | the field's own bit; for example, the phone number mask is 0x4000 | 0x4 |
        // 0x40 = 0x4044.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Re-registering whenever the mask hits keeps the listener on the current model's
            // field. With a null model, null is registered, which detaches the listener from the
            // old field.
            if ((dirtyFlags & 0x4005L) != 0) {

                ObservableField<String> loginVMVerifyCodeErrField = null;
                if (loginVM != null) {

                    loginVMVerifyCodeErrField = loginVM.verifyCodeErr;
                }
                updateRegistration(0, loginVMVerifyCodeErrField);
                if (loginVMVerifyCodeErrField != null) {

                    loginVMVerifyCodeErrGet = loginVMVerifyCodeErrField.get();
                }
            }
            // With a null model the listener locals stay null, so the click-listener step below
            // removes click handling from all eight views.
            if ((dirtyFlags & 0x4004L) != 0) {


                    if (loginVM != null) {

                        // Creates the cached listener on first use. setValue points it at the
                        // model and returns the listener itself, which is never null here because
                        // loginVM was checked.
                        OnClickListenerImpl loginVMClickLoginAndroidViewViewOnClickListener = (mLoginVMClickLoginAndroidViewViewOnClickListener == null) ? (mLoginVMClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMClickLoginAndroidViewViewOnClickListener;
                        loginVMClickLoginFViewViewOnClickListener = loginVMClickLoginAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl1 loginVMClickWXLoginAndroidViewViewOnClickListener = (mLoginVMClickWXLoginAndroidViewViewOnClickListener == null) ? (mLoginVMClickWXLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVMClickWXLoginAndroidViewViewOnClickListener;
                        loginVMClickWXLoginFViewViewOnClickListener = loginVMClickWXLoginAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl2 loginVMClickAgreementAndroidViewViewOnClickListener = (mLoginVMClickAgreementAndroidViewViewOnClickListener == null) ? (mLoginVMClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginVMClickAgreementAndroidViewViewOnClickListener;
                        loginVMClickAgreementFViewViewOnClickListener = loginVMClickAgreementAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl3 loginVMClickCloseAndroidViewViewOnClickListener = (mLoginVMClickCloseAndroidViewViewOnClickListener == null) ? (mLoginVMClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginVMClickCloseAndroidViewViewOnClickListener;
                        loginVMClickCloseFViewViewOnClickListener = loginVMClickCloseAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl4 loginVMClickForgetPwdAndroidViewViewOnClickListener = (mLoginVMClickForgetPwdAndroidViewViewOnClickListener == null) ? (mLoginVMClickForgetPwdAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLoginVMClickForgetPwdAndroidViewViewOnClickListener;
                        loginVMClickForgetPwdFViewViewOnClickListener = loginVMClickForgetPwdAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl5 loginVMClickVerifyCodeAndroidViewViewOnClickListener = (mLoginVMClickVerifyCodeAndroidViewViewOnClickListener == null) ? (mLoginVMClickVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mLoginVMClickVerifyCodeAndroidViewViewOnClickListener;
                        loginVMClickVerifyCodeFViewViewOnClickListener = loginVMClickVerifyCodeAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl6 loginVMClickSwitchAndroidViewViewOnClickListener = (mLoginVMClickSwitchAndroidViewViewOnClickListener == null) ? (mLoginVMClickSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mLoginVMClickSwitchAndroidViewViewOnClickListener;
                        loginVMClickSwitchFViewViewOnClickListener = loginVMClickSwitchAndroidViewViewOnClickListener.setValue(loginVM);
                        OnClickListenerImpl7 loginVMClickRegistorAndroidViewViewOnClickListener = (mLoginVMClickRegistorAndroidViewViewOnClickListener == null) ? (mLoginVMClickRegistorAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mLoginVMClickRegistorAndroidViewViewOnClickListener;
                        loginVMClickRegistorFViewViewOnClickListener = loginVMClickRegistorAndroidViewViewOnClickListener.setValue(loginVM);
                    }
            }
            if ((dirtyFlags & 0x4006L) != 0) {

                ObservableField<Boolean> loginVMIsQuickLoginField = null;
                if (loginVM != null) {

                    loginVMIsQuickLoginField = loginVM.isQuickLogin;
                }
                updateRegistration(1, loginVMIsQuickLoginField);
                // safeUnbox turns a null Boolean into false, whether the model, the field or its
                // value is null. So with no model the password-login layout is shown.
                loginVMIsQuickLogin = ViewDataBinding.safeUnbox(loginVMIsQuickLoginField != null ? loginVMIsQuickLoginField.get() : null);
                if((dirtyFlags & 0x4006L) != 0) {
                    if(loginVMIsQuickLogin) {
                            // These high bits are set only on the local copy and record which
                            // branch of the isQuickLogin choice was taken. They are never written
                            // back into mDirtyFlags.
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // When isQuickLogin is true, the code row (mboundView6) is VISIBLE, the
                    // password layout and forget link are GONE, the title is "验证码登录" and the
                    // switch text is "账号密码登录". When it is false, all of these are swapped, so the
                    // switch always names the other mode.
                    loginVMIsQuickLoginViewVISIBLEViewGONE = ((loginVMIsQuickLogin) ? (View.VISIBLE) : (View.GONE));
                    loginVMIsQuickLoginViewGONEViewVISIBLE = ((loginVMIsQuickLogin) ? (View.GONE) : (View.VISIBLE));
                loginVMIsQuickLoginTitle = ((loginVMIsQuickLogin) ? ("验证码登录") : ("账号密码登录"));
                loginVMIsQuickLoginSwitchText = ((loginVMIsQuickLogin) ? ("账号密码登录") : ("验证码登录"));
            }
            if ((dirtyFlags & 0x400cL) != 0) {

                ObservableField<String> loginVMVerifyButtonStrField = null;
                if (loginVM != null) {

                    loginVMVerifyButtonStrField = loginVM.verifyButtonStr;
                }
                updateRegistration(3, loginVMVerifyButtonStrField);
                if (loginVMVerifyButtonStrField != null) {

                    loginVMVerifyButtonStrGet = loginVMVerifyButtonStrField.get();
                }
            }
            if ((dirtyFlags & 0x4014L) != 0) {

                ObservableField<String> loginVMPhoneNumErrField = null;
                if (loginVM != null) {

                    loginVMPhoneNumErrField = loginVM.phoneNumErr;
                }
                updateRegistration(4, loginVMPhoneNumErrField);
                if (loginVMPhoneNumErrField != null) {

                    loginVMPhoneNumErrGet = loginVMPhoneNumErrField.get();
                }
            }
            if ((dirtyFlags & 0x4024L) != 0) {

                ObservableField<Boolean> loginVMWaitingCodeField = null;
                if (loginVM != null) {

                    loginVMWaitingCodeField = loginVM.waitingCode;
                }
                updateRegistration(5, loginVMWaitingCodeField);
                // A null waitingCode counts as false, which selects the colorSMSDisable color
                // below.
                loginVMWaitingCode = ViewDataBinding.safeUnbox(loginVMWaitingCodeField != null ? loginVMWaitingCodeField.get() : null);
                if((dirtyFlags & 0x4024L) != 0) {
                    if(loginVMWaitingCode) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // getColorFromResource resolves the color through mboundView9's context. A
                    // true waitingCode picks colorDivider and false picks colorSMSDisable.
                    loginVMWaitingCodeTextColor = ((loginVMWaitingCode) ? (getColorFromResource(this.mboundView9, R.color.colorDivider)) : (getColorFromResource(this.mboundView9, R.color.colorSMSDisable)));
            }
            if ((dirtyFlags & 0x4044L) != 0) {

                ObservableField<String> loginVMPhoneNumField = null;
                if (loginVM != null) {

                    loginVMPhoneNumField = loginVM.phoneNum;
                }
                updateRegistration(6, loginVMPhoneNumField);
                if (loginVMPhoneNumField != null) {

                    loginVMPhoneNumGet = loginVMPhoneNumField.get();
                }
            }
            if ((dirtyFlags & 0x4084L) != 0) {

                ObservableField<Boolean> loginVMButtonEnableField = null;
                if (loginVM != null) {

                    loginVMButtonEnableField = loginVM.buttonEnable;
                }
                updateRegistration(7, loginVMButtonEnableField);
                // A null model or value unboxes to false, which leaves the login button disabled.
                loginVMButtonEnable = ViewDataBinding.safeUnbox(loginVMButtonEnableField != null ? loginVMButtonEnableField.get() : null);
            }
            if ((dirtyFlags & 0x4104L) != 0) {

                ObservableField<String> loginVMPwdErrField = null;
                if (loginVM != null) {

                    loginVMPwdErrField = loginVM.pwdErr;
                }
                updateRegistration(8, loginVMPwdErrField);
                if (loginVMPwdErrField != null) {

                    loginVMPwdErrGet = loginVMPwdErrField.get();
                }
            }
            if ((dirtyFlags & 0x4204L) != 0) {

                ObservableField<String> loginVMVerifycodeField = null;
                if (loginVM != null) {

                    loginVMVerifycodeField = loginVM.verifycode;
                }
                updateRegistration(9, loginVMVerifycodeField);
                if (loginVMVerifycodeField != null) {

                    loginVMVerifycodeGet = loginVMVerifycodeField.get();
                }
            }
            if ((dirtyFlags & 0x4404L) != 0) {

                ObservableField<Boolean> loginVMSupportWXLoginField = null;
                if (loginVM != null) {

                    loginVMSupportWXLoginField = loginVM.supportWXLogin;
                }
                updateRegistration(10, loginVMSupportWXLoginField);
                // A null value unboxes to false, which hides the WeChat container (GONE).
                loginVMSupportWXLogin = ViewDataBinding.safeUnbox(loginVMSupportWXLoginField != null ? loginVMSupportWXLoginField.get() : null);
                if((dirtyFlags & 0x4404L) != 0) {
                    if(loginVMSupportWXLogin) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    loginVMSupportWXLoginViewVISIBLEViewGONE = ((loginVMSupportWXLogin) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4804L) != 0) {

                ObservableField<String> loginVMPwdField = null;
                if (loginVM != null) {

                    loginVMPwdField = loginVM.pwd;
                }
                updateRegistration(11, loginVMPwdField);
                if (loginVMPwdField != null) {

                    loginVMPwdGet = loginVMPwdField.get();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                ObservableField<Boolean> loginVMHideRegistorField = null;
                if (loginVM != null) {

                    loginVMHideRegistorField = loginVM.hideRegistor;
                }
                updateRegistration(12, loginVMHideRegistorField);
                // A null value unboxes to false, which keeps the register link VISIBLE.
                loginVMHideRegistor = ViewDataBinding.safeUnbox(loginVMHideRegistorField != null ? loginVMHideRegistorField.get() : null);
                if((dirtyFlags & 0x5004L) != 0) {
                    if(loginVMHideRegistor) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    loginVMHideRegistorViewGONEViewVISIBLE = ((loginVMHideRegistor) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                ObservableField<Boolean> loginVMIsLogingField = null;
                if (loginVM != null) {

                    loginVMIsLogingField = loginVM.isLoging;
                }
                updateRegistration(13, loginVMIsLogingField);
                loginVMIsLoging = ViewDataBinding.safeUnbox(loginVMIsLogingField != null ? loginVMIsLogingField.get() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(loginVMIsLoging) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // Example: isLoging true shows "正在登录..." on the button; false or null shows "登录".
                loginVMIsLogingButtonText = ((loginVMIsLoging) ? ("正在登录...") : ("登录"));
            }
        }
        // The apply phase starts here. Each block below uses the same mask as the read that filled
        // its local.
        if ((dirtyFlags & 0x4044L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserLoginPhonenum, loginVMPhoneNumGet);
        }
        // The text watchers are attached only on a full rebind because their listener objects
        // never change. Replacing the model through setLoginVM does not reattach them, and the
        // watchers read mLoginVM at the moment the text changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserLoginPhonenum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserLoginPhonenumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserLoginPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserLoginPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserLoginVerifycode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserLoginVerifycodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserLoginPwd, loginVMPwdGet);
        }
        if ((dirtyFlags & 0x4204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserLoginVerifycode, loginVMVerifycodeGet);
        }
        // When the model is null every listener local is null, so these calls remove click
        // handling from the views.
        if ((dirtyFlags & 0x4004L) != 0) {

            this.loginWeixin.setOnClickListener(loginVMClickWXLoginFViewViewOnClickListener);
            this.mboundView1.setOnClickListener(loginVMClickCloseFViewViewOnClickListener);
            this.mboundView12.setOnClickListener(loginVMClickForgetPwdFViewViewOnClickListener);
            this.mboundView13.setOnClickListener(loginVMClickLoginFViewViewOnClickListener);
            this.mboundView14.setOnClickListener(loginVMClickSwitchFViewViewOnClickListener);
            this.mboundView17.setOnClickListener(loginVMClickAgreementFViewViewOnClickListener);
            this.mboundView2.setOnClickListener(loginVMClickRegistorFViewViewOnClickListener);
            this.mboundView9.setOnClickListener(loginVMClickVerifyCodeFViewViewOnClickListener);
        }
        // The title and the switch text (mboundView3, mboundView14) change together with the three
        // visibilities, all driven by the single isQuickLogin value.
        if ((dirtyFlags & 0x4006L) != 0) {

            this.mboundView10.setVisibility(loginVMIsQuickLoginViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(loginVMIsQuickLoginViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, loginVMIsQuickLoginSwitchText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginVMIsQuickLoginTitle);
            this.mboundView6.setVisibility(loginVMIsQuickLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4104L) != 0) {

            // DBViewUtils.onErrHint receives the password layout and its error string, which is
            // null when the model or the field is null.
            com.cybetor.adbase.baseutils.DBViewUtils.onErrHint(this.mboundView10, loginVMPwdErrGet);
        }
        if ((dirtyFlags & 0x4084L) != 0) {

            // Enabled state comes only from buttonEnable. The button's text is set separately from
            // isLoging under mask 0x6004.
            this.mboundView13.setEnabled(loginVMButtonEnable);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, loginVMIsLogingButtonText);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            this.mboundView15.setVisibility(loginVMSupportWXLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            this.mboundView2.setVisibility(loginVMHideRegistorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

            // The phone error string goes to the phone layout (mboundView4), and the code error
            // string to mboundView7 in the next block.
            com.cybetor.adbase.baseutils.DBViewUtils.onErrHint(this.mboundView4, loginVMPhoneNumErrGet);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            com.cybetor.adbase.baseutils.DBViewUtils.onErrHint(this.mboundView7, loginVMVerifyCodeErrGet);
        }
        if ((dirtyFlags & 0x400cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, loginVMVerifyButtonStrGet);
        }
        if ((dirtyFlags & 0x4024L) != 0) {

            // The verify-code button takes its text from verifyButtonStr and its color from
            // waitingCode, so the two can change independently.
            this.mboundView9.setTextColor(loginVMWaitingCodeTextColor);
        }
    }
    @NonNull
    public static BaseuserLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates this binding for it. When
        // attachToRoot is true, the inflated views are added to root.
        return (BaseuserLoginActivityBinding)android.databinding.DataBindingUtil.<BaseuserLoginActivityBinding>inflate(inflater, com.dk.mjq.R.layout.baseuser_login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseuserLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any view group.
        return bind(inflater.inflate(com.dk.mjq.R.layout.baseuser_login_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BaseuserLoginActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserLoginActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must be exactly "layout/baseuser_login_activity_0", and any other tag,
        // including null, throws a RuntimeException naming the tag it found.
        if (!"layout/baseuser_login_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuserLoginActivityBinding(bindingComponent, view);
    }
    /**
     * Holds the model and forwards clicks on the login button (mboundView13) to clickLogin.
     * setValue returns null for a null model, so the view is left with no listener rather than one
     * without a target. All eight listener classes follow this same pattern with a different model
     * method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to the model.
         */
        public void onClick(android.view.View arg0) {
            this.value.clickLogin(arg0);
        }
    }
    /**
     * Forwards clicks on loginWeixin to clickWXLogin, following the same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickWXLogin(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView17 to clickAgreement.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickAgreement(arg0);
        }
    }
    /**
     * Forwards clicks on the image view mboundView1 to clickClose. It is the only listener whose
     * local in executeBindings is typed as its own class.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickClose(arg0);
        }
    }
    /**
     * Forwards clicks on the forget link mboundView12 to clickForgetPwd. That link is GONE while
     * isQuickLogin is true.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl4 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickForgetPwd(arg0);
        }
    }
    /**
     * Forwards clicks on the verify-code button mboundView9 to clickVerifyCode. That button sits
     * in the code row, which is visible only in quick-login mode.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl5 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickVerifyCode(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView14 to clickSwitch. Its text always names the mode it switches
     * to.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl6 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickSwitch(arg0);
        }
    }
    /**
     * Forwards clicks on the register link mboundView2 to clickRegistor. The link is hidden when
     * hideRegistor is true.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {

        private LoginViewModel value;

        public OnClickListenerImpl7 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.clickRegistor(arg0);
        }
    }
}
