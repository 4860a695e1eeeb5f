/*
 * Drives the home fragment. It sets up the hot-product list and a pull-to-refresh spinner, then
 * posts one home-data request. The result feeds both the list adapter and a news strip built by
 * renderNews. The same loadHomeData runs on first bind and on every swipe. hotProducts carries the
 * latest hot list from the response handler to renderNews. clickXKZ routes to a by-type list
 * screen.
 */
package com.raldador.module.viewmodel.templet01;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.view.widgets.CircleImageView;
import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;
import com.bumptech.glide.Glide;
import com.raldador.module.R;
import com.raldador.module.adapter.LMProductListAdapter;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.bean.LMMainDataBean;
import com.raldador.module.databinding.LmhomeFragmentBinding;
import com.raldador.module.utils.LMMsgGenerator;
import com.raldador.module.utils.LMNetConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class LMHomeViewModel extends BaseFragmentViewModel<LmhomeFragmentBinding> {
    public ObservableField<String> test = new ObservableField<>();
    /**
     * Copy of the hot products from the latest successful home response. renderNews builds one
     * news row per entry, so this list must be refilled before renderNews runs.
     */
    private ArrayList<LMLoanProductBean> hotProducts = new ArrayList<>();
    private LMProductListAdapter productAdapter;

    public LMHomeViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();

        // Vertical divider between list rows, drawn with the lm_rc_divider10_shape drawable
        // instead of the platform default.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.lm_rc_divider10_shape));

        // The adapter is created once here and then gets a new list through onChanged on each
        // successful response.
        productAdapter = new LMProductListAdapter(getContext(), "首页热门");
        getBinding().lmhomeHotp.setAdapter(productAdapter);
        getBinding().lmhomeHotp.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().lmhomeHotp.addItemDecoration(dividerDecoration);

        // 下拉刷新
        getBinding().lmhomeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each swipe repeats the full home request, and its handler rebuilds both the
                // product list and the news strip.
                loadHomeData();
            }
        });
        // Show the spinner before the first load, because the swipe gesture is not what starts
        // this one. The home response, or its failure, turns it off.
        getBinding().lmhomeRefresh.setRefreshing(true);

        loadHomeData();
    }

    /**
     * Posts the home request with a fixed group and hot-type pair. On success, showData updates
     * the adapter, then hotProducts, then the news strip.
     */
    private void loadHomeData() {
        BaseSubscriber subscriber = new BaseSubscriber<LMMainDataBean>(getContext()) {
            @Override
            public void onNext(LMMainDataBean o) {
                // onNext only forwards to showData, which still passes the response up through
                // super.onNext first.
                showData(o);
            }

            public void showData(LMMainDataBean response) {
                super.onNext(response);
                getBinding().lmhomeRefresh.setRefreshing(false);
                // The adapter takes an ObservableArrayList, so the response's hot list is copied
                // into a new one. For example, 3 hot products give 3 list rows.
                ObservableArrayList list = new ObservableArrayList();
                list.addAll(response.getHotps());
                productAdapter.onChanged(list);

                // Cleared before refilling so a refresh replaces the previous entries rather than
                // adding to them. This has to happen before renderNews, which reads this field.
                hotProducts.clear();
                hotProducts.addAll(response.getHotps());

                renderNews();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().lmhomeRefresh.setRefreshing(false);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("group", "g_main");
        params.put("hotType", "t_hot");

        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMHomeMethod())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * Bound click handler that opens the by-type list screen with key t_main_004 and uiType ui01.
     * LMXKZViewModel requests products with the same type key.
     */
    public void clickXKZ(View view) {
        ARouter.getInstance().build("/raldador/listByType")
                .withString("title", "撸口子")
                .withString("key", "t_main_004")
                .withString("uiType", "ui01").navigation();
    }

    /**
     * Rebuilds the news strip from hotProducts. The container is emptied first so repeated
     * refreshes do not stack rows, then each product gets one inflated row.
     */
    private void renderNews() {
        getBinding().lmhomeNews.removeAllViews();
        for (final LMLoanProductBean product : hotProducts) {
            LayoutInflater inflater = getFragment().getActivity().getLayoutInflater();
            // If no inflater is available, that product is skipped and gets no row.
            if (inflater != null) {
                View item = inflater.inflate(R.layout.lmnews_item, null);

                TextView newsText = item.findViewById(R.id.lmnews_msg);
                // Each row gets its own generated message text. The product itself only supplies
                // the logo image, which Glide loads into the circle view.
                String nmsg = LMMsgGenerator.generateMsgSSB(getContext());
                newsText.setText(nmsg);

                CircleImageView pLogo = item.findViewById(R.id.lmnews_plogo);
                Glide.with(getFragment()).load(product.getImg()).into(pLogo);

                getBinding().lmhomeNews.addView(item);
            }
        }
    }
}
