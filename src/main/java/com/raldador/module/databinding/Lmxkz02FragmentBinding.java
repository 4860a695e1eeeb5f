/*
 * Binds a fragment layout to an LMXKZ02ViewModel: three observable title strings on the view model
 * are copied into three TextViews, and the toolbar, refresh layout and three RecyclerViews are
 * exposed as public fields for other code to fill. Construction maps the inflated view tree into
 * fields and marks everything dirty. Setting the view model, or a change to it or to any title,
 * ORs a bit into mDirtyFlags and leads to a rebind. executeBindings takes and clears those bits
 * under the lock, re-registers listeners on the current title fields, reads their values and
 * writes only the text views whose bits were set. The static inflate and bind methods create
 * instances, and bind rejects a root whose tag is not this layout's.
 */
package com.raldador.module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.raldador.module.R;
import com.raldador.module.viewmodel.templet02.LMXKZ02ViewModel;

public class Lmxkz02FragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0–3 are the root and
        // the three text views, found by tag, and slots 4–8 are these id'd views, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.lmxkz02_toolbar, 4);
        sViewsWithIds.put(R.id.lmxkz02_refresh, 5);
        sViewsWithIds.put(R.id.lmxkz02_type01, 6);
        sViewsWithIds.put(R.id.lmxkz02_type02, 7);
        sViewsWithIds.put(R.id.lmxkz02_type03, 8);
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with the single 0x10 bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SwipeRefreshLayout lmxkz02Refresh;
    @NonNull
    public final BaseuiToolBar lmxkz02Toolbar;
    @NonNull
    public final RecyclerView lmxkz02Type01;
    @NonNull
    public final RecyclerView lmxkz02Type02;
    @NonNull
    public final RecyclerView lmxkz02Type03;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private LMXKZ02ViewModel mLmxkz02VM;

    public Lmxkz02FragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots used with updateRegistration: 0, 1 and 3 for the
        // title fields and 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lmxkz02Refresh = (SwipeRefreshLayout) bindings[5];
        this.lmxkz02Toolbar = (BaseuiToolBar) bindings[4];
        this.lmxkz02Type01 = (RecyclerView) bindings[6];
        this.lmxkz02Type02 = (RecyclerView) bindings[7];
        this.lmxkz02Type03 = (RecyclerView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag once the view is mapped leaves the bound views untagged; only the root
        // keeps a tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
            // 0x10 is flag 4, and it sits in every mask executeBindings tests (0x15, 0x16, 0x1c
            // and 0x1f), so a full invalidation rewrites all three text views.
            mDirtyFlags = 0x10L;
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
        // 15 is the variable id for lmxkz02VM, the same id setLmxkz02VM passes to
        // notifyPropertyChanged; any other id is left unset and reported with false.
        if (15 == variableId) {
            setLmxkz02VM((LMXKZ02ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLmxkz02VM(@Nullable LMXKZ02ViewModel Lmxkz02VM) {
        // Registering in slot 2 routes the view model's own change notifications to
        // onChangeLmxkz02VM. Passing null drops the listener from the previous view model.
        updateRegistration(2, Lmxkz02VM);
        this.mLmxkz02VM = Lmxkz02VM;
        synchronized (this) {
            // Bit 0x4 is in all three title masks, so a new view model causes every title to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public LMXKZ02ViewModel getLmxkz02VM() {
        return mLmxkz02VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler for the object registered in that slot. A true
        // return tells the base class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLmxkz02VMType03Title((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLmxkz02VMType01Title((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLmxkz02VM((LMXKZ02ViewModel) object, fieldId);
            case 3:
                return onChangeLmxkz02VMType02Title((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLmxkz02VMType03Title(ObservableField<String> LMXKZ02VMType03Title, int fieldId) {
        // Only a whole-object change (field id 0, which ObservableField sends on set) marks bit
        // 0x1. Notifications for any other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLmxkz02VMType01Title(ObservableField<String> LMXKZ02VMType01Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLmxkz02VM(LMXKZ02ViewModel LMXKZ02VM, int fieldId) {
        // A whole-object change notification from the view model sets the same bit as replacing
        // it, so all titles are read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLmxkz02VMType02Title(ObservableField<String> LMXKZ02VMType02Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock the handlers use means a change that
            // arrives during the rebind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lmxkz02VMType03TitleGet = null;
        com.raldador.module.viewmodel.templet02.LMXKZ02ViewModel lmxkz02VM = mLmxkz02VM;
        java.lang.String lmxkz02VMType01TitleGet = null;
        java.lang.String lmxkz02VMType02TitleGet = null;
        android.databinding.ObservableField<java.lang.String> lmxkz02VMType03Title = null;
        android.databinding.ObservableField<java.lang.String> lmxkz02VMType01Title = null;
        android.databinding.ObservableField<java.lang.String> lmxkz02VMType02Title = null;

        // 0x1f covers all five flags, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 is bits 0, 2 and 4. For example, if type03Title is set, only 0x1 is
            // raised: this block runs, while 0x16 and 0x1c do not match, so only mboundView3 is
            // rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (lmxkz02VM != null) {
                        // read lmxkz02VM.type03Title
                        lmxkz02VMType03Title = lmxkz02VM.type03Title;
                    }
                    // This always runs inside the block, using the current field or null, so the
                    // slot-0 listener moves to the new view model's field, or is removed when
                    // there is none.
                    updateRegistration(0, lmxkz02VMType03Title);


                // With no view model or no field, the text stays null and is passed to setText as
                // null.
                if (lmxkz02VMType03Title != null) {
                    // read lmxkz02VM.type03Title.get()
                    lmxkz02VMType03TitleGet = lmxkz02VMType03Title.get();
                }
            }
            // Mask 0x16 is bits 1, 2 and 4: a type01Title change, a view model change, or a full
            // invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (lmxkz02VM != null) {
                        // read lmxkz02VM.type01Title
                        lmxkz02VMType01Title = lmxkz02VM.type01Title;
                    }
                    updateRegistration(1, lmxkz02VMType01Title);


                if (lmxkz02VMType01Title != null) {
                    // read lmxkz02VM.type01Title.get()
                    lmxkz02VMType01TitleGet = lmxkz02VMType01Title.get();
                }
            }
            // Mask 0x1c is bits 2, 3 and 4: a view model change, a type02Title change, or a full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (lmxkz02VM != null) {
                        // read lmxkz02VM.type02Title
                        lmxkz02VMType02Title = lmxkz02VM.type02Title;
                    }
                    updateRegistration(3, lmxkz02VMType02Title);


                if (lmxkz02VMType02Title != null) {
                    // read lmxkz02VM.type02Title.get()
                    lmxkz02VMType02TitleGet = lmxkz02VMType02Title.get();
                }
            }
        }
        // The writes use the same masks as the reads above, so a view is only written when its
        // string was read in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            // mboundView1 shows type01Title, mboundView2 shows type02Title, and mboundView3 shows
            // type03Title, even though the registration slots follow a different order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lmxkz02VMType01TitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lmxkz02VMType02TitleGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lmxkz02VMType03TitleGet);
        }
    }

    @NonNull
    public static Lmxkz02FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmxkz02FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.dk.mjq.R while the view ids use com.raldador.module.R,
        // and both must name the same layout.
        return DataBindingUtil.<Lmxkz02FragmentBinding>inflate(inflater, com.dk.mjq.R.layout.lmxkz02_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Lmxkz02FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmxkz02FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then runs it through bind
        // so the tag check applies.
        return bind(inflater.inflate(com.dk.mjq.R.layout.lmxkz02_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static Lmxkz02FragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Lmxkz02FragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout with the "_0" suffix. Any other root, including an
        // untagged one, throws a RuntimeException that reports the tag found.
        if (!"layout/lmxkz02_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lmxkz02FragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lmxkz02VM.type03Title
        flag 1 (0x2L): lmxkz02VM.type01Title
        flag 2 (0x4L): lmxkz02VM
        flag 3 (0x8L): lmxkz02VM.type02Title
        flag 4 (0x10L): null
    flag mapping end*/
}
