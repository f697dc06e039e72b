/*
 * Tests the pending-payment screen of an order with no buyer chosen yet. open() and chooseBuyer()
 * are shared helpers: one starts the screen as the orders tab does and waits for its 162100 load,
 * the other picks the single enterprise in the buyer dialog. Choosing a buyer triggers the 121000
 * account query, whose balances decide which account checks pass. Paying sends 163000 with the
 * split between cash and credit. The tests cover a cash payment, amounts typed from a decimal
 * point, and the order of the account checks.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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

@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailActivityTest {
    private StubServer server;

    /** An unpaid order of offer F1 whose buyer is still to be chosen among enterprise E1. */
    static final String ORDER = "{\"orderDO\":{\"orderNo\":\"D1\",\"offerNo\":\"F1\",\"orderAmt\":\"5000\",\"alreadyPayMoney\":\"0\","
            + "\"orderCount\":\"100\",\"catName\":\"动力煤\",\"orderStatus\":\"1\",\"offerType\":\"1\"},"
            + "\"offerDO\":{\"offerType\":\"1\",\"whName\":\"秦皇岛库\",\"offerTitle\":\"5500大卡动力煤\",\"catCode\":\"1\",\"bankId\":\"B1\","
            + "\"custom\":[{\"catCustomValue\":\"5500\"},{\"catCustomValue\":\"8%\"},{\"catCustomValue\":\"0.6%\"}]},"
            + "\"enterpriseDO\":{\"enId\":\"\",\"enname\":\"\"},\"enterpriseList\":[{\"enId\":\"E1\",\"enname\":\"甲公司\"}]}";

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("162100", StubServer.envelope(ORDER));
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the screen as a 待付款 row of the orders tab does. */
    static DeliveryDetailActivity open(StubServer server) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class)
                .putExtra("OrderNum", "D1").putExtra("offerNo", "F1").putExtra("falgs", "1");
        DeliveryDetailActivity activity = Robolectric.buildActivity(DeliveryDetailActivity.class, intent).setup().get();
        // Waits for the load request so the order data is bound before callers tap anything.
        TestLogin.awaitCall(server, "162100");
        return activity;
    }

    /** Picks the buyer in the buyer dialog as a tap on its first row does. */
    static void chooseBuyer(DeliveryDetailActivity activity) {
        activity.findViewById(R.id.select_pull_down).performClick();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.buyer_list_listview);
        // getView builds the first row so performItemClick receives a real view, as a user tap
        // would.
        View row = list.getAdapter().getView(0, null, list);
        list.performItemClick(row, 0, 0);
    }

    /** Choose the buyer, tick the cash account and pay part of the order from it. */
    @Test
    public void payPendingOrderFromCashAccount() throws Exception {
        server.reply("121000", StubServer.envelope("{\"balance\":\"3000\",\"realCreditLimit\":\"0\",\"frozenMoney\":\"0\"}"));
        DeliveryDetailActivity activity = open(server);
        View root = activity.getWindow().getDecorView();
        assertNotNull(TestLogin.withText(root, "5500大卡动力煤"));
        assertNotNull(TestLogin.withText(root, "煤炭含硫量"));
        assertNotNull(TestLogin.withText(root, "0.6%"));

        chooseBuyer(activity);
        // The account query goes out only after a buyer is chosen and carries that buyer's enId
        // and the order number.
        String check = TestLogin.awaitCall(server, "121000");
        assertTrue(check.contains("enId=E1") && check.contains("orderNo=D1"));
        assertEquals("甲公司", ((TextView) activity.findViewById(R.id.pull_company_textview)).getText().toString());
        // The balance of 3000 from the 121000 reply is shown with two decimals.
        assertEquals("3000.00", ((TextView) activity.findViewById(R.id.account_money_text2)).getText().toString());

        // The cash account must be ticked before the payment dialog accepts an amount.
        activity.findViewById(R.id.account_money_imageview).performClick();
        activity.findViewById(R.id.payment_text).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.alertdialog_continue_edittext)).setText("2000");
        // The paid-amount label mirrors the typed value with two decimals.
        assertEquals("2000.00", ((TextView) pay.findViewById(R.id.tv_paid)).getText().toString());
        pay.findViewById(R.id.btn_confir).performClick();
        String sent = TestLogin.awaitCall(server, "163000");
        // Only the cash account is ticked, so all 2000 goes to balanceMoney and creditMoney is 0.
        assertTrue(sent, sent.contains("balanceMoney=2000") && sent.contains("creditMoney=0")
                && sent.contains("enId=E1") && sent.contains("orderNo=D1") && sent.contains("offerNo=F1"));
    }

    /** An amount typed from a decimal point counts as 0 until its digits follow. */
    @Test
    public void amountStartingWithDecimalPoint() throws Exception {
        server.reply("121000", StubServer.envelope("{\"balance\":\"3000\",\"realCreditLimit\":\"0\",\"frozenMoney\":\"0\"}"));
        DeliveryDetailActivity activity = open(server);
        chooseBuyer(activity);
        TestLogin.awaitCall(server, "121000");
        activity.findViewById(R.id.account_money_imageview).performClick();
        activity.findViewById(R.id.payment_text).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        EditText amount = (EditText) pay.findViewById(R.id.alertdialog_continue_edittext);
        // A lone "." shows 0.00, and ".5" then shows 0.50.
        amount.setText(".");
        assertEquals("0.00", ((TextView) pay.findViewById(R.id.tv_paid)).getText().toString());
        amount.setText(".5");
        assertEquals("0.50", ((TextView) pay.findViewById(R.id.tv_paid)).getText().toString());
    }

    /** The account checks: no account ticked, an account before a buyer, an empty balance. */
    @Test
    public void paymentNeedsBuyerAccountAndBalance() throws Exception {
        // Both balances are 0 in this reply, so each account tick below is refused.
        server.reply("121000", StubServer.envelope("{\"balance\":\"0\",\"realCreditLimit\":\"0\"}"));
        DeliveryDetailActivity activity = open(server);

        activity.findViewById(R.id.payment_text).performClick();
        // With nothing ticked, the account-type toast comes first; ticking cash before a buyer
        // exists gives the buyer toast, so the buyer is checked before the balance.
        assertEquals("请先勾选付款账户类型", TestLogin.toast());
        activity.findViewById(R.id.account_money_imageview).performClick();
        assertEquals("请先选择买家企业名称", TestLogin.toast());

        chooseBuyer(activity);
        TestLogin.awaitCall(server, "121000");
        activity.findViewById(R.id.account_money_imageview).performClick();
        assertEquals("您的现金账户余额为0，请您先去充值", TestLogin.toast());
        activity.findViewById(R.id.credit_amount_imageview).performClick();
        // A zero realCreditLimit refuses the credit account as well.
        assertEquals("您的授信账户余额为0，请您申请授信", TestLogin.toast());
        // No payment request was sent by any of the refused actions.
        assertNull(server.bodyOf("163000"));
    }
}
