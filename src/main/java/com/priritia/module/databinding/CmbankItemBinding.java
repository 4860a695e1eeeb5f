/*
 * Binds one CMBanksBean to the cmbank_item row: logo image, tag text, tag visibility and bank
 * name. setCmbankVM stores the bean, sets dirty bit 0x1 and requests a rebind; executeBindings
 * later takes and clears the dirty flags under the object lock and writes the bean's values into
 * the four views. The inflate and bind factories all end in the constructor, which captures the
 * views and calls invalidateAll, so the row is written once even before a bean is set.
 */
package com.priritia.module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybetor.adbase.baseutils.DBViewUtils;
import com.priritia.module.BR;
import com.priritia.module.bean.CMBanksBean;
import com.dk.mjq.R;

public class CmbankItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // variables
  @Nullable
  private CMBanksBean mCmbankVM;

  public CmbankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four bound views fill slots 0 to 3; with no included layouts and no id-only views, both
    // static tables are null.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each view's tag once it is captured leaves only the root tag, which setRootTag
    // replaces.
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
    synchronized(this) {
        // Bit 0x2 is the invalidate-everything bit; it lies inside the 0x3 mask in
        // executeBindings, so the next pass rewrites every view even with a null bean.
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
      // Only the cmbankVM id is accepted; any other id returns false, telling the caller this
      // layout has no such variable.
      if (BR.cmbankVM == variableId) {
        setCmbankVM((CMBanksBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setCmbankVM(@Nullable CMBanksBean CmbankVM) {
    this.mCmbankVM = CmbankVM;
    synchronized(this) {
      // OR keeps a pending 0x2 bit; the lock is the one executeBindings uses when it takes the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cmbankVM);
    super.requestRebind();
  }
  @Nullable
  public CMBanksBean getCmbankVM() {
    return mCmbankVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever marks this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed in one locked step, so a setter that runs during the pass
    // sets a fresh bit and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cmbankVMBankLogo = null;
    java.lang.String javaLangStringMboundView2AndroidStringCmbankTag = null;
    boolean cmbankVMHasTag = false;
    com.priritia.module.bean.CMBanksBean cmbankVM = mCmbankVM;
    java.lang.String cmbankVMBankName = null;

    int cmbankVMHasTagViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean every local keeps its default: null logo, tag and name, and hasTag
        // false, which hides the tag view.
        if (cmbankVM != null) {
          // read cmbankVM.bankLogo
          cmbankVMBankLogo = cmbankVM.getBankLogo();
          // read cmbankVM.bankTag
          javaLangStringMboundView2AndroidStringCmbankTag = cmbankVM.getBankTag();
          // read cmbankVM.bankName
          cmbankVMBankName = cmbankVM.getBankName();
          // read cmbankVM.hasTag
          cmbankVMHasTag = cmbankVM.isHasTag();
        }
        // Bits 0x8 and 0x4 record which branch of hasTag was taken; they are set only on the local
        // copy and nothing later in this method reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(cmbankVMHasTag) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read cmbankVM.hasTag ? View.VISIBLE : View.GONE
        cmbankVMHasTagViewGONEViewVISIBLE = ((cmbankVMHasTag) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The logo URL, null included, is handed to DBViewUtils.loadNetImg.
        DBViewUtils.loadNetImg(this.mboundView1, cmbankVMBankLogo);
        TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2AndroidStringCmbankTag);
        // Example: hasTag true shows the tag text, false sets it to GONE so it takes no space in
        // the row.
        this.mboundView2.setVisibility(cmbankVMHasTagViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.mboundView3, cmbankVMBankName);
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static CmbankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CmbankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout resource comes from com.dk.mjq.R, not from the module's own R class.
    return DataBindingUtil.<CmbankItemBinding>inflate(inflater, R.layout.cmbank_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CmbankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CmbankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.cmbank_item, null, false), bindingComponent);
  }
  @NonNull
  public static CmbankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CmbankItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/cmbank_item_0"; a view inflated from any other layout
    // throws here.
    if (!"layout/cmbank_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CmbankItemBinding(bindingComponent, view);
  }
}
