/*
 * Checks the tiered base-price editor. Each test builds BasePriceChooseActivity from an intent
 * that carries a total count, an empty unit price and a parcelable list of PriceListBean tiers. It
 * opens a row's swipe menu with synthetic touch events and deletes that row. It then checks the
 * list count, and on confirm either the result code with the returned tiers or a refusing toast.
 * settle runs after every touch or click, so queued UI work finishes before the assertions.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PriceListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasePriceChooseActivityTest {

    /**
     * Takes strings for min, max and price because the bean stores them in that form. The returned
     * tiers are compared the same way.
     */
    static PriceListBean tier(String min, String max, String price) {
        PriceListBean tier = new PriceListBean();
        tier.setMinCount(min);
        tier.setMaxCount(max);
        tier.setPrice(price);
        return tier;
    }

    /** Swiping a tier open and tapping its 删除 button reaches the screen's delete handler, which joins the ranges. */
    @Test
    public void swipeMenuDeleteJoinsTiers() throws Exception {
        ArrayList<PriceListBean> tiers = new ArrayList<>();
        tiers.add(tier("0", "10", "600"));
        tiers.add(tier("10", "20", "590"));
        tiers.add(tier("20", "30", "580"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePriceChooseActivity.class)
                .putExtra("totalCount", "30").putExtra("unitPrice", "").putParcelableArrayListExtra("basePrice", tiers);
        BasePriceChooseActivity activity = Robolectric.buildActivity(BasePriceChooseActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.price_list);
        // Until the list has laid out its rows, getChildAt returns null and the count may be
        // stale.
        settle();
        assertEquals(3, list.getAdapter().getCount());

        // Starting from tiers 0–10, 10–20 and 20–30, deleting the middle one should leave two
        // tiers. The second one then spans 10–30, which the start field and returned bean below
        // confirm.
        swipeLeft(list, list.getChildAt(1));
        settle();
        View delete = withText(list.getChildAt(1), "删除");
        // The delete button's parent is the swipe menu, and its visibility shows the swipe opened
        // it before the click.
        assertEquals(View.VISIBLE, ((View) delete.getParent()).getVisibility());
        delete.performClick();
        settle();

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("10", ((EditText) list.getChildAt(1).findViewById(R.id.start_price)).getText().toString());
        activity.findViewById(R.id.price_confirm).performClick();
        // 11 is the result code the screen sets on an accepted confirm. The tiers come back under
        // the same basePrice key used for input.
        assertEquals(11, shadowOf(activity).getResultCode());
        ArrayList<PriceListBean> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("basePrice");
        assertEquals(2, chosen.size());
        assertEquals("10", chosen.get(1).getMinCount());
        assertEquals("30", chosen.get(1).getMaxCount());
    }

    /** Deleting the only tier and confirming asks for the tiers instead of returning an empty list. */
    @Test
    public void confirmAfterDeletingTheOnlyTier() throws Exception {
        ArrayList<PriceListBean> tiers = new ArrayList<>();
        tiers.add(tier("0", "30", "600"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePriceChooseActivity.class)
                .putExtra("totalCount", "30").putExtra("unitPrice", "").putParcelableArrayListExtra("basePrice", tiers);
        BasePriceChooseActivity activity = Robolectric.buildActivity(BasePriceChooseActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.price_list);
        settle();
        swipeLeft(list, list.getChildAt(0));
        settle();
        withText(list.getChildAt(0), "删除").performClick();
        settle();
        // With every tier gone the adapter is empty, so confirm has nothing to return.
        assertEquals(0, list.getAdapter().getCount());

        activity.findViewById(R.id.price_confirm).performClick();
        settle();
        assertEquals("请填写单价价格/阶梯吨数", toast());
        // The screen stays open, which shows confirm was refused rather than returning an empty
        // list.
        assertFalse(activity.isFinishing());
    }

    /** Drags a finger from the right edge of the row to its left, which opens its delete menu. */
    private static void swipeLeft(ListView list, View row) {
        // y is the row's vertical centre in list coordinates, so every event in the gesture lands
        // on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        // All four events share down time t and step 50 ms apart, giving the list one consistent
        // gesture.
        long t = SystemClock.uptimeMillis();
        // The finger starts 20 px in from the right edge and ends 20 px from the left at the same
        // y. On a 480 px list that is a 440 px purely horizontal drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() - 20, y, 0));
        // The midpoint move gives the list an intermediate position to track before the far end.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 20, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 20, y, 0));
    }
}
