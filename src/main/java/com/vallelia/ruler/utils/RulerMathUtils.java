package com.vallelia.ruler.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RulerMathUtils {
    /**
     * Rounds half-up to two places, then always prints two decimals; for example 2.5 gives "2.50"
     * and 1.005 gives "1.01" (the BigDecimal is built from the double's decimal text).
     */
    public static String totalMoney(double money) {
        double value = BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(value);
    }
}
