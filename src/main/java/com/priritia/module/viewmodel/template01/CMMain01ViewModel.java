/*
 * Builds a home screen whose toolbar color depends on a stored UI type, with a four-column grid of
 * banks and a vertical list of hot cards, both filled from one POST request. onBindingCreate must
 * run before any load, because it creates the two adapters that the response handler writes into.
 * The first load and every swipe-to-refresh go through loadHomeData. There, a new subscriber flags
 * banks that have a tag, badges the first three cards and passes fresh lists to the adapters. The
 * refresh spinner is stopped on both success and error.
 */
package com.priritia.module.viewmodel.template01;

import android.databinding.ObservableArrayList;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseui.viewmodel.BaseFragmentViewModel;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.priritia.module.R;
import com.priritia.module.adapter.CMBankAdapter;
import com.priritia.module.adapter.CMCard01Adapter;
import com.priritia.module.bean.CMBanksBean;
import com.priritia.module.bean.CMCardBean;
import com.priritia.module.bean.CMMainBean;
import com.priritia.module.databinding.CmmainFragmentBinding;
import com.priritia.module.utils.CMNetConfig;

import java.util.HashMap;

public class CMMain01ViewModel extends BaseFragmentViewModel<CmmainFragmentBinding> {


    public CMMain01ViewModel(Fragment fragment) {
        super(fragment);
    }

    /**
     * Created once in onBindingCreate and kept across refreshes; each load replaces their contents
     * through onChanged instead of making new adapters.
     */
    private CMBankAdapter bankAdapter;
    private CMCard01Adapter cardAdapter;


    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Falls back to "ui01" when nothing is stored. The switch has no default branch, so any
        // other value keeps the toolbar background from the layout.
        String uiType = (String) SpDataManager.getInstance().get("UI_TYPE", "ui01");
        getBinding().cmhome01Toolbar.setTitle("\u529e\u4fe1\u7528\u5361");
        switch (uiType) {
            case "ui01":
                getBinding().cmhome01Toolbar.setBackgroundColor(0xFF3A98FD);
                break;
            case "ui02":
                getBinding().cmhome01Toolbar.setBackgroundColor(0xFFF08651);
                break;
        }
        bankAdapter = new CMBankAdapter(getContext(), "\u9996\u9875");
        getBinding().cmhome01Bank.setAdapter(bankAdapter);
        // Four columns, so nine banks take three rows with a single bank in the last row.
        getBinding().cmhome01Bank.setLayoutManager(new GridLayoutManager(getContext(), 4));

        cardAdapter = new CMCard01Adapter(getContext(), "\u9996\u9875\u5217\u8868");
        getBinding().cmhome01Tuijian.setAdapter(cardAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        getBinding().cmhome01Tuijian.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().cmhome01Tuijian.addItemDecoration(dividerItemDecoration);
        // Turns off nested scrolling for the card list, so it does not take part in nested
        // scrolling with its containers.
        getBinding().cmhome01Tuijian.setNestedScrollingEnabled(false);
        getBinding().cmhome01Refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomeData();
            }
        });
        // Setting the spinner from code does not call the refresh listener, so the first load must
        // be started by hand on the next line.
        getBinding().cmhome01Refresh.setRefreshing(true);
        loadHomeData();
    }

    private void loadHomeData() {
        // A new subscriber is built on each load, so each request renders its own response into
        // the shared adapters.
        BaseSubscriber homeSubscriber = new BaseSubscriber<CMMainBean>(getContext()) {

            @Override
            public void onNext(CMMainBean root) {
                renderHomeData(root);
            }

            // Runs the base onNext first, then stops the spinner. It changes the response beans in
            // place before copying them into new observable lists.
            public void renderHomeData(CMMainBean root) {
                super.onNext(root);
                getBinding().cmhome01Refresh.setRefreshing(false);
                ObservableArrayList<CMBanksBean> banks = new ObservableArrayList<>();
                // hasTag is true only when bankTag is neither null nor empty. For example, a tag
                // of "" gives false.
                for (int i = 0; i < root.getBanks().size(); i++) {
                    if (TextUtils.isEmpty(root.getBanks().get(i).getBankTag())) {
                        root.getBanks().get(i).setHasTag(false);
                    } else {
                        root.getBanks().get(i).setHasTag(true);
                    }
                }
                banks.addAll(root.getBanks());
                bankAdapter.onChanged(banks);

                ObservableArrayList<CMCardBean> hotps = new ObservableArrayList<>();
                // the first three hot cards get a ranking badge
                for (int i = 0; i < Math.min(3, root.getHotps().size()); i++) {
                    // Math.min keeps this safe for short lists. With two hot cards, only index 0
                    // gets top1 and index 1 gets top2. Cards after index 2 keep their hot flag and
                    // tag image as received.
                    root.getHotps().get(i).setHot(true);
                    switch (i) {
                        case 0:
                            root.getHotps().get(i).setTagImg(R.drawable.cm_card_top1);
                            break;
                        case 1:
                            root.getHotps().get(i).setTagImg(R.drawable.cm_card_top2);
                            break;
                        case 2:
                            root.getHotps().get(i).setTagImg(R.drawable.cm_card_top3);
                            break;
                    }
                }

                hotps.addAll(root.getHotps());
                cardAdapter.onChanged(hotps);

            }

            @Override
            public void onError(Throwable e) {
                // Stops the spinner so a failed request does not leave it running; the lists keep
                // whatever they showed before.
                super.onError(e);
                getBinding().cmhome01Refresh.setRefreshing(false);
            }
        };

        // Sends an empty group and the hot type "t_hot"; the path and method come from
        // CMNetConfig.
        final HashMap<String, String> params = new HashMap<>();
        params.put("group", "");
        params.put("hotType", "t_hot");
        HttpRequest.Builder mBuilder = new HttpRequest.Builder()
                .path(CMNetConfig.getCMPath())
                .method(CMNetConfig.getCMHomeMethod())
                .params(params);
        // The result arrives in homeSubscriber, which renders both lists.
        mBuilder.executePost(homeSubscriber);

    }

}
