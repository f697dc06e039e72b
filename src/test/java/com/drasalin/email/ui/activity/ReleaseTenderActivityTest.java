/*
 * Tests creating and republishing a tender on ReleaseTenderActivity. setUp queues the form options
 * (191001), the parameter and agreement config (191002) and the publish reply (191003).
 * openNewTender reaches the form through the tender menu; fillForm picks options, confirms two
 * dates and types amounts; chooseBasePrice runs the base price screen and hands its result back.
 * The tests check the publish fields, the republish path that loads an existing tender (192002)
 * and sends the old number, and the order of the amount, price, tier and rules checks.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.ui.activity.OfferTenderSteps.nextStarted;
import static com.drasalin.email.ui.activity.OfferTenderSteps.pick;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReleaseTenderActivityTest {
    /**
     * Shared by the 191002 reply and the republish reply: one technical parameter and one
     * agreement template, whose codes rz and A1 appear in the sent form.
     */
    private static final String CONFIG = "\"techParamList\":[{\"customCode\":\"rz\",\"customName\":\"发热量\",\"customValue\":\"5500\",\"inputType\":\"1\"}],"
            + "\"agrList\":[{\"templateCode\":\"A1\",\"templateName\":\"确认函A\",\"realPath\":\"\"}]";
    private StubServer server;
    private ReleaseTenderActivity screen;

    @Before
    public void setUp() throws Exception {
        // Every option list has one entry, so picking index 0 in fillForm selects it. A null
        // 191003 payload is enough for a successful publish.
        server = new StubServer()
                .reply("191001", envelope("{\"tenderNO\":\"TD-1\",\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲电厂\",\"enType\":\"1\"}],"
                        + "\"wareHouseList\":[{\"whCode\":\"W1\",\"warehouseName\":\"北港库\"}],\"categoryList\":[{\"catCode\":\"C1\",\"catName\":\"动力煤\"}],"
                        + "\"sendRemark\":[{\"key\":\"S1\",\"value\":\"到厂\"}],\"transfer\":[{\"key\":\"T1\",\"value\":\"汽运\"}]}"))
                .reply("191002", envelope("{" + CONFIG + "}"))
                .reply("191003", envelope("null"));
        // Only login happens here. Each test builds the screen itself, because the republish test
        // starts it with an extra.
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Builds today's date as year-month-day without zero padding: month 3 and day 5 end in -3-5,
     * not -03-05. This matches how the date fields show and send dates.
     */
    private static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
    }

    /** Opens the form from the 供货招标 menu, as the user does (MineFragment goods_tender → 发布招标). */
    private void openNewTender() throws Exception {
        // Opening the form from the menu rather than by hand gives it exactly the intent the menu
        // builds.
        GoodsTenderActivity menu = Robolectric.buildActivity(GoodsTenderActivity.class).setup().get();
        menu.findViewById(R.id.tender_new).performClick();
        screen = Robolectric.buildActivity(ReleaseTenderActivity.class, nextStarted(ReleaseTenderActivity.class)).setup().get();
        // TD-1 shown means the 191001 reply has been applied and the pickers have their options.
        waitFor(() -> "TD-1".equals(text(R.id.tv_goodsids)));
    }

    /** Confirms today's date in the wheel popup opened by the given field. */
    private void chooseDate(int field) {
        screen.findViewById(field).performClick();
        // Confirms the wheel popup without turning it, so the field keeps the popup's starting
        // date, which the publish test expects to be today.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();
    }

    private void fillForm() throws Exception {
        pick(screen.findViewById(R.id.tender_company_relativelayout), 0);
        pick(screen.findViewById(R.id.type_coal_relativelayout), 0);
        pick(screen.findViewById(R.id.delivery_lib), 0);
        pick(screen.findViewById(R.id.delivery_type_relativelayout), 0);
        pick(screen.findViewById(R.id.text_transport_model), 0);
        pick(screen.findViewById(R.id.select_contact_relativelayout), 0);
        // Both date fields end up as today; the publish test expects tenderOfferTime and
        // validEndDate to equal today().
        chooseDate(R.id.end_date);
        chooseDate(R.id.delivery_time);
        type(R.id.et_goods_name, "电煤招标");
        // Tender amount 1000, maximum bid 500 and minimum bid 100 satisfy the amount rules, so
        // only the base price is still missing after fillForm.
        type(R.id.et_tender_num, "1000");
        type(R.id.et_coal_maxnum, "500");
        type(R.id.et_coal_beginnum, "100");
        ((CheckBox) screen.findViewById(R.id.tick)).setChecked(true);
    }

    /**
     * Runs the base price screen the form opens and hands its answer back to the form. Its buttons are
     * bound with @OnClick; the bound handler is called directly, since ButterKnife's click debounce is
     * process-wide state that a previous test can leave closed.
     */
    private void chooseBasePrice(String unitPrice, String tierMax) {
        // The base price field opens its screen only once a tender amount is typed; otherwise it
        // shows 请先填写招标量.
        screen.findViewById(R.id.text_base_price).performClick();
        Intent ask = nextStarted(BasePriceChooseActivity.class);
        BasePriceChooseActivity prices = Robolectric.buildActivity(BasePriceChooseActivity.class,
                OfferTenderSteps.delivered(ask)).setup().get();
        // A unit price fills the single price field. null switches to tier mode instead and fills
        // the first tier with the given upper bound and price 470.
        if (unitPrice != null) {
            ((EditText) prices.findViewById(R.id.one_prcie)).setText(unitPrice);
        } else {
            prices.onClick(prices.findViewById(R.id.check_list_price));
            ListView tiers = (ListView) prices.findViewById(R.id.price_list);
            // The first tier row is obtained from the adapter's getView and edited directly.
            View tier = tiers.getAdapter().getView(0, null, tiers);
            ((EditText) tier.findViewById(R.id.end_price)).setText(tierMax);
            ((EditText) tier.findViewById(R.id.prcie)).setText("470");
        }
        prices.onClick(prices.findViewById(R.id.price_confirm));
        ShadowActivity answer = shadowOf(prices);
        // Confirming must finish the price screen. Its result code and intent are then delivered
        // to the form as the answer to the ask intent.
        assertTrue(prices.isFinishing());
        shadowOf(screen).receiveResult(ask, answer.getResultCode(), OfferTenderSteps.delivered(answer.getResultIntent()));
    }

    /** A new tender is filled from the loaded options, priced, published; tender management opens. */
    @Test
    public void publishesNewTenderAndOpensTenderManagement() throws Exception {
        openNewTender();
        assertEquals("138****5678", text(R.id.tv_phone));
        fillForm();
        assertEquals(today(), text(R.id.end_date));
        chooseBasePrice("480", null);
        // A unit price is shown as 单价模式 and sent as priceType=1.
        assertEquals("单价模式", text(R.id.text_base_price));

        screen.findViewById(R.id.only_release).performClick();
        waitFor(() -> server.bodyOf("191003") != null);
        String sent = server.bodyOf("191003");
        for (String field : new String[]{"offerNo=TD-1", "enId=E1", "enName=甲电厂", "catCode=C1", "whCode=W1",
                "whName=北港库", "sendRemark=S1", "transfer=T1", "templateCode=A1", "priceType=1", "unitPrice=480",
                "totalCount=1000", "maxTenderOrderCount=500", "beginCount=100", "tenderOfferTime=" + today(),
                "validEndDate=" + today(), "customCode=rz,", "offerTitle=电煤招标", "customize=0"}) {
            assertTrue(field + " in " + sent, sent.contains(field));
        }
        // Unlike the offer form's request, customName here has no trailing comma, so the test
        // rules out 5500, and accepts plain 5500.
        assertFalse(sent.contains("customName=5500,"));
        assertTrue(sent.contains("customName=5500"));
        waitFor(() -> nextStarted(ManageTendersActivity.class) != null);
        // A successful publish opens tender management and shows this toast.
        assertEquals("您的招标已发布，请到招标管理查看", toast());
    }

    /** Republish: opened with the offer number (as ManageTenderAdapter does), the form is prefilled and resent. */
    @Test
    public void republishPrefillsFormAndSendsOldOfferNumber() throws Exception {
        // The republish reply brings a new number, TD-2, the shared config and a detailVO holding
        // the old tender's values, which the form is prefilled from.
        server.reply("192002", envelope("{\"tenderNO\":\"TD-2\"," + CONFIG + ",\"detailVO\":{\"enId\":\"E1\",\"enName\":\"甲电厂\","
                + "\"offerTitle\":\"电煤招标\",\"tenderOfferTime\":\"2030-1-1\",\"catCode\":\"C1\",\"catName\":\"动力煤\","
                + "\"validEndDate\":\"2030-2-1\",\"totalCount\":\"1000\",\"maxTenderOrderCount\":\"500\",\"beginCount\":\"100\","
                + "\"templateCode\":\"A1\",\"templateName\":\"确认函A\",\"priceType\":\"1\",\"unitPrice\":\"480\",\"priceList\":[],\"sendRemark\":\"到厂\","
                + "\"sendRemarkKey\":\"S1\",\"transfer\":\"汽运\",\"transferKey\":\"T1\",\"otherWhName\":\"\",\"whName\":\"北港库\","
                + "\"whNameCode\":\"W1\",\"linkMan\":\"张三\",\"linkManCellphone\":\"13812345678\"}}"));
        // The offerNum extra marks a republish; its value TD-1 must come back as oldOfferNo.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ReleaseTenderActivity.class).putExtra("offerNum", "TD-1");
        screen = Robolectric.buildActivity(ReleaseTenderActivity.class, start).setup().get();
        // TD-2 shown means the 192002 reply has been applied to the form.
        waitFor(() -> "TD-2".equals(text(R.id.tv_goodsids)));
        assertEquals("电煤招标", text(R.id.et_goods_name));
        assertEquals("单价模式", text(R.id.text_base_price));
        assertEquals("北港库", text(R.id.text_delivery_lib));
        ((CheckBox) screen.findViewById(R.id.tick)).setChecked(true);

        screen.findViewById(R.id.only_release).performClick();
        waitFor(() -> server.bodyOf("191003") != null);
        String sent = server.bodyOf("191003");
        // whCode W1 comes from whNameCode in the prefilled detailVO.
        assertTrue(sent, sent.contains("oldOfferNo=TD-1") && sent.contains("offerNo=TD-2") && sent.contains("whCode=W1"));
    }

    /** Amount relations, base price and tier rules, and the rules box are checked before sending. */
    @Test
    public void refusesBadAmountsMissingPriceAndShortTiers() throws Exception {
        openNewTender();
        screen.findViewById(R.id.text_base_price).performClick();
        // Before any tender amount is typed, the base price screen is refused.
        assertEquals("请先填写招标量", toast());
        fillForm();
        // Each row holds maximum bid, minimum bid and expected toast, with the tender amount at
        // 1000. A maximum of 1500 exceeds the tender, a minimum equal to the maximum is refused,
        // and valid amounts fall through to the missing base price.
        String[][] cases = {{"1500", "100", "招标量不能小于最大投标量"}, {"500", "500", "最小投标量必须小于最大投标量"},
                {"500", "100", "请选择基础价"}};
        for (String[] c : cases) {
            type(R.id.et_coal_maxnum, c[0]);
            type(R.id.et_coal_beginnum, c[1]);
            screen.findViewById(R.id.only_release).performClick();
            assertEquals(c[2], toast());
        }
        // Tier mode, with the last tier ending at 1000 tons.
        chooseBasePrice(null, "1000");
        assertEquals("阶梯价模式", text(R.id.text_base_price));
        type(R.id.et_tender_num, "1200");
        screen.findViewById(R.id.only_release).performClick();
        // Raising the tender amount to 1200 leaves the last tier's 1000 short. The toast quotes
        // the current tender amount.
        assertEquals("阶梯价的最后一项不能小于1200吨", toast());
        // The tender amount is put back so that the unticked rules box is the only remaining
        // failure.
        type(R.id.et_tender_num, "1000");
        ((CheckBox) screen.findViewById(R.id.tick)).setChecked(false);
        screen.findViewById(R.id.only_release).performClick();
        assertEquals("请勾选星河电子商务平台交易规则", toast());
        // The pause gives a stray publish request time to arrive before the test asserts that none
        // was sent.
        Thread.sleep(200);
        assertNull(server.bodyOf("191003"));
    }
}
