/*
 * Robolectric tests of the tender list screen and its 去投标 button, against a StubServer where
 * 190008 returns the warehouses with their tenders and 190005 answers the access check. setUp
 * starts the app with "1", which the tests use to open the market ("0" closes it), registers a
 * type-3 warehouse reply and logs in. open() launches the screen through its static start method,
 * builds it from the recorded intent and waits for one row. The replies registered just before
 * each tap decide whether the button shows a toast, shows a dialog or starts a bid screen.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.adapter.DeliveryTenderAdapter;
import com.drasalin.email.ui.view.StickyListView.StickyListHeadersListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.ui.activity.OfferTenderSteps.nextStarted;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTenderActivityTest {
    /** One warehouse of the given tender type (3 锁价, 1 定价, 2 竞价) with one 汽运 tender. */
    private static final String WAREHOUSES = "{\"totalPage\":1,\"isAccess\":\"1\",\"warehouseList\":[{\"tenderType\":\"%s\","
            + "\"whCode\":\"W1\",\"whName\":\"北港库\",\"isFull\":\"0\",\"totalCount\":\"5000\",\"leftCount\":\"3000\","
            + "\"marginPrice\":\"20\",\"tenderList\":[[{\"catName\":\"动力煤\",\"transfer\":\"汽运\",\"pcPrice\":\"520\","
            + "\"dcPriceType\":\"1\",\"pcPriceType\":\"1\"}]]}]}";
    private StubServer server;
    /**
     * Set by open() and read by header(), so it always refers to the list of the screen opened
     * most recently.
     */
    private StickyListHeadersListView list;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestHelp.startApp(server, "1");
        // The default reply uses tender type 3, which is the 锁价 case.
        server.reply("190008", envelope(String.format(WAREHOUSES, "3")));
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Opens 锁价交易 as the home function grid does: DeliveryTenderActivity.start(context, "", 2). */
    private DeliveryTenderActivity open() throws Exception {
        // start needs a Context, so a plain Activity is built to call it; Robolectric only records
        // the intent, and nextStarted returns that intent so the real screen can be built from it.
        DeliveryTenderActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "", 2);
        DeliveryTenderActivity screen = Robolectric.buildActivity(DeliveryTenderActivity.class,
                nextStarted(DeliveryTenderActivity.class)).setup().get();
        // The list is found by its type in the window's view tree.
        list = TestHelp.firstOf(screen.getWindow().getDecorView(), StickyListHeadersListView.class);
        // One row stands for the single 汽运 tender of warehouse W1.
        waitFor(() -> list.getAdapter().getCount() == 1);
        return screen;
    }

    /** The warehouse header of the first row, as the list binds it. */
    private View header() {
        // The adapter inflates a new header for row 0, with no view to reuse, so checks and clicks
        // act on what it binds and not on the copy shown on screen.
        return ((DeliveryTenderAdapter) list.getAdapter()).getHeaderView(0, null, list);
    }

    /**
     * Sets both replies: an access check for offer TO-1 with the given isAccess, and a warehouse
     * list of the given tender type, which only screens opened after this call receive.
     */
    private void replyAccess(String tenderType, String isAccess) {
        server.reply("190005", envelope("{\"tenderList\":[[{\"offerNo\":\"TO-1\",\"isAccess\":\"" + isAccess + "\"}]]}"));
        server.reply("190008", envelope(String.format(WAREHOUSES, tenderType)));
    }

    /** The warehouses with their tenders are listed; 去投标 checks access and opens the bid screen. */
    @Test
    public void listsWarehouseTendersAndOpensBidScreen() throws Exception {
        open();
        // The first load asks for page 1 and sends no warehouse filter.
        assertTrue(server.bodyOf("190008").contains("toPage=1") && !server.bodyOf("190008").contains("whCode"));
        View header = header();
        assertEquals("北港库", ((TextView) header.findViewById(R.id.delivery_name)).getText().toString());
        // Matched by contains because the deposit text wraps the marginPrice value of 20.
        assertTrue(((TextView) header.findViewById(R.id.deposit)).getText().toString().contains("20"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("汽运", ((TextView) row.findViewById(R.id.car)).getText().toString());
        assertEquals("520", ((TextView) row.findViewById(R.id.car_price_content)).getText().toString());

        // Tender type 3 with isAccess 1 (access granted) should lead to
        // DeliveryTenderDetailsActivity.
        replyAccess("3", "1");
        header.findViewById(R.id.go_tender).performClick();
        waitFor(() -> nextStarted(DeliveryTenderDetailsActivity.class) != null);
        // The access check sends only the warehouse code of the tapped header.
        assertEquals("whCode=W1", server.bodyOf("190005"));
    }

    /** Closed market, pending or missing access, and bidding (竞价) tenders each go their own way. */
    @Test
    public void bidButtonFollowsMarketAndAccessState() throws Exception {
        // Restarts with "0" to close the market; the deposit hint flag is cleared first so the
        // test can see opening the list set it again.
        TestHelp.startApp(server, "0");
        UserPreferences.setHintDepositShown(false);
        open();
        assertTrue(UserPreferences.isHintDepositShown());
        header().findViewById(R.id.go_tender).performClick();
        assertEquals("已闭市，请开市再投标", toast());
        // Gives any access request time to reach the stub; a null body shows that a closed market
        // stops the click before the check is sent.
        Thread.sleep(200);
        assertNull(server.bodyOf("190005"));

        TestHelp.startApp(server, "1");
        // isAccess "2" means the application is under review and gives the waiting toast.
        replyAccess("1", "2");
        open();
        header().findViewById(R.id.go_tender).performClick();
        waitFor(() -> "您的准入申请正在审核中，审核通过后即可投标".equals(toast()));

        // The same screen is reused; the latest dialog is recorded first so the wait can tell when
        // a new one appears for isAccess "0".
        replyAccess("1", "0");
        final android.app.Dialog before = ShadowDialog.getLatestDialog();
        header().findViewById(R.id.go_tender).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        OfferTenderSteps.tapInDialog(R.id.ok_btn);
        // Confirming that dialog leads to the access management screen.
        assertFalse(nextStarted(AccessManagerActivity.class) == null);

        // Tender type 2 (竞价) with access granted starts CompetitiveTenderDetailsActivity instead.
        replyAccess("2", "1");
        open();
        header().findViewById(R.id.go_tender).performClick();
        waitFor(() -> nextStarted(CompetitiveTenderDetailsActivity.class) != null);
    }
}
