/*
 * Holds the home data payload: a tip configuration string and lists of banners, types and hot loan
 * products, with plain getters and setters. No field is initialized, so each list stays null until
 * it is set. Getters return the stored list itself, so changes made through it change the bean.
 */
package com.raldador.module.bean;

import java.util.List;

public class LMMainDataBean {

    private String tipcfg;

    private List<LMBannerBean> banner;

    private List<LMTypesBean> types;

    private List<LMLoanProductBean> hotps;

    public String getTipcfg() {
        return tipcfg;
    }

    public void setTipcfg(String tipcfg) {
        this.tipcfg = tipcfg;
    }

    public List<LMBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<LMBannerBean> banner) {
        this.banner = banner;
    }

    public List<LMTypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<LMTypesBean> types) {
        this.types = types;
    }

    public List<LMLoanProductBean> getHotps() {
        return hotps;
    }

    public void setHotps(List<LMLoanProductBean> hotps) {
        this.hotps = hotps;
    }

}
