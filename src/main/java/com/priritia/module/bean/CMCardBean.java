package com.priritia.module.bean;

/**
 * A credit card. cardDesc lists its points separated by "_"; hot and tagImg (a drawable id) mark
 * the ranked hot cards on the client.
 */
public class CMCardBean {
    private String cardName;
    private String cardDesc;
    private String cardImg;
    private String url;
    private boolean hot;
    private int tagImg;

    public String getCardName() {
        return cardName;
    }

    /**
     * Split on "_" to get the card's points; a description with no "_" gives a single point.
     */
    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    /**
     * A drawable resource id. It is 0 until setTagImg is called.
     */
    public int getTagImg() {
        return tagImg;
    }

    public void setTagImg(int tagImg) {
        this.tagImg = tagImg;
    }
}
