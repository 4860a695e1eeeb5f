/*
 * Executes HTTP requests described by PostReqData. For each call it builds a fresh OkHttpClient
 * and Retrofit with merged headers, timeouts, an optional cache and an optional network
 * interceptor, then runs a POST, GET or multipart upload through HttpService. The call runs on the
 * io scheduler, and the result is switched to the main thread, converted by the map function
 * chosen from RespType, and delivered to the BaseSubscriber. The base URL comes from the request's
 * own domain or from DomainMgr, and can be rewritten from https to http.
 */
package com.cybetor.adbase.basenet;

import android.text.TextUtils;

import com.cybetor.adbase.basenet.common.PostReqData;
import com.cybetor.adbase.basenet.exception.ExceptionHandle;
import com.cybetor.adbase.basenet.http.BodyJsonRxMap;
import com.cybetor.adbase.basenet.http.BodyRawRxMap;
import com.cybetor.adbase.basenet.http.HttpService;
import com.cybetor.adbase.basenet.interceptor.ReqInterceptor;
import com.cybetor.adbase.baseutils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager {
    private boolean httpsAuthDisabled = false;
    public static volatile HttpManager instance;
    /**
     * Shared headers added to every request; the field is static, but the private constructor
     * recreates it, so only calls on the singleton fill it.
     */
    private static volatile HashMap<String,String> commonHeaders;
    private HttpManager(){
        LogUtils.i("HttpManager","create a instance");
        commonHeaders = new HashMap<>();
        httpsAuthDisabled = false;
    }

    /**
     * Adds to the shared headers instead of replacing them; a repeated key takes the newer value,
     * and a null map makes putAll throw.
     */
    public void initHttpManager(HashMap<String,String> map){
        commonHeaders.putAll(map);
        LogUtils.i("HttpManager","initHttpManager params size"+map.size());
    }

    public static HttpManager getInstance(){
        if(instance == null){
            synchronized (HttpManager.class){
                if(instance == null){
                    instance=new HttpManager();
                }
            }
        }
        return instance;
    }
    /**
     *
     * 慎用！！！！  这将把https请求转成http
     *  这个默认是关闭的
     */
    public void disableHttpsAuth(boolean disable){
        // When true, buildUrl rewrites any URL starting with https to http before the request is
        // built.
        this.httpsAuthDisabled = disable;
    }

    public boolean isHttpsAuthDisable(){
        return this.httpsAuthDisabled;
    }

    public enum RespType{
        DataJson,
        DataXML,
        BodyJson,
        BodyRaw
    }
    public void doPostReq(PostReqData rd, BaseSubscriber subscriber, RespType type){
        execute(rd,subscriber,type,DoReqType.ForPostData);
    }

    public void doGetReq(PostReqData rd, BaseSubscriber subscriber, RespType type){
        execute(rd,subscriber,type,DoReqType.ForGetData);
    }

    public void doUploadFile(PostReqData rd,BaseSubscriber subscriber, RespType type){
        execute(rd,subscriber,type,DoReqType.Uploadfile);
    }
    public enum DoReqType{
        ForPostData,
        ForGetData,
        Uploadfile
    }

    private void execute(PostReqData rd, BaseSubscriber subscriber,RespType type,DoReqType reqType){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HashMap<String,String> headerMap = new HashMap<>();
        // Per-request headers are applied after the shared ones, so on a duplicate key the
        // request's value wins.
        headerMap.putAll(commonHeaders);
        headerMap.putAll(rd.getHeader());
        builder.addInterceptor(new ReqInterceptor(headerMap));
        if(rd.getNetInterceptor()!=null){
            builder.addNetworkInterceptor(rd.getNetInterceptor());
        }
        // One timeout value, in seconds, is used for connect, read and write alike.
        builder.connectTimeout(rd.getTimeout(), TimeUnit.SECONDS)
                .readTimeout(rd.getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(rd.getTimeout(), TimeUnit.SECONDS);
        if(rd.getCache()!= null) {
            builder.cache(rd.getCache());
        }

        // Retrofit's builder rejects a base URL whose path does not end in /, so domain plus path
        // must end that way.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(buildUrl(rd))
                .build();
        LogUtils.i(getClass(),"http manager 开始请求");
        HttpService service = retrofit.create(HttpService.class);

        Function rxMap = null;
        // DataJson and any unknown type use the subscriber's own DataJSonRxMap built from its type
        // argument; DataXML shares the raw-body mapper with BodyRaw.
        switch (type){
            case BodyJson:
                rxMap = new BodyJsonRxMap();
                break;
            case BodyRaw:
                rxMap = new BodyRawRxMap();
                break;
            case DataJson:
                 rxMap = subscriber.getRxMap();
                break;
            case DataXML:
                rxMap = new BodyRawRxMap();
                break;
            default:
                rxMap = subscriber.getRxMap();
                break;
        }
        // In each pipeline observeOn comes before map, so the response conversion itself runs on
        // the main thread, not on io.
        switch (reqType){
            case ForPostData:
                //post http请求
                service.postCommonData(rd.getMethod(),rd.getReqMap())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(rxMap)
                        .subscribe(subscriber);
                break;
            case ForGetData:
                //get http请求
                service.getCommonData(rd.getMethod(),rd.getReqMap())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(rxMap)
                        .subscribe(subscriber);
                break;
            case Uploadfile:
                //http 的上传请求
                MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                //增加基础参数
                for(String key : rd.getReqMap().keySet()){
                    // Each plain parameter becomes a text form part, and each file then follows
                    // under its key with its file name and a multipart/form-data body.
                    multiBuilder.addFormDataPart(key,rd.getReqMap().get(key));
                }
                //增加上传文件部分
                if( rd.getUploadFiles() != null ){
                    for(String key : rd.getUploadFiles().keySet()){
                        multiBuilder.addFormDataPart(key,rd.getUploadFiles().get(key).getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        rd.getUploadFiles().get(key)));
                    }
                }
                // 没有任何part时build()会抛异常，所以先按参数和文件判断是否为空
                if (rd.getReqMap().isEmpty() && (rd.getUploadFiles() == null || rd.getUploadFiles().isEmpty())) { // 数据为空
                    subscriber.onServerError(
                            ExceptionHandle.UPLOAD_EMPTY,
                            "上传数据为空");
                    return;
                }
                service.uploadFiles(rd.getMethod(),multiBuilder.build())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(rxMap)
                        .subscribe(subscriber);
                break;
            default:
                break;
        }
    }

    private String buildUrl(PostReqData rd){
        String url = "";
        if(!TextUtils.isEmpty(rd.getDomain())){
            url =  rd.getDomain()+ rd.getPath();
        }else {
            url = DomainMgr.getInstance().getHttpDomain() + rd.getPath();
        }
        if (httpsAuthDisabled && url.startsWith("https")) {
            url = "http" + url.substring(5);
        }
        return url;
    }
}
