package com.drasalin.email.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting in the device's time zone.
 */
public class DateUtil {

    /**
     * Server date-time text, e.g. "2017-05-02 14:30:00".
     */
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, DateStyle style) {
        // A null date or style gives an empty string instead of throwing.
        if (date == null || style == null) {
            return "";
        }
        return new SimpleDateFormat(style.getValue(), Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, DateStyle style) {
        return format(date, style);
    }

    public static String dateToString(Date date, DateStyle style) {
        return format(date, style);
    }

    /**
     * Message time for lists: "HH:mm" for today, otherwise "yyyy-MM-dd". The text is either
     * epoch milliseconds or "yyyy-MM-dd HH:mm:ss"; anything else throws ParseException.
     */
    public static String formatDate(String time) throws ParseException {
        if (time == null) {
            throw new ParseException("null", 0);
        }
        Date date;
        String text = time.trim();
        // Ten or more digits only are taken as epoch milliseconds.
        if (text.matches("\\d{10,}")) {
            date = new Date(Long.parseLong(text));
        } else if (text.length() == 10) {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text);
        } else {
            // SimpleDateFormat.parse(String) reads from the start and may ignore trailing
            // characters after the pattern.
            date = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(text);
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        // Today is compared by year and day of year in the device's time zone.
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return format(date, DateStyle.HH_MM);
        }
        return format(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * Same as {@link #formatDate(String)}, but text that cannot be read is shown as it is.
     */
    public static String formatTime(String time) {
        try {
            return formatDate(time);
        } catch (ParseException e) {
            return time == null ? "" : time;
        }
    }

    /**
     * Number of days of a month; month is 1-based, e.g. (2024, 2) gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops today's day of month. Otherwise, on the 31st, setting February would roll
        // over into March and give that month's length.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysOfMonth(int year, int month) {
        return getDaysInMonth(year, month);
    }
}
