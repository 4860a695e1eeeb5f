/*
 * Binds a load-more footer to a LoadMoreFooterModel: the model's loading state sets the visibility
 * of a progress bar and of a container view, and its hint field sets the text of a hint view.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and updates only the views
 * whose inputs changed. The hint is bound both ways: model changes set the text, and edits flow
 * back through the inverse listener once the text watcher is installed. The static inflate and
 * bind factories all end in the constructor.
 */
package com.cybetor.adbase.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetor.adbase.baseui.viewmodel.LoadMoreFooterModel;
import com.dk.mjq.R;

public class BaseuiLoadmoreFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView baseuiLoadmoreFooterHint;
    @NonNull
    public final ProgressBar baseuiLoadmoreFooterProgressbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // Writes the text typed into the hint view back into the model (two-way binding)
    private InverseBindingListener baseuiLoadmoreFooterHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hintText = TextViewBindingAdapter.getTextString(baseuiLoadmoreFooterHint);
            LoadMoreFooterModel loadMoreFooter = mLoadMoreFooterModel;

            // Either the model or its hint field may be null; in both cases the typed text is
            // dropped instead of stored.
            boolean loadMoreFooterNotNull = (loadMoreFooter) != (null);
            if (loadMoreFooterNotNull) {
                ObservableField<String> loadMoreFooterHint = (loadMoreFooter).hint;

                boolean loadMoreFooterHintNotNull = (loadMoreFooterHint) != (null);
                if (loadMoreFooterHintNotNull) {
                    (loadMoreFooterHint).set(hintText);
                }
            }
        }
    };
    /**
     * Bits of pending change: 0x1 loading-state field, 0x2 hint field, 0x4 model replaced or
     * changed as a whole, 0x8 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LoadMoreFooterModel mLoadMoreFooterModel;

    public BaseuiLoadmoreFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots: 0 is the loading-state field, 1 the hint field and
        // 2 the model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings fills 4 slots by index; the casts below expect the root at 0, the container
        // at 1, the progress bar at 2 and the hint at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.baseuiLoadmoreFooterHint = ((TextView) bindings[3]);
        this.baseuiLoadmoreFooterHint.setTag(null);
        this.baseuiLoadmoreFooterProgressbar = ((ProgressBar) bindings[2]);
        this.baseuiLoadmoreFooterProgressbar.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the model's state and the text watcher gets
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but that bit is in every mask executeBindings checks, so the whole
            // layout is refreshed.
            mDirtyFlags = 0x8L;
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
        // Only variable id 18 belongs to this layout; any other id leaves the state untouched and
        // returns false.
        if (18 == variableId) {
            setLoadMoreFooterModel((LoadMoreFooterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoadMoreFooterModel(@Nullable LoadMoreFooterModel LoadMoreFooterModel) {
        // Slot 2 moves the change listener from the old model to the new one, or drops it for
        // null, so later model notifications reach onFieldChange.
        updateRegistration(2, LoadMoreFooterModel);
        this.mLoadMoreFooterModel = LoadMoreFooterModel;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model refreshes the visibility and the
            // hint text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public LoadMoreFooterModel getLoadMoreFooterModel() {
        return mLoadMoreFooterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler marks only its own
        // bit, so a hint change does not recompute visibility.
        switch (localFieldId) {
            case 0:
                return onChangeLoadMoreFooterModelLoadingState((ObservableField<LoadMoreFooterModel.LoadingState>) object, fieldId);
            case 1:
                return onChangeLoadMoreFooterModelHint((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLoadMoreFooterModel((LoadMoreFooterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadMoreFooterModelLoadingState(ObservableField<LoadMoreFooterModel.LoadingState> LoadMoreFooterModelLoadingState, int fieldId) {
        // Only a change reported with field id 0 marks the bit; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadMoreFooterModelHint(ObservableField<String> LoadMoreFooterModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadMoreFooterModel(LoadMoreFooterModel LoadMoreFooterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int progressbarVisibility = 0;
        int hintLayoutVisibility = 0;
        ObservableField<LoadMoreFooterModel.LoadingState> loadMoreFooterLoadingState = null;
        LoadMoreFooterModel.LoadingState loadMoreFooterLoadingStateGet = null;
        boolean isLoading = false;
        boolean isInit = false;
        ObservableField<String> loadMoreFooterHint = null;
        String loadMoreFooterHintGet = null;

        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreFooterModel loadMoreFooter = mLoadMoreFooterModel;

        if ((dirtyFlags & 0xdL) != 0) {
            if (loadMoreFooter != null) {
                loadMoreFooterLoadingState = loadMoreFooter.loadingState;
            }
            // Registration is renewed on each pass so the listener follows the model's current
            // loadingState field; a null field clears slot 0.
            updateRegistration(0, loadMoreFooterLoadingState);

            if (loadMoreFooterLoadingState != null) {
                loadMoreFooterLoadingStateGet = loadMoreFooterLoadingState.get();
            }

            // A null model, field or state makes both flags false.
            isLoading = loadMoreFooterLoadingStateGet == LoadMoreFooterModel.LoadingState.LAODING;
            isInit = loadMoreFooterLoadingStateGet == LoadMoreFooterModel.LoadingState.INIT;
            if ((dirtyFlags & 0xdL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: INIT hides both the container and the progress bar; LAODING shows both; any
            // other state, or null, shows the container and hides the progress bar.
            hintLayoutVisibility = isInit ? View.GONE : View.VISIBLE;
            progressbarVisibility = isLoading ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xdL) != 0) {
                if (isInit) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xe is a hint change, a new model or a full invalidation; with a null model or hint
        // field the text stays null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (loadMoreFooter != null) {
                loadMoreFooterHint = loadMoreFooter.hint;
            }
            updateRegistration(1, loadMoreFooterHint);

            if (loadMoreFooterHint != null) {
                loadMoreFooterHintGet = loadMoreFooterHint.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter leaves the view alone when the text already matches, so a value the
            // inverse listener just wrote does not bounce back.
            TextViewBindingAdapter.setText(this.baseuiLoadmoreFooterHint, loadMoreFooterHintGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only when bit 0x8 is set, that is, after invalidateAll, not
            // on each hint change.
            TextViewBindingAdapter.setTextWatcher(this.baseuiLoadmoreFooterHint, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, baseuiLoadmoreFooterHintandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both visibilities are applied together because both come from the same loading
            // state.
            this.baseuiLoadmoreFooterProgressbar.setVisibility(progressbarVisibility);
            this.mboundView1.setVisibility(hintLayoutVisibility);
        }
    }

    @NonNull
    public static BaseuiLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuiLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BaseuiLoadmoreFooterBinding) DataBindingUtil.inflate(inflater, R.layout.baseui_loadmore_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseuiLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuiLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check on the root still
        // applies.
        return bind(inflater.inflate(R.layout.baseui_loadmore_footer, null, false), bindingComponent);
    }

    @NonNull
    public static BaseuiLoadmoreFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseuiLoadmoreFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, including null, throws before a
        // binding is built.
        if (!"layout/baseui_loadmore_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuiLoadmoreFooterBinding(bindingComponent, view);
    }
}
