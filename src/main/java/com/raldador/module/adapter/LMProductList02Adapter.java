/*
 * Lists loan products in a RecyclerView using the lmloan02_item layout. For each item, the base
 * adapter calls onBindItem, which casts the pair and passes it to bindProductItem. That method
 * sets the binding variable and adds a click handler that opens "/raldador/productDetail". The
 * handler passes the product id, the whole product as JSON, and the source string given at
 * construction.
 */
package com.raldador.module.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.google.gson.Gson;
import com.raldador.module.R;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.databinding.Lmloan02ItemBinding;

public class LMProductList02Adapter extends BaseBindingAdapter {
    /**
     * One Gson instance is shared by every row's click handler and reused for each serialization.
     */
    Gson gson = new Gson();
    private String source;


    public LMProductList02Adapter(Context context, String source) {
        super(context);
        this.source = source;
    }


    @Override
    protected int getLayoutResId(int viewType) {
        // Returns the same layout for every viewType, so this adapter has only one kind of row.
        return R.layout.lmloan02_item;
    }


    protected void bindProductItem(final Lmloan02ItemBinding binding, final LMLoanProductBean product) {
        binding.setLmloan02ItemVM(product);
        // A recycled row gets a new listener on each bind, replacing the old one, so a click
        // always refers to the product bound last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/raldador/productDetail")
                        .withString("id", product.getId())
                        .withString("info", gson.toJson(product))
                        .withString("source", source)
                        .navigation();
            }
        });
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, Object item) {
        // The binding must come from lmloan02_item and the item must be an LMLoanProductBean;
        // anything else throws ClassCastException here.
        bindProductItem((Lmloan02ItemBinding) binding, (LMLoanProductBean) item);
    }
}
