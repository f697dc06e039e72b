/*
 * Tests the listing detail screen, which loads an offer through 160100 and places an order through
 * 160300. open() starts the screen for offer OF1 and waits for the reply to fill the title. The
 * first test buys 20 t as a user other than the seller, passes the confirm screen and reaches the
 * order screen. The second test uses the seller's own number and trips each buy check in turn. The
 * order in which the toasts appear shows which check the screen applies first.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.view.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.ui.ScreenTestUtil.logIn;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommodityActivityTest {
    private StubServer server;

    /** A listing of 100 t at 650 yuan, at least 10 t, offered by the seller with mobile 13800000000. */
    static final String BLURB = "{\"hisVolume\":\"300\",\"attacList\":[],"
            + "\"offerDO\":{\"offerNo\":\"OF1\",\"offerTitle\":\"优质动力煤\",\"unitPrice\":\"650\",\"totalCount\":\"100\","
            + "\"beginCount\":\"10\",\"saledCount\":\"0\",\"offerType\":\"1\",\"risePercent\":\"+1.5%\",\"publishYn\":\"1\","
            + "\"whName\":\"秦皇岛库\",\"catName\":\"动力煤\",\"custom\":[{\"customName\":\"热值\",\"catCustomValue\":\"5500\"}]},"
            + "\"sellerVO\":{\"linkman\":\"王经理\",\"cellphone\":\"13800000000\"},"
            + "\"priceVO\":{\"price\":\"600\"},\"templateVO\":{\"attList\":[]}}";

    @Before
    public void setUp() throws Exception {
        server = new StubServer()
                .reply("160100", StubServer.envelope(BLURB))
                .reply("160300", StubServer.envelope("{\"orderDO\":{\"orderNo\":\"OR9\"}}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private CommodityActivity open() throws Exception {
        Intent intent = new Intent().putExtra("flag", 1).putExtra("mOfferNo", "OF1");
        CommodityActivity activity = Robolectric.buildActivity(CommodityActivity.class,
                intent.setClassName("com.drasalin.email", CommodityActivity.class.getName())).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.offer_name);
        waitFor(() -> title.getText().length() > 0);
        return activity;
    }

    /** A logged-in user enters a tonnage, buys, confirms, and the order screen opens with the new order. */
    @Test
    public void subscribesListingAndOpensOrder() throws Exception {
        TestHelp.startApp(server, "1");
        // The mobile differs from the seller's cellphone in BLURB, so the own-offer check passes.
        logIn("U1", "13900000000");
        CommodityActivity activity = open();
        assertEquals("优质动力煤", ((TextView) activity.findViewById(R.id.offer_name)).getText().toString());
        assertEquals("100吨/100吨", ((TextView) activity.findViewById(R.id.total_count_commod)).getText().toString());
        assertTrue(server.bodyOf("160100").contains("offerNo=OF1"));

        ((EditText) activity.findViewById(R.id.tonnage)).setText("20");
        // 20 t × 650 = 13000, shown with thousands grouping and two decimals as "13,000.00元".
        assertEquals("13,000.00元", ((TextView) activity.findViewById(R.id.total_price)).getText().toString());
        activity.findViewById(R.id.tv_buynow).performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlertDialog.class.getName(), confirm.getComponent().getClassName());
        assertEquals("20", confirm.getStringExtra("tonnage"));
        assertEquals(1, confirm.getIntExtra("type", 0));

        AlertDialog dialog = Robolectric.buildActivity(AlertDialog.class, confirm).setup().get();
        // Drains intents started when the dialog is created, so the next taken intent is the one
        // the buy button starts.
        while (shadowOf(dialog).getNextStartedActivity() != null) { }   // the one-time buying tip
        dialog.findViewById(R.id.go_buy).performClick();
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        String sent = server.bodyOf("160300");
        assertTrue(sent, sent.contains("offerNo=OF1") && sent.contains("orderCount=20"));
        Intent order = shadowOf(dialog).getNextStartedActivity();
        assertEquals(DeliveryDetailActivity.class.getName(), order.getComponent().getClassName());
        // OR9 comes from the 160300 reply and is handed to the order screen as OrderNum.
        assertEquals("OR9", order.getStringExtra("OrderNum"));
    }

    /** The buy checks: empty and out-of-range tonnage, rules not accepted, closed market, own offer, logged out. */
    @Test
    public void buyChecksStopTheOrder() throws Exception {
        TestHelp.startApp(server, "1");
        // Logs in with the seller's cellphone from BLURB, so once the other checks pass, buying
        // hits the own-offer check.
        logIn("U1", "13800000000");
        CommodityActivity activity = open();
        EditText tonnage = (EditText) activity.findViewById(R.id.tonnage);
        TextView buy = (TextView) activity.findViewById(R.id.tv_buynow);
        // Drains any intents started on open, so the final assertion sees only what the checks
        // start.
        while (shadowOf(activity).getNextStartedActivity() != null) { }

        buy.performClick();
        assertEquals("请先填写认购吨数", toast());
        tonnage.setText("5");
        // The warning appears as soon as a count below beginCount is typed, before any buy tap.
        assertEquals("最小认购吨数10吨", ((TextView) activity.findViewById(R.id.warn)).getText().toString());
        buy.performClick();
        assertEquals("认购吨数错误", toast());
        // Above the 100 t total, the same toast appears as for below the minimum.
        tonnage.setText("150");
        buy.performClick();
        assertEquals("认购吨数错误", toast());
        tonnage.setText("20");
        // The rules box starts ticked: this click unticks it and the next one ticks it again.
        activity.findViewById(R.id.rule_check).performClick();
        buy.performClick();
        assertEquals("请勾选交易规则", toast());
        activity.findViewById(R.id.rule_check).performClick();
        buy.performClick();
        assertEquals("不能购买自己发布的报盘", toast());
        TestHelp.startApp(server, "0");
        // With the market closed, the closed-market toast shows even though the own-offer case
        // still holds, so the market check runs before the own-offer check.
        buy.performClick();
        assertEquals("已闭市，请开市再购买", toast());
        // None of the failed checks started another screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        UserPreferences.setLogin(false);
        // Logged out, the login screen opens although the closed-market and own-offer cases still
        // hold, so login is checked first.
        buy.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
