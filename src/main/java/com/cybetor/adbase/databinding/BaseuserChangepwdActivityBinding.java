/*
 * Binds a password-change screen's three text fields, their three error layouts, a submit button
 * and an included toolbar to a ChangePwdViewModel, in both directions. Setting the view model, or
 * a change in one of its observable fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and updates only the views whose mask matches. Each edit
 * box also gets a listener that copies typed text back into the matching view-model field. All
 * flag reads and writes happen under a lock on this object, while view updates run outside it.
 */
package com.cybetor.adbase.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel;
import com.cybetor.adbase.baseutils.DBViewUtils;

@SuppressWarnings("unchecked")
public class BaseuserChangepwdActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the toolbar layout included inside the root; set once in the static block.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so views are found only through their binding tags and never by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: root at 0, the six inner views and the button at 1 to 7, and the
        // included toolbar's root at 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 0 (the root) and its binding goes to slot 8 of the array
        // that the constructor reads.
        sIncludes.setIncludes(0, 
            new String[] {"baseui_toolbar"},
            new int[] {8},
            new int[] {com.cybetor.adbase.R.layout.baseui_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.cybetor.adbase.databinding.BaseuiToolbarBinding toolbarBinding;
    /**
     * These three edit boxes are public; each is two-way bound, and the field names do not match
     * the view-model fields they carry: New holds newPwdSec, Old1 holds oldPwd, Old2 holds
     * newPwdFirst.
     */
    @NonNull
    public final android.support.design.widget.TextInputEditText baseuserChangepwdNew;
    @NonNull
    public final android.support.design.widget.TextInputEditText baseuserChangepwdOld1;
    @NonNull
    public final android.support.design.widget.TextInputEditText baseuserChangepwdOld2;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each of these three layouts gets one view-model error string through DBViewUtils.onErrHint.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout oldPwdLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout newPwdFirstLayout;
    @NonNull
    private final android.support.design.widget.TextInputLayout newPwdSecLayout;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    @Nullable
    private com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel mChangePwdVM;
    // listeners
    private OnClickListenerImpl mChangePwdVMClickSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener baseuserChangepwdNewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits baseuserChangepwdNew and pushes the text into
        // viewModel.newPwdSec; if no view model is set, or its field is null, the text is dropped
        // and the view model stays as it was.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwdSec.get()
            //         is viewModel.newPwdSec.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuserChangepwdNew);
            // viewModel.newPwdSec
            android.databinding.ObservableField<java.lang.String> viewModelNewPwdSec = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwdSec != null
            boolean viewModelNewPwdSecJavaLangObjectNull = false;
            // viewModel
            com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel viewModel = mChangePwdVM;



            // Reads mChangePwdVM once into a local, so the null check and the later use see the
            // same object even if setChangePwdVM runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwdSec = viewModel.newPwdSec;

                viewModelNewPwdSecJavaLangObjectNull = (viewModelNewPwdSec) != (null);
                if (viewModelNewPwdSecJavaLangObjectNull) {
                    viewModelNewPwdSec.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener baseuserChangepwdOld1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same inverse path as above, from baseuserChangepwdOld1 into viewModel.oldPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuserChangepwdOld1);
            // viewModel.oldPwd
            android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel viewModel = mChangePwdVM;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {
                    viewModelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener baseuserChangepwdOld2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same inverse path again, from baseuserChangepwdOld2 into viewModel.newPwdFirst.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwdFirst.get()
            //         is viewModel.newPwdFirst.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuserChangepwdOld2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel viewModel = mChangePwdVM;
            // viewModel.newPwdFirst
            android.databinding.ObservableField<java.lang.String> viewModelNewPwdFirst = null;
            // viewModel.newPwdFirst != null
            boolean viewModelNewPwdFirstJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwdFirst = viewModel.newPwdFirst;

                viewModelNewPwdFirstJavaLangObjectNull = (viewModelNewPwdFirst) != (null);
                if (viewModelNewPwdFirstJavaLangObjectNull) {
                    viewModelNewPwdFirst.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * Reached only through bind, which checks the root tag first; views are pulled from the tagged
     * tree by their slot index.
     */
    public BaseuserChangepwdActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots, matching local field ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // Walks the view tree once and fills nine slots following sIncludes; slot 8 holds the
        // toolbar's own binding and not a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.baseuserChangepwdNew = (android.support.design.widget.TextInputEditText) bindings[6];
        // Clearing each tag once its view is captured means the binding tags do not stay on the
        // live views.
        this.baseuserChangepwdNew.setTag(null);
        this.baseuserChangepwdOld1 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.baseuserChangepwdOld1.setTag(null);
        this.baseuserChangepwdOld2 = (android.support.design.widget.TextInputEditText) bindings[4];
        this.baseuserChangepwdOld2.setTag(null);
        this.toolbarBinding = (com.cybetor.adbase.databinding.BaseuiToolbarBinding) bindings[8];
        // Registers the toolbar as a child binding, so its pending work is checked and run
        // together with this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPwdLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.oldPwdLayout.setTag(null);
        this.newPwdFirstLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.newPwdFirstLayout.setTag(null);
        this.newPwdSecLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        this.newPwdSecLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[7];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces a full first bind; until this runs, mDirtyFlags holds all ones.
        invalidateAll();
    }

    /**
     * Marks everything stale: 0x100 is part of every mask in executeBindings, so each view update
     * runs, and it is the only bit that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated too, because executeBindingsOn in executeBindings
        // only flushes what the toolbar itself has marked dirty.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding or the toolbar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is known here; it sets the view model and returns true, while any other
     * id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setChangePwdVM((com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Starts observing the new model at slot 4, which also drops the observer on the old one, and
     * sets bit 0x10; every mask in executeBindings contains 0x10, so a new model (or null)
     * refreshes every view and re-reads and re-registers each of the seven fields.
     */
    public void setChangePwdVM(@Nullable com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel ChangePwdVM) {
        updateRegistration(4, ChangePwdVM);
        this.mChangePwdVM = ChangePwdVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 3 is the same one setVariable accepts, so observers of this binding learn that the
        // view model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel getChangePwdVM() {
        return mChangePwdVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the registration slot that fired to its dirty bit: slot n sets bit 1 << n (0 to 0x1, 4
     * to 0x10, 7 to 0x80); an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePwdVMNewPwdFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePwdVMNewPwdFirstError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePwdVMOldPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChangePwdVMOldPwdError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChangePwdVM((com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel) object, fieldId);
            case 5 :
                return onChangeChangePwdVMIsChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeChangePwdVMNewPwdSecError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChangePwdVMNewPwdSec((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty and returns true; any other property id returns false
     * and changes no flags. The seven handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeChangePwdVMNewPwdFirst(android.databinding.ObservableField<java.lang.String> ChangePwdVMNewPwdFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdVMNewPwdFirstError(android.databinding.ObservableField<java.lang.String> ChangePwdVMNewPwdFirstError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdVMOldPwd(android.databinding.ObservableField<java.lang.String> ChangePwdVMOldPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdVMOldPwdError(android.databinding.ObservableField<java.lang.String> ChangePwdVMOldPwdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 here means the view model object itself reported a change, and it has the same
     * effect as setting a new model.
     */
    private boolean onChangeChangePwdVM(com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel ChangePwdVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdVMIsChange(android.databinding.ObservableField<java.lang.Boolean> ChangePwdVMIsChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdVMNewPwdSecError(android.databinding.ObservableField<java.lang.String> ChangePwdVMNewPwdSecError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePwdVMNewPwdSec(android.databinding.ObservableField<java.lang.String> ChangePwdVMNewPwdSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x80 belong to slots 0 to 7 and 0x100 to invalidateAll; each block below runs
     * when its own field bit, 0x10 or 0x100 is set. Example: if only oldPwd changes, mDirtyFlags
     * is 0x4, so only the 0x114 blocks run and just baseuserChangepwdOld1's text is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step; a change that comes in while the
        // views are being updated sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVal variables
        android.databinding.ObservableField<java.lang.String> changePwdVMNewPwdFirst = null;
        java.lang.String changePwdVMNewPwdFirstGet = null;
        android.databinding.ObservableField<java.lang.String> changePwdVMOldPwd = null;
        java.lang.String changePwdVMOldPwdGet = null;
        android.view.View.OnClickListener changePwdVMClickSubmitAndroidViewViewOnClickListener = null;
        com.cybetor.adbase.baseuser.viewmodel.ChangePwdViewModel changePwdVM = mChangePwdVM;
        android.databinding.ObservableField<java.lang.String> changePwdVMNewPwdFirstError = null;
        java.lang.String changePwdVMNewPwdFirstErrorGet = null;
        android.databinding.ObservableField<java.lang.String> changePwdVMNewPwdSecError = null;
        java.lang.String changePwdVMNewPwdSecErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChangePwdVMIsChangeGet = false;
        int changePwdVMIsChangeViewVISIBLEViewGONE = 0;
        java.lang.String changePwdIsChangeKgCheckNewPwdOldPwd = null;
        java.lang.String changePwdIsChangeKgCheckNewPwdSecOldPwdNewPwd = null;
        android.databinding.ObservableField<java.lang.String> changePwdVMOldPwdError = null;
        java.lang.String changePwdVMOldPwdErrorGet = null;
        android.databinding.ObservableField<java.lang.Boolean> changePwdVMIsChange = null;
        java.lang.Boolean changePwdVMIsChangeGet = null;
        android.databinding.ObservableField<java.lang.String> changePwdVMNewPwdSec = null;
        java.lang.String changePwdVMNewPwdSecGet = null;

        // 0x1ff covers all field bits plus 0x100; the locals above keep their null or false
        // defaults for any block that is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Without a view model no listener is built, so the null default reaches
            // setOnClickListener and the button's click handler is removed.
            if (((dirtyFlags & 0x110L) != 0) && (changePwdVM != null)) {
                // read changePwdVM::clickSubmit
                if (this.mChangePwdVMClickSubmitAndroidViewViewOnClickListener == null) {
                    this.mChangePwdVMClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // A single listener object is kept and re-pointed at the current model, so
                // rebinding does not allocate a new one.
                this.mChangePwdVMClickSubmitAndroidViewViewOnClickListener.setValue(changePwdVM);
                changePwdVMClickSubmitAndroidViewViewOnClickListener = this.mChangePwdVMClickSubmitAndroidViewViewOnClickListener;
            }

            // Re-reads the field from the current model and moves slot 0's observer to it; when
            // the model is null, null is registered, which leaves the slot without an observable,
            // and the text becomes null.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.newPwdFirst
                        changePwdVMNewPwdFirst = changePwdVM.newPwdFirst;
                    }
                    updateRegistration(0, changePwdVMNewPwdFirst);

                    if (changePwdVMNewPwdFirst != null) {
                        // read changePwdVM.newPwdFirst.get()
                        changePwdVMNewPwdFirstGet = changePwdVMNewPwdFirst.get();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.newPwdFirstError
                        changePwdVMNewPwdFirstError = changePwdVM.newPwdFirstError;
                    }
                    updateRegistration(1, changePwdVMNewPwdFirstError);

                    if (changePwdVMNewPwdFirstError != null) {
                        // read changePwdVM.newPwdFirstError.get()
                        changePwdVMNewPwdFirstErrorGet = changePwdVMNewPwdFirstError.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.oldPwd
                        changePwdVMOldPwd = changePwdVM.oldPwd;
                    }
                    updateRegistration(2, changePwdVMOldPwd);

                    if (changePwdVMOldPwd != null) {
                        // read changePwdVM.oldPwd.get()
                        changePwdVMOldPwdGet = changePwdVMOldPwd.get();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.oldPwdError
                        changePwdVMOldPwdError = changePwdVM.oldPwdError;
                    }
                    updateRegistration(3, changePwdVMOldPwdError);

                    if (changePwdVMOldPwdError != null) {
                        // read changePwdVM.oldPwdError.get()
                        changePwdVMOldPwdErrorGet = changePwdVMOldPwdError.get();
                    }
            }
            // A null Boolean or a missing field unboxes to false, which gives GONE for the
            // old-password layout and the second label of each hint pair.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.isChange
                        changePwdVMIsChange = changePwdVM.isChange;
                    }
                    updateRegistration(5, changePwdVMIsChange);

                    if (changePwdVMIsChange != null) {
                        // read changePwdVM.isChange.get()
                        changePwdVMIsChangeGet = changePwdVMIsChange.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(changePwdVM.isChange.get())
                    androidxDatabindingViewDataBindingSafeUnboxChangePwdVMIsChangeGet = android.databinding.ViewDataBinding.safeUnbox(changePwdVMIsChangeGet);
                if((dirtyFlags & 0x130L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChangePwdVMIsChangeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(changePwdVM.isChange.get()) ? View.VISIBLE : View.GONE
                    changePwdVMIsChangeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxChangePwdVMIsChangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(changePwdVM.isChange.get()) ? "确认新密码" : "确认密码"
                changePwdIsChangeKgCheckNewPwdOldPwd = ((androidxDatabindingViewDataBindingSafeUnboxChangePwdVMIsChangeGet) ? ("确认新密码") : ("确认密码"));
                // read android.databinding.ViewDataBinding.safeUnbox(changePwdVM.isChange.get()) ? "新密码" : "密码"
                changePwdIsChangeKgCheckNewPwdSecOldPwdNewPwd = ((androidxDatabindingViewDataBindingSafeUnboxChangePwdVMIsChangeGet) ? ("新密码") : ("密码"));
            }
            // Same read-and-register pattern for newPwdSecError at slot 6.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.newPwdSecError
                        changePwdVMNewPwdSecError = changePwdVM.newPwdSecError;
                    }
                    updateRegistration(6, changePwdVMNewPwdSecError);

                    if (changePwdVMNewPwdSecError != null) {
                        // read changePwdVM.newPwdSecError.get()
                        changePwdVMNewPwdSecErrorGet = changePwdVMNewPwdSecError.get();
                    }
            }
            // Same pattern for newPwdSec at slot 7, which feeds baseuserChangepwdNew.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (changePwdVM != null) {
                        // read changePwdVM.newPwdSec
                        changePwdVMNewPwdSec = changePwdVM.newPwdSec;
                    }
                    updateRegistration(7, changePwdVMNewPwdSec);

                    if (changePwdVMNewPwdSec != null) {
                        // read changePwdVM.newPwdSec.get()
                        changePwdVMNewPwdSecGet = changePwdVMNewPwdSec.get();
                    }
            }
        }
        // isChange controls three things together: both hints and whether oldPwdLayout is shown.
        if ((dirtyFlags & 0x130L) != 0) {

            this.baseuserChangepwdNew.setHint(changePwdIsChangeKgCheckNewPwdOldPwd);
            this.baseuserChangepwdOld2.setHint(changePwdIsChangeKgCheckNewPwdSecOldPwdNewPwd);
            this.oldPwdLayout.setVisibility(changePwdVMIsChangeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserChangepwdNew, changePwdVMNewPwdSecGet);
        }
        // Text watchers are attached only on a full invalidate, so ordinary field changes do not
        // stack extra listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserChangepwdNew, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserChangepwdNewandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserChangepwdOld1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserChangepwdOld1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuserChangepwdOld2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuserChangepwdOld2androidTextAttrChanged);
        }
        // Pushes the model's oldPwd into the box; the inverse listener writes user edits back the
        // other way.
        if ((dirtyFlags & 0x114L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserChangepwdOld1, changePwdVMOldPwdGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuserChangepwdOld2, changePwdVMNewPwdFirstGet);
        }
        // The toolbar is given the same view model, and the submit button is set to call it (or
        // cleared when there is no model).
        if ((dirtyFlags & 0x110L) != 0) {

            this.toolbarBinding.setActivityVM(changePwdVM);
            this.submitButton.setOnClickListener(changePwdVMClickSubmitAndroidViewViewOnClickListener);
        }
        // Each error block passes its layout and the current error string, null when no model or
        // field, to DBViewUtils.onErrHint.
        if ((dirtyFlags & 0x118L) != 0) {

            DBViewUtils.onErrHint(this.oldPwdLayout, changePwdVMOldPwdErrorGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            DBViewUtils.onErrHint(this.newPwdFirstLayout, changePwdVMNewPwdFirstErrorGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            DBViewUtils.onErrHint(this.newPwdSecLayout, changePwdVMNewPwdSecErrorGet);
        }
        // Flushes the included toolbar's own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks go to; executeBindings only installs this listener after
         * setting a non-null value.
         */
        private ChangePwdViewModel value;
        /**
         * Returns null for a null model, so a caller that uses the result installs no listener
         * rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(ChangePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click, with the clicked view, to the model's clickSubmit.
            this.value.clickSubmit(arg0); 
        }
    }
    /**
     * Uses the default binding component; the overload below does the inflation.
     */
    @NonNull
    public static BaseuserChangepwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserChangepwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates from the com.dk.mjq resource table, while the included toolbar layout comes
        // from com.cybetor.adbase.
        return android.databinding.DataBindingUtil.<BaseuserChangepwdActivityBinding>inflate(inflater, com.dk.mjq.R.layout.baseuser_changepwd_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and binds the result; this path goes through bind, which runs the
     * tag check.
     */
    @NonNull
    public static BaseuserChangepwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserChangepwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dk.mjq.R.layout.baseuser_changepwd_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BaseuserChangepwdActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserChangepwdActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag; any other view, or a view with no tag, makes
        // bind throw a RuntimeException that names the tag it found.
        if (!"layout/baseuser_changepwd_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuserChangepwdActivityBinding(bindingComponent, view);
    }
}
