/*
 * Pins the helper rules the trading screens use: amount and number formatting, server date
 * parsing, phone and e-mail checks, password encoding and the decimal input filter. Each test
 * feeds fixed inputs and compares exact outputs, including the edge cases of non-numeric,
 * unparseable and null input.
 */
package com.drasalin.email.util;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the trading screens rest on: amounts, dates, phone and e-mail checks, password encoding. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void amountsAndNumbers() {
        assertEquals("3,150.00", NumberUtils.formatAmount("3150"));
        // Grouping commas in the input are accepted, and 1234.567 is rounded to two decimals as
        // 1,234.57.
        assertEquals("1,234.57", NumberUtils.formatAmount("1,234.567"));
        assertEquals("12.5", NumberUtils.formatNumber("12.50"));
        // 0.1 + 0.2 turns into the string "0.30000000000000004"; formatNumber trims it to 0.3.
        assertEquals("0.3", NumberUtils.formatNumber(0.1 + 0.2 + ""));
        assertEquals("12.50", NumberUtils.format("12.5", 2));
        // Input that is not a number comes back unchanged.
        assertEquals("2019-01-02", NumberUtils.formatNumber("2019-01-02"));
        // A bare price gets " 元/吨" appended, while a price that already has a unit is left as it
        // is.
        assertEquals("500 元/吨", AmountUtils.formatPrice("500").toString());
        assertEquals("500元/车", AmountUtils.formatPrice("500元/车").toString());
    }

    @Test
    public void datesFromTheServer() throws Exception {
        assertEquals("2019-03-04", DateUtil.formatDate("2019-03-04 10:20:30"));
        assertEquals("2019-03-04", DateUtil.formatDate("2019-03-04"));
        // formatTime returns unparseable input as is, while formatDate throws ParseException for
        // the same input.
        assertEquals("not a date", DateUtil.formatTime("not a date"));
        try {
            DateUtil.formatDate("not a date");
            fail();
        } catch (ParseException expected) {
        }
        // Leap years are handled: February 2024 has 29 days, February 2023 has 28.
        assertEquals(29, DateUtil.getDaysInMonth(2024, 2));
        assertEquals(28, DateUtil.getDaysInMonth(2023, 2));
    }

    @Test
    public void phoneAndEmailChecks() {
        // Eleven digits starting with 13 pass. A 12 prefix or ten digits fail, and null gives
        // false rather than throwing.
        assertTrue(ValidateUtil.isMobile("13812345678"));
        assertFalse(ValidateUtil.isMobile("12812345678"));
        assertFalse(ValidateUtil.isMobile("1381234567"));
        assertFalse(ValidateUtil.isMobile(null));
        assertTrue(ValidateUtil.isEmail("buyer@coal.example"));
        assertFalse(ValidateUtil.isEmail("buyer@"));
    }

    @Test
    public void passwordEncodingAndAmountInput() {
        // The expected string pins the encoding of a known input, so any change to the encoding
        // fails here.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", PasswordEncoder.encode("123456"));
        // null encodes the same as the empty string.
        assertEquals(PasswordEncoder.encode(""), PasswordEncoder.encode(null));
        SpannableStringBuilder typed = new SpannableStringBuilder("12.3");
        // By the InputFilter contract, null keeps the typed text and "" rejects it. With "12.3"
        // typed, one more digit is accepted, while two more would make three decimals and are
        // refused.
        assertNull(PasswordEncoder.decimalFilter(2).filter("4", 0, 1, typed, 4, 4));
        assertEquals("", PasswordEncoder.decimalFilter(2).filter("45", 0, 2, typed, 4, 4).toString());
    }
}
