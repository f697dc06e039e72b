/*
 * Tests for the cloud pricing flow. CloudPricingActivity loads orders (307000), checks the ticked
 * order's count and the agreement, and starts CloudPricingSignActivity. That screen loads 307100
 * and starts the password screen with the collected extras. setUp registers the replies on the
 * server PricingTestSupport provides, sending the same ORDERS body to both list codes. open() has
 * to be used before touching rows, because rows only exist once the reply has been shown.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.Before;
import org.junit.Test;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CloudPricingActivityTest extends PricingTestSupport {
    /**
     * One order P1 with orderCount 100, minCount 10, maxCount 100 and salesAmount 0; cloud tonnage
     * 80 and enterprise E1 甲公司. The count checks in the tests rely on these numbers.
     */
    private static final String ORDERS = "{\"cloudPrice\":{\"price\":\"650\",\"tonnage\":\"80\"},"
            + "\"enterprise\":{\"enId\":\"E1\",\"enName\":\"甲公司\"},"
            + "\"orderList\":[{\"orderNo\":\"P1\",\"className\":\"5500大卡\",\"whName\":\"曹妃甸\",\"pcPrice\":\"645\","
            + "\"orderCount\":\"100\",\"hadPointPriceCount\":\"0\",\"minCount\":\"10\",\"maxCount\":\"100\","
            + "\"salesAmount\":\"0\",\"buyerEndDay\":\"2024-06-01\",\"pointPriceCount\":\"30\"}]}";

    @Before
    public void setUp() throws Exception {
        // 301000 supplies the price 650 that later travels to the password screen.
        server
                .reply("307000", StubServer.envelope(ORDERS))
                .reply("307100", StubServer.envelope(ORDERS))
                .reply("301000", StubServer.envelope("{\"price\":\"650\"}"));
    }

    private CloudPricingActivity open() throws Exception {
        Intent intent = intent(CloudPricingActivity.class)
                .putExtra("enId", "E1").putExtra("orderNo", "");
        CloudPricingActivity activity = start(intent);
        // Row views are looked up by id below, which returns null until the adapter has inflated
        // the first row.
        waitFor(() -> activity.mListView.findViewById(R.id.checkBox) != null);
        return activity;
    }

    /** Point-price 30 t of order P1 and sign the pricing notice with the order's enterprise. */
    @Test
    public void pricePurchasedOrderAndSign() throws Exception {
        CloudPricingActivity activity = open();
        // The list request carries the enterprise id taken from the intent.
        assertTrue(server.bodyOf("307000").contains("enId=E1"));
        // The 80 comes from cloudPrice.tonnage.
        assertEquals("云采购商可点价吨数：80吨", activity.cloudTunnage.getText().toString());
        assertNotNull(find(activity.mListView, "P1"));
        click(activity.mListView.findViewById(R.id.checkBox));
        ((EditText) activity.mListView.findViewById(R.id.ed_num)).setText("30");
        click(activity.checkBox);
        click(activity.submitBtn);
        // The sign screen is not started synchronously by the submit click, so the test waits
        // until a started intent is queued.
        waitFor(() -> peek(activity) != null);
        Intent sign = next(activity);
        assertEquals(CloudPricingSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("P1", sign.getStringExtra("orderNo"));
        assertEquals("30", sign.getStringExtra("pointCount"));

        CloudPricingSignActivity signActivity = start(sign);
        waitFor(() -> signActivity.pullCompany.getText().length() > 0);
        // The sign screen forwards the pointCount extra 30 as pointPriceCount in its request.
        assertTrue(server.bodyOf("307100").contains("pointPriceCount=30"));
        assertEquals("甲公司", signActivity.pullCompany.getText().toString());
        click(signActivity.goSign);
        Intent psd = next(signActivity);
        assertEquals(CloudPricingInputPsdActivity.class.getName(), psd.getComponent().getClassName());
        assertEquals(2, psd.getIntExtra("signType", 0));
        assertEquals("E1", psd.getStringExtra("enId"));
        assertEquals("30", psd.getStringExtra("pointCount"));
        // Both cloudPrice.price and the 301000 reply are 650, so this does not show which one
        // supplies the extra.
        assertEquals("650", psd.getStringExtra("price"));
    }

    /** Checks: no order chosen, a count that would leave less than the minimum, the agreement. */
    @Test
    public void pricingChecksSelectionCountAndAgreement() throws Exception {
        CloudPricingActivity activity = open();
        click(activity.submitBtn);
        // Submitting with no row ticked is refused first.
        assertEquals("请至少选择一个订单进行点价", toast());

        click(activity.mListView.findViewById(R.id.checkBox));
        ((EditText) activity.mListView.findViewById(R.id.ed_num)).setText("95");
        // Typing 95 leaves 100 − 0 − 95 = 5 tons, below the minimum of 10, and the input hint row
        // appears.
        assertEquals(View.VISIBLE, activity.mListView.findViewById(R.id.show_input_count).getVisibility());
        click(activity.submitBtn);
        assertEquals("您购买的P1的数量填写不正确，请重新输入", toast());

        ((EditText) activity.mListView.findViewById(R.id.ed_num)).setText("100");
        click(activity.submitBtn);
        // 100 leaves 0, which passes the count check, so the next check, the unticked agreement,
        // fires.
        assertEquals("请阅读并同意《蓝海电子商务平台点价协议》", toast());
    }

    /** A row ticked for P1 and reused for the unticked P2 shows P2 unticked, without the input. */
    @Test
    public void reusedRowShowsItsOwnOrderUnticked() throws Exception {
        // ORDERS contains "}]}" only at its end, so the replacement appends P2 as a second order
        // with its own limits.
        server.reply("307000", StubServer.envelope(ORDERS.replace("}]}", "},{\"orderNo\":\"P2\",\"minCount\":\"10\","
                + "\"maxCount\":\"100\",\"salesAmount\":\"0\"}]}")));
        CloudPricingActivity activity = open();
        click(activity.mListView.findViewById(R.id.checkBox));
        // Row 0, whose P1 checkbox is now ticked, is handed in as convertView for position 1 to
        // mimic recycling; the adapter has to rebind tick and input from P2's own state.
        View row = activity.mListView.getAdapter().getView(1, activity.mListView.getChildAt(0), activity.mListView);
        assertFalse(((CheckBox) row.findViewById(R.id.checkBox)).isChecked());
        assertEquals(View.GONE, row.findViewById(R.id.Ed_layout).getVisibility());
    }
}
