package com.zallenix.shoppingguide.util;

import java.math.BigDecimal;

/**
 * Prices and coupon values for display: 29.90 shows as "29.9", 10.0 as "10".
 */
public class PriceFormatter {

    public static String format(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static int toInt(float value) {
        return Math.round(value);
    }
}
