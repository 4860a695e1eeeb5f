package com.cybetor.adbase.basenet.common;

/**
 * c: Retcode
 * d: 返回状态码类
 */
public class Retcode {
    //请求成功
    public static final int RET_CODE_SUCCESS=0;
}
