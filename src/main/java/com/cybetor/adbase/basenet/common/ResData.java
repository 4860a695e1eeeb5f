/*
 * Holds the fields of a server reply; with no setters, the values arrive by deserialization and
 * are read through the getters.
 */
package com.cybetor.adbase.basenet.common;

/**
 * c: ResData
 * d: 服务端统一返回体 {"code":"0","desc":"…","data":…}；code 为数字字符串，0 表示成功
 */
public class ResData {
    private String code;
    private String desc;
    private Object data;
    private Object results;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Object getData() {
        return data;
    }

    public Object getResults() {
        return results;
    }
}
