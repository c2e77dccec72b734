/*
 * Formats money to two places, rounded half up, by calling CommonUtils.formatMoney.
 */
package com.galbevex.xtsj.utils;

public class MoneyFormatUtils {

    // 两位小数：10 -> 10.00
    public static String format(double money) {
        return CommonUtils.formatMoney(money);
    }
}
