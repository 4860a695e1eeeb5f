/*
 * Connects a home-screen fragment layout to its views: a coordinator root holding a collapsing
 * toolbar, a banner, a refresh container, a view flipper and two recycler views. All of these are
 * found by resource id and exposed as public fields. The binding holds one LMHome02ViewModel
 * reference but binds no expressions to it, so a rebind only clears the dirty bits. Instances come
 * from the static inflate and bind methods, which check the root's layout tag.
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

import com.raldador.module.R;
import com.raldador.module.viewmodel.templet02.LMHome02ViewModel;

public class Lmhome02FragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the bindings array; the root takes index 0, so the six
        // views fill indices 1 through 6.
        sViewsWithIds.put(R.id.lmhome02_ctl, 1);
        sViewsWithIds.put(R.id.lmhome02_banner, 2);
        sViewsWithIds.put(R.id.lmhome02_refresh, 3);
        sViewsWithIds.put(R.id.lmhome02_news, 4);
        sViewsWithIds.put(R.id.lmhome02_tuijian, 5);
        sViewsWithIds.put(R.id.lmhome02_hotp, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private LMHome02ViewModel mLmhome02VM;

    public Lmhome02FragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        // 7 is the view count, indices 0..6. Only the root carries a binding tag, so it is the
        // only view whose tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lmhome02Banner = (cn.bingoogolapple.bgabanner.BGABanner) bindings[2];
        this.lmhome02Ctl = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.lmhome02Hotp = (android.support.v7.widget.RecyclerView) bindings[6];
        this.lmhome02News = (android.widget.ViewFlipper) bindings[4];
        this.lmhome02Refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.lmhome02Tuijian = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate-all bit 0x2; bit 0x1 is
                // the view model's bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setLmhome02VM((LMHome02ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLmhome02VM(@Nullable LMHome02ViewModel Lmhome02VM) {
        // Stores the reference only. It is not registered as an observer and sets no dirty bit, so
        // nothing is rebound when it changes.
        this.mLmhome02VM = Lmhome02VM;
    }
    @Nullable
    public LMHome02ViewModel getLmhome02VM() {
        return mLmhome02VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLmhome02VM((LMHome02ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLmhome02VM(LMHome02ViewModel Lmhome02VM, int fieldId) {
        // Only a whole-object notification (fieldId 0) on slot 0 sets bit 0x1 and returns true to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes and clears the pending bits under the lock. With no bound expressions, this is
        // the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner lmhome02Banner;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout lmhome02Ctl;
    @NonNull
    public final android.support.v7.widget.RecyclerView lmhome02Hotp;
    @NonNull
    public final android.widget.ViewFlipper lmhome02News;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout lmhome02Refresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView lmhome02Tuijian;
    @NonNull
	public static Lmhome02FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Lmhome02FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Lmhome02FragmentBinding)DataBindingUtil.<Lmhome02FragmentBinding>inflate(inflater, com.dk.mjq.R.layout.lmhome02_fragment, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static Lmhome02FragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static Lmhome02FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    	return bind(inflater.inflate(com.dk.mjq.R.layout.lmhome02_fragment, null, false), bindingComponent);
	}
	@NonNull
	public static Lmhome02FragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static Lmhome02FragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, is rejected with a
        // RuntimeException before any view cast can fail.
        if (!"layout/lmhome02_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lmhome02FragmentBinding(bindingComponent, view);
    }
}
