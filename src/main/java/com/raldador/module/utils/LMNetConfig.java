/*
 * Supplies the fixed strings the view models give the HTTP request builder: one shared path, and
 * one method name for each of the four request kinds. Every getter returns the same literal on
 * each call.
 */
package com.raldador.module.utils;

/**
 * Path and method names of the loan-market service.
 */
public class LMNetConfig {

    public static String getLMPath() {
        return "/loanmarket/";
    }

    public static String getLMHomeMethod() {
        return "home.go";
    }

    public static String getLMLoanListMethod() {
        return "loanList.go";
    }

    public static String getLMLoanTypesMethod() {
        return "loanTypes.go";
    }

    public static String getLMLoanDetailMethod() {
        return "loanDetail.go";
    }
}
