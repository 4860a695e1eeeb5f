/*
 * Binds a fragment layout made of a toolbar, a LinearLayout, a refresh layout and a RecyclerView,
 * exposing them as public fields, and holds an LMXKZViewModel reference. No view takes a value
 * from that reference: executeBindings only takes and clears the dirty bits. setLmxkzVM stores the
 * reference without registering it or requesting a rebind. The static inflate and bind methods
 * create instances, and bind first checks the root's tag.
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
import android.widget.LinearLayout;

import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.raldador.module.R;
import com.raldador.module.viewmodel.templet01.LMXKZViewModel;

public class LmxkzFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–4 are these id'd views and slot 0 is the root, giving the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.lmxkz_toolbar, 1);
        sViewsWithIds.put(R.id.lmxkz_types, 2);
        sViewsWithIds.put(R.id.lmxkz_refresh, 3);
        sViewsWithIds.put(R.id.lmxkz_hotp, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView lmxkzHotp;
    @NonNull
    public final SwipeRefreshLayout lmxkzRefresh;
    @NonNull
    public final BaseuiToolBar lmxkzToolbar;
    @NonNull
    public final LinearLayout lmxkzTypes;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private LMXKZViewModel mLmxkzVM;

    public LmxkzFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable slots. onFieldChange treats slot 0 as the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lmxkzHotp = (RecyclerView) bindings[4];
        this.lmxkzRefresh = (SwipeRefreshLayout) bindings[3];
        this.lmxkzToolbar = (BaseuiToolBar) bindings[1];
        this.lmxkzTypes = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1. It is set only here, to mark a full invalidation.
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
        // 17 is the variable id for lmxkzVM. Any other id is reported as not set.
        if (17 == variableId) {
            setLmxkzVM((LMXKZViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmxkzVM(@Nullable LMXKZViewModel LmxkzVM) {
        // Only the reference changes: no dirty bit, no notifyPropertyChanged and no requestRebind,
        // so nothing is rebound and observers of the binding see no change.
        this.mLmxkzVM = LmxkzVM;
    }

    @Nullable
    public LMXKZViewModel getLmxkzVM() {
        return mLmxkzVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLmxkzVM((LMXKZViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLmxkzVM(LMXKZViewModel LMXKZVM, int fieldId) {
        // A whole-object change (field id 0) sets bit 0x1 and asks for a rebind. Other field ids
        // are ignored.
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
            // No view reads these bits, so a rebind only empties mDirtyFlags, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmxkzFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmxkzFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.dk.mjq.R, while the view ids above use
        // com.raldador.module.R.
        return DataBindingUtil.<LmxkzFragmentBinding>inflate(inflater, com.dk.mjq.R.layout.lmxkz_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmxkzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmxkzFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then passes it through bind so the tag check applies.
        return bind(inflater.inflate(com.dk.mjq.R.layout.lmxkz_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LmxkzFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmxkzFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's "_0" tag throws a RuntimeException that reports
        // the tag found.
        if (!"layout/lmxkz_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmxkzFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmxkzVM
        flag 1 (0x2L): null
    flag mapping end*/
}
