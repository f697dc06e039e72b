/*
 * Tests two order-detail screens opened from the orders tab. Each test stubs the screen's load
 * code, starts the screen with an OrderNum extra, waits for that request and checks that chosen
 * texts appear anywhere in the view tree. The finished-order screen links to the contract web view
 * and to the trade-detail screen. The brand-trade screen shows the seller's bank row and starts a
 * phone call through its contact dialog.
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeFinishDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Each test runs logged in as U1 of enterprise E1 before its screen starts.
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** A 交割完成 order from the orders tab shows its data, its contract and its trade details. */
    @Test
    public void finishedOrderShowsContractAndTradeDetails() throws Exception {
        // orderStatus "3" with offerType "1" is the finished-delivery case; the messageList entry
        // is the text later looked for on the trade-detail screen.
        server.reply("162100", StubServer.envelope("{\"orderDO\":{\"orderNo\":\"D3\",\"offerNo\":\"F3\",\"orderAmt\":\"5000\","
                + "\"alreadyPayMoney\":\"5000\",\"orderCount\":\"100\",\"catName\":\"动力煤\",\"orderStatus\":\"3\",\"offerType\":\"1\","
                + "\"templateName\":\"煤炭买卖合同\",\"templateHtmlUrlPath\":\"contract/D3.html\"},"
                + "\"offerDO\":{\"offerType\":\"1\",\"whName\":\"秦皇岛库\",\"offerTitle\":\"5500大卡动力煤\",\"catCode\":\"1\","
                + "\"custom\":[{\"customName\":\"发热量\",\"catCustomValue\":\"5500\"}]},"
                + "\"enterpriseDO\":{\"enId\":\"E1\"},\"enterpriseList\":[],"
                + "\"messageList\":[{\"content\":\"货物已交割完成\",\"createDate\":\"2017-07-14\"}]}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeFinishDetailActivity.class).putExtra("OrderNum", "D3");
        DeFinishDetailActivity activity = Robolectric.buildActivity(DeFinishDetailActivity.class, open).setup().get();
        assertTrue(TestLogin.awaitCall(server, "162100").contains("orderNo=D3"));
        View root = activity.getWindow().getDecorView();
        // Each string is also the assertion message, so a failure names the missing text.
        for (String shown : new String[]{"D3", "5500大卡动力煤", "秦皇岛库", "货物已交割完成", "发热量", "5500", "煤炭买卖合同"}) {
            assertNotNull(shown, TestLogin.withText(root, shown));
        }

        TestLogin.tap(root, "煤炭买卖合同");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The contract URL ends with "/dzCore/" followed by templateHtmlUrlPath from the order
        // reply.
        assertTrue(web.getStringExtra("url").endsWith("/dzCore/contract/D3.html"));

        TestLogin.tap(root, "交易明细");
        Intent trade = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeliveryTradeDetailActivity.class.getName(), trade.getComponent().getClassName());
        DeliveryTradeDetailActivity details = Robolectric.buildActivity(DeliveryTradeDetailActivity.class, trade).setup().get();
        // The trade-detail screen fills asynchronously, so the test polls for the message before
        // asserting it.
        StubServer.waitFor(() -> TestLogin.withText(details.getWindow().getDecorView(), "货物已交割完成") != null);
        assertNotNull(TestLogin.withText(details.getWindow().getDecorView(), "货物已交割完成"));
    }

    /** A brand-trade order shows the seller's bank account, and 联系商家 calls the seller. */
    @Test
    public void brandTradeOrderCallsSeller() throws Exception {
        // offerType "2" marks the brand-trade case, which lists bankList entries and the seller's
        // contact.
        server.reply("162200", StubServer.envelope("{\"orderDO\":{\"orderNo\":\"B6\",\"offerNo\":\"F6\",\"offerTitle\":\"品牌块煤\","
                + "\"catName\":\"块煤\",\"orderCount\":\"200\",\"unitPrice\":\"600\",\"orderAmt\":\"120000\",\"offerType\":\"2\"},"
                + "\"offerDO\":{\"offerType\":\"2\",\"otherWhName\":\"大同\",\"sendRemark\":\"汽运\",\"enName\":\"乙煤业\"},"
                + "\"sellerVO\":{\"linkman\":\"张三\",\"cellphone\":\"13900000000\"},"
                + "\"bankList\":[{\"bankBranch\":\"建设银行大同支行\",\"realName\":\"乙煤业\",\"bankcardNo\":\"6217000000000001\"}]}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrandTradeActivity.class).putExtra("OrderNum", "B6");
        BrandTradeActivity activity = Robolectric.buildActivity(BrandTradeActivity.class, open).setup().get();
        assertTrue(TestLogin.awaitCall(server, "162200").contains("orderNo=B6"));
        View root = activity.getWindow().getDecorView();
        // Units are appended to the raw values: orderCount 200 as "200吨" and orderAmt 120000 as
        // "120000元".
        for (String shown : new String[]{"品牌块煤", "200吨", "120000元", "大同", "13900000000", "建设银行大同支行"}) {
            assertNotNull(shown, TestLogin.withText(root, shown));
        }

        TestLogin.tap(root, "联系商家");
        // The contact dialog's row text is built from sellerVO.cellphone, and tapping it places
        // the call.
        TestLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商家电话：13900000000");
        Intent call = shadowOf(activity).getNextStartedActivity();
        // The call is ACTION_CALL with a tel: URI, not a dial intent.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
    }
}
