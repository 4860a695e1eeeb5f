/*
 * Unchecked carrier of an error code and a message, so it can be thrown without a throws clause.
 */
package com.cybetor.adbase.basenet.exception;

/**
 * c: ServerException
 * d: 服务端返回的错误码（非0）或本地网络层的错误码
 */
public class ServerException extends RuntimeException {
    private int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
