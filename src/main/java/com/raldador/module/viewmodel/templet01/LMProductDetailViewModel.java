/*
 * Shows one loan product's details through observable fields bound to the layout. The product is
 * either passed into the constructor or, when that is null, fetched by id. Both paths run
 * bindProduct and then trackPageView once a product is available. onClickApply opens the product's
 * link in a web screen and logs a click event with the same source label.
 */
package com.raldador.module.viewmodel.templet01;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.basenet.ProgressSubscriber;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.cybetor.adbase.baseutils.BaseAppUtils;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.utils.LMNetConfig;
import com.raldador.module.utils.Utility;

import java.text.DecimalFormat;
import java.util.HashMap;

public class LMProductDetailViewModel extends BaseActivityViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> maxBalance = new ObservableField<>();
    public ObservableField<String> rateDesc = new ObservableField<>();
    public ObservableField<String> rate = new ObservableField<>();
    public ObservableField<String> termDesc = new ObservableField<>();
    public ObservableField<String> term = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>();
    public ObservableField<String> productDesc = new ObservableField<>();
    public ObservableField<String> productCondition = new ObservableField<>();
    public ObservableField<String> productProcess = new ObservableField<>();
    /**
     * Null until supplied by the constructor or set by the detail response. onClickApply checks it
     * before doing anything.
     */
    private LMLoanProductBean product;
    private String productId;
    /**
     * Label of the screen that opened this one, used in both analytics events. trackPageView
     * replaces an empty value, so the later click event carries the same replacement.
     */
    private String source;

    public LMProductDetailViewModel(BaseActivity activity, String productId, LMLoanProductBean info, String source) {
        super(activity);
        this.productId = productId;
        this.product = info;
        this.source = source;
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();

        if (product != null) {
            bindProduct();
            title.set(product.getName());
            trackPageView();
        } else {
            // Blank title until the fetched product arrives and bindProduct sets its name.
            title.set("");
            loadProductDetail();
        }
    }

    private void trackPageView() {
        // Writes the fallback back into the field rather than a local, so onClickApply's event
        // uses it too.
        if (TextUtils.isEmpty(source)) {
            source = "未知";
        }
        BaseAppUtils.doEvent(getContext(), "新版本产品详情页面统计_" + product.getName(), "来源:" + source);
    }

    private void bindProduct() {
        // Groups digits by thousands, so a max balance of 50000 is shown as 50,000.
        DecimalFormat df = new DecimalFormat(",###,###");
        maxBalance.set(df.format(Integer.valueOf(product.getMaxBalance())));
        rateDesc.set(product.getRateDesc());
        rate.set(product.getRate());
        termDesc.set(product.getTermDesc());
        term.set(product.getTerm());
        logoUrl.set(product.getImg());
        productDesc.set(product.getProductDesc());
        productCondition.set(product.getProductCondition());
        productProcess.set(product.getProductProcess());
        title.set(product.getName());
    }

    private void loadProductDetail() {
        ProgressSubscriber subscriber = new ProgressSubscriber<LMLoanProductBean>(getContext()) {
            @Override
            public void onNext(LMLoanProductBean o) {
                showProduct(o);
            }

            public void showProduct(LMLoanProductBean response) {
                super.onNext(response);
                // Stored before bindProduct and trackPageView because both read the field, not the
                // response argument.
                product = response;
                bindProduct();
                trackPageView();
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // The product id from the constructor is the only request parameter.
        params.put("pid", productId);

        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMLoanDetailMethod())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * Does nothing until the product has been passed in or loaded.
     */
    public void onClickApply(View view) {
        if (product == null) {
            return;
        }
        ARouter.getInstance().build("/adbase/webkit")
                .withString("tagKey", product.getName())
                .withString("urlKey", product.getUrl())
                .withString("toolbarColor", Utility.getToolBarColorByUI(getContext()))
                .navigation();
        // Logged after navigation starts. The event name carries the product name and the value
        // carries the source.
        BaseAppUtils.doEvent(getContext(), "新版本产品详情页面点击立即申请统计_" + product.getName(), "来源:" + source);
    }
}
