/*
 * Exercises the cloud purchase screen and its signing step against stub replies, using helpers
 * from PricingTestSupport. The DEAL reply gives a base price, a cloud tonnage, one warehouse
 * holding one tender with counts 10 to 50, and one enterprise. The same reply answers both the
 * deal request and the sign-detail request. One test buys 20 t and follows the intents through
 * CloudDealSignActivity to CloudPricingInputPsdActivity. The other walks the checks the submit
 * button applies in order. TestHelp.startApp sets whether the market is open.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;

import org.junit.Before;
import org.junit.Test;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CloudDealActivityTest extends PricingTestSupport {
    /**
     * In DEAL this tender sits inside a list of lists under the single warehouse, so it is the
     * only row in the only group.
     */
    private static final String TENDER = "{\"offerNo\":\"O1\",\"catName\":\"5500大卡\",\"index\":\"A1\",\"beginCount\":\"10\","
            + "\"maxCount\":\"50\",\"upAndDownPrice\":\"-5\",\"refPcPrice\":\"645\",\"isFull\":\"0\",\"usable\":\"1\","
            + "\"orderCount\":\"20\",\"orderAmt\":\"12900\",\"orderTemplateUrlPath\":\"/c.htm?o=O1\"}";
    private static final String DEAL = "{\"cloudPrice\":{\"price\":\"650\",\"tonnage\":\"120\"},"
            + "\"wareList\":[{\"whName\":\"曹妃甸\",\"whCode\":\"W1\",\"tenderList\":[[" + TENDER + "]]}],"
            + "\"enterpriseList\":[{\"enId\":\"E1\",\"enName\":\"甲公司\",\"haveDefaultBank\":\"1\"}]}";

    @Before
    public void setUp() throws Exception {
        // "1" opens the market; the checks test switches it to "0" and back.
        TestHelp.startApp(server, "1");
        server
                .reply("306000", StubServer.envelope(DEAL))
                .reply("306100", StubServer.envelope(DEAL))
                .reply("301000", StubServer.envelope("{\"price\":\"650\"}"));
    }

    private CloudDealActivity open() throws Exception {
        CloudDealActivity activity = start(intent(CloudDealActivity.class));
        // Both the base price text and a rendered checkbox arrive asynchronously, so the test
        // waits for both before touching the list.
        waitFor(() -> activity.basePrice.getText().length() > 0 && activity.mExpandableListView.findViewById(R.id.checkBox) != null);
        return activity;
    }

    /** Ticks the first tender and types its count. */
    private static void order(CloudDealActivity activity, String count) {
        ExpandableListView list = activity.mExpandableListView;
        // findViewById returns the first match, which is the only tender's row.
        click(list.findViewById(R.id.checkBox));
        ((EditText) list.findViewById(R.id.ed_num)).setText(count);
    }

    /** Buy 20 t as a cloud purchaser, then sign the order contract with the first enterprise. */
    @Test
    public void buyAndSignGoesToSigningPassword() throws Exception {
        CloudDealActivity activity = open();
        assertEquals("¥650", activity.basePrice.getText().toString());
        assertEquals("云采购商可点价吨数：120吨", activity.cloudTunnage.getText().toString());
        assertNotNull(find(activity.mExpandableListView, "曹妃甸"));
        order(activity, "20");
        click(activity.checkBox);
        click(activity.submitBtn);
        waitFor(() -> peek(activity) != null);
        Intent sign = next(activity);
        assertEquals(CloudDealSignActivity.class.getName(), sign.getComponent().getClassName());

        CloudDealSignActivity signActivity = start(sign);
        waitFor(() -> signActivity.pullCompany.getText().length() > 0);
        String detail = server.bodyOf("306100");
        // The sign screen's detail request must carry the chosen tender, the typed count and the
        // warehouse code.
        assertTrue(detail, detail.contains("offerNo=O1") && detail.contains("orderCount=20") && detail.contains("whCode=W1"));
        assertEquals("甲公司", signActivity.pullCompany.getText().toString());
        click(signActivity.goSign);
        waitFor(() -> peek(signActivity) != null);
        Intent psd = next(signActivity);
        assertEquals(CloudPricingInputPsdActivity.class.getName(), psd.getComponent().getClassName());
        assertEquals(1, psd.getIntExtra("signType", 0));
        assertEquals("O1", psd.getStringExtra("offerNo"));
        assertEquals("E1", psd.getStringExtra("enId"));
        assertEquals("650", psd.getStringExtra("price"));
        assertEquals("曹妃甸", psd.getStringExtra("place"));
    }

    /** Checks: market closed, nothing chosen, a count out of range, agreement, changed base price. */
    @Test
    public void buyChecksMarketSelectionCountAndPrice() throws Exception {
        CloudDealActivity activity = open();
        // The market is closed after the screen has loaded, so the closed check must read the
        // state at submit time.
        TestHelp.startApp(server, "0");
        click(activity.submitBtn);
        assertEquals("海川煤炭网交易闭市中，下期交易开市时间：" + TestHelp.NEXT_OPENING, toast());
        TestHelp.startApp(server, "1");

        click(activity.submitBtn);
        assertEquals("请至少选择一个订单进行购买", toast());

        // 5 is below the tender's beginCount of 10, so an inline notice shows and submit refuses.
        order(activity, "5");
        assertEquals(View.VISIBLE, activity.mExpandableListView.findViewById(R.id.show_input_count).getVisibility());
        click(activity.submitBtn);
        assertTrue(toast(), toast().contains("数量填写不正确"));

        ((EditText) activity.mExpandableListView.findViewById(R.id.ed_num)).setText("50");
        click(activity.submitBtn);
        assertEquals("请阅读并同意《海川电子商务平台点价协议》", toast());

        // The base price moves from 650 to 660, so submit asks for confirmation before going on to
        // the sign screen.
        server.reply("301000", StubServer.envelope("{\"price\":\"660\"}"));
        click(activity.checkBox);
        click(activity.submitBtn);
        waitFor(() -> inDialog("当前基准价660") != null);
        assertNotNull(inDialog("当前基准价660"));
        click(dialogButton("继续"));
        assertEquals(CloudDealSignActivity.class.getName(), nextName(activity));
    }
}
