/*
 * Covers the signing-password screen opened for an order with sign type 1. setUp makes the stub
 * base price 650 and marks a signing password as set, and openForOrder supplies the order extras.
 * The first test signs and checks the posted order and the return to MainActivity. The second
 * checks, in turn, an empty password, an unticked agreement, a moved base price and a missing
 * signing password.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.util.PasswordEncoder;

import org.junit.Before;
import org.junit.Test;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CloudPricingInputPsdActivityTest extends PricingTestSupport {
    @Before
    public void setUp() throws Exception {
        server.reply("301000", StubServer.envelope("{\"price\":\"650\"}"));
        UserPreferences.setSignPasswd(true);
    }

    /** The password screen as CloudDealSignActivity opens it (startForOrder, sign type 1). */
    private CloudPricingInputPsdActivity openForOrder() {
        Intent intent = intent(CloudPricingInputPsdActivity.class)
                .putExtra("offerNo", "O1").putExtra("enId", "E1").putExtra("orderCount", "20")
                .putExtra("price", "650").putExtra("orderNo", "").putExtra("signType", 1).putExtra("place", "曹妃甸");
        return start(intent);
    }

    /** Types the password and taps confirm (the button takes one tap a second). */
    private static void sign(CloudPricingInputPsdActivity activity, String password) throws InterruptedException {
        // 1100 ms leaves a margin over the one-second gap between accepted taps. Without it, the
        // later sign calls in one test would be ignored.
        Thread.sleep(1100);
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText(password);
        click(activity.findViewById(R.id.verisign_ok));
    }

    /** The order is signed with the encoded password at the unchanged base price; done goes home. */
    @Test
    public void signOrderPostsAndGoesHome() throws Exception {
        CloudPricingInputPsdActivity activity = openForOrder();
        assertEquals("签章确认", activity.headerBar.getTitleView().getText().toString());
        sign(activity, "123456");
        waitFor(() -> inDialog("签章成功") != null);
        // The body must carry every extra from openForOrder plus the encoded password. The price
        // is 650 because the stub base price matches the intent.
        String body = server.bodyOf("305000");
        assertTrue(body, body.contains("offerNo=O1") && body.contains("enId=E1") && body.contains("orderCount=20")
                && body.contains("price=650") && body.contains("place=曹妃甸")
                && body.contains("signPassword=" + PasswordEncoder.encode("123456")));
        click(dialogButton("确定"));
        Intent home = next(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // After the done button, MainActivity is started with flag 2.
        assertEquals(2, home.getIntExtra("flag", 0));
    }

    /** Checks: empty password, agreement, no signing password yet, and a base price that moved. */
    @Test
    public void signChecksPasswordAgreementAndPrice() throws Exception {
        CloudPricingInputPsdActivity activity = openForOrder();
        sign(activity, "");
        assertEquals("您输入的密码不能为空！", toast());

        // The agreement starts ticked: the first click unticks it to provoke the toast, and the
        // second click restores it.
        click(activity.findViewById(R.id.cachekbox_view));
        sign(activity, "123456");
        assertEquals("请您勾选并确认签章协议", toast());
        click(activity.findViewById(R.id.cachekbox_view));

        server.reply("301000", StubServer.envelope("{\"price\":\"660\"}"));
        sign(activity, "123456");
        waitFor(() -> inDialog("当前基准价为660元/吨") != null);
        // Nothing is posted while the price-change dialog waits for an answer.
        assertNull(server.bodyOf("305000"));
        click(dialogButton("继续"));
        waitFor(() -> inDialog("签章成功") != null);
        // After continuing, the order is signed at 660, the new base price, rather than the 650
        // from the intent.
        assertTrue(server.bodyOf("305000").contains("price=660"));

        // With no signing password set, the screen offers to set one instead of posting, and that
        // button opens PasswordInputActivity.
        UserPreferences.setSignPasswd(false);
        CloudPricingInputPsdActivity second = openForOrder();
        sign(second, "123456");
        assertNotNull(inDialog("请先设置签章密码"));
        click(dialogButton("设置密码"));
        assertEquals(PasswordInputActivity.class.getName(), nextName(second));
    }
}
