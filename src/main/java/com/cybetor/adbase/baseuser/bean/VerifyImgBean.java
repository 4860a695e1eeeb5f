/*
 * Holds one base64Img string with a getter and setter; it stays null until set.
 */
package com.cybetor.adbase.baseuser.bean;

public class VerifyImgBean {
    private String base64Img;

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }
}
