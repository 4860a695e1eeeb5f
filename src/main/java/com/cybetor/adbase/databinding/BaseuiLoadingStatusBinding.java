/*
 * Binds the baseui_loading_status layout to a BaseViewModel. The root layout shows only while the
 * model's status is NODATA or NETERR, each of the two TextViews shows its state's hint text and
 * top drawable, and tapping the root calls the model's clickRetry. setLoadStatus and the
 * observable fields report changes through onFieldChange, which set bits in mDirtyFlags;
 * executeBindings takes and clears those bits under the binding's lock and refreshes only the
 * views whose bits are set. Text in either TextView flows back into the matching hint field
 * through the inverse listeners.
 */
package com.cybetor.adbase.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.cybetor.adbase.BR;
import com.cybetor.adbase.baseui.viewmodel.BaseViewModel;

public class BaseuiLoadingStatusBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null: mapBindings gets no included layouts and no id lookup table for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView baseuiLoadstatusNeterror;
    @NonNull
    public final android.widget.TextView baseuiLoadstatusNodata;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Current model; it may be null, and every read below checks for that before touching its
     * fields.
     */
    @Nullable
    private BaseViewModel mLoadStatus;
    /**
     * Created once and reused; each rebind points it at the current model through setValue.
     */
    private OnClickListenerImpl mLoadStatusClickRetryAndroidViewViewOnClickListener;
    /**
     * Inverse binding for the error text: copies the TextView's current text into the model's
     * netErrStatusHint, and drops the text when the model or that field is null. It is attached as
     * a text watcher only on a full rebind (bit 0x40).
     */
    private android.databinding.InverseBindingListener baseuiLoadstatusNeterrorandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuiLoadstatusNeterror);
            BaseViewModel viewModelLoadStatus = mLoadStatus;
            boolean viewModelLoadStatusNetErrStatusHintJavaLangObjectNull = false;
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelLoadStatusNetErrStatusHint = null;

            viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
            if (viewModelLoadStatusJavaLangObjectNull) {
                viewModelLoadStatusNetErrStatusHint = viewModelLoadStatus.netErrStatusHint;

                viewModelLoadStatusNetErrStatusHintJavaLangObjectNull = (viewModelLoadStatusNetErrStatusHint) != (null);
                if (viewModelLoadStatusNetErrStatusHintJavaLangObjectNull) {
                    viewModelLoadStatusNetErrStatusHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the error-text listener above, but for the no-data TextView and nodataStatusHint.
     */
    private android.databinding.InverseBindingListener baseuiLoadstatusNodataandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(baseuiLoadstatusNodata);
            BaseViewModel viewModelLoadStatus = mLoadStatus;
            boolean viewModelLoadStatusNodataStatusHintJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelLoadStatusNodataStatusHint = null;
            boolean viewModelLoadStatusJavaLangObjectNull = false;

            viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
            if (viewModelLoadStatusJavaLangObjectNull) {
                viewModelLoadStatusNodataStatusHint = viewModelLoadStatus.nodataStatusHint;

                viewModelLoadStatusNodataStatusHintJavaLangObjectNull = (viewModelLoadStatusNodataStatusHint) != (null);
                if (viewModelLoadStatusNodataStatusHintJavaLangObjectNull) {
                    viewModelLoadStatusNodataStatusHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40 before the
     * first bind.
     */
    private long mDirtyFlags = -1;
    public BaseuiLoadingStatusBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots, local field ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Index 0 is the root RelativeLayout, 1 the error TextView and 2 the no-data TextView; 3
        // is the array size.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.baseuiLoadstatusNeterror = (android.widget.TextView) bindings[1];
        // The tags served only to locate views during mapBindings and are cleared once the views
        // are held in fields.
        this.baseuiLoadstatusNeterror.setTag(null);
        this.baseuiLoadstatusNodata = (android.widget.TextView) bindings[2];
        this.baseuiLoadstatusNodata.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that all values, the click listener and the text
        // watchers are applied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 is in every mask of executeBindings, so this bit alone
            // selects every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, by routing it to setLoadStatus; any other id returns
        // false so the caller knows nothing was set.
        if (19 == variableId) {
            setLoadStatus((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoadStatus(@Nullable BaseViewModel LoadStatus) {
        // Slot 2 observes the model itself; re-registering drops the observer on the previous
        // model, and a null model registers nothing.
        updateRegistration(2, LoadStatus);
        this.mLoadStatus = LoadStatus;
        synchronized(this) {
            // Bit 0x4 is in every mask except the text-watcher one, so a new model refreshes every
            // text, drawable and visibility and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public BaseViewModel getLoadStatus() {
        return mLoadStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 no-data hint, 1 error drawable, 2
        // model, 3 error hint, 4 status, 5 no-data drawable. Returning true asks the binding to
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadStatusNodataStatusHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadStatusNetErrStatusRes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeLoadStatus((BaseViewModel) object, fieldId);
            case 3 :
                return onChangeLoadStatusNetErrStatusHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoadStatusStatus((android.databinding.ObservableField<com.cybetor.adbase.baseui.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 5 :
                return onChangeLoadStatusNodataStatusRes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadStatusNodataStatusHint(android.databinding.ObservableField<java.lang.String> LoadStatusNodataStatusHint, int fieldId) {
        // Only a whole-object change (BR._all) marks the dirty bit; a change reported for any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatusNetErrStatusRes(android.databinding.ObservableField<android.graphics.drawable.Drawable> LoadStatusNetErrStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatus(BaseViewModel LoadStatus, int fieldId) {
        // For the model as well, only a whole-object notification counts; property-specific
        // notifications from the model cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatusNetErrStatusHint(android.databinding.ObservableField<java.lang.String> LoadStatusNetErrStatusHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatusStatus(android.databinding.ObservableField<com.cybetor.adbase.baseui.viewmodel.BaseViewModel.LoadStatus> LoadStatusStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatusNodataStatusRes(android.databinding.ObservableField<android.graphics.drawable.Drawable> LoadStatusNodataStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and requests another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value stays null: texts and drawables are cleared, both
        // TextViews and the root become GONE, and the click listener is removed.
        BaseViewModel viewModelLoadStatus = mLoadStatus;
        android.graphics.drawable.Drawable viewModelLoadStatusNodataStatusResGet = null;
        android.graphics.drawable.Drawable viewModelLoadStatusNetErrStatusResGet = null;
        java.lang.String viewModelLoadStatusNetErrStatusHintGet = null;
        java.lang.String viewModelLoadStatusNodataStatusHintGet = null;
        OnClickListenerImpl viewModelLoadStatusClickRetry = null;
        // These defaults are applied only when bit 0x54 is set, and that same bit computes them
        // first.
        int neterrorVisibility = 0;
        int nodataVisibility = 0;
        boolean loadStatusStatusNODATA = false;
        boolean loadStatusStatusNETERR = false;
        int rootVisibility = 0;

        // each mask combines the bit of one observable field with the view model (0x4) and invalidateAll (0x40) bits
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelLoadStatusNodataStatusHint = null;
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusNodataStatusHint = viewModelLoadStatus.nodataStatusHint;
                }
                // Rewires slot 0 to whatever field object the model holds now, so replacing the
                // model or the field moves the observer.
                updateRegistration(0, viewModelLoadStatusNodataStatusHint);
                if (viewModelLoadStatusNodataStatusHint != null) {
                    viewModelLoadStatusNodataStatusHintGet = viewModelLoadStatusNodataStatusHint.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLoadStatusNetErrStatusRes = null;
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusNetErrStatusRes = viewModelLoadStatus.netErrStatusRes;
                }
                updateRegistration(1, viewModelLoadStatusNetErrStatusRes);
                if (viewModelLoadStatusNetErrStatusRes != null) {
                    viewModelLoadStatusNetErrStatusResGet = viewModelLoadStatusNetErrStatusRes.get();
                }
            }
            // The model check means a null model leaves viewModelLoadStatusClickRetry null, which
            // removes the click listener below.
            if ((dirtyFlags & 0x44L) != 0 && viewModelLoadStatus != null) {
                if (mLoadStatusClickRetryAndroidViewViewOnClickListener == null) {
                    mLoadStatusClickRetryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelLoadStatusClickRetry = mLoadStatusClickRetryAndroidViewViewOnClickListener.setValue(viewModelLoadStatus);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelLoadStatusNetErrStatusHint = null;
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusNetErrStatusHint = viewModelLoadStatus.netErrStatusHint;
                }
                updateRegistration(3, viewModelLoadStatusNetErrStatusHint);
                if (viewModelLoadStatusNetErrStatusHint != null) {
                    viewModelLoadStatusNetErrStatusHintGet = viewModelLoadStatusNetErrStatusHint.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                android.databinding.ObservableField<com.cybetor.adbase.baseui.viewmodel.BaseViewModel.LoadStatus> viewModelLoadStatusStatus = null;
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusStatus = viewModelLoadStatus.status;
                }
                updateRegistration(4, viewModelLoadStatusStatus);
                com.cybetor.adbase.baseui.viewmodel.BaseViewModel.LoadStatus viewModelLoadStatusStatusGet = null;
                if (viewModelLoadStatusStatus != null) {
                    viewModelLoadStatusStatusGet = viewModelLoadStatusStatus.get();
                }
                // A null status, or a null field or model, makes both comparisons false.
                loadStatusStatusNODATA = com.cybetor.adbase.baseui.viewmodel.BaseViewModel.LoadStatus.NODATA == viewModelLoadStatusStatusGet;
                loadStatusStatusNETERR = com.cybetor.adbase.baseui.viewmodel.BaseViewModel.LoadStatus.NETERR == viewModelLoadStatusStatusGet;
                if (loadStatusStatusNODATA) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if (loadStatusStatusNETERR) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                // Example: status NETERR makes the error text VISIBLE and the no-data text GONE;
                // NODATA gives the reverse; any other status hides both.
                neterrorVisibility = loadStatusStatusNETERR ? View.VISIBLE : View.GONE;
                nodataVisibility = loadStatusStatusNODATA ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLoadStatusNodataStatusRes = null;
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusNodataStatusRes = viewModelLoadStatus.nodataStatusRes;
                }
                updateRegistration(5, viewModelLoadStatusNodataStatusRes);
                if (viewModelLoadStatusNodataStatusRes != null) {
                    viewModelLoadStatusNodataStatusResGet = viewModelLoadStatusNodataStatusRes.get();
                }
            }
        }

        if ((dirtyFlags & 0x54L) != 0) {
            // Uses the two flags from the status block above, which ran because 0x54 also lies
            // inside 0x7f; any other status hides the whole layout.
            boolean showRoot = loadStatusStatusNODATA || loadStatusStatusNETERR;
            if (showRoot) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            rootVisibility = showRoot ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.baseuiLoadstatusNeterror, viewModelLoadStatusNetErrStatusResGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuiLoadstatusNeterror, viewModelLoadStatusNetErrStatusHintGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.baseuiLoadstatusNeterror.setVisibility(neterrorVisibility);
            this.baseuiLoadstatusNodata.setVisibility(nodataVisibility);
            this.mboundView0.setVisibility(rootVisibility);
        }
        // Watchers are attached only on a full rebind, after construction or invalidateAll, and
        // not on every field change; through them the inverse listeners route edits back into the
        // hint fields.
        if ((dirtyFlags & 0x40L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuiLoadstatusNeterror, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuiLoadstatusNeterrorandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baseuiLoadstatusNodata, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseuiLoadstatusNodataandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.baseuiLoadstatusNodata, viewModelLoadStatusNodataStatusResGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.baseuiLoadstatusNodata, viewModelLoadStatusNodataStatusHintGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Also runs when the model is set to null, which clears the listener so taps no longer
            // reach the previous model.
            this.mboundView0.setOnClickListener(viewModelLoadStatusClickRetry);
        }
    }
    @NonNull
    public static BaseuiLoadingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuiLoadingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root; with a
        // non-null root, the layout params come from that parent.
        return android.databinding.DataBindingUtil.<BaseuiLoadingStatusBinding>inflate(inflater, com.cybetor.adbase.R.layout.baseui_loading_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseuiLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuiLoadingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds, which checks the root's layout
        // tag.
        return bind(inflater.inflate(com.cybetor.adbase.R.layout.baseui_loading_status, null, false), bindingComponent);
    }
    @NonNull
    public static BaseuiLoadingStatusBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuiLoadingStatusBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails with a
        // RuntimeException naming the tag it found.
        if (!"layout/baseui_loading_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuiLoadingStatusBinding(bindingComponent, view);
    }
    /**
     * Forwards root clicks to clickRetry on the model it holds. setValue returns null for a null
     * model, so no listener is installed that would call into null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseViewModel value;
        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is installed only when setValue
            // returned this.
            this.value.clickRetry(arg0); 
        }
    }
}
