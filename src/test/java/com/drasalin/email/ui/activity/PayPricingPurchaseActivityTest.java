/*
 * Tests the payment voucher screen for order P1. setUp stubs call 303000 with the order amount,
 * payee name and bank. open starts the screen with the extras the order detail passes and checks
 * the details request. The tests choose a date through the dialog, fill in the amount and remark
 * and submit on call 303100. They check the order of the checks: date first, then a missing
 * amount, then an invalid amount, and, when editing, whether the details have loaded. Every button
 * press goes through click, which idles the main looper after the click.
 */
package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayPricingPurchaseActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("303000", StubServer.envelope("{\"orderNo\":\"P1\",\"orderAmt\":\"30000\",\"isMiddlemen\":\"0\","
                + "\"enName\":\"乙煤业\",\"bankName\":\"工商银行大同支行\",\"bankNo\":\"6222000000000001\"}"));
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the page as the order detail's 支付 does (PayPricingPurchaseActivity.startByOrder). */
    private PayPricingPurchaseActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPricingPurchaseActivity.class)
                .putExtra("orderNo", "P1").putExtra("type", 0);
        PayPricingPurchaseActivity activity = Robolectric.buildActivity(PayPricingPurchaseActivity.class, intent).setup().get();
        String asked = TestLogin.awaitCall(server, "303000");
        assertTrue(asked, asked.contains("orderNo=P1") && asked.contains("type=1"));
        return activity;
    }

    private static void click(PayPricingPurchaseActivity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
    }

    /** Pick the pay date, enter the amount and submit the payment voucher of the order. */
    @Test
    public void submitPaymentForOrder() throws Exception {
        PayPricingPurchaseActivity activity = open();
        View root = activity.getWindow().getDecorView();
        assertNotNull(TestLogin.withText(root, "乙煤业"));
        assertNotNull(TestLogin.withText(root, "工商银行大同支行"));
        assertTrue(((TextView) activity.findViewById(R.id.total_money)).getText().toString().contains("需支付货款"));

        click(activity, R.id.date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued work so the picked date is applied before the amount is typed.
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.money)).setText("30000");
        ((EditText) activity.findViewById(R.id.remark)).setText("电汇");
        click(activity, R.id.submit);
        String sent = TestLogin.awaitCall(server, "303100");
        assertTrue(sent, sent.contains("orderNo=P1") && sent.contains("payAmt=30000") && sent.contains("remark=电汇")
                && sent.matches("(?s).*payTime=\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*"));
        // Success is reported in a dialog, not a toast, so the dialog's view tree is searched.
        assertNotNull(TestLogin.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的订单已提交，请等待平台方确认"));
    }

    /** Date first, then an amount, and only a positive number is sent. */
    @Test
    public void paymentNeedsDateAndPositiveAmount() throws Exception {
        PayPricingPurchaseActivity activity = open();
        // Nothing is filled yet, so the date check, which comes first, fires.
        click(activity, R.id.submit);
        assertEquals("请选择缴纳日期", TestLogin.toast());
        click(activity, R.id.date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        click(activity, R.id.submit);
        assertEquals("请填写缴纳金额", TestLogin.toast());
        // "0" is not positive and "1.2.3" is not a number; both must give the same toast, and bad
        // is the assertion message so a failure names the input.
        for (String bad : new String[]{"0", "1.2.3"}) {
            ((EditText) activity.findViewById(R.id.money)).setText(bad);
            click(activity, R.id.submit);
            assertEquals(bad, "金额输入不正确，请核实", TestLogin.toast());
        }
        assertNull(server.bodyOf("303100"));
    }

    /** Editing a submitted payment whose details failed to load: submit warns instead of crashing. */
    @Test
    public void editBeforeDetailsLoadIsRefused() throws Exception {
        // A failure head with a null body leaves the screen with no loaded details.
        server.reply("303000", "{\"head\":{\"msg_code\":\"99999\",\"msg_str\":\"查询失败\"},\"body\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPricingPurchaseActivity.class)
                .putExtra("flowNo", "F1").putExtra("type", 1);
        PayPricingPurchaseActivity activity = Robolectric.buildActivity(PayPricingPurchaseActivity.class, intent).setup().get();
        TestLogin.awaitCall(server, "303000");
        click(activity, R.id.date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.money)).setText("30000");
        click(activity, R.id.submit);
        // The date and amount are valid, so the refusal comes only from the missing details, and
        // nothing is sent.
        assertEquals("数据未加载，请稍后重试", TestLogin.toast());
        assertNull(server.bodyOf("303100"));
    }
}
