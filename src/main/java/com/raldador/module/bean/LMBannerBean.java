package com.raldador.module.bean;

/**
 * A home banner: its picture, its caption and the page it opens.
 */
public class LMBannerBean {
    /**
     * There are no setters, so a bean made with new holds null in all three fields.
     */
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
