/*
 * Holds one loan product as string fields that have getters but no setters or constructor, so
 * their values can only be filled from outside. Lmloan02ItemBinding reads img, name and
 * balanceDesc from it for the logo, name and amount text of a card row.
 */
package com.raldador.module.bean;

/**
 * One loan product. maxBalance is a plain integer string (e.g. "5000"); productDesc,
 * productCondition and productProcess list their items separated by "_".
 */
public class LMLoanProductBean {
    /**
     * Every field is a String that defaults to null, so a value never filled in comes back as null
     * from its getter.
     */
    private String id;
    private String name;
    private String img;
    private String maxBalance;
    /**
     * balanceDesc is the text the loan card row shows, while maxBalance holds only the bare
     * number.
     */
    private String balanceDesc;
    private String slogan;
    private String rateDesc;
    private String rate;
    private String termDesc;
    private String term;
    private String productDesc;
    private String productCondition;
    private String productProcess;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getMaxBalance() {
        return maxBalance;
    }

    public String getBalanceDesc() {
        return balanceDesc;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public String getRate() {
        return rate;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public String getTerm() {
        return term;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductCondition() {
        return productCondition;
    }

    public String getProductProcess() {
        return productProcess;
    }

    public String getUrl() {
        return url;
    }
}
