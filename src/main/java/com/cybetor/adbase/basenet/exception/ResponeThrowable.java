/*
 * Checked exception that pairs a numeric error code with a message; the underlying throwable stays
 * as the cause.
 */
package com.cybetor.adbase.basenet.exception;

/**
 * c: ResponeThrowable
 * d: 统一处理后的请求异常：错误码 + 提示信息
 */
public class ResponeThrowable extends Exception {
    private int code;

    public ResponeThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
