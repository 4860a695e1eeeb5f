/*
 * Injects the route extras first, then installs a view model whose toolbar gets the title. On a
 * first creation it adds a list fragment built from key, title and uiType into the content
 * container.
 */
package com.raldador.module.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.raldador.module.BR;
import com.raldador.module.R;
import com.raldador.module.view.fragment.LMCommonListFragment;
import com.raldador.module.viewmodel.LMListByTypeViewModel;

/**
 * The products of one type (key) under a toolbar titled by title; uiType, when given, picks the
 * list template.
 */
@Route(path = "/raldador/listByType")
public class LMListByTypeActivity extends BaseActivity {
    /**
     * The three fields are filled by ARouter's inject call from the extras of the same names. Each
     * one stays null when the caller omits it.
     */
    @Autowired
    String title;
    @Autowired
    String key;
    @Autowired
    String uiType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the view model and the fragment are built, because both read
        // these fields.
        ARouter.getInstance().inject(this);
        LMListByTypeViewModel viewModel = new LMListByTypeViewModel(this);
        setContentViewModel(viewModel);
        viewModel.setToolbarTitle(title);
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.lm_listbytype_content, LMCommonListFragment.newInstance(key, title, uiType))
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_listbytype_activity;
    }

    @Override
    protected int getVarId() {
        // Names the binding variable that receives the view model installed in onCreate.
        return BR.lmListByTypeVM;
    }
}
