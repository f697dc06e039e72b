/*
 * Robolectric tests of the warehouse library screen and the warehouse detail screen it opens, run
 * against a StubServer that answers two request codes: 180000 for the province and warehouse list
 * and 180100 for one warehouse's detail and offers. Each test has its replies registered before an
 * activity is built, because building it sends the request at once. Each test then waits for the
 * asynchronous reply to bind into the view tree and checks both the widgets and the request bodies
 * the stub recorded. A tap that starts the detail screen is only recorded by Robolectric, so the
 * test reads back that intent and builds the detail activity from it.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeliveryLibraryActivityTest {
    /**
     * A new server is made for each test in setUp and stopped in tearDown; a later reply for the
     * same code replaces the earlier one, which the no-offers test relies on.
     */
    private StubServer server;

    /** Two provinces: the first (山西) has no warehouse yet, the second has two. */
    static final String NORTH = StubServer.envelope("{\"wareHouseVOList\":[{\"warehouseProvince\":\"山西\",\"wareHouseVOList\":[]},"
            + "{\"warehouseProvince\":\"河北\",\"wareHouseVOList\":[{\"warehouseName\":\"曹妃甸库\",\"warehouseAddress\":\"唐山\",\"whCode\":\"WH1\"},"
            + "{\"warehouseName\":\"秦皇岛库\",\"warehouseAddress\":\"秦皇岛\",\"whCode\":\"WH2\"}]}]}");

    /**
     * The offers text is spliced unchanged into a JSON array, so an empty string gives an empty
     * result list and callers must pass already-formed JSON objects, as CoalMailActivityTest.coal
     * returns.
     */
    static String detail(String offers) {
        return StubServer.envelope("{\"status\":\"0\",\"houseVO\":{\"warehouseName\":\"秦皇岛库\",\"warehouseIntro\":\"港口库\","
                + "\"attachmentVOList\":[{\"realPath\":\"img/wh2.jpg\"}]},\"offerList\":{\"totalPage\":\"1\",\"result\":[" + offers + "]}}");
    }

    /**
     * Each province row holds its own nested warehouse ListView; getChildAt indexes the laid-out
     * child views, not adapter positions, so this works only for rows the outer list has actually
     * laid out.
     */
    private static ListView warehousesOf(ListView provinces, int province) {
        return (ListView) provinces.getChildAt(province).findViewById(R.id.library_listview);
    }

    @Before
    public void setUp() throws Exception {
        // NORTH answers the list request and the detail reply carries one coal offer, OF5.
        server = new StubServer().reply("180000", NORTH).reply("180100", detail(CoalMailActivityTest.coal("OF5", "港口煤")));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The north list shows its provinces and warehouses; a warehouse opens its page with its offers. */
    @Test
    public void warehouseOpensDetailWithOffers() throws Exception {
        DeliveryLibraryActivity library = Robolectric.buildActivity(DeliveryLibraryActivity.class).setup().get();
        ListView provinces = (ListView) library.findViewById(R.id.port_listview);
        // Two children stand for the two provinces in NORTH, and this is the sign that the
        // asynchronous list has bound.
        waitFor(() -> provinces.getChildCount() == 2);
        assertTrue(server.bodyOf("180000").contains("region=北方"));
        assertEquals("河北", ((TextView) provinces.getChildAt(1).findViewById(R.id.textview)).getText().toString());
        // 山西 has an empty wareHouseVOList, so its nested adapter counts zero rows.
        assertEquals(0, warehousesOf(provinces, 0).getAdapter().getCount());
        ListView hebei = warehousesOf(provinces, 1);
        assertEquals(2, hebei.getAdapter().getCount());

        ((ViewGroup) hebei.getAdapter().getView(1, null, hebei)).performClick();
        // Clicking the second warehouse row (秦皇岛库) only records the start request, so the intent
        // is read back here to check its target and whCode.
        Intent open = shadowOf(library).getNextStartedActivity();
        assertEquals(DeliveryLibDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("WH2", open.getStringExtra("whCode"));

        // Building from the captured intent passes whCode WH2 on, and the detail request body is
        // checked for it.
        DeliveryLibDetailActivity detail = Robolectric.buildActivity(DeliveryLibDetailActivity.class, open).setup().get();
        ListView offers = (ListView) detail.findViewById(R.id.liblistview);
        // Waits for the single OF5 offer from the setUp reply to bind.
        waitFor(() -> offers.getAdapter().getCount() == 1);
        assertTrue(server.bodyOf("180100").contains("whCode=WH2"));
        assertEquals("秦皇岛库", detail.headerBar.getTitleView().getText().toString());
        assertEquals("港口库", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        // Tapping the offer row must pass its offer number on as the mOfferNo extra.
        shadowOf(offers).performItemClick(0);
        assertEquals("OF5", shadowOf(detail).getNextStartedActivity().getStringExtra("mOfferNo"));
    }

    /** The south tab asks for the south region; a warehouse without offers says so instead of an empty list. */
    @Test
    public void southTabAndWarehouseWithoutOffers() throws Exception {
        // Replaces the setUp detail reply with an empty offer list.
        server.reply("180100", detail(""));
        DeliveryLibraryActivity library = Robolectric.buildActivity(DeliveryLibraryActivity.class).setup().get();
        library.findViewById(R.id.south_linearlayout).performClick();
        // The first request is the north load made on setup and the second is the reload after the
        // south tab tap, so index 1 is the south request.
        waitFor(() -> server.requests.size() == 2);
        // Reading a clone of the recorded buffer leaves the original unread; the region value is
        // compared in its percent-encoded form, exactly as sent.
        assertTrue(server.requests.get(1).getBody().clone().readUtf8().contains("region=%E5%8D%97%E6%96%B9"));

        // Opened directly rather than from a tapped row; the whCode does not change the reply,
        // because the stub answers the detail code with the empty list.
        DeliveryLibDetailActivity detail = Robolectric.buildActivity(DeliveryLibDetailActivity.class,
                new Intent(library, DeliveryLibDetailActivity.class).putExtra("whCode", "WH9")).setup().get();
        View empty = detail.findViewById(R.id.error_view);
        // With no offers, the error view is shown and the separator line is hidden in place of an
        // empty list.
        waitFor(empty::isShown);
        assertEquals(View.GONE, detail.findViewById(R.id.show_line).getVisibility());
    }
}
