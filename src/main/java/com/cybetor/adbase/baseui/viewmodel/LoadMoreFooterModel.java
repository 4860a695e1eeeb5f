/*
 * View model for a load-more list footer: it starts in INIT with a tap-to-load hint and holds the
 * LoadingHint and NomoreHint texts for callers to put into hint as loading proceeds.
 */
package com.cybetor.adbase.baseui.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

public class LoadMoreFooterModel extends BaseViewModel {

    public LoadMoreFooterModel(Context context) {
        super(context);
        loadingState.set(LoadingState.INIT);
        hint.set("点击加载更多");
    }

    public enum LoadingState{
        INIT,
        READY,
        LAODING,
        NOMORE
    }

    public ObservableField<LoadingState> loadingState=new ObservableField<>();
    public ObservableField<String> hint=new ObservableField<>();

    public String LoadingHint="正在加载...";
    public String NomoreHint="看完啦^_^";
}
