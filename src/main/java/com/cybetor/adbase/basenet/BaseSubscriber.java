/*
 * Base RxJava observer for the HTTP calls. At construction it reads the concrete type argument T
 * from the subclass's generic superclass and builds a DataJSonRxMap for it, which HttpManager uses
 * to map DataJson responses. Errors are normalized through ExceptionHandle, passed to
 * onServerError unless the code is a transport or local failure, and then toasted. Null items go
 * to onNoData, and onNoData, onServerError and onNotLogin are hooks that subclasses override.
 */
package com.cybetor.adbase.basenet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import com.cybetor.adbase.basenet.exception.ExceptionHandle;
import com.cybetor.adbase.basenet.exception.ResponeThrowable;
import com.cybetor.adbase.basenet.http.DataJSonRxMap;
import com.cybetor.adbase.baseutils.LogUtils;
import com.google.gson.internal.$Gson$Types;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseSubscriber<T> implements Observer<T> {
    private  Context context;
    private DataJSonRxMap<T> rxMap;
    /**
     * Resolves T from the generic superclass and climbs one more level when the direct superclass
     * is raw. For example, new BaseSubscriber<User>(ctx){} yields User at once, while an anonymous
     * subclass of a plain MySub extends ProgressSubscriber<User> yields User on the second level.
     * If neither level is parameterized, the cast or the superclass lookup throws, so the
     * subscriber must be created through such a subclass.
     */
    private Type getEntityType(Class<?> clast){
        Type genType = clast.getGenericSuperclass();
        if (genType instanceof Class){
            genType = clast.getSuperclass().getGenericSuperclass();
        }
        return $Gson$Types.canonicalize(((ParameterizedType) genType)
                .getActualTypeArguments()[0]);
    }
    public BaseSubscriber(Context context){
        this.context = context;
        this.rxMap = new DataJSonRxMap<>(getEntityType(getClass()));
    }

    public DataJSonRxMap<T> getRxMap() {
        return rxMap;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // A null item is sent to onNoData, and a non-null item is only logged here.
        if(t == null){
            onNoData();
        }else{
            LogUtils.i("BaseSubscriber","onNext");
        }
    }

    @Override
    public void onError(Throwable e) {
        ResponeThrowable rt = ExceptionHandle.handleException(e);
        // Codes in this list are transport or local failures and skip onServerError, while any
        // other code counts as a server reply; in both cases the message is still toasted below.
        switch (rt.getCode()){
            //以下错误码不回调onServerError
            case ExceptionHandle.UPLOAD_EMPTY:
            case ExceptionHandle.HTTP_ERROR:
            case ExceptionHandle.PARSE_ERROR:
            case ExceptionHandle.NETWORK_ERROR:
            case ExceptionHandle.SSL_ERROR:
            case ExceptionHandle.TIMEOUT_ERROR:
            case ExceptionHandle.NO_NETWORK:
                break;
                default:
                    onServerError(rt.getCode(),rt.getMessage());
                    break;
        }
        showToast(rt.getMessage());
    }
    @Override
    public void onComplete() {

    }
    public void onNoData(){
        //默认处理；  统一处理逻辑
    }
    public void onServerError(int errCode,String errMsg){
        // Codes 9001 through 9009 count as not logged in: 9005 calls onNotLogin(9005), while 9000
        // and 9010 fall through and do nothing.
        if(errCode>9000 && errCode<=9009){
            onNotLogin(errCode);
            return;
        }

    }
    public void onNotLogin(int errCode){

    }
    private void showToast(String msg){
        try{
            Activity activity = getActivity();
            // The toast is skipped only when the context unwraps to a finishing Activity, and any
            // exception from Toast is swallowed.
            if(activity != null && activity.isFinishing()){
                return;
            }
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }catch (Exception e){

        }
    }

    public Context getContext() {
        return context;
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found; an application context or
        // other non-Activity context yields null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }
}
