/*
 * Holds a statusCode and a base64Img string, both null until set; statusCode is a String, so
 * callers compare text rather than numbers.
 */
package com.cybetor.adbase.baseuser.bean;

public class PhoneCodeBean {

    private String statusCode;
    private String base64Img;

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}
