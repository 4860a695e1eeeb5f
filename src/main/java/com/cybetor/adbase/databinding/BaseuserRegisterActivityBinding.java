/*
 * Connects a registration-or-password-reset form to a RegisterOrResetViewModel through the Android
 * data binding library. Changes to the view model's observable fields set bits in a shared
 * dirty-flag mask, which executeBindings snapshots and clears under a lock. It then uses that mask
 * to decide which views to refresh: the phone, password and code text, the error hints, the code
 * button's text and color, the submit button's text and clickability, and the visibility of one
 * layout. Text typed into the three input fields flows back into the view model through inverse
 * binding listeners, which are attached only on a full refresh. The included toolbar binding
 * receives the same view model and is invalidated, flushed and given the lifecycle owner along
 * with this one.
 */
package com.cybetor.adbase.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cybetor.adbase.R;

/**
 * Views are addressed by their slot in the array built by mapBindings: slot 0 is the root layout,
 * slots 1 to 10 are the form widgets, and slot 11 holds the included toolbar binding rather than a
 * plain view.
 */
public class BaseuserRegisterActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * The 12 matches the number of binding slots, and the entry set below tells mapBindings that
     * the view at slot 0 contains the toolbar layout whose binding goes into slot 11.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root LinearLayout, includes the toolbar layout; its binding object lands in
        // slot 11, which is why the constructor casts bindings[11] to BaseuiToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"baseui_toolbar"},
            new int[] {11},
            new int[] {com.cybetor.adbase.R.layout.baseui_toolbar});
        // Null because no view is located by id alone; every view this class keeps is found
        // through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.design.widget.TextInputEditText baseuserRegisterPhonenum;
    @NonNull
    public final android.support.design.widget.TextInputEditText baseuserRegisterPwd;
    @NonNull
    public final android.support.design.widget.TextInputEditText baseuserRegisterverifycode;
    /**
     * Binding of the included toolbar; full invalidation, the pending check, the lifecycle owner
     * and each rebind here are forwarded to it.
     */
    @Nullable
    private final com.cybetor.adbase.databinding.BaseuiToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel mRegisterVM;
    // listeners
    private com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl mRegisterVMClickAgreementAndroidViewViewOnClickListener;
    /**
     * The three click listeners are created on first use and reused on later rebinds, with only
     * their target view model swapped through setValue.
     */
    private com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl1 mRegisterVMClickRegisterAndroidViewViewOnClickListener;
    private com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl2 mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener baseuserRegisterPhonenumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes: reads the current text as a String and stores
        // it into the view model's phoneNum field, doing nothing if either the view model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of activityVM.phoneNum.get()
            //         is activityVM.phoneNum.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuserRegisterPhonenum);
            // localize variables for thread safety
            // activityVM
            com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel activityVM = mRegisterVM;
            // activityVM != null
            boolean activityVMJavaLangObjectNull = false;
            // activityVM.phoneNum
            android.databinding.ObservableField<java.lang.String> activityVMPhoneNum = null;
            // activityVM.phoneNum != null
            boolean activityVMPhoneNumJavaLangObjectNull = false;

            // mRegisterVM was copied into a local first, so a concurrent setRegisterVM cannot swap
            // the object between this null check and the set call.
            activityVMJavaLangObjectNull = (activityVM) != (null);
            if (activityVMJavaLangObjectNull) {

                activityVMPhoneNum = activityVM.phoneNum;

                activityVMPhoneNumJavaLangObjectNull = (activityVMPhoneNum) != (null);
                if (activityVMPhoneNumJavaLangObjectNull) {

                    // Setting the observable notifies its observers, including this binding's slot
                    // 10 registration, which marks flag 0x400 and schedules a rebind of the phone
                    // field.
                    activityVMPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the phone listener, but copies the password field's text into the view model's
     * pwd field; the resulting change comes back through slot 1 and flag 0x2.
     */
    private android.databinding.InverseBindingListener baseuserRegisterPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activityVM.pwd.get()
            //         is activityVM.pwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuserRegisterPwd);
            // localize variables for thread safety
            // activityVM
            com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel activityVM = mRegisterVM;
            // activityVM != null
            boolean activityVMJavaLangObjectNull = false;
            // activityVM.pwd
            android.databinding.ObservableField<java.lang.String> activityVMPwd = null;
            // activityVM.pwd != null
            boolean activityVMPwdJavaLangObjectNull = false;

            activityVMJavaLangObjectNull = (activityVM) != (null);
            if (activityVMJavaLangObjectNull) {

                activityVMPwd = activityVM.pwd;

                activityVMPwdJavaLangObjectNull = (activityVMPwd) != (null);
                if (activityVMPwdJavaLangObjectNull) {

                    activityVMPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow again for the verification code field, targeting verifycode, observed through slot
     * 2 and flag 0x4.
     */
    private android.databinding.InverseBindingListener baseuserRegisterverifycodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activityVM.verifycode.get()
            //         is activityVM.verifycode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuserRegisterverifycode);
            // localize variables for thread safety
            // activityVM != null
            boolean activityVMJavaLangObjectNull = false;
            // activityVM
            com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel activityVM = mRegisterVM;
            // activityVM.verifycode != null
            boolean activityVMVerifycodeJavaLangObjectNull = false;
            // activityVM.verifycode
            android.databinding.ObservableField<java.lang.String> activityVMVerifycode = null;

            activityVMJavaLangObjectNull = (activityVM) != (null);
            if (activityVMJavaLangObjectNull) {

                activityVMVerifycode = activityVM.verifycode;

                activityVMVerifycodeJavaLangObjectNull = (activityVMVerifycode) != (null);
                if (activityVMVerifycodeJavaLangObjectNull) {

                    activityVMVerifycode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Wires an already inflated view tree to this object; the static bind and inflate methods
     * reach it only after the root tag check.
     */
    public BaseuserRegisterActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of observable registration slots, numbered 0 to 12 to match the cases
        // in onFieldChange.
        super(bindingComponent, root, 13);
        // Walks the tree under root and returns 12 entries, one per slot 0 to 11, with views and
        // the included toolbar binding placed according to their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.baseuserRegisterPhonenum = (android.support.design.widget.TextInputEditText) bindings[2];
        // Each view's tag was needed only to locate it, so it is cleared once the view is stored;
        // the same applies to the other setTag(null) calls below.
        this.baseuserRegisterPhonenum.setTag(null);
        this.baseuserRegisterPwd = (android.support.design.widget.TextInputEditText) bindings[7];
        this.baseuserRegisterPwd.setTag(null);
        this.baseuserRegisterverifycode = (android.support.design.widget.TextInputEditText) bindings[4];
        this.baseuserRegisterverifycode.setTag(null);
        this.mboundView0 = (com.cybetor.adbase.databinding.BaseuiToolbarBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.support.design.widget.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.support.design.widget.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.design.widget.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with only flag 0x2000, which is part of every
        // first-level mask tested in executeBindings, so the first pass refreshes every view and
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Requests a complete refresh: the mask is set to exactly 0x2000 rather than OR-ed, since that
     * one flag already selects every block; then the toolbar binding is invalidated and a rebind
     * is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because field-change callbacks and executeBindings also
                // read and write mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any flag is set here or while the toolbar binding still has work pending,
     * so the two are flushed together.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, the included toolbar may still have updates queued.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: only id 22 is accepted and routed to setRegisterVM,
     * while any other id leaves state untouched and returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setRegisterVM((com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model: it is observed in slot 8 so notifications on the object itself reach
     * onChangeRegisterVM, then stored, marked with flag 0x100, announced and scheduled for rebind.
     * Null is allowed; the next pass then reads null and false for every value and removes the
     * click listeners.
     */
    public void setRegisterVM(@Nullable com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel RegisterVM) {
        updateRegistration(8, RegisterVM);
        this.mRegisterVM = RegisterVM;
        synchronized(this) {
            // 0x100 is part of every view-updating mask in executeBindings, so changing the view
            // model refreshes each view and re-registers all nested observable fields against the
            // new object.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding learn that the variable with id 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel getRegisterVM() {
        return mRegisterVM;
    }

    /**
     * Forwards the lifecycle owner to the included toolbar binding so both follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by registration slot; the slot numbers are those passed to
     * updateRegistration in setRegisterVM and executeBindings. A true result asks for a rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterVMVerifyButtonStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterVMPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterVMVerifycode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterVMIsRegistering((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRegisterVMButtonHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRegisterVMIsRegister((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRegisterVMButtonHinting((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRegisterVMWaitingCode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeRegisterVM((com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel) object, fieldId);
            case 9 :
                return onChangeRegisterVMPwdErr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeRegisterVMPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRegisterVMVerifyCodeErr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRegisterVMPhoneNumErr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, only a change reported with field id 0 marks its flag, here 0x1 for
     * the code button text; any other id returns false and causes no rebind.
     */
    private boolean onChangeRegisterVMVerifyButtonStr(android.databinding.ObservableField<java.lang.String> RegisterVMVerifyButtonStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMPwd(android.databinding.ObservableField<java.lang.String> RegisterVMPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMVerifycode(android.databinding.ObservableField<java.lang.String> RegisterVMVerifycode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMIsRegistering(android.databinding.ObservableField<java.lang.Boolean> RegisterVMIsRegistering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMButtonHint(android.databinding.ObservableField<java.lang.String> RegisterVMButtonHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMIsRegister(android.databinding.ObservableField<java.lang.Boolean> RegisterVMIsRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMButtonHinting(android.databinding.ObservableField<java.lang.String> RegisterVMButtonHinting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMWaitingCode(android.databinding.ObservableField<java.lang.Boolean> RegisterVMWaitingCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is observed in slot 8; a field id 0 notification on it sets 0x100,
     * which refreshes everything bound to the view model, while notifications for other property
     * ids are ignored here.
     */
    private boolean onChangeRegisterVM(com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel RegisterVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMPwdErr(android.databinding.ObservableField<java.lang.String> RegisterVMPwdErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMPhoneNum(android.databinding.ObservableField<java.lang.String> RegisterVMPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMVerifyCodeErr(android.databinding.ObservableField<java.lang.String> RegisterVMVerifyCodeErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMPhoneNumErr(android.databinding.ObservableField<java.lang.String> RegisterVMPhoneNumErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Each block below runs only when the snapshot shares a bit with its
     * mask, reads the needed values (null or false when the view model or field is missing) and
     * re-registers that field's slot; the setters at the end then push the results into the views.
     * For example, a change to phoneNum alone sets 0x400, so only the 0x2500 blocks run and only
     * the phone field's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so a change that arrives while this pass runs
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityVMButtonHintingGet = null;
        java.lang.String activityVMButtonHintGet = null;
        java.lang.String activityVMPhoneNumGet = null;
        android.databinding.ObservableField<java.lang.Boolean> activityVMIsRegistering = null;
        java.lang.String activityVMVerifyButtonStrGet = null;
        com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl1 activityVMClickRegisterAndroidViewViewOnClickListener = null;
        java.lang.Boolean activityVMIsRegisteringGet = false;
        java.lang.Boolean activityVMIsRegisterGet = false;
        com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl activityVMClickAgreementAndroidViewViewOnClickListener = null;
        java.lang.String activityVMPwdGet = null;
        java.lang.String activityVMPhoneNumErrGet = null;
        java.lang.String activityVMIsRegisteringButtonText = null;
        java.lang.String activityVMVerifycodeGet = null;
        // Read once into a local so the whole pass works against one view model even if
        // setRegisterVM runs meanwhile.
        com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel activityVM = mRegisterVM;
        android.databinding.ObservableField<java.lang.Boolean> activityVMIsRegister = null;
        int activityVMWaitingCodeViewColorDividerViewColorSMSDisable = 0;
        com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl2 activityVMClickVerifyCodeAndroidViewViewOnClickListener = null;
        int activityVMIsRegisterViewVISIBLEViewGONE = 0;
        java.lang.String activityVMIsRegisterPwdHint = null;
        boolean activityVMIsRegisterGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> activityVMButtonHinting = null;
        android.databinding.ObservableField<java.lang.String> activityVMButtonHint = null;
        android.databinding.ObservableField<java.lang.String> activityVMPhoneNumErr = null;
        boolean activityVMIsRegisteringGetBooleanNot = false;
        android.databinding.ObservableField<java.lang.String> activityVMVerifycode = null;
        boolean activityVMWaitingCodeGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> activityVMPwd = null;
        android.databinding.ObservableField<java.lang.String> activityVMVerifyButtonStr = null;
        android.databinding.ObservableField<java.lang.String> activityVMPhoneNum = null;
        java.lang.Boolean activityVMWaitingCodeGet = false;
        android.databinding.ObservableField<java.lang.Boolean> activityVMWaitingCode = null;
        android.databinding.ObservableField<java.lang.String> activityVMPwdErr = null;
        java.lang.String activityVMPwdErrGet = null;
        android.databinding.ObservableField<java.lang.String> activityVMVerifyCodeErr = null;
        java.lang.String activityVMVerifyCodeErrGet = null;
        boolean activityVMIsRegisteringGetBoolean = false;

        // 0x3fff covers flags 0 to 13, every flag that can be set from outside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2101 combines flag 0 (verifyButtonStr), flag 8 (the view model) and flag 13 (full
            // refresh); the other field masks are built the same way from their own flag plus
            // 0x100 and 0x2000.
            if (((dirtyFlags & 0x2101L) != 0)) {
                        if (activityVM != null) {
                            // read activityVM.verifyButtonStr
                            activityVMVerifyButtonStr = activityVM.verifyButtonStr;
                        }
                        // Re-registering slot 0 moves the observer to the current field object, or
                        // drops it when the field is null, so a replaced ObservableField keeps
                        // reporting changes.
                        updateRegistration(0, activityVMVerifyButtonStr);


                        if (activityVMVerifyButtonStr != null) {
                            // read activityVM.verifyButtonStr.get()
                            activityVMVerifyButtonStrGet = activityVMVerifyButtonStr.get();
                        }
            }
            if (((dirtyFlags & 0x2102L) != 0)) {
                        if (activityVM != null) {
                            // read activityVM.pwd
                            activityVMPwd = activityVM.pwd;
                        }
                        updateRegistration(1, activityVMPwd);


                        if (activityVMPwd != null) {
                            // read activityVM.pwd.get()
                            activityVMPwdGet = activityVMPwd.get();
                        }
            }
            if (((dirtyFlags & 0x2104L) != 0)) {
                        if (activityVM != null) {
                            // read activityVM.verifycode
                            activityVMVerifycode = activityVM.verifycode;
                        }
                        updateRegistration(2, activityVMVerifycode);


                        if (activityVMVerifycode != null) {
                            // read activityVM.verifycode.get()
                            activityVMVerifycodeGet = activityVMVerifycode.get();
                        }
            }
            // 0x2158 joins isRegistering (0x8), buttonHint (0x10), buttonHinting (0x40), the view
            // model and full refresh, because the submit button text depends on all three fields.
            if ((dirtyFlags & 0x2158L) != 0) {
                        if (activityVM != null) {
                            // read activityVM.isRegistering
                            activityVMIsRegistering = activityVM.isRegistering;
                        }
                        updateRegistration(3, activityVMIsRegistering);


                        if (activityVMIsRegistering != null) {
                            // read activityVM.isRegistering.get()
                            activityVMIsRegisteringGet = activityVMIsRegistering.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing or unset
                        // isRegistering counts as not registering.
                        activityVMIsRegisteringGetBoolean = android.databinding.ViewDataBinding.safeUnbox(activityVMIsRegisteringGet);
                if((dirtyFlags & 0x2158L) != 0) {
                    // Records in the local mask which hint field the button text needs: true sets
                    // 0x20000 so only buttonHinting is read below, and false sets 0x10000 so only
                    // buttonHint is read.
                    if(activityVMIsRegisteringGetBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The negation is later passed as the clickable state of the submit button, so the
                // button stops accepting clicks while isRegistering is true.
                if((dirtyFlags & 0x2108L) != 0) {

                        // read !activityVM.isRegistering.get()
                        activityVMIsRegisteringGetBooleanNot = !activityVMIsRegisteringGetBoolean;
                }
            }
            if (((dirtyFlags & 0x2900L) != 0)) {
                        if (activityVM != null) {
                            // read activityVM.verifyCodeErr
                            activityVMVerifyCodeErr = activityVM.verifyCodeErr;
                        }
                        updateRegistration(11, activityVMVerifyCodeErr);


                        if (activityVMVerifyCodeErr != null) {
                            // read activityVM.verifyCodeErr.get()
                            activityVMVerifyCodeErrGet = activityVMVerifyCodeErr.get();
                        }
            }
            // waitingCode (0x80), the view model and full refresh decide the code button's text
            // color.
            if ((dirtyFlags & 0x2180L) != 0) {
                        if (activityVM != null) {
                            // read activityVM.waitingCode
                            activityVMWaitingCode = activityVM.waitingCode;
                        }
                        updateRegistration(7, activityVMWaitingCode);


                        if (activityVMWaitingCode != null) {
                            // read activityVM.waitingCode.get()
                            activityVMWaitingCodeGet = activityVMWaitingCode.get();
                        }


                        // Null also counts as false here; true selects the colorDivider color for
                        // the code button's text and false selects colorSMSDisable, both resolved
                        // through that button's context.
                        activityVMWaitingCodeGetBoolean = android.databinding.ViewDataBinding.safeUnbox(activityVMWaitingCodeGet);
                if((dirtyFlags & 0x2180L) != 0) {
                    if(activityVMWaitingCodeGetBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            // read activityVM.waitingCode.get() ? @color/colorDivider : @color/colorSMSDisable
            activityVMWaitingCodeViewColorDividerViewColorSMSDisable = ((activityVMWaitingCodeGetBoolean) ? (getColorFromResource(mboundView5, R.color.colorDivider)) : (getColorFromResource(mboundView5, R.color.colorSMSDisable)));
            }
            // Only a view model swap or a full refresh changes which object the agreement and
            // code-button listeners call, so they are rebuilt under 0x2100 alone. When the view
            // model is null they stay null, and the later setOnClickListener calls remove any
            // previous listener.
            if (((dirtyFlags & 0x2100L) != 0)) {




                if(activityVM != null) {
                    // read activityVM::clickAgreement
                    activityVMClickAgreementAndroidViewViewOnClickListener = (((mRegisterVMClickAgreementAndroidViewViewOnClickListener == null) ? (mRegisterVMClickAgreementAndroidViewViewOnClickListener = new com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl()) : mRegisterVMClickAgreementAndroidViewViewOnClickListener).setValue(activityVM));
                    // read activityVM::clickVerifyCode
                    activityVMClickVerifyCodeAndroidViewViewOnClickListener = (((mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener == null) ? (mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener = new com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl2()) : mRegisterVMClickVerifyCodeAndroidViewViewOnClickListener).setValue(activityVM));
                }
            }
            // Registered in slot 10, the same slot through which the phone inverse listener's
            // updates come back.
            if ((dirtyFlags & 0x2500L) != 0) {
                        if (activityVM != null) {
                            // read activityVM.phoneNum
                            activityVMPhoneNum = activityVM.phoneNum;
                        }
                        updateRegistration(10, activityVMPhoneNum);


                        if (activityVMPhoneNum != null) {
                            // read activityVM.phoneNum.get()
                            activityVMPhoneNumGet = activityVMPhoneNum.get();
                        }
            }
            // The submit listener is rebuilt under 0x2108 because that mask also covers the
            // isRegistering clickable state, and both go into a single setOnClick call.
            if (((dirtyFlags & 0x2108L) != 0)) {


                if(activityVM != null) {
                    // read activityVM::clickRegister
                    activityVMClickRegisterAndroidViewViewOnClickListener = (((mRegisterVMClickRegisterAndroidViewViewOnClickListener == null) ? (mRegisterVMClickRegisterAndroidViewViewOnClickListener = new com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding.OnClickListenerImpl1()) : mRegisterVMClickRegisterAndroidViewViewOnClickListener).setValue(activityVM));
                }
            }
            // 0x3100 pairs phoneNumErr (0x1000) with the view model and full refresh; the value
            // goes to the phone input layout's error hint.
            if ((dirtyFlags & 0x3100L) != 0) {
                        if (activityVM != null) {
                            // read activityVM.phoneNumErr
                            activityVMPhoneNumErr = activityVM.phoneNumErr;
                        }
                        updateRegistration(12, activityVMPhoneNumErr);


                        if (activityVMPhoneNumErr != null) {
                            // read activityVM.phoneNumErr.get()
                            activityVMPhoneNumErrGet = activityVMPhoneNumErr.get();
                        }
            }
            // isRegister (0x20) with the view model and full refresh, observed in slot 5.
            if ((dirtyFlags & 0x2120L) != 0) {
                        if (activityVM != null) {
                            // read activityVM.isRegister
                            activityVMIsRegister = activityVM.isRegister;
                        }
                        updateRegistration(5, activityVMIsRegister);


                        if (activityVMIsRegister != null) {
                            // read activityVM.isRegister.get()
                            activityVMIsRegisterGet = activityVMIsRegister.get();
                        }


                        // Null reads as false; true picks the first of the two password hint
                        // strings and View.VISIBLE (0), and false picks the second string and
                        // View.GONE (8) for the LinearLayout at slot 9.
                        activityVMIsRegisterGetBoolean = android.databinding.ViewDataBinding.safeUnbox(activityVMIsRegisterGet);
                if((dirtyFlags & 0x2120L) != 0) {
                    if(activityVMIsRegisterGetBoolean) {
                            dirtyFlags |= 0x8000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }

                        // read activityVM.isRegister.get() ? register hint : reset hint
                        activityVMIsRegisterPwdHint = ((activityVMIsRegisterGetBoolean) ? ("\u5bc6\u7801") : ("\u65b0\u5bc6\u7801"));
                        // read activityVM.isRegister.get() ? View.VISIBLE : View.GONE
                        activityVMIsRegisterViewVISIBLEViewGONE = ((activityVMIsRegisterGetBoolean) ? (0) : (8));
            }
            // pwdErr (0x200) with the view model and full refresh; the value goes to the password
            // input layout's error hint.
            if (((dirtyFlags & 0x2300L) != 0)) {
                        if (activityVM != null) {
                            // read activityVM.pwdErr
                            activityVMPwdErr = activityVM.pwdErr;
                        }
                        updateRegistration(9, activityVMPwdErr);


                        if (activityVMPwdErr != null) {
                            // read activityVM.pwdErr.get()
                            activityVMPwdErrGet = activityVMPwdErr.get();
                        }
            }
        }
        // Entered only when isRegistering was false in this pass, so buttonHint is read and slot 4
        // is registered only on such passes.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (activityVM != null) {
                    // read activityVM.buttonHint
                    activityVMButtonHint = activityVM.buttonHint;
                }
                updateRegistration(4, activityVMButtonHint);


                if (activityVMButtonHint != null) {
                    // read activityVM.buttonHint.get()
                    activityVMButtonHintGet = activityVMButtonHint.get();
                }
        }
        // Counterpart for isRegistering true. For example, with isRegistering true, a pass under
        // 0x2158 sets 0x20000, this block reads buttonHinting and registers slot 6, and the submit
        // button shows that value.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (activityVM != null) {
                    // read activityVM.buttonHinting
                    activityVMButtonHinting = activityVM.buttonHinting;
                }
                updateRegistration(6, activityVMButtonHinting);


                if (activityVMButtonHinting != null) {
                    // read activityVM.buttonHinting.get()
                    activityVMButtonHintingGet = activityVMButtonHinting.get();
                }
        }
        // Picks the submit button text from whichever hint field the branch flag caused to be
        // read; the other one stays null.
        if ((dirtyFlags & 0x2158L) != 0) {

                // read activityVM.isRegistering.get() ? activityVM.buttonHinting.get() : activityVM.buttonHint.get()
                activityVMIsRegisteringButtonText = ((activityVMIsRegisteringGetBoolean) ? (activityVMButtonHintingGet) : (activityVMButtonHintGet));
        }

        // Pushes phoneNum's text into the phone field on a view model swap, a full refresh or a
        // phoneNum change.
        if ((dirtyFlags & 0x2500L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserRegisterPhonenum, activityVMPhoneNumGet);
        }
        // Flag 0x2000 is set only by invalidateAll, so the three inverse-binding watchers are
        // attached on a full refresh rather than on every pass; only the text-changed inverse
        // listener is supplied, and the before, on and after callbacks are null.
        if ((dirtyFlags & 0x2000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserRegisterPhonenum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserRegisterPhonenumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserRegisterPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserRegisterPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserRegisterverifycode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserRegisterverifycodeandroidTextAttrChanged);
        }
        // The password hint and the slot 9 layout's visibility both follow isRegister, so they
        // share the 0x2120 mask.
        if ((dirtyFlags & 0x2120L) != 0) {

            this.baseuserRegisterPwd.setHint(activityVMIsRegisterPwdHint);
            this.mboundView9.setVisibility(activityVMIsRegisterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserRegisterPwd, activityVMPwdGet);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserRegisterverifycode, activityVMVerifycodeGet);
        }
        // The toolbar binding gets the same view model whenever the view model or the full-refresh
        // flag changes.
        if ((dirtyFlags & 0x2100L) != 0) {

            this.mboundView0.setActivityVM(activityVM);
            // The TextView at slot 10 calls clickAgreement and the one at slot 5 calls
            // clickVerifyCode on the current view model.
            this.mboundView10.setOnClickListener(activityVMClickAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityVMClickVerifyCodeAndroidViewViewOnClickListener);
        }
        // This block and the next two hand each TextInputLayout its error string, which is null
        // when the view model or field is missing.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.cybetor.adbase.baseutils.DBViewUtils.onErrHint(this.mboundView1, activityVMPhoneNumErrGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            com.cybetor.adbase.baseutils.DBViewUtils.onErrHint(this.mboundView3, activityVMVerifyCodeErrGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityVMVerifyButtonStrGet);
        }
        // The code button's text color follows waitingCode through the 0x2180 mask.
        if ((dirtyFlags & 0x2180L) != 0) {

            this.mboundView5.setTextColor(activityVMWaitingCodeViewColorDividerViewColorSMSDisable);
        }
        if ((dirtyFlags & 0x2300L) != 0) {

            com.cybetor.adbase.baseutils.DBViewUtils.onErrHint(this.mboundView6, activityVMPwdErrGet);
        }
        // Button text follows whichever of the two hint values was chosen above.
        if ((dirtyFlags & 0x2158L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityVMIsRegisteringButtonText);
        }
        // Sets the register listener together with the clickable state computed from
        // !isRegistering; with a null view model the listener is null and the state false.
        if ((dirtyFlags & 0x2108L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView8, activityVMClickRegisterAndroidViewViewOnClickListener, activityVMIsRegisteringGetBooleanNot);
        }
        // Flushes the toolbar binding after setActivityVM, so it applies the new view model in the
        // same pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Inflation helpers: the overloads without a component use DataBindingUtil's default
     * component, the ones taking a parent go through DataBindingUtil.inflate, and the others
     * inflate without a parent and then call bind.
     */
    @NonNull
    public static BaseuserRegisterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserRegisterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BaseuserRegisterActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dk.mjq.R.layout.baseuser_register_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseuserRegisterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserRegisterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view comes back unattached
        // and bind checks its tag before wrapping it.
        return bind(inflater.inflate(com.dk.mjq.R.layout.baseuser_register_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BaseuserRegisterActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserRegisterActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout; any other tag, including null, throws
        // with the tag in the message, because the slot layout the constructor assumes would not
        // match.
        if (!"layout/baseuser_register_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The check above ensures the tree comes from this layout before the constructor casts its
        // slots.
        return new BaseuserRegisterActivityBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; replaced through setValue on each rebind that
         * touches it.
         */
        private com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel value;
        /**
         * Returns itself when given a view model and null otherwise, so a null view model yields
         * no listener at the call site.
         */
        public OnClickListenerImpl setValue(com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to clickAgreement; the listener is installed
            // only after setValue received a non-null view model.
            this.value.clickAgreement(arg0); 
        }
    }
    /**
     * Same pattern as the agreement listener, forwarding clicks of the submit button to
     * clickRegister.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel value;
        public OnClickListenerImpl1 setValue(com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRegister(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks of the code button at slot 5 to clickVerifyCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel value;
        public OnClickListenerImpl2 setValue(com.cybetor.adbase.baseuser.viewmodel.RegisterOrResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickVerifyCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerVM.verifyButtonStr
        flag 1 (0x2L): registerVM.pwd
        flag 2 (0x4L): registerVM.verifycode
        flag 3 (0x8L): registerVM.isRegistering
        flag 4 (0x10L): registerVM.buttonHint
        flag 5 (0x20L): registerVM.isRegister
        flag 6 (0x40L): registerVM.buttonHinting
        flag 7 (0x80L): registerVM.waitingCode
        flag 8 (0x100L): registerVM
        flag 9 (0x200L): registerVM.pwdErr
        flag 10 (0x400L): registerVM.phoneNum
        flag 11 (0x800L): registerVM.verifyCodeErr
        flag 12 (0x1000L): registerVM.phoneNumErr
        flag 13 (0x2000L): true
        flag 14 (0x4000L): registerVM.isRegister.get() is false
        flag 15 (0x8000L): registerVM.isRegister.get() is true
        flag 16 (0x10000L): registerVM.isRegistering.get() ? registerVM.buttonHinting : registerVM.buttonHint
        flag 17 (0x20000L): registerVM.isRegistering.get() ? registerVM.buttonHinting : registerVM.buttonHint
        flag 18 (0x40000L): registerVM.waitingCode.get() ? @color/colorDivider : @color/colorSMSDisable
        flag 19 (0x80000L): registerVM.waitingCode.get() ? @color/colorDivider : @color/colorSMSDisable
        flag 20 (0x100000L): registerVM.isRegister.get() is false
        flag 21 (0x200000L): registerVM.isRegister.get() is true
    flag mapping end*/
}
