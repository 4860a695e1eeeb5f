/*
 * Connects a product-detail screen layout to one LMProductDetailViewModel, whose eleven observable
 * slots (ten string ObservableFields plus the model itself) each map to a bit in mDirtyFlags. A
 * change notification from a slot reaches onFieldChange, which sets that slot's bit and asks for a
 * rebind. executeBindings then swaps the bits out under the lock, reads the fields those bits
 * select, re-registers the observers, and pushes the values into text views, the toolbar title, an
 * image loader, three description containers and the submit button's click listener. Instances
 * come from the static inflate and bind methods, which require the root tag that the layout
 * carries.
 */
package com.raldador.module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldador.module.R;
import com.raldador.module.viewmodel.templet01.LMProductDetailViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 logoUrl, 0x2 title, 0x4 termDesc, 0x8 rate, 0x10 term, 0x20
 * productCondition, 0x40 productProcess, 0x80 rateDesc, 0x100 productDesc, 0x200 the view model
 * reference, 0x400 maxBalance, 0x800 invalidate-all.
 */
public class LmProductdetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry a resource id instead of a binding tag, mapped to their slot in the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The top background view has no bound expression, so it is found by id and placed at
        // index 12, the last of the 13 slots.
        sViewsWithIds.put(R.id.lm_productdetail_topbg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private LMProductDetailViewModel mLmProductDetailVM;
    /**
     * Cached click listener, created lazily on the first rebind that has a non-null view model and
     * then reused, with only its target updated.
     */
    private OnClickListenerImpl mLmProductDetailVMOnClickApplyAndroidViewViewOnClickListener;

    public LmProductdetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, local field ids 0 through 10, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 11);
        // 13 is the number of views in the layout (indices 0..12); each cast below relies on the
        // layout placing that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.lmProductdetailSubmit = (android.widget.TextView) bindings[11];
        // Clearing the binding tag leaves the view's tag free for other use once it has been
        // located.
        this.lmProductdetailSubmit.setTag(null);
        this.lmProductdetailToolbar = (com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar) bindings[1];
        this.lmProductdetailToolbar.setTag(null);
        // Unlike the other views, its tag is not cleared, because it was located through
        // sViewsWithIds.
        this.lmProductdetailTopbg = (android.view.View) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the constructor's all-ones start value with
                // just the invalidate-all bit. Every mask in executeBindings contains 0x800, so
                // each view is refreshed on the next pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves this binding unchanged and returns
        // false so the caller knows it was not handled.
        if (9 == variableId) {
            setLmProductDetailVM((LMProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLmProductDetailVM(@Nullable LMProductDetailViewModel LmProductDetailVM) {
        // Registers the model as observable slot 9, replacing any earlier model's registration, so
        // that a later whole-object notification reaches onChangeLmProductDetailVM.
        updateRegistration(9, LmProductDetailVM);
        this.mLmProductDetailVM = LmProductDetailVM;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings. For example, 0xa01 is 0x800 +
            // 0x200 + 0x1, so a new model re-reads and rebinds every field and the click listener.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 9 changed, before the rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public LMProductDetailViewModel getLmProductDetailVM() {
        return mLmProductDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. The casts rely on each slot
        // holding the type registered for it in executeBindings; unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLmProductDetailVMLogoUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLmProductDetailVMTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLmProductDetailVMTermDesc((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLmProductDetailVMRate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLmProductDetailVMTerm((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLmProductDetailVMProductCondition((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLmProductDetailVMProductProcess((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeLmProductDetailVMRateDesc((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeLmProductDetailVMProductDesc((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeLmProductDetailVM((LMProductDetailViewModel) object, fieldId);
            case 10 :
                return onChangeLmProductDetailVMMaxBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMLogoUrl(ObservableField<String> LmProductDetailVMLogoUrl, int fieldId) {
        // Only fieldId 0, a notification for the whole field, marks the field dirty. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMTitle(ObservableField<String> LmProductDetailVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMTermDesc(ObservableField<String> LmProductDetailVMTermDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMRate(ObservableField<String> LmProductDetailVMRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMTerm(ObservableField<String> LmProductDetailVMTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMProductCondition(ObservableField<String> LmProductDetailVMProductCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMProductProcess(ObservableField<String> LmProductDetailVMProductProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMRateDesc(ObservableField<String> LmProductDetailVMRateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMProductDesc(ObservableField<String> LmProductDetailVMProductDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVM(LMProductDetailViewModel LmProductDetailVM, int fieldId) {
        // A whole-object notification from the model sets 0x200, which re-reads every field just
        // as replacing the model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLmProductDetailVMMaxBalance(ObservableField<String> LmProductDetailVMMaxBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lmProductDetailVMLogoUrlGet = null;
        java.lang.String lmProductDetailVMTitleGet = null;
        java.lang.String lmProductDetailVMTermDescGet = null;
        java.lang.String lmProductDetailVMRateGet = null;
        // Read once into a local so every block below sees the same model even if the setter runs
        // meanwhile.
        com.raldador.module.viewmodel.templet01.LMProductDetailViewModel lmProductDetailVM = mLmProductDetailVM;
        java.lang.String lmProductDetailVMTermGet = null;
        java.lang.String lmProductDetailVMProductConditionGet = null;
        java.lang.String lmProductDetailVMProductProcessGet = null;
        java.lang.String lmProductDetailVMRateDescGet = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMTitle = null;
        android.view.View.OnClickListener lmProductDetailVMOnClickApplyAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMTermDesc = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMLogoUrl = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMRate = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMTerm = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMProductCondition = null;
        java.lang.String lmProductDetailVMProductDescGet = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMProductProcess = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMRateDesc = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMProductDesc = null;
        java.lang.String lmProductDetailVMMaxBalanceGet = null;
        android.databinding.ObservableField<java.lang.String> lmProductDetailVMMaxBalance = null;

        // 0xfff covers all twelve bits. When nothing is dirty, all reads are skipped and every
        // view write below is also skipped, because each of those masks lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xa00L) != 0) {

                    // With a null model the local listener stays null, and the submit button's
                    // listener is then cleared at the write step.
                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM::onClickApply
                        if(mLmProductDetailVMOnClickApplyAndroidViewViewOnClickListener == null){
                            mLmProductDetailVMOnClickApplyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the shared instance for a non-null model, so one
                        // listener object serves every model that is set in turn.
                        lmProductDetailVMOnClickApplyAndroidViewViewOnClickListener = mLmProductDetailVMOnClickApplyAndroidViewViewOnClickListener.setValue(lmProductDetailVM);
                    }
            }
            // Runs when logoUrl changed (0x1), the model changed (0x200) or all is invalid
            // (0x800).
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.logoUrl
                        lmProductDetailVMLogoUrl = lmProductDetailVM.logoUrl;
                    }
                    // Called even when the field is null. Slot 0 then observes the current field,
                    // or nothing, so a field replaced by another ObservableField stops notifying
                    // this binding.
                    updateRegistration(0, lmProductDetailVMLogoUrl);

                    // A null model or a null field leaves the value null, which is then passed to
                    // the image loader unchanged.
                    if (lmProductDetailVMLogoUrl != null) {
                        // read LmProductDetailVM.logoUrl.get()
                        lmProductDetailVMLogoUrlGet = lmProductDetailVMLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.title
                        lmProductDetailVMTitle = lmProductDetailVM.title;
                    }
                    updateRegistration(1, lmProductDetailVMTitle);

                    if (lmProductDetailVMTitle != null) {
                        // read LmProductDetailVM.title.get()
                        lmProductDetailVMTitleGet = lmProductDetailVMTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.termDesc
                        lmProductDetailVMTermDesc = lmProductDetailVM.termDesc;
                    }
                    updateRegistration(2, lmProductDetailVMTermDesc);

                    if (lmProductDetailVMTermDesc != null) {
                        // read LmProductDetailVM.termDesc.get()
                        lmProductDetailVMTermDescGet = lmProductDetailVMTermDesc.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.rate
                        lmProductDetailVMRate = lmProductDetailVM.rate;
                    }
                    updateRegistration(3, lmProductDetailVMRate);

                    if (lmProductDetailVMRate != null) {
                        // read LmProductDetailVM.rate.get()
                        lmProductDetailVMRateGet = lmProductDetailVMRate.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.term
                        lmProductDetailVMTerm = lmProductDetailVM.term;
                    }
                    updateRegistration(4, lmProductDetailVMTerm);

                    if (lmProductDetailVMTerm != null) {
                        // read LmProductDetailVM.term.get()
                        lmProductDetailVMTermGet = lmProductDetailVMTerm.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.productCondition
                        lmProductDetailVMProductCondition = lmProductDetailVM.productCondition;
                    }
                    updateRegistration(5, lmProductDetailVMProductCondition);

                    if (lmProductDetailVMProductCondition != null) {
                        // read LmProductDetailVM.productCondition.get()
                        lmProductDetailVMProductConditionGet = lmProductDetailVMProductCondition.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.productProcess
                        lmProductDetailVMProductProcess = lmProductDetailVM.productProcess;
                    }
                    updateRegistration(6, lmProductDetailVMProductProcess);

                    if (lmProductDetailVMProductProcess != null) {
                        // read LmProductDetailVM.productProcess.get()
                        lmProductDetailVMProductProcessGet = lmProductDetailVMProductProcess.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.rateDesc
                        lmProductDetailVMRateDesc = lmProductDetailVM.rateDesc;
                    }
                    updateRegistration(7, lmProductDetailVMRateDesc);

                    if (lmProductDetailVMRateDesc != null) {
                        // read LmProductDetailVM.rateDesc.get()
                        lmProductDetailVMRateDescGet = lmProductDetailVMRateDesc.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.productDesc
                        lmProductDetailVMProductDesc = lmProductDetailVM.productDesc;
                    }
                    updateRegistration(8, lmProductDetailVMProductDesc);

                    if (lmProductDetailVMProductDesc != null) {
                        // read LmProductDetailVM.productDesc.get()
                        lmProductDetailVMProductDescGet = lmProductDetailVMProductDesc.get();
                    }
            }
            // 0xe00 is 0x800 + 0x400 + 0x200; maxBalance uses slot 10 and bit 0x400 because 0x200
            // belongs to the model itself.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (lmProductDetailVM != null) {
                        // read lmProductDetailVM.maxBalance
                        lmProductDetailVMMaxBalance = lmProductDetailVM.maxBalance;
                    }
                    updateRegistration(10, lmProductDetailVMMaxBalance);

                    if (lmProductDetailVMMaxBalance != null) {
                        // read LmProductDetailVM.maxBalance.get()
                        lmProductDetailVMMaxBalanceGet = lmProductDetailVMMaxBalance.get();
                    }
            }
        }
        // Every read finishes before any view is touched, so the writes below never see a
        // half-read model. The writes reuse the same masks as the reads that produced their
        // values.
        if ((dirtyFlags & 0xa00L) != 0) {

            // Gets null when the model is null, which removes any earlier listener from the
            // button.
            this.lmProductdetailSubmit.setOnClickListener(lmProductDetailVMOnClickApplyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.lmProductdetailToolbar.setTitle(lmProductDetailVMTitleGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // The product process text fills a container through a helper rather than a TextView.
            // The other two description fields use the same helper at the end of this method.
            com.raldador.module.utils.LMDBUtils.setDescInfo(this.mboundView10, lmProductDetailVMProductProcessGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // maxBalance goes to the first text view, index 2, and not in the order the fields
            // were read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmProductDetailVMMaxBalanceGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lmProductDetailVMRateDescGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lmProductDetailVMRateGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lmProductDetailVMTermDescGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lmProductDetailVMTermGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // The logo URL is handed to an image-loading helper, including when it is null.
            com.cybetor.adbase.baseutils.DBViewUtils.loadNetImg(this.mboundView7, lmProductDetailVMLogoUrlGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            com.raldador.module.utils.LMDBUtils.setDescInfo(this.mboundView8, lmProductDetailVMProductDescGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.raldador.module.utils.LMDBUtils.setDescInfo(this.mboundView9, lmProductDetailVMProductConditionGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClickApply receives clicks; replaced on each rebind that has a
         * non-null model.
         */
        private LMProductDetailViewModel value;
        public OnClickListenerImpl setValue(LMProductDetailViewModel value){
            this.value = value;
            // Returns null for a null model so the caller clears the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickApply(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView lmProductdetailSubmit;
    @NonNull
    public final com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar lmProductdetailToolbar;
    @NonNull
    public final android.view.View lmProductdetailTopbg;
    @NonNull
	public static LmProductdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmProductdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding from the inflated root. The
        // layout id is taken from a different R class than the view ids.
        return (LmProductdetailActivityBinding)DataBindingUtil.<LmProductdetailActivityBinding>inflate(inflater, com.dk.mjq.R.layout.lm_productdetail_activity, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static LmProductdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LmProductdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    	// Inflates with no parent and without attaching, then checks and binds the root through
    	// bind.
    	return bind(inflater.inflate(com.dk.mjq.R.layout.lm_productdetail_activity, null, false), bindingComponent);
	}
	@NonNull
	public static LmProductdetailActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static LmProductdetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // gets a RuntimeException instead of a binding with the wrong view types.
        if (!"layout/lm_productdetail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmProductdetailActivityBinding(bindingComponent, view);
    }
}
