package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** True when some TextView under root shows text containing part. */
    static boolean shows(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    private PricingHomeActivity open(int index) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricingHomeActivity.class).putExtra("index", index);
        PricingHomeActivity activity = Robolectric.buildActivity(PricingHomeActivity.class, intent).setup().get();
        await(() -> activity.pricingHome != null);
        return activity;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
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

        View b = activity.findViewById(R.id.botton_right_btn);
        System.out.println("DBG listeners=" + b.hasOnClickListeners() + " attached=" + b.isAttachedToWindow());
        try { java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled"); f.setAccessible(true); System.out.println("DBG enabled=" + f.get(null)); } catch (Exception e) { e.printStackTrace(); }
        activity.findViewById(R.id.botton_right_btn).performClick();
        System.out.println("DBG toast=" + toast() + " trade=" + activity.pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getIsTradeDay() + " login=" + UserPreferences.isLogin() + " ens=" + activity.pricingHome.getCloudPurchasePrice().getEnterpriseList() + " id=" + b.getId() + " " + R.id.botton_right_btn);
        activity.onViewClicked(b);
        System.out.println("DBG next=" + next(activity));
        Intent pricing = next(activity);
        assertEquals(CloudPricingActivity.class.getName(), pricing.getComponent().getClassName());
        assertEquals("E1", pricing.getStringExtra("enId"));

        activity.findViewById(R.id.bottom_left_btn).performClick();
        assertEquals(CloudDealActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /** J55 checks: closed pricing, company not linked / under review, supplier side and no login. */
    @Test
    public void homeChecksMarketCompanyAndLogin() throws Exception {
        server.reply("300000", home("-1", "0"));
        PricingHomeActivity activity = open(0);
        assertEquals("云供应商可点价吨数：120吨", activity.tonnageView.getText().toString());
        assertEquals("供货", activity.leftBtnTextview.getText().toString());

        activity.findViewById(R.id.botton_right_btn).performClick();
        assertEquals("点价未开放，开放时间：09:00-15:00", toast());
        activity.findViewById(R.id.bottom_left_btn).performClick();
        assertEquals(CloudSupply_SupplyAct.class.getName(), next(activity).getComponent().getClassName());

        // the purchaser tab: no linked company asks to link one first
        ((ViewGroup) ((ViewGroup) activity.cloudTabParent.getChildAt(0))).getChildAt(1).performClick();
        assertEquals("云采购商可点价吨数：120吨", activity.tonnageView.getText().toString());
        activity.findViewById(R.id.bottom_left_btn).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有关联企业，请先去关联企业"));

        activity.pricingHome.getCloudPurchasePrice().setRelateStatus("1");
        activity.findViewById(R.id.bottom_left_btn).performClick();
        assertEquals("关联企业审核中", toast());

        UserPreferences.setLogin(false);
        activity.findViewById(R.id.bottom_left_btn).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
