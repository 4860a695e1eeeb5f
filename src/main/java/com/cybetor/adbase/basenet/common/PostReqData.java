/*
 * Holds everything that describes one network call: domain, path, method name, header and
 * parameter maps, optional OkHttp interceptors and cache, a timeout, files to upload and a cache
 * flag. It is a plain mutable holder. The constructor fills the five core fields, and the rest
 * keep their defaults (null, timeout 60, needCache false) until their setters run. The constructor
 * and setters keep the caller's map references, so later edits to those maps show through the
 * getters.
 */
package com.cybetor.adbase.basenet.common;

import java.io.File;
import java.util.HashMap;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * c: PostReqData
 * d: 网络请求体类
 */
public class PostReqData {
    private String domain;
    private String path;
    private String method;
    private HashMap<String, String> header;
    private HashMap<String, String> reqMap;
    private Interceptor cookieInterceptor;
    private Interceptor netInterceptor;
    /**
     * Defaults to 60; no range check is made, so zero or negative values are stored as given.
     */
    private int timeout = 60;
    private Cache cache;//缓存
    /**
     * Keyed by a string name; stays null unless setUploadFiles is called.
     */
    private HashMap<String, File> uploadFiles;//上传文件
    /**
     * Independent of the cache field: setting one does not set the other.
     */
    private boolean needCache=false;//默认不缓存

    public PostReqData(String domain, String path, String method, HashMap<String, String> header, HashMap<String, String> reqMap) {
        this.domain = domain;
        this.path = path;
        this.method = method;
        this.header = header;
        this.reqMap = reqMap;
    }


    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public HashMap<String, String> getReqMap() {
        return reqMap;
    }

    public void setReqMap(HashMap<String, String> reqMap) {
        this.reqMap = reqMap;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public Interceptor getCookieInterceptor() {
        return cookieInterceptor;
    }

    public void setCookieInterceptor(Interceptor cookieInterceptor) {
        this.cookieInterceptor = cookieInterceptor;
    }

    public Interceptor getNetInterceptor() {
        return netInterceptor;
    }

    public void setNetInterceptor(Interceptor netInterceptor) {
        this.netInterceptor = netInterceptor;
    }

    public Cache getCache() {
        return cache;
    }

    public void setCache(Cache cache) {
        this.cache = cache;
    }

    public HashMap<String,File> getUploadFiles() {
        return uploadFiles;
    }

    public void setUploadFiles(HashMap<String,File> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }
}
