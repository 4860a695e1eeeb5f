/*
 * Loads the type list of group g_ai, then for each of the first three types sets a bound title and
 * starts a second request that fills that type's horizontal list. Pull to refresh repeats the
 * whole chain. The refresh indicator follows only the type request, so the product rows may still
 * be loading after it stops.
 */
package com.raldador.module.viewmodel.templet02;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;
import com.raldador.module.adapter.LMProductList02Adapter;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.bean.LMTypesBean;
import com.raldador.module.databinding.Lmxkz02FragmentBinding;
import com.raldador.module.utils.LMNetConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Template 02 new loans: the first three types of group g_ai, each with its title and a list of
 * its products.
 */
public class LMXKZ02ViewModel extends BaseFragmentViewModel<Lmxkz02FragmentBinding> {
    /**
     * These titles are public for the layout's section headers. A section whose type does not
     * arrive keeps its earlier title, which is null at first.
     */
    public ObservableField<String> type01Title = new ObservableField<>();
    public ObservableField<String> type02Title = new ObservableField<>();
    public ObservableField<String> type03Title = new ObservableField<>();

    public LMXKZ02ViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        getBinding().lmxkz02Toolbar.setTitle("新口子");
        getBinding().lmxkz02Refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTypes();
            }
        });
        // The indicator is shown by hand for the first load; the type response or its error turns
        // it off.
        getBinding().lmxkz02Refresh.setRefreshing(true);
        loadTypes();
    }

    private void loadTypes() {
        BaseSubscriber<ArrayList<LMTypesBean>> subscriber = new BaseSubscriber<ArrayList<LMTypesBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<LMTypesBean> types) {
                super.onNext(types);
                getBinding().lmxkz02Refresh.setRefreshing(false);
                // Titles and lists are paired by index, so the i-th type drives both the i-th
                // header and the i-th list.
                ObservableField[] titles = {type01Title, type02Title, type03Title};
                RecyclerView[] lists = {getBinding().lmxkz02Type01, getBinding().lmxkz02Type02, getBinding().lmxkz02Type03};
                // The loop stops at whichever is smaller, three or the response size. With two
                // types, the third section is left as it was.
                for (int i = 0; i < titles.length && i < types.size(); i++) {
                    titles[i].set(types.get(i).getTitle());
                    loadProducts(lists[i], types.get(i));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().lmxkz02Refresh.setRefreshing(false);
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

    private void loadProducts(RecyclerView list, LMTypesBean type) {
        // Each call builds a new adapter and layout manager, so a refresh replaces the list's
        // adapter rather than reusing it. The type title is passed as the adapter's label.
        final LMProductList02Adapter adapter = new LMProductList02Adapter(getContext(), type.getTitle());
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        BaseSubscriber<ArrayList<LMLoanProductBean>> subscriber = new BaseSubscriber<ArrayList<LMLoanProductBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<LMLoanProductBean> products) {
                super.onNext(products);
                ObservableArrayList<LMLoanProductBean> data = new ObservableArrayList<>();
                // A new ObservableArrayList is filled from the response and handed to this
                // section's adapter, which replaces that list's rows.
                data.addAll(products);
                adapter.onChanged(data);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // The type's key selects that type's products in the list request.
        params.put("type", type.getKey());
        new HttpRequest.Builder()
                .path(LMNetConfig.getLMPath())
                .method(LMNetConfig.getLMLoanListMethod())
                .params(params)
                .executePost(subscriber);
    }
}
