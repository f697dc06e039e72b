/*
 * Robolectric tests of the order-message list, msgType 1, fed by canned 151000 replies. They check
 * how rows render for plain order messages and for type-35 tender messages, that a row opens its
 * order screen only when an order is attached, and that a date range chosen on the filter screen
 * reloads the list from the first page. Private helpers count the recorded requests and decode the
 * last body for a service, so the test can tell the initial load from the reload.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderMessageListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Counts recorded requests whose path contains "/" plus the service name; the count is 0 when
     * none were sent.
     */
    private int sent(String service) {
        int n = 0;
        for (RecordedRequest r : server.requests) {
            n += r.getPath().contains("/" + service) ? 1 : 0;
        }
        return n;
    }

    /**
     * Returns the URL-decoded body of the last matching request, or null if there is none. Reading
     * a clone leaves the recorded body buffer unconsumed, so it can be read again.
     */
    private String lastBody(String service) throws Exception {
        String body = null;
        for (RecordedRequest r : server.requests) {
            if (r.getPath().contains("/" + service)) {
                body = java.net.URLDecoder.decode(r.getBody().clone().readUtf8(), "UTF-8");
            }
        }
        return body;
    }

    /**
     * The first idle lets pending layout or dialog work finish, the click opens the date dialog,
     * and the second idle shows it. The positive button then accepts the dialog's preset date,
     * which the test expects to be today.
     */
    private static void pickToday(Activity activity, int id) {
        shadowOf(getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Order messages (msgType 1) open the order's screen; a date filter reloads the list with the range. */
    @Test
    public void orderMessagesOpenOrderAndFilterByDate() throws Exception {
        server.reply("151000", StubServer.envelope("{\"pageVO\":{\"toPage\":\"1\",\"totalPage\":\"1\",\"result\":["
                + "{\"type\":\"1\",\"seq\":\"M1\",\"title\":\"订单完成\",\"content\":\"您的订单，已完成\",\"createDate\":\"2024-03-01 09:00:00\","
                + "\"orderDO\":{\"orderNo\":\"O1\",\"offerTitle\":\"5500大卡\",\"status\":\"3\"}}]}}"));
        OrderMessageListActivity list = Robolectric.buildActivity(OrderMessageListActivity.class).setup().get();
        ListView listView = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> listView.getAdapter().getCount() == 1);
        assertTrue(server.bodyOf("151000").contains("msgType=1"));
        View row = listView.getAdapter().getView(0, null, listView);
        // Status 3 in orderDO is shown as 已完成.
        assertEquals("订单编号：O1", ((TextView) row.findViewById(R.id.orderM_id)).getText().toString());
        assertEquals("商品状态：已完成", ((TextView) row.findViewById(R.id.orderM_state)).getText().toString());
        row.findViewById(R.id.notifyI_detail).performClick();
        // With an orderDO present, the detail tap opens DeFinishDetailActivity with orderNo passed
        // as OrderNum.
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(DeFinishDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O1", order.getStringExtra("OrderNum"));

        // The filter screen is started for a result, so its answer comes back through
        // receiveResult below.
        withText(list.getWindow().getDecorView(), "筛选").performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(MessageFilterActivity.class.getName(), forResult.intent.getComponent().getClassName());
        MessageFilterActivity filter = Robolectric.buildActivity(MessageFilterActivity.class, forResult.intent).setup().get();
        pickToday(filter, R.id.date_start);
        pickToday(filter, R.id.date_end);
        // Flushes the last date dialog's work so both dates are set before OK is tapped.
        shadowOf(getMainLooper()).idle();
        filter.findViewById(R.id.ok_btn).performClick();
        assertTrue(filter.isFinishing());

        Calendar now = Calendar.getInstance();
        // Month is 0-based in Calendar, hence +1, and neither month nor day is zero-padded: for
        // month 3 and day 5 the text ends in -3-5.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(today, shadowOf(filter).getResultIntent().getStringExtra("startDate"));
        // Feeding the filter's own result intent back makes the list reload with the chosen range.
        shadowOf(list).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Waits for exactly two list requests: the initial load and the filtered reload.
        waitFor(() -> sent("151000") == 2);
        String body = lastBody("151000");
        // The reload sends both ends of the range and starts again at page 1.
        assertTrue(body, body.contains("startTime=" + today) && body.contains("endTime=" + today) && body.contains("toPage=1"));
    }

    /** Type-35 messages show their tender order; one that carries only an order still shows its row. */
    @Test
    public void tenderMessagesShowTheirTenderOrder() throws Exception {
        // The first message has a tenderOrderDO with status 2, and the second has only an orderDO.
        server.reply("151000", StubServer.envelope("{\"pageVO\":{\"toPage\":\"1\",\"totalPage\":\"1\",\"result\":["
                + "{\"type\":\"35\",\"title\":\"投标\",\"content\":\"已投标\",\"tenderOrderDO\":{\"tenderOrderNo\":\"T1\",\"offerTitle\":\"北港招标\",\"status\":\"2\"}},"
                + "{\"type\":\"35\",\"title\":\"投标\",\"content\":\"已投标\",\"orderDO\":{\"orderNo\":\"O1\"}}]}}"));
        OrderMessageListActivity list = Robolectric.buildActivity(OrderMessageListActivity.class).setup().get();
        ListView listView = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> listView.getAdapter().getCount() == 2);
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("确认函编号：T1", ((TextView) row.findViewById(R.id.orderM_id)).getText().toString());
        // Tender status 2 is shown as 平台处理中.
        assertEquals("投标状态：平台处理中", ((TextView) row.findViewById(R.id.orderM_state)).getText().toString());
        row = listView.getAdapter().getView(1, null, listView);
        // A type-35 message without a tenderOrderDO still gets a row, showing its content.
        assertEquals("已投标", ((TextView) row.findViewById(R.id.orderM_description)).getText().toString());
    }

    /** An order message (msgType 1) whose order is gone still lists, and tapping it opens nothing. */
    @Test
    public void orderMessageWithoutOrderOpensNothing() throws Exception {
        // The message has type 1 but carries no orderDO.
        server.reply("151000", StubServer.envelope("{\"pageVO\":{\"toPage\":\"1\",\"totalPage\":\"1\",\"result\":["
                + "{\"type\":\"1\",\"seq\":\"M2\",\"title\":\"订单关闭\",\"content\":\"您的订单，已关闭\",\"createDate\":\"2024-03-02 09:00:00\"}]}}"));
        OrderMessageListActivity list = Robolectric.buildActivity(OrderMessageListActivity.class).setup().get();
        ListView listView = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> listView.getAdapter().getCount() == 1);
        View row = listView.getAdapter().getView(0, null, listView);
        // In this case the description field shows the message title.
        assertEquals("订单关闭", ((TextView) row.findViewById(R.id.orderM_description)).getText().toString());
        row.findViewById(R.id.notifyI_detail).performClick();
        // With no order to open, the tap queues no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
