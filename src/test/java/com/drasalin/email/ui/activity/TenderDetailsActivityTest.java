/*
 * Robolectric tests for TenderDetailsActivity and the power-plant tender order screen it leads to.
 * setUp starts the app against a StubServer that answers the tender details (193200) and the
 * tender order (200001), then logs in. open() starts the detail the way the list does and waits
 * until the reply is shown. Buttons are pressed through the view's bound handler via tap(). The
 * tests cover bidding, a refused order request, refresh broadcasts, calling the contact and the
 * order in which bids are refused.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.view.AlertDialog;
import com.drasalin.email.ui.view.activityViews.TenderDetailsActivityView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.ui.activity.OfferTenderSteps.nextStarted;
import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TenderDetailsActivityTest {
    /**
     * Stub backend shared by each test's screens and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Set by open(); tests that do not call open() leave it null.
     */
    private TenderDetailsActivity screen;
    /**
     * Found by type in the screen's decor view so tap() can call its click handler.
     */
    private TenderDetailsActivityView view;

    @Before
    public void setUp() throws Exception {
        // Tender PT-1 allows bids from beginCount 50 to maxTenderOrderCount 500, and its contact
        // phone is 13700000000; the rule tests rely on these numbers.
        server = new StubServer()
                .reply("193200", envelope("{\"offerNo\":\"PT-1\",\"offerTitle\":\"电厂招标一号\",\"enName\":\"甲电厂\",\"catName\":\"动力煤\","
                        + "\"priceType\":\"1\",\"unitPrice\":\"480\",\"linkMan\":\"王五\",\"linkManCellphone\":\"13700000000\","
                        + "\"saledCount\":\"0\",\"totalCount\":\"1000\",\"progress\":\"0\",\"beginCount\":\"50\",\"maxTenderOrderCount\":\"500\","
                        + "\"isAccess\":\"1\",\"customize\":\"0\",\"myCustomize\":\"0\",\"publishYn\":\"1\",\"whName\":\"北港库\","
                        + "\"validEndDate\":\"2030-02-01\",\"sendRemark\":\"到厂\",\"transfer\":\"汽运\",\"templateName\":\"确认函\"}"))
                .reply("200001", envelope("{\"tenderOrderNo\":\"TO-9\",\"offerTitle\":\"电厂招标一号\",\"catName\":\"动力煤\","
                        + "\"planCount\":\"100\",\"priceType\":\"1\",\"unitPrice\":\"480\",\"whName\":\"北港库\",\"enName\":\"甲电厂\"}"));
        // The last argument decides the market state: the refusal test restarts with "0" to get
        // the closed-market message.
        TestHelp.startApp(server, "1");
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens the detail as the power-plant list does: TenderDetailsActivity.start(context, 3, offerNo). */
    private void open() throws Exception {
        // A throwaway activity serves as the context, and the intent it starts is picked up by
        // nextStarted.
        TenderDetailsActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 3, "PT-1");
        screen = Robolectric.buildActivity(TenderDetailsActivity.class, nextStarted(TenderDetailsActivity.class)).setup().get();
        view = TestHelp.firstOf(screen.getWindow().getDecorView(), TenderDetailsActivityView.class);
        // The company name only appears after the 193200 reply, so later reads wait for it.
        waitFor(() -> "甲电厂".equals(text(R.id.company_tender)));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The view's buttons are bound with @OnClick; the bound handler is called with the real button,
     * since ButterKnife's click debounce is process-wide state that a previous test can leave closed.
     */
    private void tap(int id) {
        view.setOnClick(screen.findViewById(id));
    }

    /** An intention tender is shown; a tonnage within limits is bid and the power-plant tender order opens. */
    @Test
    public void bidsOnTenderAndOpensPowerPlantTenderOrder() throws Exception {
        open();
        assertEquals("投标意向", text(R.id.to_buy));
        assertEquals("联系招标方", text(R.id.to_call));
        assertEquals("北港库", text(R.id.place_where));
        // maxTenderOrderCount 500 is shown with two decimals.
        assertEquals("500.00吨", text(R.id.max_count_tender));

        ((EditText) screen.findViewById(R.id.tonnage)).setText("100");
        tap(R.id.rule_check);
        tap(R.id.to_buy);
        // The bid is confirmed in an AlertDialog activity that receives the tonnage, the offer
        // number and type 4.
        Intent bid = nextStarted(AlertDialog.class);
        assertEquals("100", bid.getStringExtra("tonnage"));
        assertEquals("PT-1", bid.getStringExtra("offerNo"));
        assertEquals(4, bid.getIntExtra("type", 0));

        AlertDialog confirm = Robolectric.buildActivity(AlertDialog.class, bid).setup().get();
        // Confirming sends the tender order request with orderCount 100 and then opens
        // PowerTenderDetailActivity.
        confirm.findViewById(R.id.go_buy).performClick();
        waitFor(() -> server.bodyOf("200001") != null);
        assertTrue(server.bodyOf("200001").contains("orderCount=100"));
        // A one-element array lets the lambda keep the intent it found, since it cannot assign a
        // local.
        Intent[] order = new Intent[1];
        waitFor(() -> (order[0] = nextStarted(PowerTenderDetailActivity.class)) != null);
        assertEquals("TO-9", order[0].getStringExtra("tenOrderNo"));

        PowerTenderDetailActivity orderScreen = Robolectric.buildActivity(PowerTenderDetailActivity.class, order[0]).setup().get();
        waitFor(() -> "TO-9".equals(((TextView) orderScreen.findViewById(R.id.verify_book_number)).getText().toString()));
        assertEquals("100", ((TextView) orderScreen.findViewById(R.id.hasbuy_count)).getText().toString());
        assertEquals("交割库", ((TextView) orderScreen.findViewById(R.id.place_name)).getText().toString());
    }

    /** A refused power-plant tender order request takes the loading indicator away. */
    @Test
    public void refusedTenderOrderHidesLoading() throws Exception {
        // A raw envelope with an error code; the screen toasts its msg_str.
        server.reply("200001", "{\"head\":{\"msg_code\":\"99999\",\"msg_str\":\"查询失败\"},\"body\":null}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PowerTenderDetailActivity.class).putExtra("tenOrderNo", "TO-9");
        PowerTenderDetailActivity orderScreen = Robolectric.buildActivity(PowerTenderDetailActivity.class, open).setup().get();
        waitFor(() -> "查询失败".equals(toast()));
        assertFalse(orderScreen.getLoadingDialog().isShowing());
    }

    /** However often the details resumed, a refresh broadcast reloads them once; a closed screen not at all. */
    @Test
    public void refreshReloadsOnceAndNotAfterClose() throws Exception {
        // Opened with type 1.
        TenderDetailsActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 1, "PT-1");
        ActivityController<TenderDetailsActivity> details = Robolectric.buildActivity(TenderDetailsActivity.class, nextStarted(TenderDetailsActivity.class)).setup();
        // Two resume cycles must not multiply reloads: the open sends one request, and one
        // broadcast adds one, giving 2.
        details.pause().resume().pause().resume();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.drasalin.refresh"));
        waitFor(() -> server.bodies("193200").size() >= 2);
        // Waiting out pending work lets a duplicate reload arrive, which would show as 3.
        settle();
        assertEquals(2, server.bodies("193200").size());
        // Once destroyed, the broadcast must add no request, so the count stays at 2.
        details.pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.drasalin.refresh"));
        settle();
        assertEquals(2, server.bodies("193200").size());
    }

    /** On an intention tender the call button dials the contact's cellphone that its dialog shows. */
    @Test
    public void callDialsTenderContact() throws Exception {
        open();
        tap(R.id.to_call);
        // The call confirmation is a dialog showing the tender's linkManCellphone.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("13700000000", ((TextView) dialog.findViewById(R.id.dialog_phone)).getText().toString());
        dialog.findViewById(R.id.ok_btn).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000000", call.getDataString());
    }

    /** The bid is refused, in the code's order, for own tender, empty/over/under tonnage, unticked rules, closed market. */
    @Test
    public void refusesBidsThatBreakTheRules() throws Exception {
        open();
        // Making the user's mobile equal to the tender contact's cellphone is what triggers the
        // own-tender refusal.
        UserPreferences.setMobile("13700000000");
        tap(R.id.to_buy);
        assertEquals("您无权对自己发布的招标进行投标", toast());
        UserPreferences.setMobile("13812345678");
        // Empty tonnage; 600 over the maximum 500; 10 under the minimum 50; 100 within limits but
        // with the rules unticked.
        String[][] cases = {{"", "请输入投标吨数"}, {"600", "投标吨数不能大于最大投标量"}, {"10", "投标吨数不能小于最小投标量"},
                {"100", "请阅读并同意《云海电子商务平台招标协议》"}};
        for (String[] c : cases) {
            ((EditText) screen.findViewById(R.id.tonnage)).setText(c[0]);
            tap(R.id.to_buy);
            assertEquals(c[1], toast());
        }
        tap(R.id.rule_check);
        // Restarting with "0" leaves the market closed, which is checked after every earlier rule
        // passes.
        TestHelp.startApp(server, "0");
        tap(R.id.to_buy);
        assertEquals("已闭市，请开市再投标", toast());
        // Logged out, the bid sends the user to LoginActivity instead.
        UserPreferences.setLogin(false);
        tap(R.id.to_buy);
        assertNotNull(nextStarted(LoginActivity.class));
    }
}
