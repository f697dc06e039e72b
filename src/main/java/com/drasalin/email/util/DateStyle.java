/*
 * Each constant carries a SimpleDateFormat pattern, which DateUtil.format reads through getValue.
 */
package com.drasalin.email.util;

/**
 * Date patterns used with {@link DateUtil}.
 */
public enum DateStyle {

    HH_MM("HH:mm"),
    YYYY_MM("yyyy-MM"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
