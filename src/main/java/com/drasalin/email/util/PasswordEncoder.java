package com.drasalin.email.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password encoding for requests, plus the amount input filters and highlighted texts used on
 * the same signing and ordering screens.
 */
public class PasswordEncoder {

    /**
     * Amount fields (price, tonnage, money): digits with at most two decimals.
     */
    public static final InputFilter INPUT_FILTER = decimalFilter(2);
    /**
     * The aliases read INPUT_FILTER while the class initialises, so they must stay declared below
     * it. All seven names share one filter object, so changing INPUT_FILTER changes every field
     * that uses any of them.
     */
    public static final InputFilter AMOUNT_FILTER = INPUT_FILTER;
    public static final InputFilter DECIMAL_FILTER = INPUT_FILTER;
    public static final InputFilter PASSWORD_FILTER = INPUT_FILTER;
    public static final InputFilter filter = INPUT_FILTER;
    public static final InputFilter inputFilter = INPUT_FILTER;
    public static final InputFilter moneyFilter = INPUT_FILTER;

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits; the server never receives the password
     * itself, and this encoded form is also what is stored locally. Null counts as empty.
     */
    public static String encode(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null password is hashed as the empty string. Fixing UTF-8 makes non-ASCII
            // passwords give the same hash whatever the platform's default charset is.
            byte[] bytes = digest.digest((password == null ? "" : password).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // The mask turns the signed byte into 0..255 and each byte becomes two digits,
                // e.g. -1 gives "ff" and 10 gives "0a". The 16 digest bytes therefore give 32
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8. The exception is rethrown unchecked
            // rather than returning some other string as the hash.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Accepts only text that keeps the field a plain decimal number: an optional leading minus
     * (fields that allow a sign, like LimitedEditText), digits, one point that is not first, and
     * at most {@code digits} places after it. Rejected input is dropped whole.
     */
    public static InputFilter decimalFilter(final int digits) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // This is the field's text as it would read after the edit: dest before dstart,
                // the new source, then dest from dend. For example, typing "4" at the end of
                // "12.3" gives "12.34".
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // Clearing the field is always allowed.
                if (result.length() == 0) {
                    return null;
                }
                // With digits = 2 the pattern accepts "", "-", "12", "12." and "12.34", and
                // rejects ".5", "12.345" and "1.2.3". With digits = 0 no point is allowed at all.
                String pattern = "-?(\\d+" + (digits > 0 ? "(\\.\\d{0," + digits + "})?" : "") + ")?";
                // Returning null keeps the edit, and "" replaces the inserted text with nothing. A
                // deletion already has an empty source, so only insertions are ever dropped.
                return result.matches(pattern) ? null : "";
            }
        };
    }

    /**
     * {@code part} inside {@code text} enlarged by {@code scale} (and bold if asked), e.g. the
     * tonnage in "已供货 120 吨". If part is not found the text is returned unstyled.
     */
    public static CharSequence highlight(String text, String part, float scale, boolean bold) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Only the first occurrence of part is styled.
        int start = indexOf(text, part);
        if (start >= 0) {
            int end = start + part.length();
            spannable.setSpan(new RelativeSizeSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * {@code part} inside {@code text} in the colour resource {@code colorRes}.
     */
    public static CharSequence highlight(Context context, String text, String part, int colorRes) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int start = indexOf(text, part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The label at the start of {@code text} (e.g. "种类：") in the colour resource
     * {@code colorRes}, the value after it unchanged.
     */
    public static CharSequence colorPrefix(Context context, String text, String prefix, int colorRes) {
        // Like highlight, this colours the first occurrence of prefix wherever it stands. It is
        // the label only when text starts with it.
        return highlight(context, text, prefix, colorRes);
    }

    private static int indexOf(String text, String part) {
        // Both highlight methods rely on -1 here to skip styling when text or part is null or
        // empty. Without it, an empty part would match at 0 with a zero-length span.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            return -1;
        }
        return text.indexOf(part);
    }
}
