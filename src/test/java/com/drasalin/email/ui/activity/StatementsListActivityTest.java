package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's statements: sign an open one with the signing password; the invoice info shows the buyer's data. */
@RunWith(RobolectricTestRunner.class)
public class StatementsListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
        // JS-1 has status 1 and JS-2 status 3. The list marks the second row with the signed image
        // image_yqr.
        server.reply("210002", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"settlementNo\":\"JS-1\",\"enName\":\"甲公司\","
                + "\"settleAmount\":\"15600\",\"sellteTime\":\"1500000000000\",\"status\":\"1\",\"templateHtmlUrlPath\":\"js1.html\"},"
                + "{\"settlementNo\":\"JS-2\",\"enName\":\"甲公司\",\"settleAmount\":\"9000\",\"sellteTime\":\"1500000000000\",\"status\":\"3\","
                + "\"templateHtmlUrlPath\":\"js2.html\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    private StatementsDetailActivity openFirstStatement() throws Exception {
        Intent open = TenderFulfilmentSteps.tapLine(TenderFulfilmentSteps.openLines(server, "3", "汽运"), 3, R.id.tenderR_item_dot);
        StatementsListActivity statements = Robolectric.buildActivity(StatementsListActivity.class, open).setup().get();
        assertTrue(TestLogin.awaitCall(server, "210002").contains("tenderOrderNo=TO-9"));
        ListView list = ((PullToRefreshListView) statements.findViewById(R.id.statement_listview)).getRefreshableView();
        // Footer views are subtracted so that only data rows are counted, which gives 2 for the
        // two results.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        View signed = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, signed.findViewById(R.id.image_yqr).getVisibility());
        View open1 = list.getAdapter().getView(0, null, list);
        assertEquals("结算单号：JS-1", ((TextView) open1.findViewById(R.id.settlementNo)).getText().toString());
        // Tapping the open statement starts the detail screen with flag 1. The test builds that
        // screen and returns it for signing.
        list.performItemClick(open1, 0, 0);
        Intent detail = shadowOf(statements).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("flag"));
        return Robolectric.buildActivity(StatementsDetailActivity.class, detail).setup().get();
    }

    @Test
    public void signStatementAndSeeInvoiceInfo() throws Exception {
        StatementsDetailActivity sign = openFirstStatement();
        ((EditText) sign.findViewById(R.id.edit_pwd)).setText("123456");
        sign.findViewById(R.id.verisign_ok).performClick();
        // The signing body names both the statement and its order, plus the encoded password.
        String sent = TestLogin.awaitCall(server, "210005");
        assertTrue(sent, sent.contains("settlementNo=JS-1") && sent.contains("tenderOrderNo=TO-9")
                && sent.contains("signPassword=" + PasswordEncoder.encode("123456")));
        assertEquals("签章成功", TestLogin.toast());
        // Here success is reported by a toast, and result 106 is already set when the toast is
        // checked.
        assertEquals(106, shadowOf(sign).getResultCode());

        Intent invoice = TenderFulfilmentSteps.tapLine(TenderFulfilmentSteps.openLines(server, "3", "汽运"), 2, R.id.tenderR_item_dot);
        // The invoice reply is registered after the tap but before InvoiceMessageActivity is
        // built, since that screen asks for it when it opens.
        server.reply("210001", StubServer.envelope("{\"enName\":\"甲公司\",\"taxNo\":\"91110000\",\"bankName\":\"工商银行\",\"bankNo\":\"6222\"}"));
        InvoiceMessageActivity info = Robolectric.buildActivity(InvoiceMessageActivity.class, invoice).setup().get();
        assertTrue(TestLogin.awaitCall(server, "210001").contains("tenderOrderNo=TO-9"));
        assertEquals("91110000", ((TextView) info.findViewById(R.id.taxNo)).getText().toString());
        assertEquals("工商银行", ((TextView) info.findViewById(R.id.bankName)).getText().toString());
    }

    /** Scrolling to the end loads the next page below the first one. */
    @Test
    public void nextPageIsAppended() throws Exception {
        // totalPage 2 with one row per page means exactly one more page can be loaded.
        server.reply("210002", StubServer.envelope("{\"totalPage\":\"2\",\"result\":[{\"settlementNo\":\"JS-1\",\"sellteTime\":\"1500000000000\",\"settleAmount\":\"1\"}]}"));
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StatementsListActivity.class).putExtra("tenderOrderNo", "TO-9");
        StatementsListActivity statements = Robolectric.buildActivity(StatementsListActivity.class, open).setup().get();
        TestLogin.awaitCall(server, "210002");
        // Clearing the recorded requests lets the next awaitCall find the page-2 call instead of
        // returning the first load.
        server.requests.clear();
        server.reply("210002", StubServer.envelope("{\"totalPage\":\"2\",\"result\":[{\"settlementNo\":\"JS-2\",\"sellteTime\":\"1500000000000\",\"settleAmount\":\"1\"}]}"));
        PullToRefreshListView refresh = statements.findViewById(R.id.statement_listview);
        // Called directly, as the list does when scrolled to its end. It must ask for toPage=2.
        statements.onPullUpToRefresh(refresh);
        assertTrue(TestLogin.awaitCall(server, "210002").contains("toPage=2"));
        ListView list = refresh.getRefreshableView();
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        // JS-2 sits at index 1, below page one's JS-1, so the new page was appended instead of
        // replacing the first.
        assertEquals("结算单号：JS-2", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.settlementNo)).getText().toString());
    }

    /** No password, or the agreement unticked, keeps the statement unsigned. */
    @Test
    public void signNeedsPasswordAndAgreement() throws Exception {
        StatementsDetailActivity sign = openFirstStatement();
        // An empty password is refused with a toast before any other check.
        sign.findViewById(R.id.verisign_ok).performClick();
        assertEquals("您输入的密码不能为空！", TestLogin.toast());
        ((EditText) sign.findViewById(R.id.edit_pwd)).setText("123456");
        // cachekbox_view toggles the agreement. Clicking it here unticks it, so the next attempt
        // is refused.
        sign.findViewById(R.id.cachekbox_view).performClick();
        sign.findViewById(R.id.verisign_ok).performClick();
        assertEquals("请您勾选并确认签章协议", TestLogin.toast());
        // The short wait gives any request time to reach the server before the test checks that
        // none arrived.
        Thread.sleep(200);
        assertEquals(null, server.bodyOf("210005"));
    }
}
