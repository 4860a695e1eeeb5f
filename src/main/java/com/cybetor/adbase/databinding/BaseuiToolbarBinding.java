/*
 * Binds a toolbar layout to a BaseActivityViewModel, so that the BaseuiToolBar shows the model's
 * vmToolbarTitle. The setter and the observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits under the lock, re-registers the
 * listener on the current title field, and passes its value to setTitle. The static inflate and
 * bind factories all end in the constructor, which schedules the first pass.
 */
package com.cybetor.adbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;

public class BaseuiToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final BaseuiToolBar baseuiToolbar;
    @Nullable
    private BaseActivityViewModel mActivityVM;
    /**
     * Bits of pending change: 0x1 view model replaced or changed as a whole, 0x2 title field
     * changed, 0x4 full invalidation. The initial -1 marks everything dirty until the constructor
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public BaseuiToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 holds the view model and 1 its title field.
        super(bindingComponent, root, 2);
        // The single mapped view, the toolbar, is at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.baseuiToolbar = ((BaseuiToolBar) bindings[0]);
        this.baseuiToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the mask 0x7, so a full invalidation re-reads and sets the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setActivityVM((BaseActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityVM(@Nullable BaseActivityViewModel ActivityVM) {
        // Slot 0 moves the change listener to the new view model, or drops it for null, so its
        // later notifications reach onFieldChange.
        updateRegistration(0, ActivityVM);
        this.mActivityVM = ActivityVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseActivityViewModel getActivityVM() {
        return mActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both handlers end in the same title refresh, because every bit they set is inside the
        // mask 0x7.
        switch (localFieldId) {
            case 0:
                return onChangeActivityVM((BaseActivityViewModel) object, fieldId);
            case 1:
                return onChangeActivityVMVmToolbarTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityVM(BaseActivityViewModel ActivityVM, int fieldId) {
        // Only a change reported with field id 0 marks the bit; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityVMVmToolbarTitle(ObservableField<String> ActivityVMVmToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String activityVMVmToolbarTitleGet = null;
        android.databinding.ObservableField<String> activityVMVmToolbarTitle = null;

        synchronized (this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during the
            // pass set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel activityVM = mActivityVM;
        if (((dirtyFlags & 0x7L) != 0)) {

            if (activityVM != null) {
                activityVMVmToolbarTitle = activityVM.vmToolbarTitle;
            }
            // Renewing slot 1 on each pass keeps the listener on the title field the model holds
            // now; a null field clears the registration.
            updateRegistration(1, activityVMVmToolbarTitle);

            if (activityVMVmToolbarTitle != null) {
                activityVMVmToolbarTitleGet = activityVMVmToolbarTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or title field, setTitle receives null.
            this.baseuiToolbar.setTitle(activityVMVmToolbarTitleGet);
        }
    }

    @NonNull
    public static BaseuiToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuiToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BaseuiToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.baseui_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseuiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuiToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check on the root still
        // applies.
        return bind(inflater.inflate(R.layout.baseui_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static BaseuiToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuiToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, including null, throws before a
        // binding is built.
        if (!"layout/baseui_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuiToolbarBinding(bindingComponent, view);
    }
}
