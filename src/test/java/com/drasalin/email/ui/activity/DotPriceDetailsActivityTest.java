/*
 * Robolectric tests for three pricing screens, each fed by a StubServer reply while user U1 of
 * enterprise E1 is logged in. The screens are the pricing history list (304100), a single pricing
 * detail (304000) and the pricing account with its deposit state (304200). Each hop takes the
 * intent the previous screen started and builds the next activity from it. Every step therefore
 * checks both the extras passed and what the next screen displays.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DotPriceDetailsActivityTest {
    /**
     * Stub backend, recreated per test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The order's pricing history (点价记录) lists priced and settled entries; an entry opens its detail and notice. */
    @Test
    public void pricingHistoryAndDetail() throws Exception {
        // Two entries: DP1 not settled and DP2 settled (haveSettled 1); the loop below expects
        // pricing labels for the first and settlement labels for the second.
        server.reply("304100", StubServer.envelope("{\"toPage\":\"1\",\"totalPage\":\"1\",\"result\":["
                + "{\"haveSettled\":\"0\",\"orderNo\":\"DP1\",\"offerTitle\":\"动力煤点价\",\"orderTime\":\"2017-07-14\",\"orderCount\":\"50\",\"orderAmt\":\"28000\"},"
                + "{\"haveSettled\":\"1\",\"orderNo\":\"DP2\",\"offerTitle\":\"动力煤点价\",\"orderTime\":\"2017-07-20\",\"orderCount\":\"30\",\"orderAmt\":\"17000\"}]}"))
                .reply("304000", StubServer.envelope("{\"orderNo\":\"DP1\",\"enName\":\"甲公司\",\"offerTitle\":\"动力煤点价\",\"haveSettled\":\"0\","
                        + "\"time\":\"2017-07-14\",\"pcPrice\":\"560\",\"standardPrice\":\"20\",\"orderCount\":\"50\",\"orderAmt\":\"28000\","
                        + "\"noticeTemplateUrlPath\":\"notice/DP1.html\"}"));
        // The static start is called with the application context, so the started intent is read
        // from the application's shadow.
        DotPriceDetailsActivity.start(RuntimeEnvironment.getApplication(), "P1");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DotPriceDetailsActivity history = Robolectric.buildActivity(DotPriceDetailsActivity.class, open).setup().get();
        String asked = TestLogin.awaitCall(server, "304100");
        // The first page is requested for the order number given to start.
        assertTrue(asked, asked.contains("orderNo=P1") && asked.contains("toPage=1"));
        View root = history.getWindow().getDecorView();
        for (String shown : new String[]{"点价时间：2017-07-14", "点价吨数：50吨", "点价金额：28000元", "结算时间：2017-07-20", "结算金额：17000元"}) {
            assertNotNull(shown, TestLogin.withText(root, shown));
        }

        // Tapping the text in DP1's row opens its detail with orderNo DP1.
        TestLogin.tap(root, "点价时间：2017-07-14");
        Intent detailIntent = shadowOf(history).getNextStartedActivity();
        assertEquals("DP1", detailIntent.getStringExtra("orderNo"));
        DotPriceDetailsDetailActivity detail = Robolectric.buildActivity(DotPriceDetailsDetailActivity.class, detailIntent).setup().get();
        assertTrue(TestLogin.awaitCall(server, "304000").contains("orderNo=DP1"));
        View page = detail.getWindow().getDecorView();
        // 560元/吨 comes from pcPrice and 20元 from standardPrice.
        for (String shown : new String[]{"甲公司", "平仓价", "560元/吨", "20元", "点价时间", "2017-07-14"}) {
            assertNotNull(shown, TestLogin.withText(page, shown));
        }
        // The notice entry opens WebViewActivity; the reply carried noticeTemplateUrlPath.
        TestLogin.tap(page, "点价通知书");
        Intent notice = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
    }

    /** A settled order's detail fills the settle count row it shows. */
    @Test
    public void settledDetailShowsSettleCount() throws Exception {
        // A settled order with only settleAmount and settleCount filled.
        server.reply("304000", StubServer.envelope("{\"orderNo\":\"DP2\",\"haveSettled\":\"1\",\"time\":\"2017-07-20\","
                + "\"settleAmount\":\"17000\",\"settleCount\":\"30\"}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DotPriceDetailsDetailActivity.class).putExtra("orderNo", "DP2");
        DotPriceDetailsDetailActivity detail = Robolectric.buildActivity(DotPriceDetailsDetailActivity.class, open).setup().get();
        TestLogin.awaitCall(server, "304000");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.settleCount_line).getVisibility());
        // settleCount 30 is shown with the ton suffix and no decimals.
        assertEquals("30吨", ((TextView) detail.findViewById(R.id.settleCount)).getText().toString());
    }

    /** 点价账户: the deposit state of the chosen enterprise decides where 保证金状态 leads. */
    @Test
    public void pricingAccountFollowsChosenEnterprise() throws Exception {
        // Two enterprises: E1 with payStatus 1, shown as 待缴纳 with a trailing space, and E2 with
        // payStatus 2, shown as 已提交待核实.
        server.reply("304200", StubServer.envelope("{\"resultAttr\":[{\"enId\":\"E1\",\"enname\":\"甲公司\",\"transNo\":\"T1\",\"payStatus\":\"1\"},"
                + "{\"enId\":\"E2\",\"enname\":\"乙公司\",\"transNo\":\"T2\",\"payStatus\":\"2\"}]}"));
        // Built without an intent; the first enterprise of resultAttr is shown before anything is
        // chosen.
        DotPriceDealMoneyActivity account = Robolectric.buildActivity(DotPriceDealMoneyActivity.class).setup().get();
        TestLogin.awaitCall(server, "304200");
        assertEquals("甲公司", ((TextView) account.findViewById(R.id.en_name_view)).getText().toString());
        assertEquals("待缴纳 ", ((TextView) account.findViewById(R.id.status_view)).getText().toString());
        account.findViewById(R.id.deposit_filling_view).performClick();
        // Runs the tasks the click posted to the main looper before reading the started intent.
        shadowOf(getMainLooper()).idle();
        // For payStatus 1 the deposit entry leads to paying, with the enterprise id passed on.
        Intent pay = shadowOf(account).getNextStartedActivity();
        assertEquals(SupplementPayDepositActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("E1", pay.getStringExtra("enId"));

        account.findViewById(R.id.select_enName).performClick();
        shadowOf(getMainLooper()).idle();
        // The enterprise chooser is the latest dialog; its list holds the resultAttr entries in
        // order.
        ListView list = (ListView) ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.view_list);
        // Passing a row bound for position 1 as the clicked view selects E2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        assertEquals("乙公司", ((TextView) account.findViewById(R.id.en_name_view)).getText().toString());
        assertEquals("已提交待核实", ((TextView) account.findViewById(R.id.status_view)).getText().toString());
        account.findViewById(R.id.deposit_filling_view).performClick();
        Intent details = shadowOf(account).getNextStartedActivity();
        assertEquals(DetailsDefaultActivity.class.getName(), details.getComponent().getClassName());
        // For payStatus 2 the entry opens the deposit details with transNo T2 as marginNo.
        assertEquals("T2", details.getStringExtra("marginNo"));
    }
}
