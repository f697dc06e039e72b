/*
 * Robolectric tests for the free-trade lead list and its offer screen. The StubServer answers by
 * request code: 161000 with list pages built by page(), 160100 with the offer detail from
 * CommodityActivityTest.BLURB. Replies can be swapped mid-test, so the next matching request gets
 * the new page. One test drives paging by scrolling and firing the idle scroll state by hand.
 * Another follows a lead to its offer and the buy confirmation, and a third checks the total for a
 * decimal price.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.view.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.ui.ScreenTestUtil.logIn;
import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FreeDealActivityTest {
    private StubServer server;

    /**
     * Builds one list reply from offer numbers. Each number becomes a row titled "煤" plus the
     * number, with fixed category 焦煤, count 500 and price 900. A comma goes before every row but
     * the first, and totalPage is always "2". Example: page("L1","L2") yields two rows and
     * totalPage 2.
     */
    static String page(String... offerNos) {
        StringBuilder rows = new StringBuilder();
        for (String no : offerNos) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"offerNo\":\"").append(no).append("\",\"offerTitle\":\"煤")
                    .append(no).append("\",\"catCode\":\"2\",\"catName\":\"焦煤\",\"totalCount\":\"500\",\"unitPrice\":\"900\"}");
        }
        return StubServer.envelope("{\"totalPage\":\"2\",\"result\":[" + rows + "]}");
    }

    /**
     * Counts the list requests made so far, including the first page load at setup.
     */
    private long leadRequests() {
        return server.requests.stream().filter(r -> r.getPath().contains("161000")).count();
    }

    /** The user scrolls the list down to its last row, which ends the scroll. */
    static void scrollToEnd(ListView list) throws InterruptedException {
        // Settling before the first step and after each one lets every scroll be laid out before
        // the next scroll reads getHeight again.
        settle();
        for (int i = 0; i < 5; i++) {
            list.scrollListBy(list.getHeight());
            settle();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registered before the activity exists, so the very first list load receives L1 and L2.
        server = new StubServer().reply("161000", page("L1", "L2")).reply("160100", StubServer.envelope(CommodityActivityTest.BLURB));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** A pull-up at the end loads the next page, and past the last page nothing more is asked. */
    @Test
    public void pullUpLoadsNextPageAndStopsAtLastPage() throws Exception {
        FreeDealActivity activity = Robolectric.buildActivity(FreeDealActivity.class).setup().get();
        PullToRefreshListView pull = (PullToRefreshListView) activity.contentView;
        ListView list = pull.getRefreshableView();
        // The adapter count includes footer views, so subtracting them leaves only data rows; here
        // that is the first page's two.
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);

        // The reply is changed before scrolling, so the page-2 request gets L3.
        server.reply("161000", page("L3"));
        scrollToEnd(list);
        // The test fires the idle state itself after scrolling; the pull-up load is started from
        // this callback.
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 3);
        // Index 1 is the second recorded request, after the first page at index 0. Reading a clone
        // of the body leaves the recorded buffer unread for later checks.
        String second = server.requests.get(1).getBody().clone().readUtf8();
        assertTrue(second, second.contains("toPage=2"));

        scrollToEnd(list);
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second pull-up still sends a third list request; the waits let its handling finish
        // before the footer is read.
        waitFor(() -> leadRequests() == 3);
        settle();
        // Rows sit at positions 0 to 2, so position 3 is the footer, whose first child carries the
        // end-of-list text.
        android.view.ViewGroup footer = (android.view.ViewGroup) list.getAdapter().getView(3, null, list);
        android.widget.TextView end = (android.widget.TextView) footer.getChildAt(0);
        assertEquals("没有更多数据了", end.getText().toString());
        assertEquals(android.view.View.VISIBLE, end.getVisibility());
        // A further pull-up after the end is shown sends nothing, so the count stays at three.
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle();
        assertEquals(3, leadRequests());
    }

    /** A lead opens the free-trade offer; buying needs the rules ticked and opens the type-3 confirmation. */
    @Test
    public void leadOpensOfferAndBuysIt() throws Exception {
        TestHelp.startApp(server, "1");
        logIn("U1", "13900000000");
        FreeDealActivity deals = Robolectric.buildActivity(FreeDealActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) deals.contentView).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
        // Position 1 is the second row, so the offer opened is L2, passed as mOfferNo.
        shadowOf(list).performItemClick(1);
        Intent open = shadowOf(deals).getNextStartedActivity();
        assertEquals(FreeCommodityActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("L2", open.getStringExtra("mOfferNo"));

        FreeCommodityActivity offer = Robolectric.buildActivity(FreeCommodityActivity.class, open).setup().get();
        // Waits for both the detail request and the filled-in name, so the detail has been applied
        // before tonnage is typed.
        waitFor(() -> server.bodyOf("160100") != null && ((android.widget.TextView) offer.findViewById(R.id.offer_name)).length() > 0);
        assertTrue(server.bodyOf("160100").contains("offerNo=L2"));
        ((EditText) offer.findViewById(R.id.tonnage)).setText("20");
        offer.findViewById(R.id.tv_buynow).performClick();
        // Buying before ticking rule_check gives this toast; the confirmation is only checked
        // after the box is ticked.
        assertEquals("请勾选交易规则", toast());
        offer.findViewById(R.id.rule_check).performClick();
        offer.findViewById(R.id.tv_buynow).performClick();
        Intent confirm = shadowOf(offer).getNextStartedActivity();
        assertEquals(AlertDialog.class.getName(), confirm.getComponent().getClassName());
        assertEquals(3, confirm.getIntExtra("type", 0));
        // The total is tonnage times unit price with grouping and two decimals: 20 × 650 = 13000
        // shows as "13,000.00元".
        assertEquals("13,000.00元", confirm.getCharSequenceExtra("total_price").toString());
    }

    /** A lead priced with decimals shows the total for the typed tonnage. */
    @Test
    public void decimalPricedLeadTotalsTonnage() throws Exception {
        // Swaps the quoted price "650" in BLURB for "812.5", keeping the rest of the detail.
        server.reply("160100", StubServer.envelope(CommodityActivityTest.BLURB.replace("\"650\"", "\"812.5\"")));
        // Opened straight from an intent holding only mOfferNo, with no login and no list screen.
        FreeCommodityActivity offer = Robolectric.buildActivity(FreeCommodityActivity.class,
                new Intent().putExtra("mOfferNo", "L1")).setup().get();
        waitFor(() -> ((android.widget.TextView) offer.findViewById(R.id.offer_name)).length() > 0);
        ((EditText) offer.findViewById(R.id.tonnage)).setText("20");
        // No button is clicked, so the total follows the tonnage text change: 20 × 812.5 = 16250
        // shows as "16,250.00元".
        assertEquals("16,250.00元", ((android.widget.TextView) offer.findViewById(R.id.total_price)).getText().toString());
    }
}
