/*
 * Tests the cloud supply order list (200000), its detail screen (200001) and the hand-off from a
 * batch to CloudSupply_PricingAct. setUp answers with one order T1 that has 90 t left to price.
 * The detail reply has plan 100, transported 60, paid 20, one message and one batch B1, and 301000
 * returns a price on a trade day. The second test replaces the detail reply with a null body.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.CloudSupplyOrderPagerAdapter;

import org.junit.Before;
import org.junit.Test;

import java.util.function.BooleanSupplier;

import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CloudSupplyOrderActivityTest extends PricingTestSupport {
    @Before
    public void setUp() throws Exception {
        server
                .reply("200000", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"tenderOrderNo\":\"T1\","
                        + "\"orderTime\":\"2024-05-06 10:00:00\",\"offerTitle\":\"5500大卡供货\",\"tenderType\":\"云供货\","
                        + "\"catName\":\"5500大卡\",\"whName\":\"曹妃甸\",\"tenderPriceType\":\"参考价\",\"unitPrice\":\"640\","
                        + "\"orderCount\":\"100\",\"pricedCount\":\"10\",\"toPricingCount\":\"90\"}]}"))
                .reply("200001", StubServer.envelope("{\"tenderOrderNo\":\"T1\",\"orderStatus\":\"3\",\"planCount\":\"100\","
                        + "\"transCount\":\"60\",\"payCount\":\"20\",\"alreadyPayment\":\"12800\","
                        + "\"msgList\":[{\"content\":\"平台已确认\",\"createDate\":\"2024-05-06\"}],"
                        + "\"cloudBatchList\":[{\"batchNo\":\"B1\",\"isAnalysed\":\"1\",\"isPriced\":\"0\",\"isSettled\":\"0\","
                        + "\"isOverTime\":\"0\",\"basePrice\":\"650\",\"upAndDownPrice\":\"-5\",\"dcPrice\":\"645\","
                        + "\"pricedCount\":\"60\",\"pricingEndData\":\"2024-06-30\"}]}"))
                .reply("301000", StubServer.envelope("{\"price\":\"650\",\"isTradeDay\":\"1\"}"));
    }

    /** The supply orders in progress, one opened, its batch sent on to pricing. */
    @Test
    public void ordersOpenDetailAndBatchPricing() throws Exception {
        CloudSupplyOrderActivity activity = start(intent(CloudSupplyOrderActivity.class));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.bid_viewpager);
        // getItem(0) gives the first tab's fragment; its view holds the pull-to-refresh list.
        View page = ((CloudSupplyOrderPagerAdapter) pager.getAdapter()).getItem(0).getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.supply_order_listview)).getRefreshableView();
        // the list reloads when shown and again when its tab turns visible: wait until it has settled
        BooleanSupplier shown = () -> list.getAdapter().getCount() > 1 && find(list, "可点价吨数：90 吨") != null;
        waitFor(shown);
        // Waiting, pausing and waiting again means the reload when the tab turns visible has also
        // landed before anything is read.
        Thread.sleep(500);
        waitFor(shown);
        assertNotNull(find(list, "5500大卡供货"));
        // The list is requested more than once, so any request with status 2 and order type 1
        // satisfies the check.
        assertTrue(server.bodies("200000").stream().anyMatch(b -> b.contains("status=2") && b.contains("orderType=1")));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detailIntent = next(activity);
        assertEquals(CloudSupplyOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("T1", detailIntent.getStringExtra("tenderOrderNo"));

        CloudSupplyOrderDetailActivity detail = start(detailIntent);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, "总投标") != null);
        assertTrue(server.bodyOf("200001").contains("tenderOrderNo=T1"));
        // planCount 100 is shown with two decimals.
        assertNotNull(find(root, "总投标 100.00 吨"));
        // Both 100 − 60 and 60 − 20 give 40, so this checks the format rather than which fields it
        // subtracts.
        assertNotNull(find(root, "未结算  40.00 吨"));
        assertNotNull(find(root, "平台已确认"));

        ListView rows = (ListView) root.findViewById(R.id.listView);
        // The batch row is last; scrolling to it makes it a laid-out child, since getChildAt
        // reaches only visible rows.
        rows.setSelection(rows.getCount() - 1);
        waitFor(() -> rows.getLastVisiblePosition() == rows.getCount() - 1);
        assertNotNull(find(rows, "批次号：B1"));
        // The batch's bottom button starts pricing with the batch number under
        // intent_key_batch_no.
        click(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tenderR_item_batch_detail_bottom));
        waitFor(() -> peek(detail) != null);
        Intent pricing = next(detail);
        assertEquals(CloudSupply_PricingAct.class.getName(), pricing.getComponent().getClassName());
        assertEquals("B1", pricing.getStringExtra("intent_key_batch_no"));
    }

    /** A detail reply without a body shows no rows and keeps the screen open. */
    @Test
    public void detailWithoutBodyKeepsScreen() throws Exception {
        server.reply("200001", StubServer.envelope("null"));
        CloudSupplyOrderDetailActivity detail = start(intent(CloudSupplyOrderDetailActivity.class).putExtra("tenderOrderNo", "T1"));
        waitFor(() -> server.bodyOf("200001") != null);
        // Lets pending work from the null reply finish before checking that the list stayed empty
        // and the loading dialog closed.
        StubServer.settle();
        assertEquals(0, ((ListView) detail.findViewById(R.id.listView)).getCount());
        assertFalse(detail.getLoadingDialog().isShowing());
    }
}
