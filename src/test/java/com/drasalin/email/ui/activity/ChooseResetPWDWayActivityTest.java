/*
 * Covers the two ways to reset an existing payment password. setUp logs in, marks a pay password
 * as set, taps the pay-password row on PasswordSettingActivity and builds the chooser from the
 * started intent. One test goes through an SMS code and then PasswordInputActivity; the other
 * submits the old and new passwords. Each activity is built on its own, so results are handed back
 * by hand with receiveResult. Both paths must end with the chooser finishing.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.util.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.type;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Reset a set payment password, by SMS code or with the old password; both end the chooser. */
@RunWith(RobolectricTestRunner.class)
public class ChooseResetPWDWayActivityTest {
    private StubServer server;
    private ChooseResetPWDWayActivity chooser;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "e1");
        // With a pay password marked as set, tapping the row leads to the reset chooser that both
        // tests start from.
        UserPreferences.setPayPasswd(true);
        PasswordSettingActivity settings = Robolectric.buildActivity(PasswordSettingActivity.class).setup().get();
        settings.findViewById(R.id.passwordS_password_pay).performClick();
        chooser = Robolectric.buildActivity(ChooseResetPWDWayActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("您正在为老王重置支付密码", ((TextView) chooser.findViewById(R.id.passwordW_hint)).getText().toString());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void resetBySmsCodeLeadsToANewPassword() throws Exception {
        chooser.findViewById(R.id.passwordW_unremember).performClick();
        ShadowActivity.IntentForResult byPhone = shadowOf(chooser).getNextStartedActivityForResult();
        // 22 is the request code for the SMS path and 21 for the old-password path. The same
        // intent is later fed back to the chooser with the result.
        assertEquals(22, byPhone.requestCode);
        ResetPasswordPhoneActivity phone = Robolectric.buildActivity(ResetPasswordPhoneActivity.class, byPhone.intent).setup().get();
        // The hint shows the logged-in mobile with all but its first three and last four digits
        // masked.
        assertEquals("正在为您绑定的手机138****0000发送验证码", ((TextView) phone.findViewById(R.id.passwordP_hint)).getText().toString());
        phone.findViewById(R.id.passwordP_get_code).performClick();
        assertEquals("cellphone=13800000000", awaitCall(server, "100010"));
        assertEquals("发送成功", toast());
        type(phone, R.id.passwordP_code_text, "2468");
        phone.findViewById(R.id.passwordI_commit).performClick();
        assertTrue(awaitCall(server, "100011").contains("code=2468"));
        ShadowActivity.IntentForResult input = shadowOf(phone).getNextStartedActivityForResult();
        assertEquals(PasswordInputActivity.class.getName(), input.intent.getComponent().getClassName());
        // The SMS path opens PasswordInputActivity with type 0.
        assertEquals(0, input.intent.getIntExtra("type", -1));

        // RESULT_OK from the input screen makes the phone screen finish. Its own result code is
        // then forwarded to the chooser, which also finishes.
        shadowOf(phone).receiveResult(input.intent, Activity.RESULT_OK, null);
        assertTrue(phone.isFinishing());
        shadowOf(chooser).receiveResult(byPhone.intent, shadowOf(phone).getResultCode(), null);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void resetWithTheOldPassword() throws Exception {
        chooser.findViewById(R.id.passwordW_remember).performClick();
        ShadowActivity.IntentForResult byOld = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(21, byOld.requestCode);
        ResetPasswordRememberActivity reset = Robolectric.buildActivity(ResetPasswordRememberActivity.class, byOld.intent).setup().get();
        type(reset, R.id.passwordR_new_text, "pay456");
        type(reset, R.id.passwordR_newC_text, "pay456");
        reset.findViewById(R.id.passwordI_commit).performClick();
        // A missing old password is reported even when the two new entries match, and nothing is
        // sent.
        assertEquals("请输入原密码", toast());
        type(reset, R.id.passwordR_old_text, "pay123");
        reset.findViewById(R.id.passwordI_commit).performClick();
        String sent = awaitCall(server, "100009");
        // type=1 marks the old-password request, and both passwords are sent as PasswordEncoder
        // output.
        assertTrue(sent, sent.contains("type=1") && sent.contains("oldPwd=" + PasswordEncoder.encode("pay123"))
                && sent.contains("password=" + PasswordEncoder.encode("pay456")));
        assertEquals("重置成功", toast());
        assertTrue(reset.isFinishing());
        shadowOf(chooser).receiveResult(byOld.intent, shadowOf(reset).getResultCode(), null);
        assertTrue(chooser.isFinishing());
    }
}
