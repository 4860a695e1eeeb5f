/*
 * Loads loan products from the server into a RecyclerView with swipe-to-refresh. onBindingCreate
 * picks the adapter for uiType, wires the refresh gesture and starts the first load;
 * refreshByParam lets the owning fragment reload with filters. Every load goes through
 * loadProducts, which posts type, balance and term and, on reply, stops the refresh indicator and
 * hands a copy of the results to the adapter created for the same uiType.
 */
package com.raldador.module.viewmodel;

import android.databinding.ObservableArrayList;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;
import com.raldador.module.R;
import com.raldador.module.adapter.LMProductList03Adapter;
import com.raldador.module.adapter.LMProductListAdapter;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.databinding.LmCommonlistFragmentBinding;
import com.raldador.module.utils.LMNetConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class LMCommonListViewModel extends BaseFragmentViewModel<LmCommonlistFragmentBinding> {
    /**
     * Used for ui01 and any unrecognized uiType; null when uiType is ui02.
     */
    private LMProductListAdapter productAdapter;
    /**
     * Only created for ui02.
     */
    private LMProductList03Adapter productAdapter03;
    private String uiType = "ui01";
    private String category;
    /**
     * Type filter sent on the first load and on every swipe refresh.
     */
    private String listType = "";

    public LMCommonListViewModel(Fragment fragment, String uiType, String listType, String category) {
        super(fragment);
        this.uiType = uiType;
        this.listType = listType;
        this.category = category;
    }

    public void refreshByParam(String type, String balance, String term) {
        // Shows the indicator by hand, since a programmatic load does not go through the swipe
        // gesture that would show it.
        getBinding().lmcommonListRefresh.setRefreshing(true);
        loadProducts(type, balance, term);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.lm_rc_divider10_shape));
        // ui01 and the default branch build the same list; ui02 only swaps the adapter class.
        switch (uiType) {
            case "ui01":
                productAdapter = new LMProductListAdapter(getContext(), category);
                getBinding().lmcommonPlist.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().lmcommonPlist.addItemDecoration(decoration);
                getBinding().lmcommonPlist.setAdapter(productAdapter);
                break;
            case "ui02":
                productAdapter03 = new LMProductList03Adapter(getContext(), category);
                getBinding().lmcommonPlist.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().lmcommonPlist.addItemDecoration(decoration);
                getBinding().lmcommonPlist.setAdapter(productAdapter03);
                break;
            default:
                productAdapter = new LMProductListAdapter(getContext(), category);
                getBinding().lmcommonPlist.setAdapter(productAdapter);
                getBinding().lmcommonPlist.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().lmcommonPlist.addItemDecoration(decoration);
                break;
        }

        getBinding().lmcommonListRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh resets to listType with no balance or term, so filters set
                // through refreshByParam are not kept.
                loadProducts(listType, "", "");
            }
        });

        // The indicator is turned on before the first request and off again by onNext or onError.
        getBinding().lmcommonListRefresh.setRefreshing(true);
        loadProducts(listType, "", "");
    }


    private void loadProducts(String type, String balance, String term) {
        BaseSubscriber subscriber = new BaseSubscriber<ArrayList<LMLoanProductBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<LMLoanProductBean> products) {
                showProducts(products);
            }

            public void showProducts(ArrayList<LMLoanProductBean> products) {
                super.onNext(products);
                getBinding().lmcommonListRefresh.setRefreshing(false);
                // The results are copied into an ObservableArrayList, the type the adapters'
                // onChanged receives here.
                ObservableArrayList<LMLoanProductBean> data = new ObservableArrayList<LMLoanProductBean>();
                data.addAll(products);
                // Must mirror the switch in onBindingCreate, because only the adapter created
                // there is non-null.
                switch (uiType) {
                    case "ui01":
                        productAdapter.onChanged(data);
                        break;
                    case "ui02":
                        productAdapter03.onChanged(data);
                        break;
                    default:
                        productAdapter.onChanged(data);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the indicator is cleared; the rows already shown stay in place.
                getBinding().lmcommonListRefresh.setRefreshing(false);
            }
        };

        // All three keys are put; HttpRequest.params drops the empty ones, so they are not sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("balance", balance);
        params.put("term", term);
        // Posts to the path and method given by LMNetConfig; the subscriber receives the product
        // list from the reply.
        new HttpRequest.Builder().path(LMNetConfig.getLMPath()).method(LMNetConfig.getLMLoanListMethod())
                .params(params).executePost(subscriber);
    }
}
