/*
 * Drives the outgoing-statement list of order P1 against a stub server that answers call 320001
 * with two statements, then follows the first statement into the sign screen. setUp registers that
 * reply and logs in before each test, and tearDown stops the server. openSignPage is the shared
 * path both tests begin with: it opens the list, checks both rows and their taps, and returns the
 * built sign screen. One test checks that the page is loaded with the session token and that the
 * encoded sign password goes out on call 320003. The other checks the two input checks and that
 * nothing is sent.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.util.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OutStatementsListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The rows differ on purpose: S1 has type "1" and an html attachment and leads to the sign
        // page, while S2 has type "0" and two jpg attachments and leads to the image viewer.
        server = new StubServer().reply("320001", StubServer.envelope("{\"toPage\":\"1\",\"totalPage\":\"1\",\"result\":["
                + "{\"settlementNo\":\"S1\",\"settlementAmount\":\"17000\",\"settlementEn\":\"乙煤业\",\"settlementDate\":\"2017-07-20\","
                + "\"settlementType\":\"1\",\"isConfirm\":\"0\",\"attachment\":\"settle/S1.html\"},"
                + "{\"settlementNo\":\"S2\",\"settlementAmount\":\"900\",\"settlementEn\":\"乙煤业\",\"settlementDate\":\"2017-07-21\","
                + "\"settlementType\":\"0\",\"isConfirm\":\"0\",\"attachment\":\"a.jpg,b.jpg\"}]}"));
        // The sign test expects the token header "tok-U1" for this user.
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the list of order P1 as the order detail's 结算单 does, and taps the first statement (to be signed). */
    private OutStatementSignActivity openSignPage() throws Exception {
        OutStatementsListActivity.start(RuntimeEnvironment.getApplication(), "P1");
        // start only fires an intent on the application context, so the test captures that intent
        // and builds the activity from it; the activity then gets exactly the extras that start
        // put in.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OutStatementsListActivity list = Robolectric.buildActivity(OutStatementsListActivity.class, open).setup().get();
        // awaitCall returns the recorded body of the list request, so this proves the order number
        // given to start reached the query.
        assertTrue(TestLogin.awaitCall(server, "320001").contains("orderNo=P1"));
        View root = list.getWindow().getDecorView();
        assertNotNull(TestLogin.withText(root, "结算单号：S1"));
        assertNotNull(TestLogin.withText(root, "结算单号：S2"));

        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.statement_listview)).getRefreshableView();
        // S2 is tapped first and its intent popped, so the next popped intent is certainly the one
        // from the S1 tap.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals(ImageScaleActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent sign = shadowOf(list).getNextStartedActivity();
        assertEquals("S1", sign.getStringExtra("settlementNo"));
        // setup runs the create, start and resume steps, so the web view has already been told
        // what to load when the test reads it.
        return Robolectric.buildActivity(OutStatementSignActivity.class, sign).setup().get();
    }

    /** The statement is shown with the session token and signed with the sign password. */
    @Test
    public void signStatementWithPassword() throws Exception {
        OutStatementSignActivity activity = openSignPage();
        WebView web = (WebView) activity.findViewById(R.id.web_view);
        // The attachment path of S1 is appended to a base URL that ends in /dzCore/.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/dzCore/settle/S1.html"));
        assertEquals("tok-U1", shadowOf(web).getLastAdditionalHttpHeaders().get("token"));

        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("abc123");
        activity.findViewById(R.id.verisign_ok).performClick();
        String sent = TestLogin.awaitCall(server, "320003");
        // The body must carry the password in the form PasswordEncoder.encode produces.
        assertTrue(sent, sent.contains("settlementNo=S1") && sent.contains("password=" + PasswordEncoder.encode("abc123")));
        assertTrue(activity.isFinishing());
        assertEquals(106, shadowOf(activity).getResultCode());
        assertEquals("签章成功", TestLogin.toast());
    }

    /** Signing needs the password and the accepted agreement. */
    @Test
    public void signingNeedsPasswordAndAgreement() throws Exception {
        OutStatementSignActivity activity = openSignPage();
        // The password field is still empty, so the first check fails.
        activity.findViewById(R.id.verisign_ok).performClick();
        assertEquals("您输入的密码不能为空！", TestLogin.toast());
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("abc123");
        ((CheckBox) activity.findViewById(R.id.cachekbox_view)).setChecked(false);
        activity.findViewById(R.id.verisign_ok).performClick();
        assertEquals("请您勾选并确认签章协议", TestLogin.toast());
        // Gives any request the clicks might have started time to reach the stub before the test
        // asserts that call 320003 never arrived.
        Thread.sleep(200);
        assertNull(server.bodyOf("320003"));
    }
}
