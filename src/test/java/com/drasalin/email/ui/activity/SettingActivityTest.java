/*
 * Walks the settings screen through the logged-out and logged-in states against a StubServer.
 * While logged out, the logout button is hidden and 密码设置 leads to LoginActivity. After
 * TestLogin.logIn, a new screen is built so that it starts logged in. The test then flips the
 * sound switch in the message settings and clears the cache. Last, it confirms logout, which makes
 * call 100006, clears the login preferences, broadcasts com.drasalin.clear and finishes the
 * screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.common.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.tap;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** App settings, opened from the Mine tab's 设置 (no login needed). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Builds a new SettingActivity through setup() on each call, so the screen reflects the
     * current login state.
     */
    private static SettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void loginGateSwitchesCacheAndLogout() throws Exception {
        SettingActivity setting = open();
        assertEquals(View.GONE, setting.findViewById(R.id.exit_login).getVisibility());
        // tap finds the row by its label inside the content view. Without a login, this row starts
        // LoginActivity instead of its own page.
        tap(setting.contentView, "密码设置");
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        TestLogin.logIn("u1", "e1");
        setting = open();
        tap(setting.contentView, "消息设置");
        // The recorded intent is built into a real MessageSettingActivity so that its switch can
        // be clicked.
        MessageSettingActivity messages = Robolectric.buildActivity(MessageSettingActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        messages.findViewById(R.id.switch_sound).performClick();
        assertFalse(UserPreferences.isSwitchSound());
        // Only sound is turned off and vibrate stays on, so the two switches are stored
        // separately.
        assertTrue(UserPreferences.isSwitchVibrate());

        setting.findViewById(R.id.togglebtn).performClick();
        assertEquals("恭喜您清理缓存成功", toast());
        assertEquals("0B", ((TextView) setting.findViewById(R.id.cache)).getText().toString());

        View exit = setting.findViewById(R.id.exit_login);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        // Logout goes through a confirmation dialog. Its ok_btn leads to the 100006 call awaited
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        awaitCall(server, "100006");
        assertFalse(UserPreferences.isLogin());
        assertEquals("", UserPreferences.getUserId());
        assertEquals("退出成功", toast());
        // The clear broadcast is searched for among all the intents the application has broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.drasalin.clear".equals(i.getAction())));
        assertTrue(setting.isFinishing());
    }
}
