/*
 * Packs list type, category and an optional template name into the fragment's arguments. When the
 * view is created it resolves the template, builds the list view model from all three values, and
 * only then lets the base class create the view. refreshByParam passes new filter values straight
 * on to that view model.
 */
package com.raldador.module.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.view.fragment.BindingBaseFragment;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.raldador.module.BR;
import com.raldador.module.R;
import com.raldador.module.viewmodel.LMCommonListViewModel;

/**
 * A pull-to-refresh product list of one type (all types when empty). The template follows the
 * UI_TYPE setting unless the caller names one.
 */
public class LMCommonListFragment extends BindingBaseFragment {
    private static final String LIST_TYPE_KEY = "listType";
    private static final String CATEGORY_KEY = "category";
    private static final String UI_TYPE_KEY = "uiType";

    /**
     * The two-argument form stores a null template, so the stored UI_TYPE setting decides the
     * template.
     */
    public static LMCommonListFragment newInstance(String listType, String category) {
        return newInstance(listType, category, null);
    }

    public static LMCommonListFragment newInstance(String listType, String category, String uiType) {
        LMCommonListFragment fragment = new LMCommonListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LIST_TYPE_KEY, listType);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(UI_TYPE_KEY, uiType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be present, which holds for any fragment made through newInstance. An
        // empty or null template falls back to the stored setting, and that setting falls back to
        // "ui01".
        String uiType = getArguments().getString(UI_TYPE_KEY);
        if (TextUtils.isEmpty(uiType)) {
            uiType = (String) SpDataManager.getInstance().get("UI_TYPE", "ui01");
        }
        // The view model is installed before the base onCreateView runs, so it is already in place
        // during that call.
        setContentViewModel(new LMCommonListViewModel(this, uiType,
                getArguments().getString(LIST_TYPE_KEY), getArguments().getString(CATEGORY_KEY)));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void refreshByParam(String type, String balance, String term) {
        ((LMCommonListViewModel) getViewModel()).refreshByParam(type, balance, term);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_commonlist_fragment;
    }

    @Override
    protected int getVarId() {
        return BR.lmCommonListVM;
    }
}
