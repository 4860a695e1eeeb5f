package com.priritia.module.utils;

/**
 * Path and method names of the card-market service.
 */
public class CMNetConfig {

    /**
     * Shared path of every card-market request; the method names below are the endpoints used
     * under it.
     */
    public static String getCMPath() {
        return "/cardmarket/";
    }

    public static String getCMHomeMethod() {
        return "home.go";
    }

    public static String getCMBankCardsMethod() {
        return "bankCards.go";
    }
}
