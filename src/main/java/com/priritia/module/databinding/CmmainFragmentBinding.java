/*
 * View binding for the card home fragment layout. It finds the root, toolbar, refresh layout and
 * two lists once, exposes them as fields, and keeps a CMMain01ViewModel reference. The dirty-bit
 * bookkeeping follows the data binding pattern, but executeBindings has nothing to push, so the
 * flags only track whether a pass is pending.
 */
package com.priritia.module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.priritia.module.BR;
import com.priritia.module.R;
import com.priritia.module.viewmodel.template01.CMMain01ViewModel;

/**
 * Binding for cmmain_fragment: toolbar, refresh layout, bank grid and hot card list, which
 * CMMain01ViewModel drives through these fields. The layout has no expressions, so the view model
 * is only stored.
 */
public class CmmainFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, so mapBindings locates views 1 to 4
        // by id while the root, slot 0, is found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cmhome01_toolbar, 1);
        sViewsWithIds.put(R.id.cmhome01_refresh, 2);
        sViewsWithIds.put(R.id.cmhome01_bank, 3);
        sViewsWithIds.put(R.id.cmhome01_tuijian, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView cmhome01Bank;
    @NonNull
    public final SwipeRefreshLayout cmhome01Refresh;
    @NonNull
    public final BaseuiToolBar cmhome01Toolbar;
    @NonNull
    public final RecyclerView cmhome01Tuijian;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private CMMain01ViewModel mCmmainfgVm;

    public CmmainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed slot, slot 0, reserved for the view model in onFieldChange.
        super(bindingComponent, root, 1);
        // 5 views in total: the root plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cmhome01Bank = (RecyclerView) bindings[3];
        this.cmhome01Refresh = (SwipeRefreshLayout) bindings[2];
        this.cmhome01Toolbar = (BaseuiToolBar) bindings[1];
        this.cmhome01Tuijian = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are located by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; it makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // BR.cmmainfgVm is the generated id for this variable; any other id returns false.
        if (BR.cmmainfgVm == variableId) {
            setCmmainfgVm((CMMain01ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCmmainfgVm(@Nullable CMMain01ViewModel CmmainfgVm) {
        // Only stores the reference: there is no slot registration, no dirty bit and no rebind,
        // since no view reads from the model.
        this.mCmmainfgVm = CmmainfgVm;
    }

    @Nullable
    public CMMain01ViewModel getCmmainfgVm() {
        return mCmmainfgVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the view model; other slots return false.
                return onChangeCmmainfgVm((CMMain01ViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCmmainfgVm(CMMain01ViewModel CmmainfgVm, int fieldId) {
        // Only an all-properties change (BR._all) sets 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock so hasPendingBindings turns false; with no expressions,
        // no view updates follow.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static CmmainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmmainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CmmainFragmentBinding>inflate(inflater, com.dk.mjq.R.layout.cmmain_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CmmainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CmmainFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected before
        // construction.
        if (!"layout/cmmain_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmmainFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cmmainfgVm
        flag 1 (0x2L): null
    flag mapping end*/
}
