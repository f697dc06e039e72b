package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.ui.activity.PricingTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PricingHomeActivityTest {
    private StubServer server;

    /** The pricing home reply: one enterprise on each side, trading open. */
    static String home(String relateStatus, String isTradeDay) {
        String block = "{\"relateStatus\":\"" + relateStatus + "\",\"priceTonnageVO\":{\"price\":\"650\",\"tonnage\":\"120\","
                + "\"startTime\":\"09:00\",\"finishTime\":\"15:00\",\"isTradeDay\":\"" + isTradeDay + "\"},"
                + "\"weekPrice\":{\"minimumPrice\":\"600\",\"maximumPrice\":\"700\",\"priceList\":["
                + "{\"key\":\"2024-05-06\",\"value\":\"640\"},{\"key\":\"2024-05-07\",\"value\":\"650\"}]},"
                + "\"enterpriseList\":[{\"enId\":\"E1\",\"enName\":\"甲公司\"}]}";
        return StubServer.envelope("{\"classCode\":\"C1\",\"className\":\"5500大卡\",\"whName\":\"曹妃甸\","
                + "\"cloudPurchasePrice\":" + block + ",\"cloudSurplyPrice\":" + block + "}");
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        UserPreferences.setLogin(true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private PricingHomeActivity open(int index) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricingHomeActivity.class).putExtra("index", index);
        PricingHomeActivity activity = Robolectric.buildActivity(PricingHomeActivity.class, intent).setup().get();
        await(() -> activity.pricingHome != null);
        return activity;
    }

    /** J55: the home tab's purchaser button opens the purchaser home; pricing goes on with its only enterprise. */
    @Test
    public void purchaserHomeShowsPricesAndOpensPricing() throws Exception {
        server.reply("300000", home("0", "1"));
        PricingHomeActivity activity = open(1);

        assertEquals("云采购商可点价吨数：120吨", activity.tonnageView.getText().toString());
        assertEquals("￥650", activity.priceView.getText().toString());
        assertEquals("购买", activity.leftBtnTextview.getText().toString());
        assertEquals(View.VISIBLE, activity.purchaseParentView.getVisibility());
        assertEquals(View.GONE, activity.goodsParentView.getVisibility());
        assertEquals("云采购商基准价：650", activity.purchasePriceView.getText().toString());
        assertTrue(activity.openInfoView.getText().toString().startsWith("点价开放时间：09:00-15:00"));

        click(activity.findViewById(R.id.botton_right_btn));
        Intent pricing = next(activity);
        assertEquals(CloudPricingActivity.class.getName(), pricing.getComponent().getClassName());
        assertEquals("E1", pricing.getStringExtra("enId"));

        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals(CloudDealActivity.class.getName(), nextName(activity));
    }

    /** J55 checks: closed pricing, company not linked / under review, supplier side and no login. */
    @Test
    public void homeChecksMarketCompanyAndLogin() throws Exception {
        server.reply("300000", home("-1", "0"));
        PricingHomeActivity activity = open(0);
        assertEquals("云供应商可点价吨数：120吨", activity.tonnageView.getText().toString());
        assertEquals("供货", activity.leftBtnTextview.getText().toString());

        click(activity.findViewById(R.id.botton_right_btn));
        assertEquals("点价未开放，开放时间：09:00-15:00", toast());
        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals(CloudSupply_SupplyAct.class.getName(), nextName(activity));

        // the purchaser tab: no linked company asks to link one first
        click(((ViewGroup) activity.cloudTabParent.getChildAt(0)).getChildAt(1));
        assertEquals("云采购商可点价吨数：120吨", activity.tonnageView.getText().toString());
        click(activity.findViewById(R.id.bottom_left_btn));
        assertNotNull(inDialog("您还没有关联企业，请先去关联企业"));

        activity.pricingHome.getCloudPurchasePrice().setRelateStatus("1");
        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals("关联企业审核中", toast());

        UserPreferences.setLogin(false);
        click(activity.findViewById(R.id.bottom_left_btn));
        assertEquals(LoginActivity.class.getName(), nextName(activity));
    }
}
