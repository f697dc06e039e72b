/*
 * Drives the supply order path end to end with canned replies for the order list (200000) and the
 * order detail (200001). MineCoalMailActivity lists orders in a ResponseListFragment, a row opens
 * TenderOrderDetailLineActivity, and its forecast line opens ForecastListActivity. The first test
 * then clears the recorded requests and opens TenderOrderActivity to check its first tab's
 * request. The second test checks a detail reply with a null body.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.ui.fragment.ResponseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My supply orders (MineFragment header) → a tender order's detail lines → its forecast list. */
@RunWith(RobolectricTestRunner.class)
public class MineCoalMailActivityTest {
    /**
     * Stub backend, recreated per test and stopped in tearDown after the looper is idled.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    @Test
    public void supplyOrderOpensDetailLinesAndForecastList() throws Exception {
        // One tender order TO-9 as the whole first page.
        server.reply("200000", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"tenderOrderNo\":\"TO-9\","
                + "\"orderTime\":\"1500000000000\",\"catName\":\"动力煤\",\"orderCount\":\"100\",\"tenderType\":\"厂标\","
                + "\"offerTitle\":\"五月动力煤\",\"whName\":\"一号库\",\"priceType\":\"1\",\"unitPrice\":\"520\","
                + "\"tenderPriceType\":\"基准价\"}]}"));
        // Detail with status 4, transCount 30 and one batch B-1; the line count asserted below
        // follows from this reply.
        server.reply("200001", StubServer.envelope("{\"tenderOrderNo\":\"TO-9\",\"orderStatus\":\"4\",\"tenderType\":\"1\","
                + "\"planCount\":\"100\",\"transCount\":\"30\",\"payCount\":\"12\",\"alreadyPayment\":\"5000\","
                + "\"settlementAmount\":\"2\",\"transfer\":\"汽运\",\"msgList\":[{\"content\":\"已发货\",\"createDate\":\"2024-05-01\"}],"
                + "\"batchList\":[{\"batchNo\":\"B-1\",\"carAmount\":\"3\",\"attachmentAmount\":\"1\"}]}"));

        // MineFragment's header opens the screen with type "1" and tenderNo "-1": page 1, my supplies.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MineCoalMailActivity.class)
                .putExtra("type", "1").putExtra("tenderNo", "-1");
        MineCoalMailActivity mine = Robolectric.buildActivity(MineCoalMailActivity.class, open).setup().get();
        // Advancing the main looper by a second runs delayed tasks such as the list load.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        String sent = TestLogin.awaitCall(server, "200000");
        // For this intent the list request carries status=4 and orderType=-1.
        assertTrue(sent, sent.contains("status=4") && sent.contains("orderType=-1"));

        // Keeps the last ResponseListFragment among the attached fragments; if there is none, page
        // stays null and the lookup below throws.
        ResponseListFragment page = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResponseListFragment) {
                page = (ResponseListFragment) f;
            }
        }
        ListView list = ((com.drasalin.email.pullrefresh.PullToRefreshListView) page.getView()
                .findViewById(R.id.order_detail_listview)).getRefreshableView();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("确认函编号： TO-9", ((TextView) row.findViewById(R.id.responseNum)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(TenderOrderDetailLineActivity.class.getName(), detail.getComponent().getClassName());

        TenderOrderDetailLineActivity lines = Robolectric.buildActivity(TenderOrderDetailLineActivity.class, detail).setup().get();
        assertTrue(TestLogin.awaitCall(server, "200001").contains("tenderOrderNo=TO-9"));
        // The label separates words with an en space (U+2002), replaced here before comparing;
        // transCount 30 is shown with two decimals.
        assertEquals("已供货 30.00 吨", ((TextView) lines.findViewById(R.id.title_top_tv2)).getText().toString().replace('\u2002', ' '));
        ListView lineList = lines.findViewById(R.id.listView);
        // This reply yields six lines, the fifth of which is the forecast entry.
        assertEquals(6, lineList.getAdapter().getCount());
        View forecasts = lineList.getAdapter().getView(4, null, lineList);
        assertEquals("查看预报", ((TextView) forecasts.findViewById(R.id.tenderR_itemD_text)).getText().toString());
        // The line's dot button starts the forecast list for the same order number.
        forecasts.findViewById(R.id.tenderR_item_dot).performClick();
        Intent next = shadowOf(lines).getNextStartedActivity();
        assertEquals(ForecastListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TO-9", next.getStringExtra("tenderOrderNo"));

        // DeliveryTenderActivity's "我的投标订单": one tab per status, the first lists status "2".
        server.requests.clear();
        TenderOrderActivity orders = Robolectric.buildActivity(TenderOrderActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestLogin.awaitCall(server, "200000");
        // The body buffer is cloned so reading it does not consume the recorded request.
        assertTrue(server.requests.stream().anyMatch(r -> r.getBody().clone().readUtf8().contains("status=2")));
        TextView firstTab = (TextView) TestLogin.withText(orders.findViewById(R.id.bid_pagerslingtab), "投标中");
        assertTrue(firstTab != null);
    }

    /** A detail-lines reply without a body leaves the lines empty and the screen open. */
    @Test
    public void detailLinesWithoutBodyKeepScreen() throws Exception {
        // The string "null" as the body gives the screen a reply with no data.
        server.reply("200001", StubServer.envelope("null"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TenderOrderDetailLineActivity.class).putExtra("tenderOrderNo", "TO-9");
        TenderOrderDetailLineActivity lines = Robolectric.buildActivity(TenderOrderDetailLineActivity.class, open).setup().get();
        TestLogin.awaitCall(server, "200001");
        // With no data the adapter is never set, so the list has none at all.
        assertNull(((ListView) lines.findViewById(R.id.listView)).getAdapter());
        assertFalse(lines.getLoadingDialog().isShowing());
    }
}
