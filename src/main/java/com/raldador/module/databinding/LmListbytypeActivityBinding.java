/*
 * Binds lm_listbytype_activity: a root LinearLayout, an included toolbar binding and a FrameLayout
 * that hosts the content. Setting the view model marks bit 0x1 and schedules a rebind.
 * executeBindings gives the view model to the toolbar binding whenever bit 0x1 or 0x2 is set, then
 * runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the toolbar, so the two bindings stay in step.
 */
package com.raldador.module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cybetor.adbase.databinding.BaseuiToolbarBinding;
import com.raldador.module.R;
import com.raldador.module.viewmodel.LMListByTypeViewModel;

/**
 * Binding for lm_listbytype_activity: the included toolbar takes its title from the view model,
 * and the list fragment goes into lmListbytypeContent.
 */
public class LmListbytypeActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the included toolbar at 1 and the content frame at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar is included inside the root at index 0, and its binding takes slot 1.
        sIncludes.setIncludes(0,
                new String[]{"baseui_toolbar"},
                new int[]{1},
                new int[]{com.cybetor.adbase.R.layout.baseui_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lm_listbytype_content, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout lmListbytypeContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BaseuiToolbarBinding mboundView1;
    @Nullable
    private LMListByTypeViewModel mLmListByTypeVM;

    public LmListbytypeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so changes inside the view model are not watched. Only
        // setLmListByTypeVM or invalidateAll refresh the toolbar.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lmListbytypeContent = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BaseuiToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full invalidation also rewrites the toolbar's
        // own views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here, even when this binding's own
        // flags are clear.
        return mboundView1.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setLmListByTypeVM((LMListByTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmListByTypeVM(@Nullable LMListByTypeViewModel LmListByTypeVM) {
        this.mLmListByTypeVM = LmListByTypeVM;
        synchronized (this) {
            // ORing keeps bit 0x2 set if a full invalidation has not been run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public LMListByTypeViewModel getLmListByTypeVM() {
        return mLmListByTypeVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LMListByTypeViewModel lmListByTypeVM = mLmListByTypeVM;
        // The mask 0x3 covers a new view model (0x1) and a full invalidation (0x2). For example,
        // after construction the flags are 0x2, so the first pass gives the toolbar the current
        // view model, which is null if none has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // the included toolbar binds the view model's vmToolbarTitle
            this.mboundView1.setActivityVM(lmListByTypeVM);
        }
        // Runs after setActivityVM, so the toolbar binds the value just passed. It runs on every
        // pass, even when neither bit is set here.
        executeBindingsOn(mboundView1);
    }

    @NonNull
    public static LmListbytypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmListbytypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LmListbytypeActivityBinding>inflate(inflater, com.dk.mjq.R.layout.lm_listbytype_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmListbytypeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmListbytypeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lm_listbytype_activity_0" is accepted. Any other view throws
        // RuntimeException.
        if (!"layout/lm_listbytype_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmListbytypeActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmListByTypeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
