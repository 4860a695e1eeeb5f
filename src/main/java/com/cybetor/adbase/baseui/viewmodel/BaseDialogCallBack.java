/*
 * Declares two callbacks, positiveClick and negativeClick, with no arguments or result.
 */
package com.cybetor.adbase.baseui.viewmodel;

public interface BaseDialogCallBack {
    void positiveClick();
    void negativeClick();
}
