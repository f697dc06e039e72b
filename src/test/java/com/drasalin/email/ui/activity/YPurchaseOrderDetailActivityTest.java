/*
 * Tests YPurchaseOrderDetailActivity for an executing order after logging in as U1, with the
 * 302200 detail reply set to ORDER. open() launches the screen through its start helper and
 * returns after the detail request for P1 has been recorded. One test checks the shown fields and
 * that each action starts its screen. Another checks that the 点价 button asks the 301000
 * trading-day service and opens the pricing screen only for a reply other than "0". The last
 * checks that a reply without canPrice hides that button.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YPurchaseOrderDetailActivityTest {
    private StubServer server;

    /** An executing (status 5) order that may be priced, with one batch of one ship and one log entry. */
    static final String ORDER = "{\"orderNo\":\"P1\",\"orderStatus\":\"5\",\"orderStatusName\":\"执行中\",\"isMiddlemen\":\"0\","
            + "\"canPrice\":\"1\",\"settlementCount\":\"2\",\"payAmt\":\"20000\",\"orderCount\":\"100\",\"orderAmt\":\"50000\","
            + "\"offerTitle\":\"5500大卡动力煤\",\"whName\":\"曹妃甸\",\"catName\":\"动力煤\",\"enterprise\":{\"enId\":\"E1\",\"enName\":\"甲公司\"},"
            + "\"customList\":[{\"key\":\"发热量\",\"value\":\"5500\"}],\"logList\":[{\"key\":\"2017-07-14\",\"value\":\"买方已付款\"}],"
            + "\"batchList\":[{\"batchNo\":\"B01\",\"cargoTonnage\":\"100\",\"shipList\":[{\"shipName\":\"远航1号\",\"shipType\":\"0\",\"isManual\":\"1\"}]}]}";

    @Before
    public void setUp() throws Exception {
        // A test may replace this 302200 reply before calling open.
        server = new StubServer().reply("302200", StubServer.envelope(ORDER));
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Static and given the server as a parameter, so it needs no instance of this class.
     */
    static YPurchaseOrderDetailActivity open(StubServer server) throws Exception {
        YPurchaseOrderDetailActivity.start(RuntimeEnvironment.getApplication(), "P1");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        YPurchaseOrderDetailActivity activity = Robolectric.buildActivity(YPurchaseOrderDetailActivity.class, open).setup().get();
        assertTrue(TestLogin.awaitCall(server, "302200").contains("orderNo=P1"));
        return activity;
    }

    /** The executing order shows its data, batches and log, and its actions open the next screens. */
    @Test
    public void executingOrderShowsDataAndActions() throws Exception {
        YPurchaseOrderDetailActivity activity = open(server);
        View root = activity.getWindow().getDecorView();
        // Several texts are built from ORDER fields: payAmt 20000 gives 20000元, batchNo B01 gives
        // 出库批次号：B01, and cargoTonnage 100 gives 货物吨数：100吨.
        for (String shown : new String[]{"执行中", "甲公司", "P1", "5500大卡动力煤", "20000元", "已支付货款：", "曹妃甸", "发热量", "5500",
                "买方已付款", "出库批次号：B01", "货物吨数：100吨", "远航1号"}) {
            assertNotNull(shown, TestLogin.withText(root, shown));
        }
        // With status 5 and canPrice "1", the 点价 button is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pricing_btn).getVisibility());

        // Each pair is the text to tap and the activity class it must start; 买方已付款 is the log
        // entry's text, so tapping it opens the log screen.
        String[][] actions = {{"买方已付款", YPurchaseLogActivity.class.getName()}, {"支付", PayPricingPurchaseActivity.class.getName()},
                {"点价记录", DotPriceDetailsActivity.class.getName()}, {"明细", TransactionAmountListActivity.class.getName()},
                {"点价账户", DotPriceDealMoneyActivity.class.getName()}};
        for (String[] action : actions) {
            TestLogin.tap(root, action[0]);
            shadowOf(getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(action[0], next);
            assertEquals(action[0], action[1], next.getComponent().getClassName());
        }
        // The statements entry is clicked by its id, and the started screen must receive the order
        // number.
        activity.findViewById(R.id.jsd_view).performClick();
        Intent statements = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutStatementsListActivity.class.getName(), statements.getComponent().getClassName());
        assertEquals("P1", statements.getStringExtra("orderNo"));
    }

    /** 点价 asks whether today is a trading day: "0" only tells the user, otherwise the pricing screen opens. */
    @Test
    public void pricingOnlyOnTradingDays() throws Exception {
        // Set before opening, so the first pricing click gets isTradeDay "0".
        server.reply("301000", StubServer.envelope("{\"isTradeDay\":\"0\"}"));
        YPurchaseOrderDetailActivity activity = open(server);
        activity.findViewById(R.id.pricing_btn).performClick();
        // The trading-day check is sent with type=1.
        assertTrue(TestLogin.awaitCall(server, "301000").contains("type=1"));
        assertEquals("点价未开放", TestLogin.toast());
        // For "0" only the toast appears and no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        server.reply("301000", StubServer.envelope("{\"isTradeDay\":\"1\"}"));
        // Clearing the recorded requests makes the next awaitCall wait for the new 301000 call
        // instead of matching the first one.
        server.requests.clear();
        activity.findViewById(R.id.pricing_btn).performClick();
        TestLogin.awaitCall(server, "301000");
        Intent pricing = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloudPricingActivity.class.getName(), pricing.getComponent().getClassName());
        // The pricing screen gets enId from the order's enterprise, along with the order number.
        assertEquals("E1", pricing.getStringExtra("enId"));
        assertEquals("P1", pricing.getStringExtra("orderNo"));
    }

    /** An executing order whose reply has no canPrice still shows, without the 点价 button. */
    @Test
    public void executingOrderWithoutCanPrice() throws Exception {
        // The key is removed together with its trailing comma, so ORDER stays valid JSON.
        server.reply("302200", StubServer.envelope(ORDER.replace("\"canPrice\":\"1\",", "")));
        YPurchaseOrderDetailActivity activity = open(server);
        assertNotNull(TestLogin.withText(activity.getWindow().getDecorView(), "20000元"));
        // GONE rather than INVISIBLE: the button takes no space when canPrice is missing.
        assertEquals(View.GONE, activity.findViewById(R.id.pricing_btn).getVisibility());
    }
}
