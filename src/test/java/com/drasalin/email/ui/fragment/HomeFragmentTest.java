/*
 * Tests the home tab of MainActivity against a stub server that answers request code 150000 with
 * the HOME payload. Each test fills the template, launches the main screen, waits until the price
 * view has text, then checks the rendered values and clicks entries, asserting which activity each
 * click starts and with what extras. The server is created before each test and stopped after it,
 * followed by TestHelp.reset, so no test sees another's replies.
 */
package com.drasalin.email.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.ui.activity.CommodityActivity;
import com.drasalin.email.ui.activity.DeliveryTenderActivity;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.NotifyDetailActivity;
import com.drasalin.email.ui.activity.SupplementPayDepositActivity;
import com.drasalin.email.ui.view.VerticalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A JSON template with one %s just before the closing brace; callers pass "" or extra fields
     * that start with a comma. In recommendedSlotMatchesItsPicture the extra repeats the
     * recommendedOfferList key, and that test expects the later value to be the one shown.
     */
    private static final String HOME = "{\"yesVolume\":\"12345\",\"hisVolume\":\"2345678\","
            + "\"basicPriceVO\":{\"provideBasicPrice\":\"560.00\",\"purchaseBasicPrice\":\"575.00\",\"lastUpdateTime\":\"1700000000000\",\"provideTrend\":\"1\",\"purchaseTrend\":\"2\",\"purchaseDiffer\":\"+3\"},"
            + "\"bannerVO\":{\"result\":[]},"
            + "\"recommendedOfferList\":{\"result\":[{\"offerNo\":\"OF001\",\"offerTitle\":\"5500大卡动力煤\",\"myCustomize\":\"1\",\"attachment\":[{\"realPath\":\"a.jpg\"}]}]},"
            + "\"tenderList\":[{\"whCode\":\"WH01\",\"whName\":\"秦皇岛港\",\"tenderType\":\"3\",\"validEndDate\":\"2024-06-30\"}],"
            + "\"messList\":[{\"seq\":\"N1\",\"title\":\"春节放假通知\",\"createDate\":\"2024-01-20\"}]%s}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestHelp.reset();
    }

    /**
     * Throws if the id is missing from the tree or the view found is not a TextView, so a wrong id
     * fails the test at once.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The reply is registered before launch so the first home load already gets it. The price view
     * is used as the sign that the payload has been rendered; every assertion after openHome
     * depends on that wait.
     */
    private View openHome(String extra) throws Exception {
        server.reply("150000", StubServer.envelope(String.format(HOME, extra)));
        MainActivity main = TestHelp.launchMain(server);
        View home = main.currentFragment().getView();
        waitFor(() -> text(home, R.id.price_view).length() > 0);
        return home;
    }

    /** The home tab shows prices, volumes, tenders, notice and recommendations from the server and opens them. */
    @Test
    public void homeShowsDataAndOpensEntries() throws Exception {
        View home = openHome("");
        MainActivity main = (MainActivity) home.getContext();
        assertEquals("￥560.00", text(home, R.id.price_view));
        assertEquals("较上期持平", text(home, R.id.up_view));
        assertEquals(View.GONE, home.findViewById(R.id.down_view).getVisibility());
        assertEquals("￥575.00", text(home, R.id.cg_price_viw));
        assertEquals("+3", text(home, R.id.cg_up_view));
        // hisVolume 2345678 is shown in 万吨: 2345678 / 10000 = 234.5678, which is shown as 234.57
        // with the suffix below.
        assertEquals("234.57", text(home, R.id.history_num));
        assertEquals("万吨", text(home, R.id.history_num_suffix));
        // yesVolume 12345 stays in plain 吨, unlike the history volume.
        assertEquals("12345", text(home, R.id.yesterday_num));
        assertEquals("吨", text(home, R.id.yesterday_num_suffix));
        assertEquals(View.VISIBLE, home.findViewById(R.id.notice_bar).getVisibility());
        assertEquals("5500大卡动力煤", text(home, R.id.lable_one));
        assertEquals(View.VISIBLE, home.findViewById(R.id.area_one).getVisibility());

        ListView tenders = (ListView) home.findViewById(R.id.list_tender);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tender_area).getVisibility());
        // The row is built straight from the adapter with getView(0, null, …), so the check does
        // not depend on whether the list has laid out its children yet.
        assertEquals("秦皇岛港", text(tenders.getAdapter().getView(0, null, tenders), R.id.delivery_name));
        tenders.performItemClick(tenders.getChildAt(0), 0, 0);
        Intent tender = TestHelp.nextStarted(DeliveryTenderActivity.class);
        assertEquals("WH01", tender.getStringExtra("whCode"));
        // The payload sends tenderType "3", yet the activity receives the int 2; the test pins
        // that mapping.
        assertEquals(2, tender.getIntExtra("tenderType", 0));

        home.findViewById(R.id.recommend_one).performClick();
        Intent offer = TestHelp.nextStarted(CommodityActivity.class);
        assertEquals("OF001", offer.getStringExtra("mOfferNo"));

        // chat icon while logged out: the login screen opens first
        home.findViewById(R.id.save_image).performClick();
        TestHelp.nextStarted(LoginActivity.class);

        VerticalTextView ticker = (VerticalTextView) home.findViewById(R.id.notice_content);
        // (Robolectric's ViewAnimator keeps its own displayed child, so the title is looked up among the ticker's rows)
        TestLogin.withText(ticker, "春节放假通知").performClick();
        Intent notice = TestHelp.nextStarted(NotifyDetailActivity.class);
        assertEquals("N1", notice.getStringExtra("seq"));
        // The notice extras are its seq from messList and a type of 2.
        assertEquals(2, notice.getIntExtra("type", 0));
    }

    /** A recommended offer without a picture is left out, so the first slot shows and opens the offer whose picture it has. */
    @Test
    public void recommendedSlotMatchesItsPicture() throws Exception {
        // OF001 has no attachment and OF002 has one, so the first slot must show and open OF002,
        // not the first offer in the list.
        View home = openHome(",\"recommendedOfferList\":{\"result\":[{\"offerNo\":\"OF001\",\"offerTitle\":\"5500大卡动力煤\"},"
                + "{\"offerNo\":\"OF002\",\"offerTitle\":\"5000大卡动力煤\",\"attachment\":[{\"realPath\":\"b.jpg\"}]}]}");
        assertEquals("5000大卡动力煤", text(home, R.id.lable_one));
        home.findViewById(R.id.recommend_one).performClick();
        assertEquals("OF002", TestHelp.nextStarted(CommodityActivity.class).getStringExtra("mOfferNo"));
    }

    /** A closed notice bar stays closed until a newer notice; the price-vertex tip leads to the deposit top-up. */
    @Test
    public void noticeCloseAndDepositTip() throws Exception {
        // The payload carries valenceVertexTipVO, so the tip dialog is already showing once
        // openHome returns.
        View home = openHome(",\"valenceVertexTipVO\":{\"days\":\"3\",\"enterpriseVOList\":[{\"enId\":\"EN7\"}]}");
        MainActivity main = (MainActivity) home.getContext();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_confirm).performClick();
        Intent deposit = TestHelp.nextStarted(SupplementPayDepositActivity.class);
        assertEquals("EN7", deposit.getStringExtra("enId"));

        // Closing the bar asks for confirmation; only ok_btn in that dialog hides it.
        home.findViewById(R.id.close_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.notice_bar).getVisibility());

        main.sendBroadcast(new Intent("com.drasalin.refresh"));
        // The request count is read after the broadcast. The wait then needs one more request than
        // that count before settling, so the bar is checked only after the reload.
        int before = server.requests.size();
        waitFor(() -> server.requests.size() > before);
        StubServer.settle();
        // The reloaded notice is unchanged, so the bar stays closed.
        assertEquals(View.GONE, home.findViewById(R.id.notice_bar).getVisibility());

        // Only the notice's createDate moves later (2024-01-20 becomes 2024-02-01). That newer
        // notice is what brings the bar back.
        server.reply("150000", StubServer.envelope(String.format(HOME, "").replace("2024-01-20", "2024-02-01")));
        main.sendBroadcast(new Intent("com.drasalin.refresh"));
        waitFor(() -> home.findViewById(R.id.notice_bar).getVisibility() == View.VISIBLE);
    }

    /** With several enterprises the tip's list opens with the first ticked; confirming it tops up that enterprise. */
    @Test
    public void depositTipListConfirmsTickedEnterprise() throws Exception {
        // With two enterprises, btn_confirm opens a second dialog listing them. Its btn_view
        // starts the top-up for the ticked entry, which here is EN7, the first.
        openHome(",\"valenceVertexTipVO\":{\"days\":\"3\",\"enterpriseVOList\":[{\"enId\":\"EN7\"},{\"enId\":\"EN8\"}]}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_view).performClick();
        assertEquals("EN7", TestHelp.nextStarted(SupplementPayDepositActivity.class).getStringExtra("enId"));
    }
}
