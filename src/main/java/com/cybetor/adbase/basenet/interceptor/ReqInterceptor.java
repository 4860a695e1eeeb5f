/*
 * OkHttp interceptor that copies each non-empty entry of a header map onto every outgoing request
 * before passing it on.
 */
package com.cybetor.adbase.basenet.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * c: ReqInterceptor
 * d: 给每个请求加上公共头和本次请求的头；值为空的头不发送
 */
public class ReqInterceptor implements Interceptor {
    /**
     * Held by reference, so entries changed after construction apply to later requests.
     */
    private HashMap<String, String> headers;

    public ReqInterceptor(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (!TextUtils.isEmpty(header.getValue())) {
                // header() replaces any value the request already had under that name; a skipped
                // empty entry leaves such a value in place.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
