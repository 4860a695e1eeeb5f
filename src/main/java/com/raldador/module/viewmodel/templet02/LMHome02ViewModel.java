/*
 * On binding creation it wires the banner's image loading and click handling, sets up a horizontal
 * recommend list and a vertical hot list, then fires two independent POST requests. The home
 * request fills the banner, the hot list and the news flipper, and it turns off the refresh
 * indicator. The list request fills only the recommend row. Pull to refresh reruns both requests,
 * and each response hands its adapter a fresh list.
 */
package com.raldador.module.viewmodel.templet02;

import android.databinding.ObservableArrayList;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;
import com.cybetor.adbase.baseweb.WebkitReq;
import com.raldador.module.adapter.LMProductList02Adapter;
import com.raldador.module.adapter.LMProductList03Adapter;
import com.raldador.module.bean.LMBannerBean;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.bean.LMMainDataBean;
import com.raldador.module.databinding.Lmhome02FragmentBinding;
import com.raldador.module.utils.LMMsgGenerator;
import com.raldador.module.utils.LMNetConfig;

import java.util.ArrayList;
import java.util.HashMap;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Template 02 home: banner, a flipper of news lines, the recommended products (type
 * t_recommend) and the hot products, all reloaded by pull to refresh.
 */
public class LMHome02ViewModel extends BaseFragmentViewModel<Lmhome02FragmentBinding> {
    /**
     * Both adapters are created once in onBindingCreate and reused by every refresh, which only
     * gives them new data.
     */
    private LMProductList02Adapter recommendAdapter;
    private LMProductList03Adapter hotAdapter;

    public LMHome02ViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().lmhome02Ctl.setTitle("贷款超市");
        getBinding().lmhome02Banner.setAdapter(new BGABanner.Adapter<ImageView, LMBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, LMBannerBean model, int position) {
                // Glide loads each banner's image URL into that page's ImageView.
                Glide.with(itemView.getContext()).load(model.getImg()).into(itemView);
            }
        });
        getBinding().lmhome02Banner.setDelegate(new BGABanner.Delegate<ImageView, LMBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, LMBannerBean model, int position) {
                // Tapping a banner opens its url in the in-app web page, titled with the banner's
                // title.
                new WebkitReq.Builder().context(getContext()).webTitle(model.getTitle()).webUrl(model.getUrl()).openWebPage();
            }
        });

        recommendAdapter = new LMProductList02Adapter(getContext(), "首页推荐");
        getBinding().lmhome02Tuijian.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().lmhome02Tuijian.setAdapter(recommendAdapter);
        hotAdapter = new LMProductList03Adapter(getContext(), "首页热门");
        getBinding().lmhome02Hotp.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling turned off, the hot list does not start nested scrolls of its own.
        getBinding().lmhome02Hotp.setNestedScrollingEnabled(false);
        getBinding().lmhome02Hotp.setAdapter(hotAdapter);

        getBinding().lmhome02Refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomeData();
                loadRecommend();
            }
        });
        // The indicator is switched on by hand for the first load, since no pull started it. Only
        // the home request switches it off again.
        getBinding().lmhome02Refresh.setRefreshing(true);
        loadHomeData();
        loadRecommend();
    }

    private void loadHomeData() {
        BaseSubscriber<LMMainDataBean> subscriber = new BaseSubscriber<LMMainDataBean>(getContext()) {
            @Override
            public void onNext(LMMainDataBean response) {
                super.onNext(response);
                // Only this response clears the indicator, so it can stop before the recommend row
                // has arrived.
                getBinding().lmhome02Refresh.setRefreshing(false);
                // Banner captions are the banner titles, in the same order as the banners.
                ArrayList<String> tips = new ArrayList<>();
                for (LMBannerBean banner : response.getBanner()) {
                    tips.add(banner.getTitle());
                }
                getBinding().lmhome02Banner.setData(response.getBanner(), tips);

                ObservableArrayList<LMLoanProductBean> hot = new ObservableArrayList<>();
                // Each response builds a new ObservableArrayList for the adapter instead of
                // passing the response list itself.
                hot.addAll(response.getHotps());
                hotAdapter.onChanged(hot);
                // The news flipper gets one line per hot product, so a response with no hot
                // products leaves it empty.
                renderNews(response.getHotps().size());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the indicator is cleared; the banner, lists and news keep their
                // earlier content.
                getBinding().lmhome02Refresh.setRefreshing(false);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // The home request carries the group g_main and the hot type t_hot in one POST to the home
        // method.
        params.put("group", "g_main");
        params.put("hotType", "t_hot");
        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMHomeMethod())
                .params(params)
                .executePost(subscriber);
    }

    private void loadRecommend() {
        BaseSubscriber<ArrayList<LMLoanProductBean>> subscriber = new BaseSubscriber<ArrayList<LMLoanProductBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<LMLoanProductBean> products) {
                super.onNext(products);
                ObservableArrayList<LMLoanProductBean> data = new ObservableArrayList<>();
                data.addAll(products);
                recommendAdapter.onChanged(data);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // The recommend row is a plain list request for the type t_recommend.
        params.put("type", "t_recommend");
        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMLoanListMethod())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * One flipping news line per hot product, as the template 01 home shows its rows.
     */
    private void renderNews(int count) {
        // The flipper is stopped and emptied first, so a refresh replaces the lines instead of
        // adding to them.
        getBinding().lmhome02News.stopFlipping();
        getBinding().lmhome02News.removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView line = new TextView(getContext());
            // Each line is an independent random message, so the lines change with every refresh.
            line.setText(LMMsgGenerator.generateMsgSSB(getContext()));
            line.setSingleLine(true);
            getBinding().lmhome02News.addView(line);
        }
        // A single line has nothing to flip to, so flipping starts only from two lines; with zero
        // lines the view stays empty and stopped.
        if (count > 1) {
            getBinding().lmhome02News.startFlipping();
        }
    }
}
