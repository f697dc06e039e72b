/*
 * Tests the pricing home screen for both sides. Index 0 shows the supplier side and index 1 the
 * purchaser side. home builds the 300000 reply from one price block with a chosen company status
 * and trade-day flag. open starts the screen and waits until pricingHome is set, meaning the reply
 * has been applied. The tests then check the labels and prices and how the two bottom buttons
 * choose between a next screen, a toast, a dialog or the login screen. The intent, start, click,
 * next, nextName, inDialog and server helpers come from PricingTestSupport.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PricingHomeActivityTest extends PricingTestSupport {
    /** The pricing home reply: one enterprise on each side, trading open. */
    static String home(String relateStatus, String isTradeDay) {
        // The same block is used for both the purchase and the supply side, so the sides can be
        // told apart only by their labels.
        String block = "{\"relateStatus\":\"" + relateStatus + "\",\"priceTonnageVO\":{\"price\":\"650\",\"tonnage\":\"120\","
                + "\"startTime\":\"09:00\",\"finishTime\":\"15:00\",\"isTradeDay\":\"" + isTradeDay + "\"},"
                + "\"weekPrice\":{\"minimumPrice\":\"600\",\"maximumPrice\":\"700\",\"priceList\":["
                + "{\"key\":\"2024-05-06\",\"value\":\"640\"},{\"key\":\"2024-05-07\",\"value\":\"650\"}]},"
                + "\"enterpriseList\":[{\"enId\":\"E1\",\"enName\":\"甲公司\"}]}";
        return StubServer.envelope("{\"classCode\":\"C1\",\"className\":\"5500大卡\",\"whName\":\"曹妃甸\","
                + "\"cloudPurchasePrice\":" + block + ",\"cloudSurplyPrice\":" + block + "}");
    }

    private PricingHomeActivity open(int index) throws Exception {
        Intent intent = intent(PricingHomeActivity.class).putExtra("index", index);
        PricingHomeActivity activity = start(intent);
        // Views read before pricingHome is set would still show their empty state.
        waitFor(() -> activity.pricingHome != null);
        return activity;
    }

    /** The home tab's purchaser button opens the purchaser home; pricing goes on with its only enterprise. */
    @Test
    public void purchaserHomeShowsPricesAndOpensPricing() throws Exception {
        // relateStatus "0" with isTradeDay "1" is the case where pricing may go ahead.
        server.reply("300000", home("0", "1"));
        PricingHomeActivity activity = open(1);

        // The 120 tonnage and 650 price from the block appear as "120吨" and "￥650", with the
        // side's name in front.
        assertEquals("云采购商可点价吨数：120吨", activity.tonnageView.getText().toString());
        assertEquals("￥650", activity.priceView.getText().toString());
        assertEquals("购买", activity.leftBtnTextview.getText().toString());
        assertEquals(View.VISIBLE, activity.purchaseParentView.getVisibility());
        assertEquals(View.GONE, activity.goodsParentView.getVisibility());
        assertEquals("云采购商基准价：650", activity.purchasePriceView.getText().toString());
        assertTrue(activity.openInfoView.getText().toString().startsWith("点价开放时间：09:00-15:00"));

        // Trading is open and the enterprise list has one entry, so pricing opens with E1 without
        // a chooser.
        click(activity.findViewById(R.id.botton_right_btn));
        Intent pricing = next(activity);
        assertEquals(CloudPricingActivity.class.getName(), pricing.getComponent().getClassName());
        assertEquals("E1", pricing.getStringExtra("enId"));

        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals(CloudDealActivity.class.getName(), nextName(activity));
    }

    /** Checks: closed pricing, company not linked / under review, supplier side and no login. */
    @Test
    public void homeChecksMarketCompanyAndLogin() throws Exception {
        // Status "-1" with isTradeDay "0": on the purchaser side this status asks the user to link
        // a company, and the market is closed.
        server.reply("300000", home("-1", "0"));
        PricingHomeActivity activity = open(0);
        assertEquals("云供应商可点价吨数：120吨", activity.tonnageView.getText().toString());
        assertEquals("供货", activity.leftBtnTextview.getText().toString());

        click(activity.findViewById(R.id.botton_right_btn));
        // On a non-trading day the right button shows the hours instead of opening pricing.
        assertEquals("点价未开放，开放时间：09:00-15:00", toast());
        click(activity.findViewById(R.id.bottom_left_btn));
        // The supplier side opens the supply screen even with status "-1".
        assertEquals(CloudSupply_SupplyAct.class.getName(), nextName(activity));

        // the purchaser tab: no linked company asks to link one first
        click(((ViewGroup) activity.cloudTabParent.getChildAt(0)).getChildAt(1));
        assertEquals("云采购商可点价吨数：120吨", activity.tonnageView.getText().toString());
        click(activity.findViewById(R.id.bottom_left_btn));
        assertNotNull(inDialog("您还没有关联企业，请先去关联企业"));

        // The parsed model is changed in place, and the next click reads it without a new reply.
        activity.pricingHome.getCloudPurchasePrice().setRelateStatus("1");
        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals("关联企业审核中", toast());

        // The status still reads "under review", yet the login screen opens, so login is checked
        // before company status.
        UserPreferences.setLogin(false);
        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals(LoginActivity.class.getName(), nextName(activity));
    }

    /** The calendar asks for this month's entries and tells today's pricing hours. */
    @Test
    public void calendarShowsTodaysPricingStatus() throws Exception {
        server.reply("300000", home("0", "1"));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so 1 is added and padded to two digits; for example,
        // March has MONTH 2 and becomes "03".
        String month = String.format(Locale.US, "%d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // The entry key uses the same padded month and day, so it matches the screen's date of
        // today.
        String today = String.format(Locale.US, "%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
        server.reply("300100", StubServer.envelope("{\"yyyyMM\":\"" + month + "\",\"result\":[{\"key\":\"" + today
                + "\",\"value\":\"今日点价时间09:00-15:00\"}]}"));
        PricingHomeActivity activity = open(0);
        click(activity.findViewById(R.id.calendar_view));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView tip = (TextView) popup.getContentView().findViewById(R.id.tip_view);
        // The tip is filled only when the 300100 reply arrives, so the test polls for it.
        waitFor(() -> tip.getText().toString().contains("今日"));
        assertEquals("今日点价时间09:00-15:00", tip.getText().toString());
        // The calendar request asks for the current month as yyyyMM.
        assertTrue(server.bodyOf("300100").contains("yyyyMM=" + month));
    }
}
