/*
 * Shows one bank's cards in a vertical list. On binding it sets up the RecyclerView and pull to
 * refresh, shows the spinner and posts bankCards.go with the bank id. The first load and every
 * refresh both go through loadCards. Its subscriber stops the spinner on success or error and, on
 * success, passes the returned cards to the adapter.
 */
package com.priritia.module.viewmodel;

import android.databinding.ObservableArrayList;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.priritia.module.adapter.CMCard01Adapter;
import com.priritia.module.bean.CMCardBean;
import com.priritia.module.databinding.CmcardlistFragmentBinding;
import com.priritia.module.utils.CMNetConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The cards of one bank, reloaded by pull to refresh.
 */
public class CMCardListViewModel extends BaseActivityViewModel<CmcardlistFragmentBinding> {
    private String bankId;
    private String bankName;
    /**
     * Created in onBindingCreate, and the loadCards callbacks use it, so no load may start before
     * binding.
     */
    private CMCard01Adapter cardAdapter;

    public CMCardListViewModel(BaseActivity activity, String bankId, String bankName) {
        super(activity);
        this.bankId = bankId;
        this.bankName = bankName;
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        cardAdapter = new CMCard01Adapter(getContext(), bankName);
        getBinding().cmcardlistList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().cmcardlistList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        getBinding().cmcardlistList.setAdapter(cardAdapter);
        getBinding().cmcardlistRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCards();
            }
        });
        // Shows the spinner for the first load by hand, because calling loadCards directly does
        // not fire onRefresh.
        getBinding().cmcardlistRefresh.setRefreshing(true);
        loadCards();
    }

    private void loadCards() {
        BaseSubscriber<ArrayList<CMCardBean>> subscriber = new BaseSubscriber<ArrayList<CMCardBean>>(getContext()) {
            @Override
            public void onNext(ArrayList<CMCardBean> cards) {
                super.onNext(cards);
                getBinding().cmcardlistRefresh.setRefreshing(false);
                // Each response is copied into a new observable list and passed to the adapter's
                // onChanged.
                ObservableArrayList<CMCardBean> data = new ObservableArrayList<>();
                data.addAll(cards);
                cardAdapter.onChanged(data);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the existing rows are left alone, and only the spinner is stopped.
                super.onError(e);
                getBinding().cmcardlistRefresh.setRefreshing(false);
            }
        };
        // bankId is the only parameter. It is posted to path "/cardmarket/" with method
        // "bankCards.go" from CMNetConfig.
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", bankId);
        new HttpRequest.Builder()
                .path(CMNetConfig.getCMPath())
                .method(CMNetConfig.getCMBankCardsMethod())
                .params(params)
                .executePost(subscriber);
    }
}
