/*
 * Opens the forecast screen through the shared tender helpers and stubs its 01_1_5 load. It then
 * uses the date-time dialog from the loading-time field and checks the text the dialog writes
 * back. The main looper is idled between steps so that posted UI work, such as showing the dialog,
 * runs before the test reads the result.
 */
package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.drasalin.email.TestHelp;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shared date-time picker (SlideDateTimePicker) hands the picked date to the forecast's "装车时间" field. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerScreenTest {
    private StubServer server;

    @After
    public void tearDown() throws Exception {
        // Runs any queued main-thread work before the server stops, so no pending callback reaches
        // a stopped server.
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void pickedDateAndTimeFillTheLoadingTime() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
        // Stubbed before the forecast screen is built, because it requests 01_1_5 on creation, as
        // the awaitCall below shows.
        server.reply("01_1_5", StubServer.envelope("{\"predictionNo\":\"YB-1\",\"portList\":[],\"citySimpleList\":[],\"vehicleNoList\":[]}"));
        // "发起预报" (line 5 of an order in execution) opens the forecast screen.
        Intent start = TenderFulfilmentSteps.tapLine(TenderFulfilmentSteps.openLines(server, "3", "火运"), 5, R.id.tenderR_item_dot);
        ForecastActivity forecast = Robolectric.buildActivity(ForecastActivity.class, start).setup().get();
        TestLogin.awaitCall(server, "01_1_5");

        // Lets the screen finish its posted setup before the field is tapped.
        shadowOf(getMainLooper()).idle();
        forecast.findViewById(R.id.car_time).performClick();
        shadowOf(getMainLooper()).idle();
        // The picker dialog is the latest dialog shown after the tap on car_time.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        // DatePicker months start at 0, so month 2 is written back as 3.
        TestHelp.firstOf(root, DatePicker.class).updateDate(2024, 2, 5);
        TimePicker time = TestHelp.firstOf(root, TimePicker.class);
        time.setHour(9);
        time.setMinute(5);
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        // Month, day, hour and minute are written without zero padding, so minute 5 appears as
        // "5", not "05".
        assertEquals("2024-3-5 9:5", ((TextView) forecast.findViewById(R.id.car_time)).getText().toString());
    }
}
