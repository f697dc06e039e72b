/*
 * Robolectric tests for the forgotten-password flow, run against a StubServer that is created
 * before each test and stopped after it. Each step fills in fields on the current screen and
 * clicks. It then waits for the stub to receive the request that step sends and checks that
 * request's form body. Finally it reads the intent the screen started and builds the next activity
 * from that same intent, so extras travel exactly as the app passes them.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.util.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.type;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten login password, from the login screen's "忘记密码" through the SMS code to a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    /**
     * A new stub is made per test and stopped in tearDown, so its recorded requests hold only the
     * current test's calls.
     */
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
     * Reaches the screen the way a user does: the login screen's forget link must start
     * ForgetPwdActivity, and that started intent builds it. Before returning, it waits until a
     * request whose path contains 100012 has reached the stub, so tests type only after that call
     * has gone out.
     */
    private ForgetPwdActivity openFromLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // getNextStartedActivity returns the intent the click recorded; if nothing was started it
        // is null and getComponent fails the test.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.getPath().contains("100012")));
        return forget;
    }

    @Test
    public void resetByPhoneCodeEndsOnTheLoginScreen() throws Exception {
        ForgetPwdActivity forget = openFromLogin();
        type(forget, R.id.et_input, "13800000000");
        type(forget, R.id.et_code_local, "x7k2");
        forget.findViewById(R.id.btn_next).performClick();
        // awaitCall blocks until the stub has a 100005 call and returns its body text. The body is
        // passed as the assertion message, so a failure prints what was actually sent.
        String sent = awaitCall(server, "100005");
        assertTrue(sent, sent.contains("cellphone=13800000000") && sent.contains("graphicsVerificationCode=x7k2"));
        Intent verify = shadowOf(forget).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());

        VerifyPhoneActivity phone = Robolectric.buildActivity(VerifyPhoneActivity.class, verify).setup().get();
        // The phone screen shows the number carried in the intent, without retyping.
        assertEquals("13800000000", ((EditText) phone.findViewById(R.id.et_verify_phone)).getText().toString());
        type(phone, R.id.verify_phone_code, "5511");
        phone.findViewById(R.id.phone_submit).performClick();
        sent = awaitCall(server, "100011");
        assertTrue(sent, sent.contains("code=5511"));
        Intent reset = shadowOf(phone).getNextStartedActivity();
        // The verified number moves on to the reset screen under the extra "input".
        assertEquals("13800000000", reset.getStringExtra("input"));

        ResetPwdActivity resetPwd = Robolectric.buildActivity(ResetPwdActivity.class, reset).setup().get();
        type(resetPwd, R.id.new_password, "new123");
        type(resetPwd, R.id.old_password, "new123");
        resetPwd.findViewById(R.id.btn_reser_pwd).performClick();
        sent = awaitCall(server, "100008");
        // The new password goes out only in its PasswordEncoder form, so the check compares
        // against encode("new123"), not the typed text.
        assertTrue(sent, sent.contains("cellphone=13800000000") && sent.contains("password=" + PasswordEncoder.encode("new123")));
        assertEquals("修改成功", toast());
        // After the success toast, the reset screen's next started activity is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(resetPwd).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inputDecidesBetweenPhoneAndEmail() throws Exception {
        ForgetPwdActivity forget = openFromLogin();
        type(forget, R.id.et_input, "abc");
        type(forget, R.id.et_code_local, "x7k2");
        forget.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确格式的手机号或邮箱", toast());
        // bodyOf returning null shows the refused input never produced a 100005 call.
        assertNull(server.bodyOf("100005"));

        // The graphic code typed earlier stays in its field, so only the account input changes
        // before the second click.
        type(forget, R.id.et_input, "w@coal.cn");
        forget.findViewById(R.id.btn_next).performClick();
        awaitCall(server, "100005");
        Intent verify = shadowOf(forget).getNextStartedActivity();
        assertEquals(VerifyEmailActivity.class.getName(), verify.getComponent().getClassName());
        VerifyEmailActivity email = Robolectric.buildActivity(VerifyEmailActivity.class, verify).setup().get();
        // The email screen sends 100010 on its own at setup, and the whole body is just the
        // address under the field name cellphone.
        assertEquals("cellphone=w@coal.cn", awaitCall(server, "100010"));
        type(email, R.id.et_email_code, "9090");
        email.findViewById(R.id.verify_email_btn).performClick();
        assertTrue(awaitCall(server, "100015").contains("code=9090"));
        // The verified address is passed on under "input", the same extra the phone route uses.
        assertEquals("w@coal.cn", shadowOf(email).getNextStartedActivity().getStringExtra("input"));
    }
}
