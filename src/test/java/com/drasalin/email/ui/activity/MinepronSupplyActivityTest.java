/*
 * Checks the paging of the 我的供货 list on service 161100. A helper builds page envelopes with a
 * chosen totalPage and rows. The test answers page 1, swaps in the page 2 reply, scrolls to the
 * end and confirms the second request and the appended rows.
 */
package com.drasalin.email.ui.activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MinepronSupplyActivityTest {
    /**
     * Stub backend, recreated per test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Builds one supply row per order number, with commas only between rows; without numbers the
     * supply list is empty.
     */
    private static String page(String totalPage, String... orderNos) {
        StringBuilder rows = new StringBuilder();
        for (String no : orderNos) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"orderType\":\"2\",\"orderNo\":\"").append(no)
                    .append("\",\"enterprise\":\"商贸\",\"species\":\"动力煤\",\"quantity\":\"125\",\"price\":\"1800\"}");
        }
        return StubServer.envelope("{\"totalPage\":\"" + totalPage + "\",\"supplyList\":[" + rows + "]}");
    }

    /** 我的供货 asks for page 1, and scrolling to the end asks for page 2, which is added below page 1. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // totalPage 2 tells the screen that another page exists.
        server.reply("161100", page("2", "S1", "S2"));
        MinepronSupplyActivity activity = Robolectric.buildActivity(MinepronSupplyActivity.class).setup().get();
        assertTrue(TestLogin.awaitCall(server, "161100").contains("toPage=1"));

        // The page 2 reply has to be registered before the scroll, since the scroll is what sends
        // the request.
        server.reply("161100", page("2", "S3"));
        PullToRefreshListView refresh = (PullToRefreshListView) activity.findViewById(R.id.mRefreshListView);
        ListView list = refresh.getRefreshableView();
        list.scrollListBy(2000); // the user scrolls to the end of the list
        // Hands the idle scroll state to the refresh view, which is what starts loading at the end
        // of the list.
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 2 rows of page 1 plus 1 row of page 2 make 3, and the load row makes 4.
        StubServer.waitFor(() -> list.getCount() == 3 + 1); // page 2 below page 1, then the load row
        // Exactly one further request was sent, not one per scroll event.
        assertEquals(2, server.bodies("161100").size());
        assertTrue(server.bodies("161100").get(1).contains("toPage=2"));
    }
}
