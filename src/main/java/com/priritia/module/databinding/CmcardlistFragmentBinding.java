/*
 * Binds the cmcardlist_fragment layout, exposing its RecyclerView and SwipeRefreshLayout as public
 * fields for fragment code to drive. It holds a CMCardListViewModel variable, but no layout
 * expression reads it, so executeBindings only clears the dirty flags. The constructor reserves
 * one observable slot, and onFieldChange maps slot 0 to the view model, marking bit 0x1 only when
 * a change to the whole object is reported. setCmcardlistVM just stores the reference: it sets no
 * flag and requests no rebind.
 */
package com.priritia.module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.priritia.module.BR;
import com.priritia.module.R;
import com.priritia.module.viewmodel.CMCardListViewModel;

public class CmcardlistFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no binding expressions, so mapBindings places them by id: the
    // refresh layout in slot 1 and the list in slot 2, after the root in slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cmcardlist_refresh, 1);
    sViewsWithIds.put(R.id.cmcardlist_list, 2);
  }
  // views
  @NonNull
  public final RecyclerView cmcardlistList;
  @NonNull
  public final SwipeRefreshLayout cmcardlistRefresh;
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private CMCardListViewModel mCmcardlistVM;

  public CmcardlistFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument reserves one locally observed field, which onFieldChange reports as id 0.
    super(bindingComponent, root, 1);
    // Three slots cover the root plus the two id-only views listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.cmcardlistList = (RecyclerView) bindings[2];
    this.cmcardlistRefresh = (SwipeRefreshLayout) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 schedules a pass, but that pass writes no views, so it only clears the flags.
        mDirtyFlags = 2;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the cmcardlistVM id is accepted; any other id returns false.
      if (BR.cmcardlistVM == variableId) {
        setCmcardlistVM((CMCardListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setCmcardlistVM(@Nullable CMCardListViewModel CmcardlistVM) {
    // Nothing here registers the model for observation or marks it dirty, and executeBindings
    // never reads it, so a new model changes no view.
    this.mCmcardlistVM = CmcardlistVM;
  }
  @Nullable
  public CMCardListViewModel getCmcardlistVM() {
    return mCmcardlistVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field; any other slot reports no change.
            return onChangeCmcardlistVM((CMCardListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCmcardlistVM(CMCardListViewModel CmcardlistVM, int fieldId) {
    // Only a change to the whole object (_all, 0) sets 0x1 and returns true; a change reported for
    // a specific property id leaves the flags untouched.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass, so hasPendingBindings reports false until the next
      // invalidation.
      mDirtyFlags = 0;
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cmcardlistVM
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static CmcardlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CmcardlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout resource comes from com.dk.mjq.R, while the view ids in sViewsWithIds come from
    // the module's own R.
    return DataBindingUtil.<CmcardlistFragmentBinding>inflate(inflater, com.dk.mjq.R.layout.cmcardlist_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CmcardlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CmcardlistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.dk.mjq.R.layout.cmcardlist_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static CmcardlistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CmcardlistFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/cmcardlist_fragment_0"; a view inflated from any other
    // layout throws here.
    if (!"layout/cmcardlist_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CmcardlistFragmentBinding(bindingComponent, view);
  }
}
