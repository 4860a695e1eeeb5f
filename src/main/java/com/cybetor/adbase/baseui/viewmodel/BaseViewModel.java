/*
 * Shared base for the view models: it holds a context and, once setBinding is called, the data
 * binding, then calls onBindingCreate so subclasses can work with the bound views. Observable
 * fields drive a load-status screen for network error, no data and retrying, with hint texts and
 * images that start from built-in strings and drawables. A pull-to-refresh stop flag and an item
 * type are kept alongside.
 */
package com.cybetor.adbase.baseui.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.cybetor.adbase.R;

public class BaseViewModel<B extends ViewDataBinding> extends BaseObservable {

    private Context context;
    private B binding;

    public enum LoadStatus{
        INIT,
        NETERR,
        NODATA,
        RETRYING
    };

    /**
     * Set to -1 by the constructor so getItemType has a value to unbox.
     */
    public ObservableField<Integer> itemType=new ObservableField<>();
    public ObservableField<Boolean> stopRefresh=new ObservableField<>();
    /**
     * Stays null until one of the delayed status setters or clickRetry sets it.
     */
    public ObservableField<LoadStatus> status=new ObservableField<>();

    public ObservableField<String> netErrStatusHint=new ObservableField<>();
    public ObservableField<String> nodataStatusHint=new ObservableField<>();
    public ObservableField<Drawable> netErrStatusRes=new ObservableField<>();
    public ObservableField<Drawable> nodataStatusRes=new ObservableField<>();



    public Context getContext() {
        return context;
    }

    public BaseViewModel(Context context) {
        this.context = context;
        itemType.set(-1);
        netErrStatusHint.set("网络不给力 点击刷新^_^");
        nodataStatusHint.set("空空如也^_^");
        // If loading throws, the rest of the block is skipped and the image fields not yet set
        // stay null; the hint texts are already in place.
        try {
            netErrStatusRes.set(context.getResources().getDrawable(R.drawable.baseui_load_neterr));
            nodataStatusRes.set(context.getResources().getDrawable(R.drawable.baseui_load_nodata));
        }catch (Exception e)
        {

        }
        // Starts with stopRefresh false, so the pull-to-refresh view is not told to stop.
        initP2RRefresh();
    }

    public void setBinding(B binding) {
        this.binding = binding;
        // The hook runs right after the binding is stored, so subclasses may call getBinding
        // inside onBindingCreate.
        onBindingCreate();
    }


    public B getBinding(){
        return binding;
    }

    /**
     * called after setBinding
     */
    public void onBindingCreate(){

    }

    public void stopP2RRefresh()
    {
        stopRefresh.set(true);
    }

    public void initP2RRefresh(){
        stopRefresh.set(false);
    }

    public void showToast(String info){
         try {
           Toast.makeText(getContext(),info,Toast.LENGTH_SHORT).show();
         }
         catch (Exception e){}
    }


    public void setStatusNetERR(){
        // 故意延迟1秒
       new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               status.set(LoadStatus.NETERR);
           }
       },1000);
    }

    public void setStatusNoData(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                status.set(LoadStatus.NODATA);
            }
        },1000);
    }

    public void setStatusNetERRHint(String hint){
        netErrStatusHint.set(hint);
    }

    public void setStatusNoDataHint(String hint){
        nodataStatusHint.set(hint);
    }



    public void setStatusNetERRRes(int draw){
        netErrStatusRes.set(context.getResources().getDrawable(draw));
    }

    public void setStatusNoDataRes(int draw){
        nodataStatusRes.set(context.getResources().getDrawable(draw));
    }

    public void clickNoData(View view){

    };

    public void clickNetErr(View view){

    };

    public void clickRetry(View view){
        try {
            // Runs the subclass hook for the current state, then marks the screen as retrying; for
            // example, from NETERR clickNetErr runs and status becomes RETRYING. From INIT or
            // RETRYING only RETRYING is set; a null status throws in the switch and the catch
            // leaves status as it was.
            switch (status.get())
            {
                case NODATA:
                    clickNoData(view);
                    break;
                case NETERR:
                    clickNetErr(view);
                    break;
            }
            status.set(LoadStatus.RETRYING);
        }catch (Exception e){

        }
    }

    public int getItemType(){
        // Unboxes the field, so it needs a non-null value.
        return itemType.get();
    }

    public void setItemType(int type){
        itemType.set(type);
    }
}
