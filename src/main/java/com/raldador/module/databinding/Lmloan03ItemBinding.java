/*
 * Turns a change of the single product variable into one pass of view writes, tracked by a bit
 * mask. Setting the product or invalidating the binding marks a flag and asks for a rebind. When
 * the framework runs executeBindings, that method takes and clears the mask under the object's
 * lock, reads the bean's getters and writes the four content views. The static inflate and bind
 * methods are the ways to get an instance, and bind accepts only a root whose tag matches this
 * layout.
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
 * Binds one lmloan03_item row to an LMLoanProductBean: logo, name, slogan and term. It observes
 * nothing, so the row refreshes only when a bean is set or the binding is invalidated.
 */
public class Lmloan03ItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new product and bit 0x2 a full invalidate. The mask starts at all ones, and
     * the constructor's invalidateAll then sets it to exactly 0x2, so the first executeBindings
     * writes every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private LMLoanProductBean mLmloan03ItemVM;

    public Lmloan03ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the five tagged views of the layout into an array indexed by tag, with the root
        // at index 0. Each tag is cleared once its view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written even before any product is set, in which
        // case they receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, because 0x2 alone already satisfies the 0x3
            // test in executeBindings.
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
        // The only variable id this binding accepts is 13. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (13 == variableId) {
            setLmloan03ItemVM((LMLoanProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmloan03ItemVM(@Nullable LMLoanProductBean Lmloan03ItemVM) {
        // The bean is stored before the flag is raised, so the pass this requests reads the new
        // value. Null is allowed and skips every getter.
        this.mLmloan03ItemVM = Lmloan03ItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public LMLoanProductBean getLmloan03ItemVM() {
        return mLmloan03ItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside the bean never rebinds the
        // row; the bean must be set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A flag set while the views are
            // being written below therefore starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lmloan03ItemVMImg = null;
        java.lang.String lmloan03ItemVMName = null;
        java.lang.String lmloan03ItemVMSlogan = null;
        java.lang.String lmloan03ItemVMTermDesc = null;
        java.lang.String lmloan03ItemVMTerm = null;
        com.raldador.module.bean.LMLoanProductBean lmloan03ItemVM = mLmloan03ItemVM;

        // The test passes for a new bean (0x1), for invalidateAll (0x2), or for both: a fresh
        // binding whose bean is set before the first pass has 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every local stays null, and those nulls are what the views
                // receive below.
                if (lmloan03ItemVM != null) {
                    // read lmloan03ItemVM.img
                    lmloan03ItemVMImg = lmloan03ItemVM.getImg();
                    // read lmloan03ItemVM.name
                    lmloan03ItemVMName = lmloan03ItemVM.getName();
                    // read lmloan03ItemVM.slogan
                    lmloan03ItemVMSlogan = lmloan03ItemVM.getSlogan();
                    // read lmloan03ItemVM.termDesc
                    lmloan03ItemVMTermDesc = lmloan03ItemVM.getTermDesc();
                    // read lmloan03ItemVM.term
                    lmloan03ItemVMTerm = lmloan03ItemVM.getTerm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL string is handed with the image view to a helper utility that does the
            // loading.
            com.cybetor.adbase.baseutils.DBViewUtils.loadNetImg(this.mboundView1, lmloan03ItemVMImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmloan03ItemVMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lmloan03ItemVMSlogan);
            // The last view joins term description and term with one space: a termDesc of "Term"
            // and a term of "12" show "Term 12".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lmloan03ItemVMTermDesc + " " + lmloan03ItemVMTerm);
        }
    }

    @NonNull
    public static Lmloan03ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmloan03ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout from the app's resource class and returns it
        // typed as this binding.
        return DataBindingUtil.<Lmloan03ItemBinding>inflate(inflater, com.dk.mjq.R.layout.lmloan03_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lmloan03ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmloan03ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view from any other layout fails
        // here with a RuntimeException that names its tag.
        if (!"layout/lmloan03_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lmloan03ItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmloan03ItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
