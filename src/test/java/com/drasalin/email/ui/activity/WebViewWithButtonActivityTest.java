/*
 * Drives WebViewWithButtonActivity against a StubServer whose 200001 reply supplies a tender
 * order, its template path and one enterprise. Each test logs in as u1, opens the screen with a
 * tenderOrderNo extra and waits for the 200001 request. It then takes one path: the 修改记录 link into
 * ChangeRecordActivity (request 193300), the left button's reason dialog that sends request
 * 200003, or the right button that starts WarehouseInputPsdActivity for a result. reject() is
 * shared by two tests and returns the sent 200003 text for checking.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Review a confirmation letter, see its change record, give it up, or go on to sign it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewWithButtonActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
        // The single enList entry of this reply later appears as enName in the rejection and as
        // enId in the signing intent.
        server.reply("200001", StubServer.envelope("{\"tenderOrderNo\":\"TO-7\",\"tenderType\":\"1\",\"orderTemplateUrlPath\":\"letter.html\","
                + "\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲公司\"}]}"));
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    private WebViewWithButtonActivity openLetter() throws Exception {
        // ResponseListFragment opens status-"9" rows with the order number.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewWithButtonActivity.class).putExtra("tenderOrderNo", "TO-7");
        WebViewWithButtonActivity letter = Robolectric.buildActivity(WebViewWithButtonActivity.class, open).setup().get();
        // awaitCall returns the recorded 200001 request text, which must carry the tenderOrderNo
        // passed as an extra.
        assertTrue(TestLogin.awaitCall(server, "200001").contains("tenderOrderNo=TO-7"));
        return letter;
    }

    @Test
    public void changeRecordRejectAndSign() throws Exception {
        WebViewWithButtonActivity letter = openLetter();
        assertTrue(shadowOf(letter.webView).getLastLoadedUrl().endsWith("letter.html"));

        TestLogin.tap(letter.getWindow().getDecorView(), "修改记录");
        Intent record = shadowOf(letter).getNextStartedActivity();
        // The 193300 reply is set before ChangeRecordActivity is built, so the request it sends
        // while starting up gets this change data.
        server.reply("193300", StubServer.envelope("{\"unitPrice\":\"520\",\"orderCount\":\"80\",\"receiptHistory\":[{\"key\":\"05-02\",\"value\":\"投标量改为80吨\"}]}"));
        ChangeRecordActivity changes = Robolectric.buildActivity(ChangeRecordActivity.class, record).setup().get();
        assertTrue(TestLogin.awaitCall(server, "193300").contains("tenderOrderNo=TO-7"));
        // unitPrice 520 follows the fixed label, giving 基本价(元/吨)：520.
        assertEquals("基本价(元/吨)：520", ((TextView) changes.findViewById(R.id.text_base_price)).getText().toString());
        ListView rows = changes.findViewById(R.id.record_list);
        // One receiptHistory entry gives exactly one list row.
        assertEquals(1, rows.getAdapter().getCount());

        String sent = reject(letter, "价格不合适");
        assertTrue(sent, sent.contains("rejectReason=价格不合适") && sent.contains("enName=甲公司"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        // After the rejection is sent, the latest dialog is the notice carrying this message.
        assertEquals("您已放弃此投标，您可在“我的投标订单”→“流标”中查看", message.getText().toString());
    }

    @Test
    public void confirmOpensTenderSigning() throws Exception {
        WebViewWithButtonActivity letter = openLetter();
        letter.findViewById(R.id.sign_right).performClick();
        // Signing starts the next screen for a result, so it is read from the for-result queue
        // rather than getNextStartedActivity.
        ShadowActivity.IntentForResult next = shadowOf(letter).getNextStartedActivityForResult();
        assertEquals(WarehouseInputPsdActivity.class.getName(), next.intent.getComponent().getClassName());
        // enId E1 comes from the single enList entry of the letter reply.
        assertEquals("E1", next.intent.getStringExtra("enId"));
        assertEquals("TO-7", next.intent.getStringExtra("tenderOrderNo"));
        assertTrue(letter.isFinishing());
    }

    /** When the letter does not load, giving it up still sends the rejection. */
    @Test
    public void rejectAfterLetterFailedToLoad() throws Exception {
        // An error head with a null body makes the letter load fail; openLetter still only waits
        // for the request itself.
        server.reply("200001", "{\"head\":{\"msg_code\":\"10001\",\"msg_str\":\"系统繁忙\"},\"body\":null}");
        WebViewWithButtonActivity letter = openLetter();
        String sent = reject(letter, "价格不合适");
        assertTrue(sent, sent.contains("tenderOrderNo=TO-7") && sent.contains("rejectReason=价格不合适"));
    }

    /** Gives the tender up with the reason typed into the dialog, and returns the rejection sent. */
    private String reject(WebViewWithButtonActivity letter, String why) throws Exception {
        letter.findViewById(R.id.sign_left).performClick();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edit_view)).setText(why);
        reason.findViewById(R.id.btn_confir).performClick();
        // Returns once a 200003 request has been recorded, giving its text to the caller.
        return TestLogin.awaitCall(server, "200003");
    }
}
