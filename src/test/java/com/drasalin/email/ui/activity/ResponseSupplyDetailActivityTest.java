/*
 * Drives a bid response from detail to signature against a StubServer. The detail reply fills the
 * screen and supplies two enterprises for the buyer dialog. Choosing the second enterprise and
 * pressing next starts StatementsDetailActivity for a result, with a template URL ending in that
 * enterprise's id. Signing there posts the order, the enterprise and the encoded password. The
 * signing screen's result code is then handed back to the detail screen, which must set its own
 * code and finish. Login and the signing-password preference are set in setUp before any screen is
 * built.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirm a bid response (应标详情) for one of the user's enterprises and sign it. */
@RunWith(RobolectricTestRunner.class)
public class ResponseSupplyDetailActivityTest {
    /**
     * A new server for each test, stopped in tearDown. Each reply is registered before the screen
     * that sends that call is built.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
        UserPreferences.setSignPasswd(true);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    @Test
    public void chooseEnterpriseAndSignResponse() throws Exception {
        // The orderTemplateUrlPath ends in "enId=", so the URL checked later is this path with the
        // chosen enterprise id appended, for example "tpl.html?enId=E2". The enList entries become
        // the two dialog rows.
        server.reply("200001", StubServer.envelope("{\"tenderOrderNo\":\"TO-5\",\"tenderOfferNo\":\"OF-5\",\"priceType\":\"1\","
                + "\"unitPrice\":\"520\",\"totalCount\":\"100\",\"catName\":\"动力煤\",\"whName\":\"一号库\",\"orderTemplateUrlPath\":\"tpl.html?enId=\","
                + "\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲公司\"},{\"enId\":\"E2\",\"enName\":\"乙公司\"}],"
                + "\"custom\":[{\"code\":\"灰分\",\"value\":\"10\"}],\"msgList\":[{\"content\":\"请确认\",\"createDate\":\"2024-05-01\"}]}"));
        // TenderDetailsActivity opens it with the order number only (no read-only flag).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResponseSupplyDetailActivity.class).putExtra("tenderOrderNo", "TO-5");
        // setup() runs the activity through create and resume, which sends the detail call.
        // awaitCall returns the sent body, which must carry the order number from the intent.
        ResponseSupplyDetailActivity detail = Robolectric.buildActivity(ResponseSupplyDetailActivity.class, open).setup().get();
        assertTrue(TestLogin.awaitCall(server, "200001").contains("tenderOrderNo=TO-5"));
        assertEquals("OF-5", ((TextView) detail.findViewById(R.id.bid_num)).getText().toString());
        // The delivery label reads 交割库 even though the reply's whName is 一号库.
        assertEquals("交割库", ((TextView) detail.findViewById(R.id.delivery)).getText().toString());
        assertEquals("请确认", ((TextView) detail.findViewById(R.id.msg_content)).getText().toString());

        detail.findViewById(R.id.pull_company_textview).performClick();
        Dialog buyers = ShadowDialog.getLatestDialog();
        ListView list = buyers.findViewById(R.id.buyer_list_listview);
        // Position 1 is the second enList entry, E2. Clicking it sets the label and, as the URL
        // check below shows, the chosen enId.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        assertEquals("乙公司", ((TextView) detail.findViewById(R.id.pull_company_textview)).getText().toString());

        detail.findViewById(R.id.next_btn).performClick();
        // Robolectric records the started intent instead of launching the screen, so the test
        // reads it back and builds the screen itself.
        ShadowActivity.IntentForResult toSign = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(StatementsDetailActivity.class.getName(), toSign.intent.getComponent().getClassName());
        assertTrue(toSign.intent.getStringExtra("url").endsWith("tpl.html?enId=E2"));

        StatementsDetailActivity sign = Robolectric.buildActivity(StatementsDetailActivity.class, toSign.intent).setup().get();
        ((EditText) sign.findViewById(R.id.edit_pwd)).setText("123456");
        sign.findViewById(R.id.verisign_ok).performClick();
        String sent = TestLogin.awaitCall(server, "200002");
        // The password is only sent in encoded form, so the check encodes the same plain text with
        // PasswordEncoder.
        assertTrue(sent, sent.contains("tenderOrderNo=TO-5") && sent.contains("enId=E2")
                && sent.contains("signPassword=" + PasswordEncoder.encode("123456")));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Idling runs the main-looper work queued by the dialog's ok button, so result 106 is
        // recorded before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(106, shadowOf(sign).getResultCode());

        // receiveResult delivers 106 to the detail screen as onActivityResult would. The screen
        // answers by setting 109 and finishing.
        shadowOf(detail).receiveResult(toSign.intent, 106, null);
        assertEquals(109, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }
}
