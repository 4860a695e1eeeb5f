/*
 * Keeps the image captcha dialog in step with ImgVerifyViewModel through dirty bits. The setter
 * and observed-field changes OR bits into mDirtyFlags and request a rebind, and executeBindings
 * takes the bits, resets them and updates only the views those bits touch. The picture comes from
 * verifyImg, and the code box from codeInputVM, with edits written back by an inverse listener.
 * The picture and two buttons get click listeners that call the model's refresh, cancel and commit
 * methods, and instances come from inflate or bind.
 */
package com.cybetor.adbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseuser.viewmodel.ImgVerifyViewModel;

/**
 * Binds ImgVerifyViewModel to the image-captcha dialog: the picture (tap to refresh), the typed
 * code (two-way), and the cancel and commit buttons.
 */
public class BaseuserImgverifyDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, mapBindings finds all five views by their binding tags;
     * indices 0 to 4 match the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView baseuserImgverifyImg;
    @NonNull
    public final EditText baseuserImgverifyInput;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @Nullable
    private ImgVerifyViewModel mLoginImgVerifyVM;
    private OnClickListenerImpl mLoginImgVerifyVMClickRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginImgVerifyVMClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginImgVerifyVMClickCommitAndroidViewViewOnClickListener;
    // Writes the typed code back into codeInputVM (two-way binding)
    private InverseBindingListener baseuserImgverifyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(baseuserImgverifyInput);
            ImgVerifyViewModel loginImgVerifyVM = mLoginImgVerifyVM;
            // Before a model is set, or while its codeInputVM is null, typed text is not stored
            // anywhere.
            if (loginImgVerifyVM != null && loginImgVerifyVM.codeInputVM != null) {
                loginImgVerifyVM.codeInputVM.set(inputText);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BaseuserImgverifyDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed slots: 0 for verifyImg, 1 for codeInputVM and 2 for the
        // model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.baseuserImgverifyImg = (ImageView) bindings[1];
        this.baseuserImgverifyImg.setTag(null);
        this.baseuserImgverifyInput = (EditText) bindings[2];
        this.baseuserImgverifyInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x8, which pulls every value and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps every mask in executeBindings (0xd, 0xe, 0xc and 0x8), so a full
            // invalidate redoes every step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x8, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 is loginImgVerifyVM.
        if (20 == variableId) {
            setLoginImgVerifyVM((ImgVerifyViewModel) variable);
        } else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginImgVerifyVM(@Nullable ImgVerifyViewModel LoginImgVerifyVM) {
        // Slot 2 watches the view model; slots 0 (verifyImg) and 1 (codeInputVM) are registered
        // during executeBindings.
        updateRegistration(2, LoginImgVerifyVM);
        this.mLoginImgVerifyVM = LoginImgVerifyVM;
        synchronized (this) {
            // 0x4 matches masks 0xd, 0xe and 0xc, so a new model refreshes the picture, the text
            // and the listeners, but not the watcher step that only 0x8 triggers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it now, so several changes are applied in
        // one pass.
        super.requestRebind();
    }

    @Nullable
    public ImgVerifyViewModel getLoginImgVerifyVM() {
        return mLoginImgVerifyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its bit in the flag table at the end of the class; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
            case 2:
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        // Only a change with field id 0 marks the slot dirty and returns true; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImgVerifyViewModel loginImgVerifyVM = mLoginImgVerifyVM;
        ObservableField<Bitmap> loginImgVerifyVMVerifyImg = null;
        Bitmap loginImgVerifyVMVerifyImgGet = null;
        ObservableField<String> loginImgVerifyVMCodeInputVM = null;
        String loginImgVerifyVMCodeInputVMGet = null;
        OnClickListenerImpl loginImgVerifyVMClickRefreshAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 loginImgVerifyVMClickCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 loginImgVerifyVMClickCommitAndroidViewViewOnClickListener = null;

        // Mask 0xd = 0x1 (verifyImg) | 0x4 (model) | 0x8 (all).
        if ((dirtyFlags & 0xdL) != 0) {
            if (loginImgVerifyVM != null) {
                loginImgVerifyVMVerifyImg = loginImgVerifyVM.verifyImg;
            }
            // Registering even a null field moves slot 0 off the old model's verifyImg, so a
            // replaced model stops driving the picture.
            updateRegistration(0, loginImgVerifyVMVerifyImg);
            if (loginImgVerifyVMVerifyImg != null) {
                loginImgVerifyVMVerifyImgGet = loginImgVerifyVMVerifyImg.get();
            }
        }
        // Mask 0xe = 0x2 (codeInputVM) | 0x4 (model) | 0x8 (all).
        if ((dirtyFlags & 0xeL) != 0) {
            if (loginImgVerifyVM != null) {
                loginImgVerifyVMCodeInputVM = loginImgVerifyVM.codeInputVM;
            }
            // As with slot 0, slot 1 follows the current model's codeInputVM, or nothing when the
            // model is null.
            updateRegistration(1, loginImgVerifyVMCodeInputVM);
            if (loginImgVerifyVMCodeInputVM != null) {
                loginImgVerifyVMCodeInputVMGet = loginImgVerifyVMCodeInputVM.get();
            }
        }
        // Listeners depend only on the model bit or the full bit, so typing (0x2) does not rebuild
        // them. With a null model the locals stay null, and the views get null listeners.
        if ((dirtyFlags & 0xcL) != 0 && loginImgVerifyVM != null) {
            // Reuses the cached instance when there is one; setValue points it at the current
            // model.
            loginImgVerifyVMClickRefreshAndroidViewViewOnClickListener = (mLoginImgVerifyVMClickRefreshAndroidViewViewOnClickListener == null ? (mLoginImgVerifyVMClickRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginImgVerifyVMClickRefreshAndroidViewViewOnClickListener).setValue(loginImgVerifyVM);
            loginImgVerifyVMClickCancelAndroidViewViewOnClickListener = (mLoginImgVerifyVMClickCancelAndroidViewViewOnClickListener == null ? (mLoginImgVerifyVMClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginImgVerifyVMClickCancelAndroidViewViewOnClickListener).setValue(loginImgVerifyVM);
            loginImgVerifyVMClickCommitAndroidViewViewOnClickListener = (mLoginImgVerifyVMClickCommitAndroidViewViewOnClickListener == null ? (mLoginImgVerifyVMClickCommitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginImgVerifyVMClickCommitAndroidViewViewOnClickListener).setValue(loginImgVerifyVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model or verifyImg is null, this setter still runs, with a null Bitmap.
            com.cybetor.adbase.baseutils.DBViewUtils.setSrc(this.baseuserImgverifyImg, loginImgVerifyVMVerifyImgGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseuserImgverifyImg.setOnClickListener(loginImgVerifyVMClickRefreshAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(loginImgVerifyVMClickCancelAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(loginImgVerifyVMClickCommitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the box already shows, so
            // the inverse listener's write-back does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.baseuserImgverifyInput, loginImgVerifyVMCodeInputVMGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is attached once, on the full invalidate.
            TextViewBindingAdapter.setTextWatcher(this.baseuserImgverifyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, baseuserImgverifyInputandroidTextAttrChanged);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ImgVerifyViewModel value;

        public OnClickListenerImpl setValue(ImgVerifyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all, rather than
            // one holding no model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener was attached, because executeBindings only
            // calls setValue with a non-null model.
            this.value.clickRefresh(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ImgVerifyViewModel value;

        public OnClickListenerImpl1 setValue(ImgVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.clickCancel(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ImgVerifyViewModel value;

        public OnClickListenerImpl2 setValue(ImgVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.clickCommit(view);
        }
    }

    @NonNull
    public static BaseuserImgverifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuserImgverifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaseuserImgverifyDialogBinding>inflate(inflater, R.layout.baseuser_imgverify_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseuserImgverifyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuserImgverifyDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted, so a view from another
        // layout fails fast instead of being cast wrongly.
        if (!"layout/baseuser_imgverify_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuserImgverifyDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginImgVerifyVM.verifyImg
        flag 1 (0x2L): loginImgVerifyVM.codeInputVM
        flag 2 (0x4L): loginImgVerifyVM
        flag 3 (0x8L): null
    flag mapping end*/
}
