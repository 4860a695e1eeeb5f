/*
 * Holds the four lists of one card-market main-page payload: banners, types, banks and hot cards
 * (hotps, of the CMCardBean type that CMCard01Adapter renders). The accessors store and return the
 * references as given, with no defaults, so a list missing from the data stays null.
 */
package com.priritia.module.bean;

import java.util.List;

public class CMMainBean {

    private List<CMBannerBean> banner;
    private List<CMTypesBean> types;
    private List<CMBanksBean> banks;
    private List<CMCardBean> hotps;

    public List<CMBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<CMBannerBean> banner) {
        this.banner = banner;
    }

    public List<CMTypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<CMTypesBean> types) {
        this.types = types;
    }

    public List<CMBanksBean> getBanks() {
        return banks;
    }

    public void setBanks(List<CMBanksBean> banks) {
        this.banks = banks;
    }

    public List<CMCardBean> getHotps() {
        return hotps;
    }

    public void setHotps(List<CMCardBean> hotps) {
        this.hotps = hotps;
    }
}
