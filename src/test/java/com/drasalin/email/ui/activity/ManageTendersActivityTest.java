/*
 * A Robolectric test of the logged-in "my tenders" screen, reached through the 供货招标 menu, against
 * canned replies for the list (192000) and take-offline (192001) services. setUp registers a
 * single tender with tenderStatus 1 and customize 1, then stores a session. The test checks the
 * row, a take-offline that needs a dialog confirmation and triggers a reload, republish through
 * ReleaseTenderActivity, and the status filter.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.OfferTenderSteps.lastBodyOf;
import static com.drasalin.email.ui.activity.OfferTenderSteps.nextStarted;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManageTendersActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Replies must exist before the screen loads, since the first list request goes out during
        // setup.
        server = new StubServer()
                .reply("192000", envelope("{\"totalPage\":\"1\",\"result\":[{\"offerNo\":\"TD-1\",\"offetTitle\":\"电煤招标\","
                        + "\"enName\":\"甲电厂\",\"unitPrice\":\"480\",\"totalCount\":\"1000\",\"createTime\":\"2024-01-01\","
                        + "\"customize\":\"1\",\"tenderStatus\":\"1\"}]}"))
                .reply("192001", envelope("null"));
        OfferTenderSteps.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Reads a TextView's text by id under any root view; it is used for both rows and the whole
     * screen.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** My tenders (from the 供货招标 menu) are listed; one is taken offline after confirming; republish and filter. */
    @Test
    public void listsTendersTakesOneOfflineAndOffersRepublish() throws Exception {
        GoodsTenderActivity menu = Robolectric.buildActivity(GoodsTenderActivity.class).setup().get();
        // The menu only starts ManageTendersActivity; the next lines build that screen from the
        // queued intent so its extras match what the menu sent.
        menu.findViewById(R.id.tender_management).performClick();
        ManageTendersActivity screen = Robolectric.buildActivity(ManageTendersActivity.class,
                nextStarted(ManageTendersActivity.class)).setup().get();
        final ListView list = ((PullToRefreshListView) screen.findViewById(R.id.activity_manage_listview)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(server.bodyOf("192000").contains("publishYn=1"));

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("招标中", text(row, R.id.goods_state));
        assertEquals("电煤招标", text(row, R.id.name_textview));
        // The reply sets customize to 1, and the row then shows the VIP badge.
        assertEquals(View.VISIBLE, row.findViewById(R.id.vipImage).getVisibility());

        int before = server.requests.size();
        row.findViewById(R.id.sold_out_textview).performClick();
        // Taking a tender offline sends nothing until the confirm button in the dialog is tapped.
        OfferTenderSteps.tapInDialog(R.id.btn_confir);
        // Needs the 192001 call plus the list reload, so the count has to rise by at least two.
        waitFor(() -> server.bodyOf("192001") != null && server.requests.size() > before + 1);
        // The whole decoded body is exactly the offer number, with no other fields.
        assertEquals("offerNo=TD-1", server.bodyOf("192001"));
        waitFor(() -> "商品已下架，请到已下架商品查看".equals(TestLogin.toast()));

        row.findViewById(R.id.dynamic_trading).performClick();
        // The trading button on a tender row opens the release screen for republishing, carrying
        // the number as offerNum.
        assertEquals("TD-1", nextStarted(ReleaseTenderActivity.class).getStringExtra("offerNum"));

        // Index 2 of the status list requests ended tenders, publishYn=4, and the screen label
        // changes to 已结束.
        OfferTenderSteps.pick(screen.findViewById(R.id.relativelayout_state), 2);
        waitFor(() -> lastBodyOf(server, "192000").contains("publishYn=4"));
        assertEquals("已结束", ((TextView) screen.findViewById(R.id.goods_state)).getText().toString());
    }
}
