/*
 * Maps the two views of lm_commonlist_fragment to public fields and accepts the list view model as
 * its single variable. The constructor finds the views by index, marks everything dirty and
 * requests a rebind. executeBindings then only clears the flags, because no view takes a value
 * from the view model. setVariable routes one id and reports any other as unset by returning
 * false.
 */
package com.raldador.module.databinding;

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

import com.raldador.module.R;
import com.raldador.module.viewmodel.LMCommonListViewModel;

/**
 * Binding for lm_commonlist_fragment: the refresh layout (the root) and the product list, which
 * LMCommonListViewModel drives through these fields. The layout has no expressions, so the view
 * model is only stored.
 */
public class LmCommonlistFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id, so mapBindings places it at index 1. The root is found at index 0
        // without one.
        sViewsWithIds.put(R.id.lmcommon_plist, 1);
    }

    /**
     * Bit 0x1 stands for the view model and bit 0x2 for a full invalidation. The starting value -1
     * counts every bit as dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SwipeRefreshLayout lmcommonListRefresh;
    @NonNull
    public final RecyclerView lmcommonPlist;
    @Nullable
    private LMCommonListViewModel mLmCommonListVM;

    public LmCommonlistFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed local field, which onFieldChange handles as index 0.
        super(bindingComponent, root, 1);
        // 2 is the count of mapped views: the root and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.lmcommonListRefresh = (SwipeRefreshLayout) bindings[0];
        // Clears the root's plain layout tag. setRootTag then attaches this binding to the view.
        this.lmcommonListRefresh.setTag(null);
        this.lmcommonPlist = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, since 0x2 already means rebind
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id reaches the view model setter. A different object type passed under it
        // fails with ClassCastException at the cast.
        if (7 == variableId) {
            setLmCommonListVM((LMCommonListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmCommonListVM(@Nullable LMCommonListViewModel LmCommonListVM) {
        // This setter sets no dirty bit and requests no rebind, unlike the setters in the other
        // bindings here. That matches executeBindings having nothing to update from the view
        // model.
        this.mLmCommonListVM = LmCommonListVM;
    }

    @Nullable
    public LMCommonListViewModel getLmCommonListVM() {
        return mLmCommonListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLmCommonListVM((LMCommonListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLmCommonListVM(LMCommonListViewModel LmCommonListVM, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled. Every other field id is
        // ignored.
        if (fieldId == 0) {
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
        synchronized (this) {
            // Reading and clearing the flags together under the lock means any bit set afterwards
            // begins a new pending batch.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static LmCommonlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmCommonlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LmCommonlistFragmentBinding>inflate(inflater, com.dk.mjq.R.layout.lm_commonlist_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmCommonlistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmCommonlistFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lm_commonlist_fragment_0" is accepted. Any other view,
        // including one whose plain tag an earlier binding cleared, throws RuntimeException.
        if (!"layout/lm_commonlist_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmCommonlistFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmCommonListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
