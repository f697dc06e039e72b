/*
 * Drives the cloud-supplier pricing flow against stubbed service replies, from the pricing list
 * through the signing notice to the password screen. Each screen is started from the intent the
 * previous one fired. setUp registers replies for the list (401000), notice (401100) and price
 * (301000) codes before any screen opens. The same batch JSON appears in two of those replies, so
 * batch B1 and its count of 90 can be traced from the list into both outgoing request bodies. A
 * second test checks the submit validations in their order: the agreement first, then the batch
 * choice.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.junit.Before;
import org.junit.Test;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CloudSupplyPricingActTest extends PricingTestSupport {
    /**
     * Embedded in both the 401000 list reply and the 401100 notice reply, so the screens show the
     * same batch and send back batchNos=B1 and pricingCounts=90.
     */
    private static final String BATCH = "{\"batchNo\":\"B1\",\"tenderOrderNo\":\"T1\",\"catName\":\"5500大卡\",\"pricingCount\":\"90\","
            + "\"upAndDownPrice\":\"-5\",\"pricingDcPrice\":\"640\",\"pricingOrderUrlPath\":\"/n.htm?b=B1\"}";

    @Before
    public void setUp() throws Exception {
        server
                .reply("401000", StubServer.envelope("{\"enId\":\"E2\",\"priceTonnageVO\":{\"price\":\"650\",\"tonnage\":\"90\"},"
                        + "\"priceList\":[{\"tenderOrderNo\":\"T1\",\"catName\":\"5500大卡\",\"whName\":\"曹妃甸\","
                        + "\"validEndDate\":\"2024-06-30\",\"pricingBatchList\":[" + BATCH + "]}]}"))
                .reply("401100", StubServer.envelope("{\"basicPrice\":\"650\",\"enObj\":{\"enId\":\"E2\",\"enName\":\"乙公司\"},"
                        + "\"pricingList\":[" + BATCH + "]}"))
                .reply("301000", StubServer.envelope("{\"price\":\"650\"}"));
        // Set in setUp so each test starts with the sign-password preference on before the pricing
        // screen is created.
        UserPreferences.setSignPasswd(true);
    }

    /** The supplier pricing screen as PricingHomeActivity opens it for its only enterprise. */
    private CloudSupply_PricingAct open() throws Exception {
        Intent intent = intent(CloudSupply_PricingAct.class)
                .putExtra("intent_key_enterprise_id", "E2");
        CloudSupply_PricingAct activity = start(intent);
        // The list fills from the 401000 reply asynchronously; waiting for the first row's
        // checkbox means the reply is bound before a test clicks it.
        waitFor(() -> activity.mExpandableListView.findViewById(R.id.checkBox) != null);
        return activity;
    }

    /** Price batch B1, sign the pricing notice, confirm with the password; the screens close with OK. */
    @Test
    public void priceBatchSignAndConfirm() throws Exception {
        CloudSupply_PricingAct activity = open();
        assertTrue(server.bodyOf("401000").contains("enId=E2"));
        // The 90 comes from priceTonnageVO.tonnage in the 401000 reply, not from the batch's
        // pricingCount.
        assertEquals("云供应商可点价吨数：90吨", activity.cloudTunnage.getText().toString());
        assertNotNull(find(activity.mExpandableListView, "5500大卡(T1)"));
        // Ticks the batch row and then the agreement box; the other test shows that leaving either
        // one unticked stops submit with a toast.
        click(activity.mExpandableListView.findViewById(R.id.checkBox));
        click(activity.checkBox);
        click(activity.submitBtn);
        // The notice screen is started asynchronously after submit, so the test polls for a
        // started intent before taking it.
        waitFor(() -> peek(activity) != null);
        Intent notice = next(activity);
        assertEquals(CloudSupplyPricingSignatureAct.class.getName(), notice.getComponent().getClassName());

        CloudSupplyPricingSignatureAct sign = start(notice);
        waitFor(() -> sign.mCompanyTv.getText().length() > 0);
        String body = server.bodyOf("401100");
        // Passes the body as the assertion message, so a failure prints what the notice screen
        // actually sent.
        assertTrue(body, body.contains("enId=E2") && body.contains("batchNos=B1") && body.contains("pricingCounts=90"));
        assertEquals("650", sign.mBasePrice.getText().toString());
        assertEquals("乙公司", sign.mCompanyTv.getText().toString());
        click(sign.mSignBtn);
        Intent psdIntent = next(sign);
        // The pricing flow hands signType 4 to the password screen; the supply flow hands over 3.
        assertEquals(4, psdIntent.getIntExtra("signType", 0));

        CloudPricingInputPsdActivity psd = start(psdIntent);
        ((EditText) psd.findViewById(R.id.edit_pwd)).setText("123456");
        click(psd.findViewById(R.id.verisign_ok));
        // By the time the result dialog shows, the 405000 confirmation request has been recorded,
        // so its body can be read next.
        waitFor(() -> dialogButton("确定") != null);
        body = server.bodyOf("405000");
        assertTrue(body, body.contains("enId=E2") && body.contains("batchNos=B1") && body.contains("pricingCounts=90"));
        click(dialogButton("确定"));
        assertTrue(psd.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(psd).getResultCode());

        // the signing password screen's OK closes the notice screen too
        shadowOf(sign).receiveResult(psdIntent, Activity.RESULT_OK, null);
        assertTrue(sign.isFinishing());
    }

    /** Checks: no batch chosen and the agreement not ticked. */
    @Test
    public void pricingChecksBatchAndAgreement() throws Exception {
        CloudSupply_PricingAct activity = open();
        click(activity.submitBtn);
        // This toast is checked at once, while the batch toast below is polled for, because the
        // agreement check comes before the batch check.
        assertEquals("请阅读并同意《星河电子商务平台点价协议》", toast());
        click(activity.checkBox);
        click(activity.submitBtn);
        waitFor(() -> "请选择将要进行点价的批次".equals(toast()));
        assertEquals("请选择将要进行点价的批次", toast());
    }
}
