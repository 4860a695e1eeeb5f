package com.raldador.module.utils;

import android.content.Context;

import java.util.Random;

/**
 * Makes the home news lines ("借款动态"): a masked phone number, a time and an amount, each
 * picked at random, e.g. "恭喜 138****2046 3分钟前成功借款5000元".
 */
public class LMMsgGenerator {
    private static final String[] PREFIXES = {"130", "135", "138", "139", "150", "158", "176", "186", "189"};
    private static final int[] AMOUNTS = {500, 1000, 2000, 3000, 5000, 8000, 10000, 20000};
    private static final Random RANDOM = new Random();

    public static String generateMsgSSB(Context context) {
        // The number is always 3 + 4 + 4 characters. %04d pads the tail, e.g. 46 becomes "0046".
        String phone = PREFIXES[RANDOM.nextInt(PREFIXES.length)] + "****" + String.format("%04d", RANDOM.nextInt(10000));
        // nextInt(59) gives 0..58, so minutes run from 1 to 59.
        int minutes = 1 + RANDOM.nextInt(59);
        int amount = AMOUNTS[RANDOM.nextInt(AMOUNTS.length)];
        return "恭喜 " + phone + " " + minutes + "分钟前成功借款" + amount + "元";
    }
}
