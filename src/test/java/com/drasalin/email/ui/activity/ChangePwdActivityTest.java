/*
 * Covers changing the login password from account settings. A first attempt with mismatched new
 * passwords must post nothing. A matching attempt must post both passwords as PasswordEncoder
 * output. It must then clear the stored session, send the clear broadcast once, start
 * LoginActivity and finish the screen. A receiver registered on the application context counts
 * that broadcast.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Change the login password from the account settings; the session ends and login opens. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "e1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Opens account settings and taps its password row, then builds ChangePwdActivity from the
     * started intent. This gives the screen exactly what a real tap gives it.
     */
    private ChangePwdActivity openFromAccountSetting() {
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        TestLogin.tap(account.contentView, "修改登录密码");
        Intent next = shadowOf(account).getNextStartedActivity();
        return Robolectric.buildActivity(ChangePwdActivity.class, next).setup().get();
    }

    /**
     * Sets all three fields on each call, so the second attempt fully replaces the first attempt's
     * input.
     */
    private static void fill(ChangePwdActivity a, String old, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.old_pwd)).setText(old);
        ((EditText) a.findViewById(R.id.new_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.comfirm_pwd)).setText(confirm);
    }

    @Test
    public void changedPasswordEndsTheSession() throws Exception {
        // AtomicInteger lets the anonymous receiver increment a count held in an effectively final
        // local.
        AtomicInteger cleared = new AtomicInteger();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cleared.incrementAndGet();
            }
        }, new IntentFilter("com.drasalin.clear"));
        ChangePwdActivity change = openFromAccountSetting();
        fill(change, "abc123", "xyz789", "xyz788");
        change.findViewById(R.id.btn_change_pwd).performClick();
        assertEquals("两次输入密码不一致", toast());
        // A mismatch is caught on the device, so no body is recorded under 100007.
        assertNull(server.bodyOf("100007"));
        fill(change, "abc123", "xyz789", "xyz789");
        change.findViewById(R.id.btn_change_pwd).performClick();
        String sent = awaitCall(server, "100007");
        // Comparing against encode output keeps the test valid whatever encoding PasswordEncoder
        // applies.
        assertTrue(sent, sent.contains("oldUserPasswd=" + PasswordEncoder.encode("abc123"))
                && sent.contains("userPasswd=" + PasswordEncoder.encode("xyz789")));
        assertEquals("修改成功,请重新登录", toast());
        assertFalse(UserPreferences.isLogin());
        assertEquals("", UserPreferences.getUserId());
        // Exactly one broadcast is expected, so clearing twice would fail here as well as never
        // clearing.
        assertEquals(1, cleared.get());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change.isFinishing());
    }
}
