/*
 * Fluent front end for HttpManager. The Builder collects domain, path, method, extra headers,
 * parameters, timeout and upload files, and each execute method picks a request kind and a
 * RespType. Before sending, it checks connectivity through the subscriber's context; when offline
 * it calls onError with NO_NETWORK and sends nothing. Otherwise it packs the fields into a
 * PostReqData and hands it to the HttpManager singleton.
 */
package com.cybetor.adbase.basenet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.cybetor.adbase.basenet.common.PostReqData;
import com.cybetor.adbase.basenet.exception.ExceptionHandle;
import com.cybetor.adbase.basenet.exception.ServerException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    public static class Builder{
        /**
         * 0 means unset: PostReqData keeps its own timeout unless a positive value is given.
         */
        private int timeOut = 0;
        private String domain;
        private String path;
        private String method;
        private HashMap<String,String> headers;
        private HashMap<String,String> params = new HashMap<>();
        private HashMap<String, File> files;

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder headers(HashMap<String,String> headers){
            this.headers = headers;
            return this;
        }

        public Builder timeOut(int timeout){
            this.timeOut = timeout;
            return this;
        }

        /**
         * Merges into the existing map, then drops every entry whose value is null or empty,
         * across all calls so far. For example, params({a=1, b=}) keeps only a, and a later call
         * that maps b to an empty string removes an earlier b.
         */
        public Builder params(Map<String,String> params){
            if(params != null) {
                this.params.putAll(params);
            }
            // Keys are gathered first and removed afterwards, because removing while iterating
            // keySet would throw ConcurrentModificationException.
            ArrayList<String> keys = new ArrayList<>();
            for(String key : this.params.keySet()){
                String value = this.params.get(key);
                if(TextUtils.isEmpty(value)) {
                    keys.add(key);
                }
            }
            for(String key : keys){
                this.params.remove(key);
            }
            return this;
        }

        /**
         * A second file under the same key replaces the first one; files stays null until this is
         * called.
         */
        public Builder addFiles(String serverParamKey,File file){
            if(this.files == null){
                this.files = new HashMap<>();
            }
            this.files.put(serverParamKey,file);
            return this;
        }

        public void executePost(BaseSubscriber subscriber){
            executePostRequest(subscriber, HttpManager.RespType.DataJson);
        }
        public void executePostBodyRaw(BaseSubscriber subscriber){
            executePostRequest(subscriber, HttpManager.RespType.BodyRaw);
        }
        public void executePostBodyJson(BaseSubscriber subscriber){
            executePostRequest(subscriber, HttpManager.RespType.BodyJson);
        }

        public void executeGet(BaseSubscriber subscriber){
            executeGetRequest(subscriber,HttpManager.RespType.DataJson);
        }
        public void executeGetBodyRaw(BaseSubscriber subscriber){
            executeGetRequest(subscriber,HttpManager.RespType.BodyRaw);
        }
        public void executeGetBodyJson(BaseSubscriber subscriber){
            executeGetRequest(subscriber,HttpManager.RespType.BodyJson);
        }

        public void executeUploadFiles(BaseSubscriber subscriber){
            executeUploadRequest(subscriber,HttpManager.RespType.DataJson);
        }
        public void executeUploadFilesRaw(BaseSubscriber subscriber){
            executeUploadRequest(subscriber,HttpManager.RespType.BodyRaw);
        }
        public void executeUploadFilesBodyJson(BaseSubscriber subscriber){
            executeUploadRequest(subscriber,HttpManager.RespType.BodyJson);
        }

        private void executePostRequest(BaseSubscriber subscriber, HttpManager.RespType respType){
            // On this path onSubscribe is never called and no PostReqData is built.
            if(!isNetworkAvailable(subscriber)){
                subscriber.onError(new ServerException(ExceptionHandle.NO_NETWORK,"网络未连接"));
                return;
            }
            PostReqData data = new PostReqData(domain,path,method,buildHeaders(subscriber.getContext()),params);
            if(timeOut>0){
                data.setTimeout(timeOut);
            }
            HttpManager.getInstance().doPostReq(data, subscriber, respType);
        }
        private void executeGetRequest(BaseSubscriber subscriber, HttpManager.RespType respType){
            if(!isNetworkAvailable(subscriber)){
                subscriber.onError(new ServerException(ExceptionHandle.NO_NETWORK,"网络未连接"));
                return;
            }
            PostReqData data = new PostReqData(domain,path,method,buildHeaders(subscriber.getContext()),params);
            if(timeOut>0){
                data.setTimeout(timeOut);
            }
            HttpManager.getInstance().doGetReq(data, subscriber, respType);
        }

        private void executeUploadRequest(BaseSubscriber subscriber, HttpManager.RespType respType){
            if(!isNetworkAvailable(subscriber)){
                subscriber.onError(new ServerException(ExceptionHandle.NO_NETWORK,"网络未连接"));
                return;
            }
            PostReqData data = new PostReqData(domain,path,method,buildHeaders(subscriber.getContext()),params);
            if(timeOut>0){
                data.setTimeout(timeOut);
            }
            // files may be null, in which case HttpManager sends params only and reports an empty
            // upload when params are empty too.
            data.setUploadFiles(files);
            HttpManager.getInstance().doUploadFile(data, subscriber, respType);
        }

        /**
         * Returns a new map, so later changes to the caller's header map do not reach this
         * request.
         */
        private HashMap<String,String> buildHeaders(Context context){
            HashMap<String,String> customHeader = new HashMap<>();
            if (headers != null && !headers.isEmpty() ) {
                customHeader.putAll(headers);
            }
            // 只增加用户输入的额外的头信息情况，公共部分在httpmanger里面加
            return customHeader;
        }
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or any exception; otherwise
     * it returns true only when the active network reports that it is available.
     */
    private static boolean isNetworkAvailable(BaseSubscriber subscriber) {
        if (subscriber.getContext() == null) {
            return false;
        }
        try{
            ConnectivityManager mgr = (ConnectivityManager) subscriber.getContext().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (mgr != null) {
                NetworkInfo netInfo = mgr.getActiveNetworkInfo();
                return (netInfo != null && netInfo.isAvailable());
            }
        }catch (Exception e){

        }


        return false;
    }
}
