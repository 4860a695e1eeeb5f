/*
 * Binds one list-row layout to an LMLoanProductBean. The bean's image string goes to a
 * CircleImageView through DBViewUtils.loadNetImg, and its name, balance description and slogan go
 * into three TextViews. The bean is not observed: only setLmxkzItemVM or invalidateAll mark the
 * row dirty, so a changed bean has to be set again, or the binding invalidated, before the row
 * shows the change. When a rebind runs, executeBindings takes and clears the dirty bits and writes
 * all four views together. Instances come from the static inflate and bind methods, and bind
 * checks the root's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybetor.adbase.baseui.view.widgets.CircleImageView;
import com.dk.mjq.R;
import com.raldador.module.bean.LMLoanProductBean;

public class LmxkzItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id map, all five slots are found by tag: slot 0 is the root and slots 1–4 are
        // the bound views.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private LMLoanProductBean mLmxkzItemVM;

    public LmxkzItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange can only
        // return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, marking a full invalidation. Together with the bean's 0x1 bit it
            // makes up the 0x3 mask in executeBindings.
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
        // 16 is the variable id for lmxkzItemVM, also passed to notifyPropertyChanged. Other ids
        // are reported as not set.
        if (16 == variableId) {
            setLmxkzItemVM((LMLoanProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmxkzItemVM(@Nullable LMLoanProductBean LmxkzItemVM) {
        this.mLmxkzItemVM = LmxkzItemVM;
        synchronized (this) {
            // Setting the bean, even to the same instance or to null, raises 0x1, so all four
            // views are rewritten on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LMLoanProductBean getLmxkzItemVM() {
        return mLmxkzItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setLmxkzItemVM call during this pass raises a fresh
            // bit for another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String lmxkzItemVMImg = null;
        java.lang.String lmxkzItemVMSlogan = null;
        java.lang.String lmxkzItemVMBalanceDesc = null;
        com.raldador.module.bean.LMLoanProductBean lmxkzItemVM = mLmxkzItemVM;
        java.lang.String lmxkzItemVMName = null;

        // Example: after setLmxkzItemVM(bean), the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the four getters run. After that pass the flags are 0, and later edits to the same bean
        // show only once it is set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four values null, and they are still passed to the views
                // below.
                if (lmxkzItemVM != null) {
                    // read lmxkzItemVM.balanceDesc
                    lmxkzItemVMBalanceDesc = lmxkzItemVM.getBalanceDesc();
                    // read lmxkzItemVM.name
                    lmxkzItemVMName = lmxkzItemVM.getName();
                    // read lmxkzItemVM.img
                    lmxkzItemVMImg = lmxkzItemVM.getImg();
                    // read lmxkzItemVM.slogan
                    lmxkzItemVMSlogan = lmxkzItemVM.getSlogan();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written together under one mask, so any change rewrites the image and
            // all three texts.
            com.cybetor.adbase.baseutils.DBViewUtils.loadNetImg(this.mboundView1, lmxkzItemVMImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmxkzItemVMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lmxkzItemVMBalanceDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lmxkzItemVMSlogan);
        }
    }

    @NonNull
    public static LmxkzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmxkzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the imported com.dk.mjq.R.
        return DataBindingUtil.<LmxkzItemBinding>inflate(inflater, R.layout.lmxkz_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmxkzItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmxkzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then passes the view through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.lmxkz_item, null, false), bindingComponent);
    }

    @NonNull
    public static LmxkzItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmxkzItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's "_0" tag throws a RuntimeException that names the tag
        // found.
        if (!"layout/lmxkz_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmxkzItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmxkzItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
