/*
 * Runs the new-products fragment: a list of loan products of type t_main_004 plus a strip of
 * category icons. Two independent requests fill them, and both are sent on first bind and again on
 * each swipe refresh. Tapping a product opens the detail route with the product serialized as
 * JSON. Tapping an icon opens the by-type list for that category's key.
 */
package com.raldador.module.viewmodel.templet01;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.raldador.module.R;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.bean.LMTypesBean;
import com.raldador.module.databinding.LmxkzFragmentBinding;
import com.raldador.module.databinding.LmxkzItemBinding;
import com.raldador.module.utils.LMNetConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class LMXKZViewModel extends BaseFragmentViewModel<LmxkzFragmentBinding> {
    /**
     * Adapter for the product list. It renders every item with lmxkz_item and expects
     * LMLoanProductBean items.
     */
    private BaseBindingAdapter productAdapter;

    public LMXKZViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.lm_rc_divider10_shape));

        getBinding().lmxkzToolbar.setTitle("新口子");
        productAdapter = new BaseBindingAdapter(getContext()) {
            @Override
            protected void onBindItem(ViewDataBinding binding, Object o) {
                // These casts hold only while the list contains LMLoanProductBean items. The
                // binding type matches because getLayoutResId returns lmxkz_item for any view
                // type.
                bindProductItem(((LmxkzItemBinding) binding), ((LMLoanProductBean) o));
            }

            @Override
            protected int getLayoutResId(int viewType) {
                return R.layout.lmxkz_item;
            }

            protected void bindProductItem(LmxkzItemBinding binding, final LMLoanProductBean product) {
                binding.setLmxkzItemVM(product);
                // The listener captures this row's product, so a reused row gets a fresh listener
                // on each bind and opens the right product.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the id, the whole product as Gson JSON and a fixed source label to
                        // the detail route.
                        ARouter.getInstance().build("/raldador/productDetail")
                                .withString("id", product.getId())
                                .withString("info", new Gson().toJson(product))
                                .withString("source", "新口子")
                                .navigation();
                    }
                });
            }
        };
        getBinding().lmxkzHotp.setAdapter(productAdapter);
        getBinding().lmxkzHotp.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().lmxkzHotp.addItemDecoration(dividerDecoration);

        // 下拉刷新
        getBinding().lmxkzRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both sections are refetched on refresh, but the type request's outcome has no
                // effect on the spinner.
                loadProducts();
                loadTypes();
            }
        });
        // Show the spinner for the first load. It is cleared when loadProducts answers.
        getBinding().lmxkzRefresh.setRefreshing(true);

        loadProducts();
        loadTypes();
    }

    /**
     * Posts the list request for type t_main_004, the key the home screen's clickXKZ also routes
     * with. Both success and error end the spinner.
     */
    private void loadProducts() {
        BaseSubscriber subscriber = new BaseSubscriber<ArrayList<LMLoanProductBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<LMLoanProductBean> o) {
                showProducts(o);
            }

            public void showProducts(ArrayList<LMLoanProductBean> response) {
                super.onNext(response);
                getBinding().lmxkzRefresh.setRefreshing(false);
                // Copied into a fresh ObservableArrayList, so the adapter is handed a new list
                // rather than the response list.
                ObservableArrayList list = new ObservableArrayList();
                list.addAll(response);
                productAdapter.onChanged(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().lmxkzRefresh.setRefreshing(false);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "t_main_004");

        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMLoanListMethod())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * Posts the category request for group g_ai and rebuilds the icon strip from the answer. There
     * is no onError here, so nothing in this class touches the strip or the spinner on failure.
     */
    private void loadTypes() {
        BaseSubscriber subscriber = new BaseSubscriber<ArrayList<LMTypesBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<LMTypesBean> o) {
                showTypes(o);
            }

            public void showTypes(ArrayList<LMTypesBean> response) {
                super.onNext(response);
                // Emptied first so each response replaces the icons instead of appending. For
                // example, 4 types give exactly 4 icons.
                getBinding().lmxkzTypes.removeAllViews();
                for (final LMTypesBean type : response) {
                    // The cast needs lm_type_item's root view to be an ImageView. The view is
                    // inflated without a parent and attached by addView below.
                    ImageView typeView = (ImageView) getFragment().getActivity().getLayoutInflater().inflate(R.layout.lm_type_item, null);
                    Glide.with(getFragment()).load(type.getImg()).into(typeView);
                    getBinding().lmxkzTypes.addView(typeView);
                    typeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unlike the home screen's clickXKZ, no uiType extra is sent, only the
                            // category's title and key.
                            ARouter.getInstance().build("/raldador/listByType")
                                    .withString("title", type.getTitle())
                                    .withString("key", type.getKey())
                                    .navigation();
                        }
                    });
                }
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("group", "g_ai");

        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMLoanTypesMethod())
                .params(params)
                .executePost(subscriber);
    }
}
