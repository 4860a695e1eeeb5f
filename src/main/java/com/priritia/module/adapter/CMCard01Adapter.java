/*
 * Binds each credit card entry into the cmcard01_item layout and makes the row open the card's URL
 * in the webkit screen, with the card name as the page tag and a toolbar color taken from Utility.
 * Each click also logs an analytics event whose id embeds the card name and whose value carries
 * the source string given at construction.
 */
package com.priritia.module.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.cybetor.adbase.baseutils.BaseAppUtils;
import com.priritia.module.R;
import com.priritia.module.bean.CMCardBean;
import com.priritia.module.databinding.Cmcard01ItemBinding;
import com.priritia.module.utils.Utility;
import com.google.gson.Gson;

public class CMCard01Adapter extends BaseBindingAdapter {

    Gson gson = new Gson();
    private Context context;
    private String source;

    public CMCard01Adapter(Context cxt, String source) {
        super(cxt);
        this.context = cxt;
        this.source = source;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.cmcard01_item;
    }

    @Override
    protected void onBindItem(ViewDataBinding viewDataBinding, Object obj) {
        // Items must be CMCardBean; any other type fails here with a ClassCastException.
        CMCardBean card = (CMCardBean) obj;
        Cmcard01ItemBinding binding = (Cmcard01ItemBinding) viewDataBinding;
        bindCardItem(binding, card);
    }

    protected void bindCardItem(Cmcard01ItemBinding binding, final CMCardBean card) {
        binding.setCard01itemVM(card);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/adbase/webkit")
                        .withString("tagKey", card.getCardName())
                        .withString("urlKey", card.getUrl())
                        .withString("toolbarColor", Utility.getToolBarColorByUI(context))
                        .navigation();
                // The card name is part of the event id, so each card is counted under its own
                // event, while the source only appears in the value.
                BaseAppUtils.doEvent(context,
                        "新版本信用卡点击统计_" + card.getCardName(), "来源:" + source);
            }
        });
    }
}
