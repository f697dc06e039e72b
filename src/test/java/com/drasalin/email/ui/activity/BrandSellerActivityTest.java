/*
 * Walks from the brand grid to one brand's seller page and then to an offer's detail screen. The
 * stub server answers the brand list and brand-detail requests. The list reply holds two brands on
 * one page, and the detail reply pairs the brand's name and description with a single offer. Each
 * screen is built from the intent the previous one started, and waitFor polls until the
 * asynchronous load has reached the adapter.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.GridView;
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
public class BrandSellerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer()
                .reply("174000", StubServer.envelope("{\"totalPage\":\"1\",\"result\":["
                        + "{\"brandCode\":\"B1\",\"brandName\":\"神华\"},{\"brandCode\":\"B2\",\"brandName\":\"中煤\"}]}"))
                .reply("174100", StubServer.envelope("{\"prdBrandVO\":{\"brandName\":\"中煤\",\"brandDesc\":\"中煤能源旗下煤种\"},"
                        + "\"pageVO\":{\"totalPage\":\"1\",\"result\":[{\"offerNo\":\"OF7\",\"offerTitle\":\"中煤5500\","
                        + "\"catCode\":\"1\",\"catName\":\"动力煤\",\"totalCount\":\"300\",\"saledCount\":\"100\",\"unitPrice\":\"620\"}]}}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The brand grid opens a brand's seller page, whose offers open the listing detail. */
    @Test
    public void brandOpensSellerPageAndItsOffer() throws Exception {
        BrandSellerActivity brands = Robolectric.buildActivity(BrandSellerActivity.class).setup().get();
        GridView grid = (GridView) brands.findViewById(R.id.brand_gridview);
        // Both conditions matter: the request must have been sent and the second brand must be in
        // the adapter before counts are read.
        waitFor(() -> server.bodyOf("174000") != null && grid.getAdapter().getItem(1) != null);
        assertEquals(4, grid.getAdapter().getCount());   // one full row of four, two of them padding
        assertTrue(server.bodyOf("174000").contains("toPage=1"));

        // Position 1 is the second brand in the reply, so its code B2 must be the extra passed on.
        grid.performItemClick(null, 1, 1);
        Intent seller = shadowOf(brands).getNextStartedActivity();
        assertEquals(BrandSellerDetailActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals("B2", seller.getStringExtra("brandCode"));
        // Clicking a padding cell must start nothing, so the next started intent stays null.
        grid.performItemClick(null, 3, 3);   // a padding cell holds no brand
        assertEquals(null, shadowOf(brands).getNextStartedActivity());

        BrandSellerDetailActivity detail = Robolectric.buildActivity(BrandSellerDetailActivity.class, seller).setup().get();
        ListView offers = (ListView) detail.findViewById(R.id.liblistview);
        // The detail reply lists exactly one offer, so a count of 1 means the page has loaded.
        waitFor(() -> offers.getAdapter().getCount() == 1);
        assertTrue(server.bodyOf("174100").contains("brandCode=B2"));
        // The title and description come from the prdBrandVO part of the reply, not from the
        // intent.
        assertEquals("中煤", detail.headerBar.getTitleView().getText().toString());
        assertEquals("中煤能源旗下煤种", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        shadowOf(offers).performItemClick(0);
        Intent offer = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("OF7", offer.getStringExtra("mOfferNo"));
    }
}
