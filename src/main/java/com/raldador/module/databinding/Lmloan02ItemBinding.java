/*
 * Binds lmloan02_item: a root LinearLayout, an ImageView and two TextViews. setLmloan02ItemVM
 * stores the bean, marks bit 0x1 and schedules a rebind. executeBindings then reads img, name and
 * balanceDesc from the bean and writes them into the image and the two texts. With a null bean all
 * three values stay null, so the pass passes null to the image loader and to both texts.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldador.module.bean.LMLoanProductBean;

/**
 * Binds one lmloan02_item card to an LMLoanProductBean: logo, name and amount text. It observes
 * nothing, so the row refreshes only when a bean is set or the binding is invalidated.
 */
public class Lmloan02ItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone. All four bound views are found through their binding tags at
     * indexes 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private LMLoanProductBean mLmloan02ItemVM;

    public Lmloan02ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so the bean's own values are never watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's plain tag is cleared after mapping, which leaves the layout tag only
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation: the next pass rewrites all three views from the current bean,
            // even if the bean did not change.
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
        // Only this id reaches the bean setter. Any other id returns false.
        if (12 == variableId) {
            setLmloan02ItemVM((LMLoanProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmloan02ItemVM(@Nullable LMLoanProductBean Lmloan02ItemVM) {
        this.mLmloan02ItemVM = Lmloan02ItemVM;
        // Marks the row dirty every time, even when the same bean is set again, so a row rebound
        // to the same object is still rewritten.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind only schedules the pass. A caller that needs the views filled at once,
        // such as a list adapter binding a row, would call executePendingBindings.
        super.requestRebind();
    }

    @Nullable
    public LMLoanProductBean getLmloan02ItemVM() {
        return mLmloan02ItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change callback is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, so a null bean writes null into the views instead of leaving them
        // untouched.
        java.lang.String lmloan02ItemVMImg = null;
        java.lang.String lmloan02ItemVMName = null;
        java.lang.String lmloan02ItemVMBalanceDesc = null;
        com.raldador.module.bean.LMLoanProductBean lmloan02ItemVM = mLmloan02ItemVM;

        // The mask 0x3 covers a new bean (0x1) and a full invalidation (0x2). For example, right
        // after construction the flags are 0x2, so the pass runs even though no bean has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (lmloan02ItemVM != null) {
                    // read lmloan02ItemVM.img
                    lmloan02ItemVMImg = lmloan02ItemVM.getImg();
                    // read lmloan02ItemVM.name
                    lmloan02ItemVMName = lmloan02ItemVM.getName();
                    // read lmloan02ItemVM.balanceDesc
                    lmloan02ItemVMBalanceDesc = lmloan02ItemVM.getBalanceDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The img string is passed unchanged to DBViewUtils.loadNetImg, null included.
            com.cybetor.adbase.baseutils.DBViewUtils.loadNetImg(this.mboundView1, lmloan02ItemVMImg);
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmloan02ItemVMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lmloan02ItemVMBalanceDesc);
        }
    }

    @NonNull
    public static Lmloan02ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmloan02ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Lmloan02ItemBinding>inflate(inflater, com.dk.mjq.R.layout.lmloan02_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lmloan02ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmloan02ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lmloan02_item_0" is accepted. Any other view throws
        // RuntimeException.
        if (!"layout/lmloan02_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lmloan02ItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmloan02ItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
