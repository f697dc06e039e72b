/*
 * Robolectric tests for past-deal history and the base-price list, using StubServer replies by
 * request code. 160100 serves a listing and 172100 a single history row. The first test opens
 * history from the listing, then uses the filter popup: OK with defaults sends a second request
 * dated today and closes the popup. Dragging the start year later is refused with a toast and
 * sends nothing. The second test reaches the price list from the home tab with a 172000 reply.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryCountActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("160100", StubServer.envelope(CommodityActivityTest.BLURB))
                .reply("172100", StubServer.envelope("{\"totalPage\":\"1\",\"hisList\":[{\"catName\":\"动力煤\",\"buyUser\":\"华能\","
                        + "\"oneCount\":\"1200\",\"dealTime\":\"2024-03-05\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestHelp.reset();
    }

    /**
     * Counts the history requests recorded so far, the first list load included.
     */
    private static long historyRequests(StubServer server) {
        return server.requests.stream().filter(r -> r.getPath().contains("172100")).count();
    }

    /** The listing's history link lists past deals; the date filter sends its range, a start after the end is refused. */
    @Test
    public void listingHistoryWithDateFilter() throws Exception {
        CommodityActivity commodity = Robolectric.buildActivity(CommodityActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("mOfferNo", "OF1")).setup().get();
        waitFor(() -> ((TextView) commodity.findViewById(R.id.offer_name)).length() > 0);
        // Drains every intent started while the listing loaded, so the next read returns only the
        // one the history click starts.
        while (shadowOf(commodity).getNextStartedActivity() != null) { }
        commodity.findViewById(R.id.commodity_history).performClick();
        Intent open = shadowOf(commodity).getNextStartedActivity();
        assertEquals(HistoryCountActivity.class.getName(), open.getComponent().getClassName());

        HistoryCountActivity history = Robolectric.buildActivity(HistoryCountActivity.class, open).setup().get();
        ListView list = ((PullToRefreshListView) history.findViewById(R.id.ListViewRefresh)).getRefreshableView();
        // One data row once footer views are subtracted, matching the single hisList entry.
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        assertTrue(server.bodyOf("172100").contains("catName=动力煤"));
        assertEquals("华能", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.buyuser)).getText().toString());

        // The 筛选 action is found by its text under the header bar's root view, not by id.
        withText(history.headerBar.getTitleView().getRootView(), "筛选").performClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View filter = popup.getContentView();
        // OK is pressed with the popup's default dates, sending a second history request.
        filter.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> historyRequests(server) == 2);
        Calendar now = Calendar.getInstance();
        // Built without zero padding because the check expects none; Calendar months count from 0,
        // so March is 2 + 1 = 3 and day 5 gives "year-3-5".
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE);
        String sent = server.requests.get(server.requests.size() - 1).getBody().clone().readUtf8();
        // The body is URL-decoded first, so escaped characters compare as plain text.
        assertTrue(sent, java.net.URLDecoder.decode(sent, "UTF-8").contains("beginDate=" + today));
        assertFalse(popup.isShowing());

        withText(history.headerBar.getTitleView().getRootView(), "筛选").performClick();
        View again = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View startYear = again.findViewById(R.id.wl_start_year);
        // The down event at y 300 and the move and up at y 100 make an upward drag of 200 pixels,
        // spread over 100 ms.
        long t = SystemClock.uptimeMillis();   // the user drags the start-year wheel up, to a later year
        startYear.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        startYear.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        startYear.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
        again.findViewById(R.id.tv_ok).performClick();
        assertEquals("日期输入错误！", toast());
        assertTrue(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The refused range leaves the popup open and the count at two, so no third request went
        // out.
        assertEquals(2, historyRequests(server));
    }

    /** The home tab's 标准报价 block opens the base-price list, which shows the prices the server sends. */
    @Test
    public void homeBasePriceBlockOpensPriceList() throws Exception {
        server.reply("172000", StubServer.envelope("{\"standardPriceList\":[{\"className\":\"动力煤5500\",\"price\":\"550\",\"lastPrice\":\"500\"}]}"));
        MainActivity main = TestHelp.launchMain(server);
        main.currentFragment().getView().findViewById(R.id.standard_price_linearlayout).performClick();
        StandardPriceActivity prices = Robolectric.buildActivity(StandardPriceActivity.class, TestHelp.nextStarted(StandardPriceActivity.class)).setup().get();
        ListView list = (ListView) prices.findViewById(R.id.coalPriceListview);
        waitFor(() -> list.getChildCount() == 1);
        assertNotNull(withText(list, "动力煤5500"));
        assertNotNull(withText(list, "550元/吨"));
        // The change compares price to lastPrice: (550 − 500) / 500 = 10%, shown with a sign as
        // "+10%".
        assertNotNull(withText(list, "较上期 +10%"));
    }
}
