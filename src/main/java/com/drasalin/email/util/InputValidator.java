/*
 * Regex checks on input: passwords of 6 to 18 ASCII letters or digits, and non-empty text made
 * only of ASCII letters, digits and CJK ideographs from U+4E00 to U+9FA5.
 */
package com.drasalin.email.util;

import java.util.regex.Pattern;

public class InputValidator {

    public static boolean isValidPassword(String password) {
        String reg = "^[A-Za-z0-9]{6,18}$";
        return Pattern.compile(reg).matcher(password).matches();
    }

    public static boolean isAlphanumericChinese(String content) {
        String regex = "^[A-Za-z0-9\\u4e00-\\u9fa5]+$";
        return Pattern.compile(regex).matcher(content).matches();
    }
}
