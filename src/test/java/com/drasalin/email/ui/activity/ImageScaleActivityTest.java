/*
 * Robolectric test of the full-screen picture viewer. The listing's attacList is given three
 * entries, the middle one with an empty realPath. Tapping the first picture must open
 * ImageScaleActivity with only the two non-empty paths and the tapped position. The viewer is then
 * restarted through its static start with a description, which opens in a dialog from the title.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageScaleActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The middle entry has an empty path; the later checks expect two pages and two paths, so
        // that entry must be left out.
        server = new StubServer().reply("160100", StubServer.envelope(CommodityActivityTest.BLURB.replace("\"attacList\":[]",
                "\"attacList\":[{\"realPath\":\"img/a.jpg\"},{\"realPath\":\"\"},{\"realPath\":\"img/b.jpg\"}]")));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** A listing picture opens full screen at that picture; a described image set shows its 说明 in a dialog. */
    @Test
    public void listingPictureOpensViewerAndDescriptionShows() throws Exception {
        CommodityActivity commodity = Robolectric.buildActivity(CommodityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("mOfferNo", "OF1")).setup().get();
        ViewPager pictures = (ViewPager) commodity.findViewById(R.id.viewpager);
        // Waits for both the adapter and two page views, so the first page's image exists before
        // it is tapped.
        waitFor(() -> pictures.getAdapter() != null && pictures.getChildCount() == 2);
        // Clears intents started during loading, so the next one read is the viewer intent.
        while (shadowOf(commodity).getNextStartedActivity() != null) { }
        pictures.getChildAt(0).findViewById(R.id.business_images).performClick();
        Intent open = shadowOf(commodity).getNextStartedActivity();
        assertEquals(ImageScaleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Arrays.asList("img/a.jpg", "img/b.jpg"), open.getStringArrayListExtra("imageURL"));

        ImageScaleActivity viewer = Robolectric.buildActivity(ImageScaleActivity.class, open).setup().get();
        ViewPager pages = (ViewPager) viewer.findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getCount());
        // If the position extra were missing it would read -1, which no pager index matches.
        assertEquals(open.getIntExtra("position", -1), pages.getCurrentItem());
        // Opened from the listing, the viewer keeps its title bar hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.title_rl).getVisibility());

        // Starts a second viewer on two other paths at position 1, passing true and a description
        // text.
        ImageScaleActivity.start(viewer, new ArrayList<>(Arrays.asList("lab/1.jpg", "lab/2.jpg")), 1, true, "化验单以最新一份为准");
        ImageScaleActivity described = Robolectric.buildActivity(ImageScaleActivity.class,
                shadowOf(viewer).getNextStartedActivity()).setup().get();
        // The second viewer opens at the requested index 1.
        assertEquals(1, ((ViewPager) described.findViewById(R.id.viewPager)).getCurrentItem());
        described.findViewById(R.id.title_description_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(withText(dialog.getWindow().getDecorView(), "化验单以最新一份为准") != null);
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Settling lets the dismissal run before isShowing is checked.
        settle();
        assertFalse(dialog.isShowing());
    }
}
