package com.drasalin.email.util;

/**
 * Number text for the tender list; same rule as {@link NumberUtils#formatNumber(String)}.
 */
public class NumberFormatUtil {

    public static String formatNumber(String value) {
        // It gives at most two decimals, trailing zeros dropped, with no grouping.
        return NumberUtils.formatNumber(value);
    }
}
