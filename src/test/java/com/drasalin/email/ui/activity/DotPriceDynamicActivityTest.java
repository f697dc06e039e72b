/*
 * Robolectric tests of the price dynamics screen, whose view pager shows two streams: the supplier
 * stream from 406000, loaded on open, and the buyer stream from 320000, loaded only when its page
 * is shown. PricingTestSupport supplies the server and the start, intent, find and click helpers.
 * The two replies differ only in enName, so waiting for 乙公司 or 甲公司 shows which stream has bound.
 * The 筛选 date popup reloads the current page's stream, or refuses an end date before the start
 * date.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DotPriceDynamicActivityTest extends PricingTestSupport {
    /**
     * Builds a one-row page where only enName varies; that name is the marker text the tests wait
     * for.
     */
    private static String dynamics(String enName) {
        return StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"time\":\"2024-05-06 10:00\",\"enName\":\"" + enName
                + "\",\"whName\":\"曹妃甸\",\"orderCount\":\"90\",\"offerTitle\":\"5500大卡\"}]}");
    }

    @Before
    public void setUp() throws Exception {
        server.reply("406000", dynamics("乙公司")).reply("320000", dynamics("甲公司"));
    }

    private DotPriceDynamicActivity open() throws Exception {
        DotPriceDynamicActivity activity = start(intent(DotPriceDynamicActivity.class));
        // Returns only once the supplier stream, marked by 乙公司, has bound in the pager.
        waitFor(() -> find(activity.bidViewpager, "乙公司") != null);
        return activity;
    }

    /** Taps 筛选 in the title bar and returns the date popup. */
    private static PopupWindow filter(DotPriceDynamicActivity activity) {
        click(find(activity.getWindow().getDecorView(), "筛选", true));
        // The popup is not reachable from the activity's views, so the latest popup window
        // recorded for the application is taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Supplier stream first, the buyer stream on its tab, then today's date filter on it. */
    @Test
    public void dynamicsShowBothStreamsAndFilterByDate() throws Exception {
        DotPriceDynamicActivity activity = open();
        // The buyer stream is not requested until its tab is chosen.
        assertNull(server.bodyOf("320000"));
        // The second child of the tab strip's first child is the buyer tab.
        click(((ViewGroup) activity.cloudTabParent.getChildAt(0)).getChildAt(1));
        waitFor(() -> find(activity.bidViewpager, "甲公司") != null);
        assertEquals(1, activity.bidViewpager.getCurrentItem());

        PopupWindow popup = filter(activity);
        // Confirming with the wheels untouched filters from today to today.
        click(popup.getContentView().findViewById(R.id.tv_ok));
        Calendar now = Calendar.getInstance();
        // Calendar months start at zero, hence the +1; the parts are joined unpadded, as the
        // request is expected to carry them.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE);
        waitFor(() -> server.bodies("320000").size() > 1);
        // The first buyer body is the tab load and the second is the filter reload.
        String body = server.bodies("320000").get(1);
        assertTrue(body, body.contains("beginTime=" + today) && body.contains("endTime=" + today) && body.contains("toPage=1"));
        assertTrue(!popup.isShowing());
    }

    /** After a swipe to the buyer page the date filter reloads the buyer stream there. */
    @Test
    public void filterAfterSwipeLoadsBuyerStream() throws Exception {
        DotPriceDynamicActivity activity = open();
        // Setting the page directly stands for the swipe.
        activity.bidViewpager.setCurrentItem(1);
        waitFor(() -> find(activity.bidViewpager, "甲公司") != null);
        // An unchanged supplier count after the filter shows that only the buyer stream was
        // reloaded.
        int sent = server.bodies("406000").size();
        click(filter(activity).getContentView().findViewById(R.id.tv_ok));
        waitFor(() -> server.bodies("320000").size() > 1);
        assertEquals(sent, server.bodies("406000").size());
    }

    /** Check: an end date before the start date is refused and the popup stays open. */
    @Test
    public void filterRefusesEndBeforeStart() throws Exception {
        DotPriceDynamicActivity activity = open();
        int sent = server.bodies("406000").size();
        PopupWindow popup = filter(activity);
        // A down, move and up touch sequence of 290 pixels on the end-year wheel moves it off its
        // default, so the end date falls before the start.
        View endYear = popup.getContentView().findViewById(R.id.wl_end_year);
        long t = SystemClock.uptimeMillis();
        endYear.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        endYear.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        endYear.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300, 0));
        click(popup.getContentView().findViewById(R.id.tv_ok));
        assertEquals("日期输入错误！", toast());
        assertTrue(popup.isShowing());
        // No supplier request is sent for the refused filter.
        assertEquals(sent, server.bodies("406000").size());
    }
}
