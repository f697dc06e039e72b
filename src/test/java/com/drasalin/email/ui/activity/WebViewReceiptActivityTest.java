/*
 * Tests WebViewReceiptActivity after logging in as U1, against a StubServer that answers request
 * code 302200 with order P4 and its receipt template path. open() launches the screen through its
 * start helper, builds it from the started intent and waits until a 302200 request naming
 * orderNo=P4 has been recorded. One test checks that the template is loaded under /dzCore/ with
 * the token header and that the right button hands the order to the password screen. The other
 * gives the receipt up with a typed reason, expects a 302300 request and a new notice dialog, and
 * checks that its OK button closes the page.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewReceiptActivityTest {
    /**
     * Created in setUp and stopped in tearDown, so each test gets its own replies and recorded
     * requests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("302200", StubServer.envelope(
                "{\"orderNo\":\"P4\",\"orderStatus\":\"4\",\"orderTemplateUrlPath\":\"receipt/P4.html\"}"));
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private WebViewReceiptActivity open() throws Exception {
        WebViewReceiptActivity.start(RuntimeEnvironment.getApplication(), "P4");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewReceiptActivity activity = Robolectric.buildActivity(WebViewReceiptActivity.class, open).setup().get();
        // awaitCall waits for the 302200 request and returns its text, which must carry the order
        // number given to start.
        assertTrue(TestLogin.awaitCall(server, "302200").contains("orderNo=P4"));
        return activity;
    }

    /** The receipt page is loaded with the session token, and 确认 goes on to sign it with the password. */
    @Test
    public void receiptShownWithTokenThenConfirmed() throws Exception {
        WebViewReceiptActivity activity = open();
        WebView web = (WebView) activity.findViewById(R.id.web_view);
        // Only the end of the URL is compared, so the base the app puts before
        // orderTemplateUrlPath is not fixed by the test.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/dzCore/receipt/P4.html"));
        assertEquals("tok-U1", shadowOf(web).getLastAdditionalHttpHeaders().get("token"));

        activity.findViewById(R.id.sign_right).performClick();
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloudPricingInputPsdActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("P4", sign.getStringExtra("orderNo"));
        assertTrue(activity.isFinishing());
    }

    /** 放弃 sends the typed reason; once the server accepts it, closing the notice closes the page. */
    @Test
    public void rejectReceiptWithReason() throws Exception {
        WebViewReceiptActivity activity = open();
        activity.findViewById(R.id.sign_left).performClick();
        // The latest dialog at this point is the reason dialog opened by the left button; it is
        // kept so the notice can later be told apart from it.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edit_view)).setText("价格不合适");
        reason.findViewById(R.id.btn_confir).performClick();
        String sent = TestLogin.awaitCall(server, "302300");
        assertTrue(sent, sent.contains("orderNo=P4") && sent.contains("rejectReason=价格不合适"));

        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice must be a different dialog from the reason dialog, and it must be showing.
        assertTrue(notice != reason && notice.isShowing());
        notice.findViewById(R.id.ok_btn).performClick();
        // waitFor repeats the check until the activity reports finishing, so the assertion below
        // does not race the close.
        StubServer.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
