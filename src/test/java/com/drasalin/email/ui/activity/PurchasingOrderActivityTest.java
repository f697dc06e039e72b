/*
 * Tests the purchase-order list screen against a stub server. PurchasingOrderActivity.start
 * launches from the application context, and the test rebuilds the captured intent; the first
 * 302100 request must ask for page 1, and the rows of that page are checked by their shown text. A
 * second-page reply is then queued and the list is scrolled to its end and left idle, which makes
 * it load more. A tap on a row from the new page must open the order detail with that row's order
 * number.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchasingOrderActivityTest {
    /**
     * Created before each test and stopped after it, so every test starts with its own replies and
     * recorded requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Logs in before any screen is built, because the screen sends its first request while it
        // is being set up.
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** 我的采购 (MineFragment header) lists the purchase orders page by page; a row opens its detail. */
    @Test
    public void purchaseOrdersPageAndOpenDetail() throws Exception {
        // Page 1 of 2 holds two orders. The second is type 2 and has a purchaseCount, which is
        // shown as 已点价吨数 50.00; amounts gain two decimals, so 50000 is shown as 50000.00元.
        server.reply("302100", StubServer.envelope("{\"toPage\":\"1\",\"totalPage\":\"2\",\"result\":["
                + "{\"orderType\":\"1\",\"orderNo\":\"P1\",\"product\":\"5500大卡动力煤\",\"amount\":\"50000\",\"orderCount\":\"100\",\"orderTime\":\"2017-07-14\"},"
                + "{\"orderType\":\"2\",\"orderNo\":\"P2\",\"product\":\"焦煤\",\"amount\":\"80000\",\"orderCount\":\"200\",\"purchaseCount\":\"50\"}]}"));
        PurchasingOrderActivity.start(RuntimeEnvironment.getApplication());
        // start only launches from the application context, so the intent is read from the
        // application's shadow and then built by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchasingOrderActivity activity = Robolectric.buildActivity(PurchasingOrderActivity.class, open).setup().get();
        // awaitCall returns the body the screen sent for 302100, and that body must request page
        // 1.
        assertTrue(TestLogin.awaitCall(server, "302100").contains("toPage=1"));
        View root = activity.getWindow().getDecorView();
        for (String shown : new String[]{"订单编号：P1", "商品名称：5500大卡动力煤", "订单金额：50000.00元", "下单时间：2017-07-14", "已点价吨数（吨）：50.00"}) {
            assertNotNull(shown, TestLogin.withText(root, shown));
        }

        // The 302100 reply is replaced before the scroll, so the next page request gets page 2 of
        // 2 with a single order, P3.
        server.reply("302100", StubServer.envelope("{\"toPage\":\"2\",\"totalPage\":\"2\",\"result\":["
                + "{\"orderType\":\"1\",\"orderNo\":\"P3\",\"product\":\"无烟煤\",\"amount\":\"1000\",\"orderCount\":\"10\"}]}"));
        PullToRefreshListView refresh = (PullToRefreshListView) activity.findViewById(R.id.mRefreshListView);
        ListView list = refresh.getRefreshableView();
        list.scrollListBy(2000); // the user scrolls to the end of the list
        // The idle scroll state is passed to the refresh list by hand; becoming idle at the end of
        // the list is what makes it request the next page.
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        StubServer.waitFor(() -> list.getCount() == 3 + 1); // page 2 is added below page 1 (and the load row)
        // Index 1 is the second recorded request. Its body is cloned before it is read, which
        // leaves the recorded buffer itself unread.
        assertTrue(server.requests.get(1).getBody().clone().readUtf8().contains("toPage=2"));
        // Scrolls again so the newly added P3 row is laid out before the tap looks for its text.
        list.scrollListBy(2000);
        TestLogin.tap(root, "订单编号：P3");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(YPurchaseOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the tapped row's order number as the orderNo extra.
        assertEquals("P3", detail.getStringExtra("orderNo"));
    }
}
