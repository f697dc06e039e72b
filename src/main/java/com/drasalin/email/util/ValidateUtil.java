package com.drasalin.email.util;

import java.util.regex.Pattern;

/**
 * Format checks for user input. Null or empty input never passes.
 */
public class ValidateUtil {

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Mainland postcode: six digits.
     */
    private static final Pattern POST_CODE = Pattern.compile("^\\d{6}$");

    private static boolean matches(Pattern pattern, String text) {
        // Input is trimmed only for the check, so " 13800138000 " passes while the caller's string
        // still has its spaces.
        return text != null && pattern.matcher(text.trim()).matches();
    }

    public static boolean isMobile(String text) {
        return matches(MOBILE, text);
    }

    /**
     * isValidMobile, isPhone, isPhoneNumber and isValidPhone all accept mobile numbers only.
     */
    public static boolean isValidMobile(String text) {
        return isMobile(text);
    }

    public static boolean isPhone(String text) {
        return isMobile(text);
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidPhone(String text) {
        return isMobile(text);
    }

    public static boolean isEmail(String text) {
        return matches(EMAIL, text);
    }

    public static boolean isPostCode(String text) {
        return matches(POST_CODE, text);
    }
}
