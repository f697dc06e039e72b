/*
 * Robolectric tests of the login screen against a StubServer that answers 100000 with a token and
 * 100001 with USER. A successful login must send the phone number and the encoded password. It
 * must store every session field the app reads, toast, send the refresh broadcast and finish.
 * Local checks and a server refusal must leave the user logged out with the screen still open.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.util.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * How a test logs in through the screen: start LoginActivity as SettingActivity does, give
 * 100000 (token) and 100001 (user) replies, type and tap "登录". To only be logged in, use
 * TestLogin.logIn, which stores the same fields.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Each field maps to a getter checked below; payPasswd "1" must read as true and signPasswd
     * "0" as false.
     */
    static final String USER = "{\"userId\":\"u1\",\"enId\":\"e1\",\"nickName\":\"老王\",\"cellphone\":\"13800000000\","
            + "\"payPasswd\":\"1\",\"signPasswd\":\"0\"}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("100000", StubServer.envelope("{\"token\":\"tok-9\"}"))
                .reply("100001", StubServer.envelope(USER));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Package-level and static so other tests can open the login screen with an
     * application-context intent.
     */
    static LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the credentials and taps "登录" (the button is enabled once both fields hold text). */
    static void logInAs(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_number)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Checking enabled first makes a disabled button fail the test rather than letting the
        // click go unnoticed.
        assertTrue(login.findViewById(R.id.login).isEnabled());
        login.findViewById(R.id.login).performClick();
    }

    @Test
    public void loginStoresTheSessionTheWayTheAppReadsIt() throws Exception {
        LoginActivity login = open();
        logInAs(login, "13800000000", "abc123");
        // Only the user call is awaited; the token body is read right after with no wait of its
        // own.
        awaitCall(server, "100001");

        assertTrue(server.bodyOf("100000").contains("imsi="));
        String sent = server.bodyOf("100001");
        assertTrue(sent, sent.contains("userName=13800000000"));
        // The password is sent as its PasswordEncoder form, and the same form is what gets stored.
        assertTrue(sent, sent.contains("userPassword=" + PasswordEncoder.encode("abc123")));
        assertTrue(UserPreferences.isLogin());
        assertEquals("tok-9", UserPreferences.getToken());
        assertEquals("u1", UserPreferences.getUserId());
        assertEquals("e1", UserPreferences.getEnId());
        assertEquals("老王", UserPreferences.getNick());
        assertEquals("13800000000", UserPreferences.getMobile());
        assertEquals(PasswordEncoder.encode("abc123"), UserPreferences.getPassword());
        assertTrue(UserPreferences.isPayPasswd());
        assertFalse(UserPreferences.isSignPasswd());
        assertEquals("登录成功", toast());
        // Login sends a broadcast with action com.drasalin.refresh.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.drasalin.refresh".equals(i.getAction())));
        assertTrue(login.isFinishing());
    }

    @Test
    public void badInputAndRefusedLoginLeaveTheUserLoggedOut() throws Exception {
        LoginActivity login = open();
        // "12345" is refused for format before any request.
        logInAs(login, "12345", "abc123");
        assertEquals("请输入正确的手机号", toast());
        ((EditText) login.findViewById(R.id.login_number)).setText("");
        // Clicked directly rather than through logInAs, whose enabled check expects both fields
        // filled.
        login.findViewById(R.id.login).performClick();
        assertEquals("手机号不能为空", toast());
        ((EditText) login.findViewById(R.id.login_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password)).setText("");
        login.findViewById(R.id.login).performClick();
        assertEquals("密码不能为空", toast());
        // None of the three refused inputs sent the token request.
        assertNull(server.bodyOf("100000"));

        // Replaces the user reply with an error head; its msg_str text is what the toast must
        // show, and nothing is stored.
        server.reply("100001", "{\"head\":{\"msg_code\":\"10002\",\"msg_str\":\"用户名或密码错误\"},\"body\":null}");
        logInAs(login, "13800000000", "wrong1");
        awaitCall(server, "100001");
        assertEquals("用户名或密码错误", toast());
        assertFalse(UserPreferences.isLogin());
        assertFalse(login.isFinishing());
    }
}
