/*
 * Tests the power-plant tender list. setUp stubs call 193100 with one tender page and call 193000
 * with the single category C1, and logs in through OfferTenderSteps. The list and the filter load
 * in the background, so each step polls with waitFor until the adapter rows or the requests are
 * there. Confirming the filter starts a new list screen with catCode and finishes the old one. The
 * new screen's list request carries the category, and tapping a row opens TenderDetailsActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.OfferTenderSteps.lastBodyOf;
import static com.drasalin.email.ui.activity.OfferTenderSteps.nextStarted;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PowerplantTenderActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer()
                .reply("193100", envelope("{\"pageVO\":{\"totalPage\":\"1\",\"result\":[{\"offerNo\":\"PT-1\","
                        + "\"offerTitle\":\"电厂招标一号\",\"progress\":\"40\",\"nearEndDay\":\"2\",\"nearEndHour\":\"3\","
                        + "\"nearEndMinute\":\"4\",\"createTime\":\"2024-01-01\",\"index\":\"5500\",\"myCustomize\":\"0\","
                        + "\"customize\":\"0\",\"saledCount\":\"0\",\"totalCount\":\"1000\",\"isAccess\":\"1\",\"unitPrice\":\"480元/吨\"}]}}"))
                .reply("193000", envelope("{\"categoryList\":[{\"catCode\":\"C1\",\"catName\":\"动力煤\"}],\"customList\":[]}"));
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** 电厂招标 (function grid, no extras) lists tenders; the sliding filter reopens the list by category; a row opens its detail. */
    @Test
    public void listsTendersFiltersByCategoryAndOpensDetail() throws Exception {
        PowerplantTenderActivity screen = Robolectric.buildActivity(PowerplantTenderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PowerplantTenderActivity.class)).setup().get();
        final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_to_refresh)).getRefreshableView();
        // The count and the first item are both checked so getView has real data to bind.
        waitFor(() -> list.getAdapter().getCount() >= 1 && list.getAdapter().getItem(0) != null);
        // A null convertView makes the adapter build a fresh row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("电厂招标一号", ((TextView) row.findViewById(R.id.tender_goods_name)).getText().toString());
        assertEquals("480元/吨", ((TextView) row.findViewById(R.id.base_price)).getText().toString());

        screen.findViewById(R.id.filter_btn).performClick();
        // Back is pressed while the filter menu is open.
        screen.onBackPressed(); // closes the open filter menu, not the screen
        assertFalse(screen.isFinishing());
        final View ok = screen.findViewById(R.id.tv_ok);
        // The confirm button only gets a listener some time after the screen opens, so the test
        // waits for that as well as for the category request.
        waitFor(() -> server.bodyOf("193000") != null && ok.hasOnClickListeners());
        // The category request must carry chType=2.
        assertTrue(server.bodyOf("193000").contains("chType=2"));
        ok.performClick();
        Intent filtered = nextStarted(PowerplantTenderActivity.class);
        assertEquals("C1", filtered.getStringExtra("catCode"));
        // The filtered list replaces this screen instead of stacking on top of it.
        assertTrue(screen.isFinishing());

        PowerplantTenderActivity again = Robolectric.buildActivity(PowerplantTenderActivity.class, filtered).setup().get();
        // Both screens call 193100, so only the latest body shows whether the category reached the
        // new query.
        waitFor(() -> lastBodyOf(server, "193100").contains("catCode=C1"));
        ListView againList = ((PullToRefreshListView) again.findViewById(R.id.pull_to_refresh)).getRefreshableView();
        waitFor(() -> againList.getAdapter().getCount() >= 1 && againList.getAdapter().getItem(0) != null);
        againList.performItemClick(againList.getAdapter().getView(0, null, againList), 0, 0);
        Intent detail = nextStarted(TenderDetailsActivity.class);
        // A row opens the detail with type 3 and its offerNo under the extra offNo.
        assertEquals(3, detail.getIntExtra("type", 0));
        assertEquals("PT-1", detail.getStringExtra("offNo"));
    }

    /** A reply without a page object shows no rows and keeps the list open. */
    @Test
    public void replyWithoutPageObjectKeepsListOpen() throws Exception {
        // An empty body object: the envelope holds no pageVO.
        server.reply("193100", envelope("{}"));
        PowerplantTenderActivity screen = Robolectric.buildActivity(PowerplantTenderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PowerplantTenderActivity.class)).setup().get();
        waitFor(() -> server.bodyOf("193100") != null);
        // Lets the reply's handling run before the empty-state view is checked.
        StubServer.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data).getVisibility());
        assertFalse(screen.isFinishing());
    }
}
