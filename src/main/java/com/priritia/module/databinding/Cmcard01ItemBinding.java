/*
 * Binds one CMCardBean to the cmcard01_item row: card image, name, description and a badge image
 * that is shown only for hot cards. setCard01itemVM stores the bean, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later takes and clears the flags under the object lock, reads
 * the bean once, and writes the five views. The inflate and bind factories all end in the
 * constructor, which captures the views and calls invalidateAll, so the row is written once even
 * before a bean is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetor.adbase.baseutils.DBViewUtils;
import com.priritia.module.BR;
import com.priritia.module.bean.CMCardBean;
import com.dk.mjq.R;

public class Cmcard01ItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ImageView mboundView4;
  // variables
  @Nullable
  private CMCardBean mCard01itemVM;

  public Cmcard01ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five bound views fill slots 0 to 4; with no included layouts and no id-only views, both
    // static tables are null.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing each view's tag once it is captured leaves only the root tag, which setRootTag
    // replaces.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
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
      // Only the card01itemVM id is accepted; any other id returns false, telling the caller this
      // layout has no such variable.
      if (BR.card01itemVM == variableId) {
        setCard01itemVM((CMCardBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setCard01itemVM(@Nullable CMCardBean Card01itemVM) {
    this.mCard01itemVM = Card01itemVM;
    synchronized(this) {
      // OR keeps a pending 0x2 bit; the lock is the one executeBindings uses when it takes the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.card01itemVM);
    super.requestRebind();
  }
  @Nullable
  public CMCardBean getCard01itemVM() {
    return mCard01itemVM;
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
    java.lang.String cardImg = null;
    int tagImg = 0;
    int card01itemVMHotViewGONEViewVISIBLE = 0;
    java.lang.String cardDesc = null;
    boolean card01itemVMHot = false;
    java.lang.String cardName = null;
    com.priritia.module.bean.CMCardBean card01itemVM = mCard01itemVM;
    java.lang.String card01itemVMCardDescReplaceJavaLangStringString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the strings stay null, tagImg stays 0 and hot stays false, so the badge
        // view ends up hidden.
        if (card01itemVM != null) {
          // read card01itemVM.cardImg
          cardImg = card01itemVM.getCardImg();
          // read card01itemVM.tagImg
          tagImg = card01itemVM.getTagImg();
          // read card01itemVM.cardDesc
          cardDesc = card01itemVM.getCardDesc();
          // read card01itemVM.hot
          card01itemVMHot = card01itemVM.isHot();
          // read card01itemVM.cardName
          cardName = card01itemVM.getCardName();
        }
        // Bits 0x8 and 0x4 record which branch of hot was taken; they are set only on the local
        // copy and nothing later in this method reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(card01itemVMHot) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read card01itemVM.hot ? View.VISIBLE : View.GONE
        card01itemVMHotViewGONEViewVISIBLE = ((card01itemVMHot) ? (View.VISIBLE) : (View.GONE));

            // The null check keeps replaceAll from failing on a missing description, which then
            // leaves the text null. Example: "a_b_c" is shown as "a;b;c"; "_" has no special
            // meaning in a regex, so every underscore is replaced literally.
            if (cardDesc != null) {
                // read card01itemVM.cardDesc.replaceAll("_", ";")
                card01itemVMCardDescReplaceJavaLangStringString = cardDesc.replaceAll("_",";");
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image URL, null included, is handed to DBViewUtils.loadNetImg.
        DBViewUtils.loadNetImg(this.mboundView1, cardImg);
        TextViewBindingAdapter.setText(this.mboundView2, cardName);
        TextViewBindingAdapter.setText(this.mboundView3, card01itemVMCardDescReplaceJavaLangStringString);
        // The badge is an int image id given to DBViewUtils.setSrc, and the next line hides it
        // whenever hot is false.
        DBViewUtils.setSrc(this.mboundView4,tagImg);
        this.mboundView4.setVisibility(card01itemVMHotViewGONEViewVISIBLE);
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static Cmcard01ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Cmcard01ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout resource comes from com.dk.mjq.R, not from the module's own R class.
    return DataBindingUtil.<Cmcard01ItemBinding>inflate(inflater, R.layout.cmcard01_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static Cmcard01ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Cmcard01ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.cmcard01_item, null, false), bindingComponent);
  }
  @NonNull
  public static Cmcard01ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static Cmcard01ItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/cmcard01_item_0"; a view inflated from any other layout
    // throws here.
    if (!"layout/cmcard01_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new Cmcard01ItemBinding(bindingComponent, view);
  }
}
