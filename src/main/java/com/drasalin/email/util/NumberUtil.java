package com.drasalin.email.util;

import java.math.BigDecimal;

/**
 * Parses tonnage limits sent as text, such as "15.00" or "1,000".
 */
public class NumberUtil {

    /**
     * Null, empty or non-numeric text throws NumberFormatException.
     */
    public static BigDecimal toDecimal(String value) {
        if (value == null) {
            throw new NumberFormatException("null");
        }
        // Grouping commas and surrounding spaces are removed first, e.g. " 1,000 " gives 1000.
        return new BigDecimal(value.replace(",", "").trim());
    }

    /**
     * The whole part, e.g. "15.00" gives 15.
     */
    public static int toInteger(String value) {
        // The fraction is cut toward zero, and values beyond the int range wrap as intValue does.
        return toDecimal(value).intValue();
    }
}
