/*
 * Tests the orders tab of MainActivity. A stub server answers the home tab's 150000 call with an
 * empty payload, and 162000 with order pages built by page(). The first test checks the first
 * page, the next page loaded at the list end and the detail screen a row opens. The second test
 * checks that the tender and supply order entries need a login. Both start the splash screen first
 * so the home tab finds its stored function list.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.TestLogin;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.CloudSupplyOrderActivity;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.SplashActivity;
import com.drasalin.email.ui.activity.TenderOrderActivity;
import com.drasalin.email.ui.adapter.OrderListAdapter;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every list and number in this home payload is empty or zero, so the home tab can load
        // without showing anything.
        server = new StubServer().reply("150000", StubServer.envelope(
                "{\"basicPriceVO\":{\"lastUpdateTime\":\"0\"},\"bannerVO\":{\"result\":[]},\"hisVolume\":\"0\",\"yesVolume\":\"0\","
                + "\"recommendedOfferList\":{\"result\":[]},\"tenderList\":[],\"messList\":[]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Builds a 162000 answer with one row per order number. Each row has offerNo "F-" plus the
     * number and title "动力煤 " plus the number. For example, page(1, 2, "D1", "D2") gives two rows
     * and says one more page remains; no numbers gives an empty result array. DeliveryFragmentTest
     * also uses it.
     */
    static String page(int toPage, int totalPage, String... orderNos) {
        StringBuilder rows = new StringBuilder();
        for (String no : orderNos) {
            // A comma is put only before the second and later rows, so the array stays valid JSON.
            rows.append(rows.length() == 0 ? "" : ",").append("{\"orderNo\":\"").append(no).append("\",\"offerNo\":\"F-").append(no)
                    .append("\",\"offerTitle\":\"动力煤 ").append(no).append("\",\"orderCount\":\"100\",\"orderAmt\":\"5000\"}");
        }
        return StubServer.envelope("{\"orderPage\":{\"toPage\":\"" + toPage + "\",\"totalPage\":\"" + totalPage
                + "\",\"result\":[" + rows + "]}}");
    }

    /**
     * A plain substring test over every recorded request body, so "toPage=2" would also match
     * "toPage=20".
     */
    private boolean sent(String part) {
        return server.requests.stream().anyMatch(r -> r.getBody().clone().readUtf8().contains(part));
    }

    /** The order list on screen (the pages beside the current one of a pager are laid out off it). */
    private static ListView shownList(View view) {
        // Depth-first search for the first ListView that is shown and has a visible area on
        // screen. Pager pages beside the current one fail getGlobalVisibleRect. Returns null if no
        // list qualifies.
        if (view instanceof ListView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The orders tab shows the first page of 待付款 orders, loads the next page at the list end, a row opens its order. */
    @Test
    public void ordersTabShowsPagesAndOpensAnOrder() throws Exception {
        // totalPage 2, so reaching the end of page 1 must load page 2.
        server.reply("162000", page(1, 2, "D1", "D2"));
        // The splash screen stores the default function list that the home tab reads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup shell = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The tab bar is taken as the shell's last child.
        ViewGroup tabBar = (ViewGroup) shell.getChildAt(shell.getChildCount() - 1);
        TestLogin.tap(tabBar, activity.getString(R.string.main_order));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); // the pages start their first load after 300 ms
        // Waits for at least two 162000 requests before reading the list.
        StubServer.waitFor(() -> server.requests.stream().filter(r -> r.getPath().contains("/162000")).count() >= 2);
        // A short pause and a looper idle so the answered rows are on the list before the
        // assertions.
        Thread.sleep(150);
        shadowOf(getMainLooper()).idle();
        View pager = activity.findViewById(R.id.order_viewpager);
        // Accepts both parameter orders.
        assertTrue(sent("order.status=1&toPage=1") || sent("toPage=1&order.status=1"));
        ListView list = shownList(pager);
        // The list adds header and footer views, so its adapter is a HeaderViewListAdapter and the
        // order adapter is unwrapped from it.
        assertTrue(((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof OrderListAdapter);
        assertNotNull(TestLogin.withText(list, "动力煤 D1"));
        assertNotNull(TestLogin.withText(list, "认购吨数:100吨"));

        // Set before scrolling so the next-page load gets page 2 of 2 with D3.
        server.reply("162000", page(2, 2, "D3"));
        while (list.canScrollList(1)) list.scrollListBy(2000); // the user scrolls to the end of the list
        ((PullToRefreshListView) list.getParent()).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Waits until the page-2 request is seen, then gives its rows the same pause and idle as
        // page 1.
        StubServer.waitFor(() -> sent("toPage=2"));
        Thread.sleep(150);
        shadowOf(getMainLooper()).idle();
        assertEquals(3 + 1, list.getCount()); // page 2 below page 1, then the load row
        // Scrolls further so the D3 row is laid out before it is tapped.
        list.scrollListBy(2000);
        TestLogin.tap(list, "动力煤 D3");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips any other screens started on the way to the detail screen.
        while (next != null && !DeliveryDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("D3", next.getStringExtra("OrderNum"));
        assertEquals("F-D3", next.getStringExtra("offerNo"));
    }

    /** The orders tab's 我的投标订单 and 我的点价供货订单 entries, named by the app's messages, open those lists; logged out, the login screen. */
    @Test
    public void ordersTabOpensTenderAndSupplyOrders() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup shell = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestLogin.tap(shell.getChildAt(shell.getChildCount() - 1), activity.getString(R.string.main_order));
        shadowOf(getMainLooper()).idle();
        // The entries must be visible on the orders tab itself before they are tapped.
        assertTrue(TestLogin.withText(shell, "我的投标订单").isShown());
        TestLogin.tap(shell, "我的投标订单");
        // Logged out, each entry opens the login screen instead of its list.
        TestHelp.nextStarted(LoginActivity.class);
        TestLogin.tap(shell, "我的点价供货订单");
        TestHelp.nextStarted(LoginActivity.class);

        // After logging in, the same two taps open the tender and supply order lists.
        TestLogin.logIn("U1", "EN1");
        TestLogin.tap(shell, "我的投标订单");
        TestHelp.nextStarted(TenderOrderActivity.class);
        TestLogin.tap(shell, "我的点价供货订单");
        TestHelp.nextStarted(CloudSupplyOrderActivity.class);
    }
}
