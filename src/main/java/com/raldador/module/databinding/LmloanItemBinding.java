/*
 * Turns a change of the single product variable into one pass of view writes, tracked by a bit
 * mask. The setter and invalidateAll each raise a flag and request a rebind. executeBindings then
 * takes and clears the mask under the object's lock, reads the bean's getters and writes the round
 * logo view and the three text views. Instances come from the static inflate or bind methods, and
 * bind checks the root's tag first.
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
import com.raldador.module.bean.LMLoanProductBean;

/**
 * Binds one lmloan_item row to an LMLoanProductBean: logo, name, amount text and rate. It observes
 * nothing, so the row refreshes only when a bean is set or the binding is invalidated.
 */
public class LmloanItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 stands for a new product and 0x2 for invalidate-all. The initial all-ones value is
     * overwritten with 0x2 by the constructor's invalidateAll call, so the first pass fills every
     * view.
     */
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
    private LMLoanProductBean mLmloanItemVM;

    public LmloanItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the five tagged views of the layout into an array by tag, with index 0 the root,
        // and clears each tag once its view is stored.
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
        // Forces a first pass so the row is written before any product arrives; until then its
        // views get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is set rather than combined, since 0x2 by itself passes the 0x3 check that
            // guards every write.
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
        // Variable id 14 is the only one handled here. Other ids return false, so a caller sees
        // that nothing was set.
        if (14 == variableId) {
            setLmloanItemVM((LMLoanProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmloanItemVM(@Nullable LMLoanProductBean LmloanItemVM) {
        // Storing the bean before raising flag 0x1 makes the requested pass read the new value. A
        // null bean is accepted and leaves every field null.
        this.mLmloanItemVM = LmloanItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public LMLoanProductBean getLmloanItemVM() {
        return mLmloanItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so editing its fields does not refresh the row
        // until the bean is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask together under the lock means a flag raised during the
            // writes below triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lmloanItemVMImg = null;
        java.lang.String lmloanItemVMName = null;
        java.lang.String lmloanItemVMBalanceDesc = null;
        java.lang.String lmloanItemVMRateDesc = null;
        java.lang.String lmloanItemVMRate = null;
        com.raldador.module.bean.LMLoanProductBean lmloanItemVM = mLmloanItemVM;

        // Either flag passes: 0x1 after the setter, 0x2 after invalidateAll, and 0x3 when a bean
        // is set before the first pass has run.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all five locals null, and those nulls are written to the
                // views below.
                if (lmloanItemVM != null) {
                    // read lmloanItemVM.img
                    lmloanItemVMImg = lmloanItemVM.getImg();
                    // read lmloanItemVM.name
                    lmloanItemVMName = lmloanItemVM.getName();
                    // read lmloanItemVM.balanceDesc
                    lmloanItemVMBalanceDesc = lmloanItemVM.getBalanceDesc();
                    // read lmloanItemVM.rateDesc
                    lmloanItemVMRateDesc = lmloanItemVM.getRateDesc();
                    // read lmloanItemVM.rate
                    lmloanItemVMRate = lmloanItemVM.getRate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL string goes to a helper utility together with the round image view.
            com.cybetor.adbase.baseutils.DBViewUtils.loadNetImg(this.mboundView1, lmloanItemVMImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmloanItemVMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lmloanItemVMBalanceDesc);
            // Rate description and rate are joined by a single space: a rateDesc of "Rate" and a
            // rate of "0.05%" show "Rate 0.05%".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lmloanItemVMRateDesc + " " + lmloanItemVMRate);
        }
    }

    @NonNull
    public static LmloanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmloanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the item layout from the app's resource class through DataBindingUtil, typed as
        // this binding.
        return DataBindingUtil.<LmloanItemBinding>inflate(inflater, com.dk.mjq.R.layout.lmloan_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LmloanItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmloanItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted. A root from another layout
        // fails with a RuntimeException that quotes the tag it found.
        if (!"layout/lmloan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmloanItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmloanItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
