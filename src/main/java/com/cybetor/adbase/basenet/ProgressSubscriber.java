/*
 * A BaseSubscriber that shows a loading dialog from onSubscribe and dismisses it one second after
 * onComplete or onError, swallowing any dialog failure.
 */
package com.cybetor.adbase.basenet;

import android.content.Context;
import android.os.Handler;

import com.cybetor.adbase.baseui.view.widgets.loadinganim.BaseuiLoadingDialog;

import io.reactivex.disposables.Disposable;

public class ProgressSubscriber<T> extends BaseSubscriber<T> {
    private BaseuiLoadingDialog loadingDialog;

    public ProgressSubscriber(Context context) {
        this(context,"");
    }
    public ProgressSubscriber(Context context,String msg){
        super(context);
        loadingDialog = new BaseuiLoadingDialog(context,msg);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dismissDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        try{
            loadingDialog.show();
        }catch (Exception e){

        }
    }

    private void dismissDialog(){
        // new Handler() binds to the calling thread's Looper, so onComplete and onError must run
        // on a thread that has one; HttpManager delivers them on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    loadingDialog.dismiss();
                }catch (Exception e){

                }

            }
        },1000);
    }
}
