package com.drasalin.email.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number texts for display. Three forms are used:
 * <ul>
 * <li>formatNumber (and the tonnage/count/value variants): at most two decimals, trailing zeros
 * dropped, no grouping, e.g. 1234.5 gives "1234.5" and 25.0 gives "25". These texts are also put
 * into comma-joined request values, so they never contain a comma.</li>
 * <li>format: a fixed number of decimals (two by default), no grouping, e.g. "12.5" gives
 * "12.50".</li>
 * <li>formatAmount / formatMoney / formatPrice: money with grouping and two decimals, e.g. 3150
 * gives "3,150.00".</li>
 * </ul>
 * Text that is not a number (for example a date string) is returned unchanged, and null gives an
 * empty string. Grouping commas in the input are ignored, so a formatted text can be formatted
 * again.
 */
public class NumberUtils {

    private static BigDecimal parse(String value) {
        if (value == null) {
            return null;
        }
        // BigDecimal also accepts exponent text, so "1e3" formats as 1000.
        String plain = value.replace(",", "").trim();
        if (plain.length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(plain);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String apply(String pattern, String value) {
        BigDecimal number = parse(value);
        if (number == null) {
            // Text that is not a number comes back unchanged; only null becomes empty.
            return value == null ? "" : value;
        }
        DecimalFormat formatter = new DecimalFormat(pattern);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN. For example, 2.345 with two decimals
        // gives 2.35, not 2.34.
        formatter.setRoundingMode(java.math.RoundingMode.HALF_UP);
        return formatter.format(number);
    }

    /**
     * NaN and the infinities give empty text, not "NaN" or "∞".
     */
    private static String text(double value) {
        // BigDecimal.valueOf keeps the short decimal text of the double, so 0.1 + 0.2 rounds as
        // 0.30000000000000004 and not as its longer binary expansion.
        return (Double.isNaN(value) || Double.isInfinite(value)) ? "" : BigDecimal.valueOf(value).toPlainString();
    }

    /**
     * At most two decimals, trailing zeros dropped.
     */
    public static String formatNumber(String value) {
        return apply("0.##", value);
    }

    public static String formatNumber(Double value) {
        // A null Double gives empty text, as null text does.
        return value == null ? "" : formatNumber(text(value));
    }

    public static String formatDecimal(String value) {
        return formatNumber(value);
    }

    public static String formatDouble(double value) {
        return formatNumber(text(value));
    }

    public static String formatValue(double value) {
        return formatNumber(text(value));
    }

    public static String formatTonnage(double value) {
        return formatNumber(text(value));
    }

    public static String formatWeight(double value) {
        return formatNumber(text(value));
    }

    public static String formatCount(double value) {
        return formatNumber(text(value));
    }

    public static String formatCount(String value) {
        return formatNumber(value);
    }

    /**
     * Exactly {@code scale} decimals, e.g. format("12.5", 2) gives "12.50".
     */
    public static String format(String value, int scale) {
        StringBuilder pattern = new StringBuilder("0");
        // A zero or negative scale gives a whole number, e.g. format("12.5", 0) gives "13".
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        return apply(pattern.toString(), value);
    }

    public static String format(String value) {
        return format(value, 2);
    }

    public static String format(Double value) {
        return value == null ? "" : format(text(value), 2);
    }

    public static String format(double value) {
        return format(text(value), 2);
    }

    /**
     * Money: grouping and two decimals, e.g. "3150" gives "3,150.00".
     */
    public static String formatAmount(String value) {
        return apply("#,##0.00", value);
    }

    public static String formatAmount(double value) {
        return formatAmount(text(value));
    }

    public static String formatMoney(String value) {
        return formatAmount(value);
    }

    public static String formatPrice(String value) {
        return formatAmount(value);
    }

    public static String formatPrice(double value) {
        return formatAmount(text(value));
    }

    /**
     * Empty text counts as 0; other text that is not a number throws NumberFormatException.
     */
    public static Float toFloat(String value) {
        // The second check also makes blank text count as 0.
        if (TextUtils.isEmpty(value) || value.trim().length() == 0) {
            return 0f;
        }
        // Commas are stripped, so "1,000" gives 1000.0; digits beyond float precision are rounded.
        return Float.valueOf(value.replace(",", "").trim());
    }
}
