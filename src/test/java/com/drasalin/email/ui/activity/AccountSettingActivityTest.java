/*
 * Drives the account settings screen end to end against a stub server. setUp logs in, opens the
 * screen from the settings screen and waits for the profile request. The test then binds an e-mail
 * through BindEmailActivity and replaces the bound mobile through ChangeTeleActivity. Each
 * sub-screen is built from the intent the account screen has just started. After each change the
 * account screen is paused and resumed, and the new value is read back from its views.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.type;
import static com.drasalin.email.TestLogin.tap;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Account settings (设置 → 账户设置): bind an e-mail, change the bound mobile. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    private StubServer server;
    private ActivityController<AccountSettingActivity> account;

    @Before
    public void setUp() throws Exception {
        // The profile reply has an empty mail field, so the e-mail row starts out showing the
        // unbound text. Its cellphone value is later the prefilled old number on the change-mobile
        // screen.
        server = new StubServer().reply("110001", StubServer.envelope("{\"cellphone\":\"13800000000\",\"mail\":\"\"}"));
        TestLogin.logIn("u1", "e1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.contentView, "账户设置");
        // Building from the intent the settings tap started passes the account screen exactly the
        // extras a real tap gives it.
        account = Robolectric.buildActivity(AccountSettingActivity.class, shadowOf(setting).getNextStartedActivity()).setup();
        // Waiting here lets the profile load finish before the first assertion reads the e-mail
        // row.
        awaitCall(server, "110001");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Each call uses up the most recent intent the account screen started, so the row tap must be
     * the thing that launches the screen.
     */
    private <T extends Activity> T openFromAccount(String row, Class<T> screen) {
        tap(account.get().contentView, row);
        return Robolectric.buildActivity(screen, shadowOf(account.get()).getNextStartedActivity()).setup().get();
    }

    private String shown(int id) {
        return ((TextView) account.get().findViewById(id)).getText().toString();
    }

    @Test
    public void bindEmailAndChangeMobile() throws Exception {
        assertEquals("未绑定", shown(R.id.email_account));
        BindEmailActivity bind = openFromAccount("绑定邮箱", BindEmailActivity.class);
        type(bind, R.id.email_bind, "w@coal");
        bind.findViewById(R.id.send_email_code).performClick();
        assertEquals("请填写正确的邮箱", toast());
        // A malformed address is rejected on the device, so no code request is ever recorded.
        assertNull(server.bodyOf("110002"));
        type(bind, R.id.email_bind, "w@coal.cn");
        bind.findViewById(R.id.send_email_code).performClick();
        assertEquals("mail=w@coal.cn", awaitCall(server, "110002"));
        type(bind, R.id.bind_email_code, "3344");
        bind.findViewById(R.id.btn_bind_email).performClick();
        assertTrue(awaitCall(server, "110003").contains("code=3344"));
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing());
        // The new value only appears if the resume path reloads the bindings, and the assertion
        // below depends on that.
        account.pause().resume();
        assertEquals("w@coal.cn", shown(R.id.email_account));

        ChangeTeleActivity tele = openFromAccount("绑定手机", ChangeTeleActivity.class);
        assertEquals("13800000000", ((EditText) tele.findViewById(R.id.old_phone)).getText().toString());
        type(tele, R.id.new_phone, "13900000009");
        tele.findViewById(R.id.validate_code).performClick();
        String sent = awaitCall(server, "110012");
        // Passing sent as the assertion message prints the whole request body when either number
        // is missing.
        assertTrue(sent, sent.contains("oldTelNum=13800000000") && sent.contains("telNum=13900000009"));
        type(tele, R.id.change_phone_code, "7788");
        tele.findViewById(R.id.btn_change_pho).performClick();
        assertTrue(awaitCall(server, "110011").contains("code=7788"));
        assertEquals("修改成功", toast());
        account.pause().resume();
        assertEquals("13900000009", shown(R.id.mobile_account));
    }
}
