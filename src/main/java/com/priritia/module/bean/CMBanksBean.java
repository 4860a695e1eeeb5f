package com.priritia.module.bean;

/**
 * A bank of the card home. bankId comes as a number, so after the payload's round trip it reads
 * like "12.0"; hasTag is worked out on the client from bankTag.
 */
public class CMBanksBean {
    private String bankId;
    private String bankName;
    private String bankLogo;
    private String bankTag;
    private boolean hasTag;

    /**
     * May read like "12.0" rather than "12", so parse it before comparing it with integer ids.
     */
    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankTag() {
        return bankTag;
    }

    /**
     * false until setHasTag is called.
     */
    public boolean isHasTag() {
        return hasTag;
    }

    public void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }
}
