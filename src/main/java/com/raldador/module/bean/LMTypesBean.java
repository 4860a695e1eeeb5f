package com.raldador.module.bean;

/**
 * A product type: its list key, its title and its icon.
 */
public class LMTypesBean {
    /**
     * Nothing here sets these fields, so a bean made with new holds nulls.
     */
    private String key;
    private String title;
    private String img;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
