/*
 * Tests the recharge screen reached from a delivery order. setUp queues replies for the order
 * (162100), the balance (121000) and the recharge details (121100), and openFromOrder follows the
 * user's path to build RechargeActivity from the captured intent. The tests check the sent
 * recharge request, the stored recharge flag and the return to the main screen. They also check
 * that empty or zero amounts are refused and how the seller's bank row is shown.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The 121100 reply supplies the seq S9 and account id A7 that the commit request must
        // echo, plus one seller bank entry. Balances are zero.
        server = new StubServer().reply("162100", StubServer.envelope(DeliveryDetailActivityTest.ORDER))
                .reply("121000", StubServer.envelope("{\"balance\":\"0\",\"realCreditLimit\":\"0\"}"))
                .reply("121100", StubServer.envelope("{\"seq\":\"S9\",\"enname\":\"甲公司\",\"accountVO\":{\"accountId\":\"A7\",\"balance\":\"0\"},"
                        + "\"bankList\":[{\"bankBranch\":\"工商银行北京分行\",\"realName\":\"乙煤业\",\"bankcardNo\":\"6222000011112222\"}]}"));
        // Login comes after the replies are queued but before any screen is built, so the first
        // requests already carry user U1 and enterprise E1.
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the recharge page from the order's 充值 link, as DeliveryDetailActivity does. */
    private RechargeActivity openFromOrder() throws Exception {
        // Reuses DeliveryDetailActivityTest's steps to open order D1 and choose the buyer.
        DeliveryDetailActivity order = DeliveryDetailActivityTest.open(server);
        DeliveryDetailActivityTest.chooseBuyer(order);
        // Choosing the buyer leads to the 121000 call. It is awaited so that its reply is handled
        // before the 充值 link is tapped.
        TestLogin.awaitCall(server, "121000");
        order.findViewById(R.id.recharge_textview).performClick();
        // The recharge link fetches the recharge details for the logged-in enterprise E1 before it
        // opens the recharge page.
        assertTrue(TestLogin.awaitCall(server, "121100").contains("enId=E1"));
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
    }

    /** A counter-transfer recharge for the order is sent, and 查看订单 returns to the orders tab. */
    @Test
    public void rechargeForOrderThenViewOrders() throws Exception {
        RechargeActivity activity = openFromOrder();
        // D1 is the order number passed on from the order screen.
        assertNotNull(TestLogin.withText(activity.getWindow().getDecorView(), "D1"));
        assertNotNull(TestLogin.withText(activity.getWindow().getDecorView(), "工商银行北京分行"));

        ((EditText) activity.findViewById(R.id.recharge_amount_edittext)).setText("1500.5");
        activity.findViewById(R.id.recharge_commit_button).performClick();
        String sent = TestLogin.awaitCall(server, "121110");
        // The amount is sent as typed: 1500.5 is not padded to 1500.50. seq and accountId come
        // from the 121100 reply, and orderNo ties the recharge to the order.
        assertTrue(sent, sent.contains("money=1500.5") && sent.contains("rechargeType=GUITAI") && sent.contains("seq=S9")
                && sent.contains("accountId=A7") && sent.contains("enId=E1") && sent.contains("orderNo=D1") && sent.contains("bankId=B1"));
        // A successful recharge leaves isRecharged set to true in the sp_name preferences.
        assertTrue(activity.getSharedPreferences("sp_name", 0).getBoolean("isRecharged", false));

        // The latest dialog is the one shown after the successful commit; its confirm button leads
        // back to MainActivity.
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btn_confir).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("flag", 0));
        // flag 2 and which 1 are the extras that the test's comment describes as the orders tab.
        assertEquals(1, main.getIntExtra("which", -1));
    }

    /** An empty or zero amount is refused before anything is sent. */
    @Test
    public void rechargeNeedsPositiveAmount() throws Exception {
        RechargeActivity activity = openFromOrder();
        // Nothing has been typed yet, so an empty amount gets the same message as zero.
        activity.findViewById(R.id.recharge_commit_button).performClick();
        assertEquals("请输入正确的充值金额", TestLogin.toast());
        ((EditText) activity.findViewById(R.id.recharge_amount_edittext)).setText("0");
        activity.findViewById(R.id.recharge_commit_button).performClick();
        assertEquals("请输入正确的充值金额", TestLogin.toast());
        // The pause gives any background request time to reach the server before the test asserts
        // that none was made.
        Thread.sleep(200);
        assertNull(server.bodyOf("121110"));
    }

    /** The seller's bank row shows the card number as the account number and the holder as the account name. */
    @Test
    public void sellerBankShowsCardNumberAndHolder() throws Exception {
        RechargeActivity activity = openFromOrder();
        // The seller's bankcardNo, not a separate account field, fills account_number.
        assertEquals("6222000011112222", ((TextView) activity.findViewById(R.id.account_number)).getText().toString());
        assertEquals("乙煤业", ((TextView) activity.findViewById(R.id.account_name_bank)).getText().toString());
    }
}
