/*
 * Tests registration reached from the login screen. openFromLogin taps 注册 in the login header,
 * checks that the login screen finishes, and builds RegisterActivity from the captured intent. One
 * test requests an SMS code (100003), fills the form and registers (100002); the reply logs the
 * new user in. The other test checks that a short phone number, an unticked rules box and a short
 * password are refused without any request.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;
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
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.type;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Registration with an SMS code, opened from the login screen's "注册". */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Only registration has a queued reply. The userId and nickName it returns are what the
        // success test reads back from UserPreferences.
        server = new StubServer().reply("100002", StubServer.envelope(
                "{\"userId\":\"u7\",\"nickName\":\"新用户\",\"cellphone\":\"13900000001\",\"payPasswd\":\"0\"}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        TestLogin.tap(login.headerContainer, "注册");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // Opening registration also finishes the login screen.
        assertTrue(login.isFinishing());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    @Test
    public void registerWithSmsCodeLogsTheNewUserIn() throws Exception {
        RegisterActivity register = openFromLogin();
        type(register, R.id.register_mobile, "13900000001");
        register.findViewById(R.id.register_code_btn).performClick();
        // The code request body is exactly the phone number and nothing else.
        assertEquals("cellphone=13900000001", awaitCall(server, "100003"));
        assertEquals("发送成功", toast());
        // After a successful send the button becomes a countdown. Only its fixed suffix is
        // checked, because the number of seconds changes.
        assertTrue(((TextView) register.findViewById(R.id.register_code_btn)).getText().toString().endsWith("秒后重新发送"));

        type(register, R.id.register_code, "6688");
        type(register, R.id.register_nick, "新用户");
        type(register, R.id.register_password, "abc123");
        // The button is enabled only once all fields are filled and the rules box is ticked.
        assertTrue(register.findViewById(R.id.register_btn).isEnabled());
        register.findViewById(R.id.register_btn).performClick();
        String sent = awaitCall(server, "100002");
        // The password is sent encoded, so the test encodes abc123 with the same PasswordEncoder
        // to build the expected field.
        assertTrue(sent, sent.contains("verificationCode=6688") && sent.contains("nickName=新用户")
                && sent.contains("userPasswd=" + PasswordEncoder.encode("abc123")));
        assertTrue(UserPreferences.isLogin());
        assertEquals("u7", UserPreferences.getUserId());
        assertEquals("新用户", UserPreferences.getNick());
        assertEquals("恭喜您注册成功", toast());
        // A successful registration stores the login and closes the screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void rulesStopBadRegistrations() throws Exception {
        RegisterActivity register = openFromLogin();
        // Seven digits fail the phone check when the code button is tapped, so no code request is
        // sent.
        type(register, R.id.register_mobile, "1390000");
        register.findViewById(R.id.register_code_btn).performClick();
        assertEquals("请填写正确的手机号", toast());
        type(register, R.id.register_code, "6688");
        type(register, R.id.register_nick, "新用户");
        type(register, R.id.register_password, "abc");
        CheckBox rule = (CheckBox) register.findViewById(R.id.rule_check);
        rule.setChecked(false);
        // Unticking the rules box disables the button, so the validation messages below can only
        // be reached with the box ticked.
        assertFalse(register.findViewById(R.id.register_btn).isEnabled());
        rule.setChecked(true);
        register.findViewById(R.id.register_btn).performClick();
        // The password check runs before the phone check: abc has three characters, under the
        // six-character minimum, and its message wins even though the phone is still invalid.
        assertEquals("请填写6~18位的数字、字母任意组合", toast());
        type(register, R.id.register_password, "abc123");
        register.findViewById(R.id.register_btn).performClick();
        // With the password fixed, the phone that is still too short is the next rule to fail.
        assertEquals("请填写正确的手机号", toast());
        // Neither the code request nor the registration ever reached the server.
        assertNull(server.bodyOf("100003"));
        assertNull(server.bodyOf("100002"));
    }
}
