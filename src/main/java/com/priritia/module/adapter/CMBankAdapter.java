/*
 * Renders each bank entry into the cmbank_item row layout, makes the whole row open the bank's
 * card list screen through ARouter, and records an analytics event carrying the bank name. The
 * base adapter asks getLayoutResId for the layout and hands each item to onBindItem, which casts
 * it and delegates to bindBankItem.
 */
package com.priritia.module.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.cybetor.adbase.baseutils.BaseAppUtils;
import com.priritia.module.R;
import com.priritia.module.bean.CMBanksBean;
import com.priritia.module.databinding.CmbankItemBinding;
import com.google.gson.Gson;

public class CMBankAdapter extends BaseBindingAdapter {

    Gson gson = new Gson();
    private Context context;
    private String source;

    public CMBankAdapter(Context cxt, String source) {
        super(cxt);
        this.source = source;
        this.context = cxt;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.cmbank_item;
    }

    @Override
    protected void onBindItem(ViewDataBinding viewDataBinding, Object obj) {
        // Items must be CMBanksBean; any other type fails here with a ClassCastException.
        CMBanksBean bank = (CMBanksBean) obj;
        CmbankItemBinding binding = (CmbankItemBinding) viewDataBinding;
        bindBankItem(binding, bank);
    }

    protected void bindBankItem(CmbankItemBinding binding, final CMBanksBean bank) {
        binding.setCmbankVM(bank);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bank id that arrives as "12.0" is passed on as "12"; replace removes every
                // ".0" in the string, not only a trailing one.
                ARouter.getInstance()
                        .build("/cardmarket/bankcardlist")
                        .withString("bankId", bank.getBankId().replace(".0", ""))
                        .withString("bankName", bank.getBankName())
                        .navigation();
                // Runs after navigation is requested, so the event is logged on each click
                // whatever the target screen does.
                BaseAppUtils.doEvent(context, "信用卡首页银行点击统计", bank.getBankName());
            }
        });
    }
}
