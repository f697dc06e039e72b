/*
 * Tests the first-time setup of the pay and sign passwords reached from the settings screen. setUp
 * logs in and clears both password flags in UserPreferences, so each test starts with neither
 * password set. openFromSettings stubs call 130000 with a given company list, taps 密码设置, builds
 * the password screen and waits for that call. Each password then goes through
 * PasswordInputActivity, started for a result, which sends call 100014 and sets the matching
 * preference flag on success.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Set the payment / signing password the first time, from 设置 → 密码设置. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSettingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "e1");
        UserPreferences.setPayPasswd(false);
        UserPreferences.setSignPasswd(false);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private ActivityController<PasswordSettingActivity> openFromSettings(String companies) throws Exception {
        // companies is the raw enList JSON array; the tests pass "[]" for no linked company or one
        // entry for e1, and this decides where the signing-password button leads.
        server.reply("130000", StubServer.envelope("{\"enId\":\"e1\",\"enList\":" + companies + "}"));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestLogin.tap(setting.contentView, "密码设置");
        Intent next = shadowOf(setting).getNextStartedActivity();
        ActivityController<PasswordSettingActivity> controller = Robolectric.buildActivity(PasswordSettingActivity.class, next).setup();
        // Waiting here means the company request has been made before the caller taps anything
        // that depends on it.
        awaitCall(server, "130000");
        return controller;
    }

    private static void fill(Activity a, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.passwordI_password_text)).setText(pwd);
        ((EditText) a.findViewById(R.id.passwordI_passwordC_text)).setText(confirm);
    }

    @Test
    public void firstPayPasswordIsSetAndShown() throws Exception {
        ActivityController<PasswordSettingActivity> controller = openFromSettings("[]");
        PasswordSettingActivity settings = controller.get();
        // The pay flag was cleared in setUp, so the not-set status is expected to show.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.passwordS_pay_status).getVisibility());
        settings.findViewById(R.id.passwordS_password_pay).performClick();
        ShadowActivity.IntentForResult input = shadowOf(settings).getNextStartedActivityForResult();
        // The pay password input is started with request code 11.
        assertEquals(11, input.requestCode);

        PasswordInputActivity pay = Robolectric.buildActivity(PasswordInputActivity.class, input.intent).setup().get();
        assertEquals("支付密码", ((android.widget.TextView) pay.findViewById(R.id.passwordI_password_label)).getText().toString());
        fill(pay, "pay123", "pay123");
        pay.findViewById(R.id.passwordI_commit).performClick();
        String sent = awaitCall(server, "100014");
        // The body must carry type=1 and the pay password in its encoded form, and success must
        // set the pay flag and return RESULT_OK.
        assertTrue(sent, sent.contains("type=1") && sent.contains("password=" + PasswordEncoder.encode("pay123")));
        assertEquals("设置成功", toast());
        assertTrue(UserPreferences.isPayPasswd());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());

        // Cycling through pause and resume lets the settings screen refresh its status from the
        // now-set pay flag.
        controller.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.passwordS_pay_status).getVisibility());
        // without a linked company the signing password starts with adding one
        settings.findViewById(R.id.passwordS_password_stamp).performClick();
        ShadowActivity.IntentForResult company = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(NewCompanyFirstActivity.class.getName(), company.intent.getComponent().getClassName());
        assertEquals(21, company.requestCode);
    }

    @Test
    public void signPasswordInputIsChecked() throws Exception {
        // One linked company, e1, so the signing button goes straight to the password input
        // instead of the add-company screen.
        PasswordSettingActivity settings = openFromSettings("[{\"enId\":\"e1\"}]").get();
        settings.findViewById(R.id.passwordS_password_stamp).performClick();
        ShadowActivity.IntentForResult next = shadowOf(settings).getNextStartedActivityForResult();
        // The type extra 1 marks this input as the signing-password variant.
        assertEquals(1, next.intent.getIntExtra("type", 0));
        PasswordInputActivity sign = Robolectric.buildActivity(PasswordInputActivity.class, next.intent).setup().get();
        // "abc" has 3 characters, below the 6 to 18 range the toast names.
        fill(sign, "abc", "abc");
        sign.findViewById(R.id.passwordI_commit).performClick();
        assertEquals("请填写6~18位的数字、字母任意组合", toast());
        // Both values have a valid length but differ in their last character, so only the match
        // check can fail.
        fill(sign, "sign123", "sign124");
        sign.findViewById(R.id.passwordI_commit).performClick();
        assertEquals("两次输入的密码不一致", toast());
        // Neither rejected input reaches the server, and the sign flag stays false.
        assertNull(server.bodyOf("100014"));
        assertFalse(UserPreferences.isSignPasswd());
    }
}
