/*
 * Adds two amounts through their BigDecimal decimal text and converts back to double only once.
 */
package com.galbevex.xtsj.utils;

import java.math.BigDecimal;

public class AmountUtils {

    // 金额相加，不带浮点误差：0.1 + 0.2 = 0.3
    public static double sumAmounts(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
