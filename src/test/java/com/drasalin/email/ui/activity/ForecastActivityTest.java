/*
 * Exercises the forecast screens: raising a rail forecast from an order's detail lines, finding
 * and opening it in the list, the submit checks, and editing a road forecast. Shared static
 * helpers open the form through TenderFulfilmentSteps, type into fields, pick a time in the picker
 * dialog and tap the debounced submit. Each helper idles the main looper so that queued clicks,
 * dialogs and replies are handled before the next step. setUp logs in and stubs the defaults reply
 * for code 01_1_5, which each raised form requests. Tests that load a list or a detail stub its
 * code before building the activity that sends it.
 */
package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Raise a rail forecast from an order's detail lines, then find it in the forecast list and open it. */
@RunWith(RobolectricTestRunner.class)
public class ForecastActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
        // The defaults include the port key WH-9 and the storage warehouse 北港, which the rail form
        // shows and sends back as whCode.
        server.reply("01_1_5", StubServer.envelope("{\"predictionNo\":\"YB-1\",\"sendPerson\":\"张三\",\"receivePerson\":\"李四\","
                + "\"storageWarehouse\":\"北港\",\"whCode\":\"WH-9\",\"portList\":[{\"key\":\"WH-9\",\"value\":\"北港\"}],"
                + "\"citySimpleList\":[{\"key\":\"1\",\"value\":\"京\"}],\"vehicleNoList\":[\"京A12345\"]}"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    /** "发起预报" (line 5 of an order in execution) opens a new forecast filled with the server's defaults. */
    static ForecastActivity raise(StubServer server, String transfer) throws Exception {
        TenderOrderDetailLineActivity lines = TenderFulfilmentSteps.openLines(server, "3", transfer);
        Intent start = TenderFulfilmentSteps.tapLine(lines, 5, R.id.tenderR_item_dot);
        ForecastActivity forecast = Robolectric.buildActivity(ForecastActivity.class, start).setup().get();
        // The form asks for its defaults with the order number the lines were opened for.
        assertTrue(TestLogin.awaitCall(server, "01_1_5").contains("tenderOrderNo=TO-9"));
        return forecast;
    }

    /** Taps submit (a debounced binding: the looper is run first so that the next tap counts). */
    static void submit(ForecastActivity forecast) {
        shadowOf(getMainLooper()).idle();
        forecast.findViewById(R.id.action_button).performClick();
    }

    static void type(ForecastActivity forecast, int id, String text) {
        ((EditText) forecast.findViewById(id)).setText(text);
    }

    static void pickLoadingTime(ForecastActivity forecast) {
        pickTime(forecast, R.id.car_time);
    }

    /** Picks "now" in the date-time picker that the field opens. */
    static void pickTime(ForecastActivity forecast, int id) {
        // Idles before the tap so a debounced click counts, after it so the picker dialog exists,
        // and after confirming so the chosen time is written into the field.
        shadowOf(getMainLooper()).idle();
        forecast.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void raiseRailForecastThenOpenItFromTheList() throws Exception {
        ForecastActivity forecast = raise(server, "火运");
        assertEquals("YB-1", ((TextView) forecast.findViewById(R.id.fore_no)).getText().toString());
        assertEquals("张三", ((TextView) forecast.findViewById(R.id.send_man)).getText().toString());
        // 火运 makes the rail-only parameters visible, with the port taken from the defaults.
        assertEquals(View.VISIBLE, forecast.findViewById(R.id.train_param_layout).getVisibility());
        assertEquals("北港", ((TextView) forecast.findViewById(R.id.port_train)).getText().toString());

        type(forecast, R.id.receive_place, "秦皇岛");
        type(forecast, R.id.coal_index, "5500");
        type(forecast, R.id.fore_count, "大列");
        type(forecast, R.id.car_no, "K12");
        type(forecast, R.id.startCar_no, "001");
        type(forecast, R.id.endCar_no, "050");
        type(forecast, R.id.sum_count, "50");
        type(forecast, R.id.tunnage_train, "3000");
        type(forecast, R.id.linkman, "王五");
        type(forecast, R.id.phone, "13800000000");
        pickLoadingTime(forecast);
        assertNotEquals("请选择", ((TextView) forecast.findViewById(R.id.car_time)).getText().toString());
        submit(forecast);
        String json = TestLogin.awaitCall(server, "01_1_1");
        // The submitted JSON keeps the defaults' forecast number and warehouse code, records rail
        // as transportType 2, and sends car_no as plateNumber.
        assertTrue(json, json.contains("\"predictionNo\":\"YB-1\"") && json.contains("\"whCode\":\"WH-9\"")
                && json.contains("\"transportType\":\"2\"") && json.contains("\"plateNumber\":\"K12\""));
        assertEquals("您的预报已提交，示例平台运营人员会及时处理，请您关注此页面提示及状态变化",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());

        // "查看预报" (line 4) lists the order's forecasts; a row opens the forecast's detail.
        Intent list = TenderFulfilmentSteps.tapLine(TenderFulfilmentSteps.openLines(server, "3", "火运"), 4, R.id.tenderR_item_dot);
        // The list reply is stubbed after the lines are reopened but before the list is built,
        // since building it leads to the request.
        server.reply("01_1_3", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"predictionNo\":\"YB-1\",\"transportType\":\"2\","
                + "\"status\":\"1\",\"createTime\":\"2024-05-02\"}]}"));
        ForecastListActivity forecasts = Robolectric.buildActivity(ForecastListActivity.class, list).setup().get();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(TestLogin.awaitCall(server, "01_1_3").contains("tenderOrderNo=TO-9"));
        // The inner ListView of refreshListView holds the adapter the rows are read from.
        ListView rows = forecasts.refreshListView.getRefreshableView();
        View row = rows.getAdapter().getView(0, null, rows);
        // transportType 2 is shown as 火运.
        assertEquals("运输方式：火运", ((TextView) row.findViewById(R.id.transport_way)).getText().toString());
        rows.performItemClick(row, 0, 0);
        Intent open = shadowOf(forecasts).getNextStartedActivity();
        server.reply("01_1_4", StubServer.envelope("{\"predictionNo\":\"YB-1\",\"tenderOrderNo\":\"TO-9\",\"status\":\"1\",\"transportType\":\"2\","
                + "\"sendPerson\":\"张三\",\"endStation\":\"秦皇岛\",\"livePhone\":\"13800000000\",\"plateNumber\":\"K12\"}"));
        ForecastActivity detail = Robolectric.buildActivity(ForecastActivity.class, open).setup().get();
        assertTrue(TestLogin.awaitCall(server, "01_1_4").contains("predictionNo=YB-1"));
        assertEquals("秦皇岛", ((TextView) detail.findViewById(R.id.receive_place)).getText().toString());
        assertEquals("K12", ((TextView) detail.findViewById(R.id.car_no)).getText().toString());
        // An opened forecast is read-only: submit is hidden and an 编辑 control is offered instead.
        assertEquals(View.GONE, detail.findViewById(R.id.action_button).getVisibility());
        assertTrue(TestLogin.withText(detail.getWindow().getDecorView(), "编辑") != null);
    }

    /** A forecast list reply without a page count still shows its rows. */
    @Test
    public void listWithoutPageCountShowsRows() throws Exception {
        // totalPage is an empty string here, and the rows must still be shown.
        server.reply("01_1_3", StubServer.envelope("{\"totalPage\":\"\",\"result\":[{\"predictionNo\":\"YB-1\",\"transportType\":\"2\","
                + "\"status\":\"1\",\"createTime\":\"2024-05-02\"}]}"));
        ForecastListActivity forecasts = Robolectric.buildActivity(ForecastListActivity.class,
                new Intent().putExtra("tenderOrderNo", "TO-9")).setup().get();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestLogin.awaitCall(server, "01_1_3");
        ListView rows = forecasts.refreshListView.getRefreshableView();
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("运输方式：火运", ((TextView) row.findViewById(R.id.transport_way)).getText().toString());
    }

    /** Required fields and the phone format stop the submit with a message. */
    @Test
    public void missingFieldsAreNamed() throws Exception {
        ForecastActivity forecast = raise(server, "火运");
        // The sender default is cleared so that the sender is the first missing field.
        type(forecast, R.id.send_man, "");
        submit(forecast);
        assertEquals("发货人为必填项", TestLogin.toast());
        type(forecast, R.id.send_man, "张三");
        type(forecast, R.id.receive_place, "秦皇岛");
        type(forecast, R.id.coal_index, "5500");
        submit(forecast);
        // With sender, destination and coal index filled, the loading time is the next required
        // item.
        assertEquals("装车时间为必填项", TestLogin.toast());
        pickLoadingTime(forecast);
        type(forecast, R.id.linkman, "王五");
        // A seven-digit phone fails the format check before the train fields are looked at.
        type(forecast, R.id.phone, "1380000");
        submit(forecast);
        assertEquals("手机格式不正确，请重新输入", TestLogin.toast());
        type(forecast, R.id.phone, "13800000000");
        submit(forecast);
        assertEquals("大列/小列为必填项", TestLogin.toast());
        // A short pause gives any stray submit time to arrive before asserting that none was
        // recorded.
        Thread.sleep(200);
        assertNull(server.bodyOf("01_1_1"));
    }

    /** A road forecast opened from the list and edited goes on to the vehicle entry with the edit endpoint. */
    @Test
    public void editedRoadForecastGoesOnToVehicles() throws Exception {
        // A road forecast (transportType 1) at status 1, with the road fields filled from the
        // detail.
        server.reply("01_1_4", StubServer.envelope("{\"predictionNo\":\"YB-3\",\"status\":\"1\",\"transportType\":\"1\",\"sendPerson\":\"张三\","
                + "\"receivePerson\":\"李四\",\"endStation\":\"秦皇岛\",\"coalCharacter\":\"5500\",\"loadtime\":\"2024-05-02 08:00\","
                + "\"arrivePlaceTime\":\"2024-05-03 08:00\",\"carriage\":\"2\",\"coalCount\":\"60\",\"livePerson\":\"王五\",\"livePhone\":\"13800000000\"}"));
        // The forecast number and status extras open the screen on an existing forecast, which
        // loads its detail.
        Intent open = new Intent().putExtra("forecastNo", "YB-3").putExtra("statue", "1");
        ForecastActivity forecast = Robolectric.buildActivity(ForecastActivity.class, open).setup().get();
        TestLogin.awaitCall(server, "01_1_4");
        // Tapping 编辑 requests the detail again, hence the second wait for the same code.
        TestLogin.tap(forecast.getWindow().getDecorView(), "编辑");
        TestLogin.awaitCall(server, "01_1_4");
        submit(forecast);
        // Submitting starts the vehicle entry screen, whose url extra points at the 01_1_2 page.
        Intent vehicles = shadowOf(forecast).getNextStartedActivity();
        assertEquals(InputVehicleInfoActivity.class.getName(), vehicles.getComponent().getClassName());
        assertEquals("service/01_1_2.html", vehicles.getStringExtra("url"));
    }
}
