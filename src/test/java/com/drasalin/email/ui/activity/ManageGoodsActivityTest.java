/*
 * A Robolectric test of the logged-in "my goods" screen against canned list and off-shelf replies.
 * setUp registers one on-sale offer for service 140000 and an empty envelope for 144000, then
 * stores a session through OfferTenderSteps.logIn before any screen is built. The test checks the
 * row rendering, the off-shelf request followed by a reload, the detail and trading screens opened
 * from the row, and the status filter, which resends the list request with a different publichYn
 * value.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.OfferTenderSteps.lastBodyOf;
import static com.drasalin.email.ui.activity.OfferTenderSteps.nextStarted;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManageGoodsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The replies must be registered before the screen is built, because the list request goes
        // out during setup.
        server = new StubServer()
                .reply("140000", envelope("{\"offerPageVO\":{\"totalPage\":\"1\",\"result\":[{\"offerNo\":\"GO-1\","
                        + "\"offerTitle\":\"优质动力煤\",\"enName\":\"甲公司\",\"unitPrice\":\"520\",\"totalCount\":\"1000\","
                        + "\"otherWhName\":\"北港\",\"publishDate\":\"1700000000000\",\"offerType\":\"1\",\"ownedEnId\":\"\"}]}}"))
                .reply("144000", envelope("null"));
        // The session has to exist before the screen starts, or its requests would go out without
        // one.
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Reads a row's TextView by id; the cast fails if that id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** My goods are listed; one is taken off shelf, the list reloads, and the sold-out filter is asked for. */
    @Test
    public void listsGoodsTakesOneOffShelfAndFiltersByStatus() throws Exception {
        ManageGoodsActivity screen = Robolectric.buildActivity(ManageGoodsActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_manage_listview)).getRefreshableView();
        // The adapter is filled asynchronously from the 140000 reply, so the count is awaited
        // rather than read at once.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The first load asks for on-sale goods, publichYn=1.
        assertTrue(lastBodyOf(server, "140000").contains("publichYn=1"));

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("GO-1", text(row, R.id.code_textview));
        // The unit price 520 from the reply is shown with a 元 suffix.
        assertEquals("520元", text(row, R.id.money_textview));
        assertEquals("商品在售中", text(row, R.id.goods_state));

        // Snapshot of the request count, so the wait below can require both the off-shelf call and
        // the reload that follows it.
        int loads = server.requests.size();
        row.findViewById(R.id.sold_out_textview).performClick();
        // Two or more new requests are required: one to 144000 and one reload of the list.
        waitFor(() -> server.bodyOf("144000") != null && server.requests.size() > loads + 1);
        assertTrue(server.bodyOf("144000").contains("offerNo=GO-1"));
        waitFor(() -> "商品已下架，请到已下架商品查看".equals(TestLogin.toast()));

        list.performItemClick(row, 0, 0);
        Intent detail = nextStarted(CommodityActivity.class);
        assertEquals("GO-1", detail.getStringExtra("mOfferNo"));
        // A tap on the item opens the commodity screen with flag 1 and the offer number as
        // mOfferNo.
        assertEquals(1, detail.getIntExtra("flag", 0));

        row.findViewById(R.id.dynamic_trading).performClick();
        assertEquals("GO-1", nextStarted(DynamicTradeActivity.class).getStringExtra("offerNo"));

        // Index 2 of the status ListDialog is the sold-out filter, which the next lines confirm
        // through publishYn=4 and the 售罄 label.
        OfferTenderSteps.pick(screen.findViewById(R.id.relativelayout_state), 2);
        waitFor(() -> lastBodyOf(server, "140000").contains("publichYn=4"));
        assertEquals("售罄", ((TextView) screen.findViewById(R.id.goods_state)).getText().toString());
    }
}
