/*
 * Configures and shows a date and time picker dialog. The builder writes straight into one
 * SlideDateTimePicker. show() hands that object to a PickerDialogFragment through a plain field,
 * not through arguments. When the dialog opens it creates one Calendar from initialDate, or from
 * now, and the date and time pickers change that same Calendar as the user turns them. The
 * optional indicator is reformatted after each change. "确定" passes the Calendar itself to the
 * listener.
 */
package com.drasalin.email.ui.view.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog to pick a date and, unless turned off, a time of day. "确定" hands the picked date and
 * time to the DateTimeListener; "取消" closes it without a call. Made with DateTimePickerBuilder.
 */
public class SlideDateTimePicker {

    /**
     * Also used as the fragment tag in show().
     */
    private static final String TAG = "SlideDateTimePicker";

    private final FragmentManager fragmentManager;
    private DateTimeListener listener;
    private Date initialDate;
    private boolean is24HourTime;
    private boolean showTime = true;
    private boolean showIndicator;

    private SlideDateTimePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.picker = this;
        // The picker's fields are read when the dialog is created, so builder changes made before
        // that moment still take effect.
        fragment.show(fragmentManager, TAG);
    }

    public static class DateTimePickerBuilder {
        private final SlideDateTimePicker picker;

        public DateTimePickerBuilder(FragmentManager fragmentManager) {
            picker = new SlideDateTimePicker(fragmentManager);
        }

        public DateTimePickerBuilder setListener(DateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        /** The date and time the pickers start at; now when not set. */
        public DateTimePickerBuilder setInitialDate(Date initialDate) {
            picker.initialDate = initialDate;
            return this;
        }

        public DateTimePickerBuilder setIs24HourTime(boolean is24HourTime) {
            picker.is24HourTime = is24HourTime;
            return this;
        }

        /** Whether the time of day is picked too (the default); without it only the date is. */
        public DateTimePickerBuilder setShowTime(boolean showTime) {
            picker.showTime = showTime;
            return this;
        }

        /** Whether a line above the pickers shows the date and time picked so far. */
        public DateTimePickerBuilder setShowIndicator(boolean showIndicator) {
            picker.showIndicator = showIndicator;
            return this;
        }

        /**
         * Returns the picker made in the constructor, so repeated build() calls give the same
         * object.
         */
        public SlideDateTimePicker build() {
            return picker;
        }
    }

    public static class PickerDialogFragment extends DialogFragment {
        SlideDateTimePicker picker;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The picker is held only in a field, so a fragment recreated from saved state has
            // none.
            if (picker == null) {
                // Restored by the system without its picker and listener: nothing to show.
                setShowsDialog(false);
                // The allowing-state-loss commit avoids the exception a plain commit throws once
                // state has been saved.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = getActivity();
            // Seconds and milliseconds are left as they are in the starting time and are never
            // changed. Without showTime, the hour and minute also stay as they started.
            final Calendar calendar = Calendar.getInstance();
            if (picker.initialDate != null) {
                calendar.setTime(picker.initialDate);
            }
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            final TextView indicator = new TextView(context);
            indicator.setGravity(Gravity.CENTER);
            indicator.setTextSize(16);
            indicator.setPadding(0, 24, 0, 0);
            final SimpleDateFormat format = new SimpleDateFormat(
                    picker.showTime ? (picker.is24HourTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd hh:mm a") : "yyyy-MM-dd",
                    Locale.getDefault());
            indicator.setText(format.format(calendar.getTime()));
            if (picker.showIndicator) {
                // The indicator is always created and kept updated by the listeners; this flag
                // only decides whether it is shown.
                layout.addView(indicator);
            }

            // Under a Holo theme the pickers are spinners, which fit one above the other.
            Context pickerContext = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light);
            DatePicker datePicker = new DatePicker(pickerContext);
            datePicker.setCalendarViewShown(false);
            // DatePicker and Calendar both count months from 0, so the month passes straight
            // through.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> {
                        // This set form keeps the hour and minute already chosen.
                        calendar.set(year, month, day);
                        indicator.setText(format.format(calendar.getTime()));
                    });
            layout.addView(datePicker);

            if (picker.showTime) {
                TimePicker timePicker = new TimePicker(pickerContext);
                timePicker.setIs24HourView(picker.is24HourTime);
                // Takes 0 to 23 even when a 12-hour view is shown.
                timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
                timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    indicator.setText(format.format(calendar.getTime()));
                });
                layout.addView(timePicker);
            }

            return new AlertDialog.Builder(context)
                    .setView(layout)
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (picker.listener != null) {
                            // The listener gets the same Calendar the pickers changed, not a copy.
                            picker.listener.onDateTimeSet(calendar);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
        }
    }
}
