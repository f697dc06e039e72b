/*
 * Tests the batch list and delist screen for a user's offers against a StubServer. The server
 * answers the offer load 142000 with two offers, and the list call 142100 and delist call 142200
 * with a null body. A row is ticked through check_imageview and its price edited in place. The
 * release and off buttons then send only the ticked offers, as comma-terminated fields. A second
 * test covers the refusals: no ticked row, and an empty offer list that shows view_error.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.OfferTenderSteps.lastBodyOf;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SoldOutFasterEditActivityTest {
    /**
     * Two offers with different offerType. Only GO-1 gets ticked, so GO-2 must stay out of the
     * listing body.
     */
    private static final String OFFERS = "{\"offerList\":["
            + "{\"offerNo\":\"GO-1\",\"offerTitle\":\"优质动力煤\",\"offerType\":\"1\",\"unitPrice\":\"520\",\"totalCount\":\"1000\",\"otherWhName\":\"北港\"},"
            + "{\"offerNo\":\"GO-2\",\"offerTitle\":\"无烟煤\",\"offerType\":\"3\",\"unitPrice\":\"610\",\"totalCount\":\"200\",\"otherWhName\":\"南港\"}]}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // reply returns the server, so all three answers chain at construction.
        // OfferTenderSteps.logIn runs before any screen is built.
        server = new StubServer().reply("142000", envelope(OFFERS))
                .reply("142100", envelope("null")).reply("142200", envelope("null"));
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** One offer is ticked, its price edited and listed again; then all offers are delisted at once. */
    @Test
    public void listsTickedOfferWithEditedPriceThenDelistsAll() throws Exception {
        SoldOutFasterEditActivity screen = Robolectric.buildActivity(SoldOutFasterEditActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.release_edit_listview);
        // The offers arrive after setup returns, so the test polls with waitFor until both rows
        // are in the adapter.
        waitFor(() -> list.getAdapter().getCount() == 2);

        View row = list.getAdapter().getView(0, null, list);
        // Ticking and editing a row taken from the adapter is enough for the screen to send that
        // offer at price 530, as the body check shows.
        row.findViewById(R.id.check_imageview).performClick();
        ((EditText) row.findViewById(R.id.price_edit)).setText("530");
        screen.findViewById(R.id.release_linearlayout).performClick();
        waitFor(() -> server.bodyOf("142100") != null);
        String listed = server.bodyOf("142100");
        // Each field ends in a comma, for example "unitPrice=530,". Including the comma keeps the
        // check from matching a longer value such as 5300.
        assertTrue(listed, listed.contains("offerNo=GO-1,") && listed.contains("unitPrice=530,")
                && listed.contains("totalCount=1000,") && !listed.contains("GO-2"));
        // The test waits for the success toast and a third request before going on, so the listing
        // round trip has finished.
        waitFor(() -> "商品已上架成功".equals(toast()) && server.requests.size() == 3);

        screen.findViewById(R.id.checkall_button).performClick();
        screen.findViewById(R.id.off_linearlayout).performClick();
        waitFor(() -> server.bodyOf("142200") != null);
        // checkall ticks both rows, so the delist body joins both numbers, each followed by a
        // comma: offerNo=GO-1,GO-2,
        assertEquals("offerNo=GO-1,GO-2,", lastBodyOf(server, "142200"));
    }

    /** Nothing is sent without a ticked offer, nor when the user has no offers (the screen says so). */
    @Test
    public void refusesWithoutOffersOrSelection() throws Exception {
        SoldOutFasterEditActivity screen = Robolectric.buildActivity(SoldOutFasterEditActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.release_edit_listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        screen.findViewById(R.id.off_linearlayout).performClick();
        assertEquals("请先选择需要操作的商品", toast());

        // Re-registering 142000 with an empty object makes the next screen's load return no
        // offers.
        server.reply("142000", envelope("{}"));
        SoldOutFasterEditActivity empty = Robolectric.buildActivity(SoldOutFasterEditActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.view_error).getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.release_linearlayout).performClick();
        assertEquals("无可操作商品", toast());
        // Neither action reached the server in either case.
        assertNull(server.bodyOf("142100"));
        assertNull(server.bodyOf("142200"));
    }
}
