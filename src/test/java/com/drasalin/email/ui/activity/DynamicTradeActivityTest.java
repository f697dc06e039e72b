/*
 * Drives the trade list of one offer under Robolectric against a stub server whose only reply, for
 * code 143000, holds one order. The screen is started with an offerNo extra. The test waits for
 * the pull-to-refresh list to fill and checks that the request carried that offer and the default
 * status. It then checks the texts of one row, the two screens that row leads to, and that picking
 * another filter sends the request again with a new status. The reply is registered in setUp,
 * before the screen is built, because building it sends the first request.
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DynamicTradeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The single order has status 1, which the row shows as 待付款 and which is also the status
        // the screen asks for first; orderCount 30 becomes the text 30吨.
        server = new StubServer().reply("143000", envelope("{\"orderList\":[{\"orderNo\":\"OD-1\",\"offerNo\":\"GO-1\","
                + "\"status\":\"1\",\"enName\":\"乙公司\",\"userName\":\"李四\",\"telePhone\":\"13900000000\","
                + "\"orderCount\":\"30\",\"unitPrice\":\"520\",\"orderTime\":\"1700000000000\"}]}"));
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Trade activity of one offer (opened as ManageGoodsAdapter does); a row opens its order, a filter reloads. */
    @Test
    public void showsOrdersOfOfferAndOpensOrderDetail() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DynamicTradeActivity.class).putExtra("offerNo", "GO-1");
        DynamicTradeActivity screen = Robolectric.buildActivity(DynamicTradeActivity.class, start).setup().get();
        // The ListView sits inside the pull-to-refresh wrapper, so it is taken from
        // getRefreshableView to reach its adapter.
        final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_manage_listview)).getRefreshableView();
        // The load is asynchronous, so the test polls until the adapter holds the one stubbed
        // order before it reads the request body.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(server.bodyOf("143000").contains("offerNo=GO-1") && server.bodyOf("143000").contains("status=1"));

        // The row is built straight from the adapter with no view to recycle, so its texts can be
        // read without laying the list out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.goods_state)).getText().toString());
        assertEquals("乙公司", ((TextView) row.findViewById(R.id.code_textview)).getText().toString());
        assertEquals("30吨", ((TextView) row.findViewById(R.id.money_textview)).getText().toString());

        // A row tap starts the order screen with the order number under OrderNum and the offer
        // number under GoodsNum.
        list.performItemClick(row, 0, 0);
        Intent order = nextStarted(FreeTradeActivity.class);
        assertEquals("OD-1", order.getStringExtra("OrderNum"));
        assertEquals("GO-1", order.getStringExtra("GoodsNum"));

        // The row's contact button opens the chat keyed by the order's telephone number.
        row.findViewById(R.id.online_contact).performClick();
        assertEquals("13900000000", nextStarted(ChatActivity.class).getStringExtra("userId"));

        // 品牌交易 (5th entry) is asked for as status 6.
        OfferTenderSteps.pick(screen.findViewById(R.id.relativelayout_state), 4);
        // The newest body for the code is checked, because the first load already recorded one
        // with status=1.
        waitFor(() -> lastBodyOf(server, "143000").contains("status=6"));
        assertEquals("品牌交易", ((TextView) screen.findViewById(R.id.goods_state)).getText().toString());
    }
}
