/*
 * Checks how ApiRequester sorts a reply into the two failure callbacks and onSuccess, using
 * getNews against a StubServer that answers service 170000. Each test puts in one canned reply,
 * waits for the callback to record a tag, and compares the tag. The tests also check side effects
 * outside the callback: the login flag, the screen started next, and the latest toast.
 */
package com.drasalin.email.net;

import android.content.Intent;
import android.widget.TextView;

import com.drasalin.email.R;

import com.drasalin.email.StubServer;
import com.drasalin.email.bean.NewsInfo;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.LoginActivity;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The reply handling every screen rests on: head codes, a reply without a head, a transport error. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {
    /**
     * A fresh StubServer per test, created in setUp and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Written by the callback and polled by call.
     */
    private String outcome;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Answers 170000 with the reply, sends getNews with no parameters, and blocks until a callback
     * has set outcome.
     */
    private String call(String reply) throws Exception {
        server.reply("170000", reply);
        // Cleared first because waitFor polls for non-null, so a second call in the same test
        // would otherwise return the previous tag at once.
        outcome = null;
        ApiRequester.getInstance().getNews(new HashMap<String, String>(), new ResponseCallback<NewsInfo>() {
            @Override
            public void onSuccess(NewsInfo result) {
                outcome = "success:" + (result != null);
            }

            @Override
            public void onFailure(String code, String message) {
                // The super calls keep the base callback's handling in the path, as a screen's own
                // callback would.
                super.onFailure(code, message);
                outcome = "failure:" + code + ":" + message;
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                outcome = "transport";
            }
        });
        StubServer.waitFor(() -> outcome != null);
        return outcome;
    }

    /**
     * A reply with a head and an empty body: for example, head("20001", "x") gives
     * {"head":{"msg_code":"20001","msg_str":"x"},"body":{}}.
     */
    private static String head(String code, String message) {
        return "{\"head\":{\"msg_code\":\"" + code + "\",\"msg_str\":\"" + message + "\"},\"body\":{}}";
    }

    @Test
    public void successCodesReachOnSuccess() throws Exception {
        assertEquals("success:true", call(head("00000", "")));
        // An empty msg_code counts as success just as "00000" does.
        assertEquals("success:true", call(head("", "")));
    }

    @Test
    public void sessionCodesLogOutAndOpenLogin() throws Exception {
        for (String code : new String[]{"00001", "00003"}) {
            // Set again on each pass so the second code's logout is seen on its own.
            UserPreferences.setLogin(true);
            assertEquals("failure:" + code + ":expired", call(head(code, "expired")));
            assertFalse(UserPreferences.isLogin());
            // Taking the started intent off the list leaves the next pass to see only its own
            // login start.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void otherCodesAndHeadlessRepliesAreFailures() throws Exception {
        assertEquals("failure:20001:库存不足", call(head("20001", "库存不足")));
        assertEquals("库存不足", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tips_msg)).getText().toString());
        // Codes other than the session ones leave the login screen closed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A reply with no head fails with the fixed code -1 and the app's own message.
        assertEquals("failure:-1:网络异常", call("{\"body\":{}}"));
    }

    @Test
    public void transportErrorGoesToTheRequestFailure() throws Exception {
        // Shutting down the underlying server makes the connection itself fail, so no head is ever
        // read.
        server.server.shutdown();
        assertEquals("transport", call(head("00000", "")));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
