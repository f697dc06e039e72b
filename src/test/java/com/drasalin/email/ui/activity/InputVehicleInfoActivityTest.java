/*
 * Robolectric tests for the road-forecast vehicle screen. Each test logs in and registers a 01_1_5
 * reply carrying the city prefix 京 and the known plate 京A12345. The first test fills a road
 * forecast with ForecastActivityTest helpers and moves to the vehicle screen. There one plate is
 * keyed in and a repeat of it refused; submitting one plate for two cars needs a confirmation
 * before 01_1_1 is sent. The second test edits an existing forecast whose vehicle list is empty.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A road forecast goes on to the vehicle screen, where plates are keyed in (no duplicates) and submitted. */
@RunWith(RobolectricTestRunner.class)
public class InputVehicleInfoActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Logged in before each test, ahead of any forecast request.
        TestLogin.logIn("u1", "en1");
        server.reply("01_1_5", StubServer.envelope("{\"predictionNo\":\"YB-2\",\"sendPerson\":\"张三\",\"receivePerson\":\"李四\","
                + "\"storageWarehouse\":\"北港\",\"whCode\":\"WH-9\",\"citySimpleList\":[{\"key\":\"1\",\"value\":\"京\"}],"
                + "\"vehicleNoList\":[\"京A12345\"]}"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    @Test
    public void keyInPlatesAndSubmitForecast() throws Exception {
        ForecastActivity forecast = ForecastActivityTest.raise(server, "汽运");
        // For road transport the forecast's action button reads "录入车辆信息".
        assertEquals("录入车辆信息", ((TextView) forecast.findViewById(R.id.action_button)).getText().toString());
        ForecastActivityTest.type(forecast, R.id.receive_place, "秦皇岛");
        ForecastActivityTest.type(forecast, R.id.coal_index, "5500");
        ForecastActivityTest.pickLoadingTime(forecast);
        // Two cars are declared, so the single plate keyed in later does not match this count.
        ForecastActivityTest.type(forecast, R.id.vehicle_count, "2");
        ForecastActivityTest.type(forecast, R.id.tunnage_vehicle, "60");
        ForecastActivityTest.pickTime(forecast, R.id.reach_time);
        ForecastActivityTest.type(forecast, R.id.linkman, "王五");
        ForecastActivityTest.type(forecast, R.id.phone, "13800000000");
        ForecastActivityTest.submit(forecast);
        Intent vehicles = shadowOf(forecast).getNextStartedActivity();
        assertEquals(InputVehicleInfoActivity.class.getName(), vehicles.getComponent().getClassName());

        InputVehicleInfoActivity input = Robolectric.buildActivity(InputVehicleInfoActivity.class, vehicles).setup().get();
        View screen = input.getWindow().getDecorView();
        TestLogin.tap(screen, "京");
        TestLogin.tap(screen, "京A12345"); // the forecast's known plate is offered as a completion
        // Tapping the prefix, the offered completion and "完成" adds one plate to the grid.
        TestLogin.tap(screen, "完成");
        GridView grid = input.findViewById(R.id.vehicle_gridview);
        assertEquals(1, grid.getAdapter().getCount());
        TestLogin.tap(screen, "京");
        TestLogin.tap(screen, "京A12345");
        TestLogin.tap(screen, "完成");
        assertEquals("当前车牌号码重复", TestLogin.toast());
        // The repeated plate is refused with a toast and the grid still holds one plate.
        assertEquals(1, grid.getAdapter().getCount());

        // One plate for two cars: the user is asked to confirm before the forecast is sent.
        TestLogin.tap(screen, "提交预报");
        TextView ask = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals("车辆信息条数与填写的车数不一致，请确认是否提交", ask.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // The submission body is JSON, not form fields. It carries predictionNo from the 01_1_5
        // reply, the keyed plate and carriage "2" from the typed car count.
        String json = TestLogin.awaitCall(server, "01_1_1");
        assertTrue(json, json.contains("\"predictionNo\":\"YB-2\"") && json.contains("\"plateNumber\":\"京A12345\"")
                && json.contains("\"carriage\":\"2\""));
        // A second dialog follows the submission; confirming it starts an intent carrying
        // tenderOrderNo "TO-9", and the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Intent back = shadowOf(input).getNextStartedActivity();
        assertEquals("TO-9", back.getStringExtra("tenderOrderNo"));
        assertTrue(input.isFinishing());
    }

    /** An edited forecast whose server vehicle list is empty opens the vehicle screen with no plates. */
    @Test
    public void emptyServerVehicleListOpens() throws Exception {
        // An existing forecast with status "1" and an empty vehicleList.
        server.reply("01_1_4", StubServer.envelope("{\"predictionNo\":\"YB-3\",\"tenderOrderNo\":\"TO-3\",\"status\":\"1\","
                + "\"transportType\":\"1\",\"sendPerson\":\"张三\",\"receivePerson\":\"李四\",\"endStation\":\"秦皇岛\","
                + "\"coalCharacter\":\"5500\",\"loadtime\":\"2024-05-02 08:00\",\"arrivePlaceTime\":\"2024-05-03 08:00\","
                + "\"carriage\":\"2\",\"coalCount\":\"60\",\"livePerson\":\"王五\",\"livePhone\":\"13800000000\",\"vehicleList\":[]}"));
        ForecastActivity forecast = Robolectric.buildActivity(ForecastActivity.class,
                new Intent().putExtra("forecastNo", "YB-3").putExtra("statue", "1")).setup().get();
        // The forecast is read once on opening; after the "编辑" tap the test waits on 01_1_4 again
        // before submitting.
        TestLogin.awaitCall(server, "01_1_4");
        TestLogin.tap(forecast.getWindow().getDecorView(), "编辑");
        TestLogin.awaitCall(server, "01_1_4");
        ForecastActivityTest.submit(forecast);
        Intent vehicles = shadowOf(forecast).getNextStartedActivity();
        InputVehicleInfoActivity input = Robolectric.buildActivity(InputVehicleInfoActivity.class, vehicles).setup().get();
        // An empty server list gives a grid with no plates rather than a failure.
        assertEquals(0, ((GridView) input.findViewById(R.id.vehicle_gridview)).getAdapter().getCount());
    }
}
