/*
 * Maps any throwable from a request to a ResponeThrowable that carries a code and a message and
 * keeps the original as its cause. The checks run in order and the first match wins.
 * ServerException comes first, so a server code passes through unchanged, and anything unmatched
 * becomes UNKNOWN.
 */
package com.cybetor.adbase.basenet.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * c: ExceptionHandle
 * d: 把请求过程中的异常统一转成错误码和提示；服务端的错误码原样保留
 */
public class ExceptionHandle {
    /**
     * 本地错误码：BaseSubscriber 对除 UNKNOWN 以外的本地错误码不回调 onServerError
     */
    public static final int UPLOAD_EMPTY = 180097024;
    public static final int HTTP_ERROR = 180097025;
    public static final int PARSE_ERROR = 180097026;
    public static final int NETWORK_ERROR = 180097027;
    public static final int UNKNOWN = 180097028;
    public static final int SSL_ERROR = 180097029;
    public static final int TIMEOUT_ERROR = 180097030;
    public static final int NO_NETWORK = 180097031;

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ServerException) {
            return new ResponeThrowable(e, ((ServerException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            // The HTTP status goes into the message, e.g. a 404 reply gives 网络错误(404), while the
            // code stays HTTP_ERROR.
            return new ResponeThrowable(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof NumberFormatException) {
            return new ResponeThrowable(e, PARSE_ERROR, "数据解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "连接服务器失败");
        } else if (e instanceof SSLException) {
            return new ResponeThrowable(e, SSL_ERROR, "证书验证失败");
        }
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }
}
