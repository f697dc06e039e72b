/*
 * Tests the coal mall list against two stubbed codes: 160000 returns one page with two offers, and
 * 160200 returns the filter categories. The test waits until both adapters are filled, opens the
 * detail of the second row, then picks the second category in the side filter. That pick causes
 * another 160200 request carrying its category id, and OK restarts the mall with that category's
 * code.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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

import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoalMailActivityTest {
    private StubServer server;

    /**
     * Builds one offer in which only offerNo and offerTitle vary, so rows can be told apart by
     * offer number.
     */
    static String coal(String no, String title) {
        return "{\"offerNo\":\"" + no + "\",\"offerTitle\":\"" + title + "\",\"catCode\":\"1\",\"catName\":\"动力煤\","
                + "\"cat1\":\"5500\",\"cat2\":\"0.8\",\"offerType\":\"1\",\"saledCount\":\"0.00\",\"nodealCount\":\"100\","
                + "\"unitPrice\":\"650\",\"otherWhName\":\"秦皇岛\",\"ownedEnId\":\"\"}";
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer()
                .reply("160000", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[" + coal("OF1", "优质动力煤") + ","
                        + coal("OF2", "低硫煤") + "]}"))
                .reply("160200", StubServer.envelope("{\"categoryList\":[{\"catCode\":\"1\",\"catName\":\"动力煤\"},"
                        + "{\"catCode\":\"2\",\"catName\":\"焦煤\"}],\"customList\":[{\"catCustomCode\":\"C1\",\"catCustomName\":\"热值\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The mall lists the offers, the side filter sends the chosen category on, a row opens its detail. */
    @Test
    public void listsOffersFiltersAndOpensDetail() throws Exception {
        TestHelp.startApp(server, "1");
        CoalMailActivity activity = Robolectric.buildActivity(CoalMailActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pull_listview)).getRefreshableView();
        ListView group = (ListView) activity.findViewById(R.id.group);
        // The pull-to-refresh list can add footer views, so they are subtracted from the adapter
        // count to leave exactly the two offers.
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2 && group.getAdapter() != null);
        assertTrue(server.bodyOf("160000").contains("toPage=1"));

        // Position 1 opens OF2, the second offer, so row positions map to offers with no header
        // offset.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("OF2", detail.getStringExtra("mOfferNo"));

        activity.findViewById(R.id.filter_text).performClick();
        // Index 1 of categoryList is catCode "2".
        group.performItemClick(group.getChildAt(1), 1, 1);
        // At least two 160200 requests: the first on load and the second from the category tap.
        waitFor(() -> server.requests.stream().filter(r -> r.getPath().contains("160200")).count() >= 2);
        // The body buffer is cloned so reading it does not drain the recorded request.
        assertTrue(server.requests.get(server.requests.size() - 1).getBody().clone().readUtf8().contains("categoryId=2"));
        activity.findViewById(R.id.tv_ok).performClick();
        Intent filtered = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoalMailActivity.class.getName(), filtered.getComponent().getClassName());
        // The chosen category reaches the restarted mall as the catCode extra.
        assertEquals("2", filtered.getStringExtra("catCode"));
    }
}
