package com.drasalin.email.ui.view.slidedatetimepicker;

import java.util.Calendar;

/**
 * Receives the date and time confirmed in a SlideDateTimePicker.
 */
public interface DateTimeListener {

    /**
     * The Calendar keeps the seconds and milliseconds of its start value; only year, month, day,
     * hour and minute are set from the pickers.
     */
    void onDateTimeSet(Calendar date);
}
