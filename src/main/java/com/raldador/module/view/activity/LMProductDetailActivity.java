/*
 * Reads the route extras, turns the JSON extra into a product bean when one is present, and passes
 * id, product and source to the detail view model. That view model becomes the layout's binding
 * variable.
 */
package com.raldador.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.google.gson.Gson;
import com.raldador.module.BR;
import com.raldador.module.R;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.viewmodel.templet01.LMProductDetailViewModel;

/**
 * Product detail: bound at once from the product passed as JSON (info), or loaded by id.
 */
@Route(path = "/raldador/productDetail")
public class LMProductDetailActivity extends BaseActivity {
    @Autowired
    String id;
    @Autowired
    String info;
    @Autowired
    String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before info is read, so the JSON and the id are already in place when
        // they are used.
        ARouter.getInstance().inject(this);
        // An empty or missing info gives a null product, leaving the view model with only the id.
        // Gson throws here if info is not valid JSON for the bean.
        LMLoanProductBean product = TextUtils.isEmpty(info) ? null : new Gson().fromJson(info, LMLoanProductBean.class);
        setContentViewModel(new LMProductDetailViewModel(this, id, product, source));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_productdetail_activity;
    }

    @Override
    protected int getVarId() {
        return BR.lmProductDetailVM;
    }
}
