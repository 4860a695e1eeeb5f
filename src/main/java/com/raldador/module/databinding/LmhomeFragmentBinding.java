/*
 * Binds lmhome_fragment. It exposes the SwipeRefreshLayout root, the news LinearLayout and the hot
 * RecyclerView as public fields, and wires a TextView whose click calls the view model's clickXKZ.
 * Setting the view model marks bit 0x1 and schedules a rebind. executeBindings then points one
 * reused OnClickListenerImpl at the current view model, or sets a null listener when there is no
 * view model.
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
import android.widget.TextView;

import com.raldador.module.R;
import com.raldador.module.viewmodel.templet01.LMHomeViewModel;

/**
 * Binding for lmhome_fragment: the refresh layout (the root), the news rows and the hot list,
 * which LMHomeViewModel fills through these fields, and the "撸口子" entry bound to clickXKZ.
 */
public class LmhomeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lmhome_news, 2);
        // Only the news and hot views are looked up by id. The root (0) and the clickable text (1)
        // are found through their binding tags.
        sViewsWithIds.put(R.id.lmhome_hotp, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView lmhomeHotp;
    @NonNull
    public final LinearLayout lmhomeNews;
    @NonNull
    public final SwipeRefreshLayout lmhomeRefresh;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private LMHomeViewModel mLmhomeVM;
    /**
     * Created on the first pass that has a view model, then reused for every later one; only its
     * target changes.
     */
    private OnClickListenerImpl mLmhomeVMClickXKZAndroidViewViewOnClickListener;

    public LmhomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so changes inside the view model never trigger a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lmhomeHotp = (RecyclerView) bindings[3];
        this.lmhomeNews = (LinearLayout) bindings[2];
        this.lmhomeRefresh = (SwipeRefreshLayout) bindings[0];
        this.lmhomeRefresh.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (11 == variableId) {
            setLmhomeVM((LMHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmhomeVM(@Nullable LMHomeViewModel LmhomeVM) {
        this.mLmhomeVM = LmhomeVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public LMHomeViewModel getLmhomeVM() {
        return mLmhomeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LMHomeViewModel lmhomeVM = mLmhomeVM;
        // Stays null unless a view model is present, which removes the click handler from the
        // TextView.
        OnClickListenerImpl lmhomeVMClickXKZAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, setValue is not called, and the cached listener keeps its old
            // target but is not attached.
            if (lmhomeVM != null) {
                // read lmhomeVM::clickXKZ
                lmhomeVMClickXKZAndroidViewViewOnClickListener = (((mLmhomeVMClickXKZAndroidViewViewOnClickListener == null) ? (mLmhomeVMClickXKZAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mLmhomeVMClickXKZAndroidViewViewOnClickListener)).setValue(lmhomeVM));
            }
        }
        // The mask is the same as above. On a pass with neither 0x1 nor 0x2 set, the TextView
        // keeps whatever listener it already has.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(lmhomeVMClickXKZAndroidViewViewOnClickListener);
        }
    }

    /**
     * Static, so it holds no reference to the binding. Clicks go to whichever view model setValue
     * last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LMHomeViewModel value;

        public OnClickListenerImpl setValue(LMHomeViewModel value) {
            this.value = value;
            // Returns null when given null, so the caller has no listener to attach. Otherwise it
            // returns itself.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The clicked view is passed straight to clickXKZ.
            this.value.clickXKZ(view);
        }
    }

    @NonNull
    public static LmhomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmhomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LmhomeFragmentBinding>inflate(inflater, com.dk.mjq.R.layout.lmhome_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmhomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmhomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lmhome_fragment_0" is accepted. Any other view throws
        // RuntimeException.
        if (!"layout/lmhome_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmhomeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmhomeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
