/*
 * Lets the user pick a start date and an end date and returns them to the calling activity.
 * ButterKnife binds the date views in createContentView, and onHeaderReady shows today's date in
 * both as a placeholder. Each date tap opens a date-only picker, whose result updates the label
 * and the matching string. OK returns both strings with RESULT_OK and finishes, and any date that
 * was never picked is returned as null.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.slidedatetimepicker.DateTimeListener;
import com.drasalin.email.ui.view.slidedatetimepicker.SlideDateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：消息筛选
 */
public class MessageFilterActivity extends BaseTitleActivity {

    @Bind(R.id.date_start)
    TextView dateStart;
    @Bind(R.id.date_end)
    TextView dateEnd;

    /**
     * Stored as year-month-day, where a single-digit month or day is not zero-padded, unlike the
     * yyyy-MM-dd placeholder. Each stays null until a date is picked.
     */
    String startDate, endDate;

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar titleBar = new TitleBar.Builder(this, layout)
                .setTitle("筛选")
                .setBackButton(v -> finish())
                .setRightNotification(null)
                .build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.avtivity_message_filter, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onHeaderReady() {
        // Only the labels change here. startDate and endDate are not set, so leaving today's
        // placeholder untouched returns null.
        dateStart.setText(Html.fromHtml("<font color='#3190ff'>开始日期&nbsp;&nbsp;</font>" + "<font color='#999999'>" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "</font>"));
        dateEnd.setText(Html.fromHtml("<font color='#3190ff'>结束日期&nbsp;&nbsp;</font></font>" + "<font color='#999999'>" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "</font>"));
    }

    @OnClick({R.id.date_start, R.id.date_end, R.id.ok_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_start:
                new SlideDateTimePicker.DateTimePickerBuilder(getSupportFragmentManager()).setListener(new DateTimeListener() {
                    @Override
                    public void onDateTimeSet(Calendar date) {
                        // Calendar.MONTH counts from zero, so one is added to give the usual month
                        // number. The same string is used for the label and for the stored value.
                        dateStart.setText(Html.fromHtml("<font color='#3190ff'>开始日期&nbsp;&nbsp;</font>" + date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH)));
                        startDate = date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH);
                    }
                }).setIs24HourTime(true).setShowTime(false).setInitialDate(new Date()).build().show();
                break;
            case R.id.date_end:
                new SlideDateTimePicker.DateTimePickerBuilder(getSupportFragmentManager()).setListener(new DateTimeListener() {
                    @Override
                    public void onDateTimeSet(Calendar date) {
                        dateEnd.setText(Html.fromHtml("<font color='#3190ff'>结束日期&nbsp;&nbsp;</font>" + date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH)));
                        endDate = date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH);
                    }
                }).setIs24HourTime(true).setShowTime(false).setInitialDate(new Date()).build().show();
                break;
            case R.id.ok_btn:
                // The caller reads the startDate and endDate extras, and either one may be null if
                // that date was never picked.
                Intent intent = new Intent();
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

}
