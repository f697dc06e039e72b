package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.SplashActivity;
import com.drasalin.email.ui.adapter.OrderListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("150000", StubServer.envelope(
                "{\"basicPriceVO\":{\"lastUpdateTime\":\"0\"},\"bannerVO\":{\"result\":[]},\"hisVolume\":\"0\",\"yesVolume\":\"0\","
                + "\"recommendedOfferList\":{\"result\":[]},\"tenderList\":[],\"messList\":[]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    static String page(int toPage, int totalPage, String... orderNos) {
        StringBuilder rows = new StringBuilder();
        for (String no : orderNos) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"orderNo\":\"").append(no)
                    .append("\",\"offerNo\":\"F-").append(no).append("\",\"offerTitle\":\"动力煤 ").append(no)
                    .append("\",\"orderCount\":\"100\",\"orderAmt\":\"5000\",\"confirmTime\":\"1500000000000\"}");
        }
        return StubServer.envelope("{\"orderPage\":{\"toPage\":\"" + toPage + "\",\"totalPage\":\"" + totalPage
                + "\",\"result\":[" + rows + "]}}");
    }

    private void waitFor(String service, int count) throws InterruptedException {
        for (int i = 0; i < 100 && server.requests.stream().filter(r -> r.getPath().contains("/" + service)).count() < count; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static View withText(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (View v : views) {
            if (text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no visible text " + text);
    }

    /** J69: the orders tab shows the first page of 待付款 orders, loads the next page at the list end, a row opens its order. */
    @Test
    public void ordersTabShowsPagesAndOpensAnOrder() throws Exception {
        server.reply("162000", page(1, 2, "D1", "D2"));
        // The splash screen stores the default function list that the home tab reads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) withText(activity.getWindow().getDecorView(), activity.getString(R.string.main_order)).getParent()).performClick();
        waitFor("162000", 1);
        View root = activity.getWindow().getDecorView();
        withText(root, "待付款");
        assertTrue(server.bodyOf("162000").contains("order.status=1"));
        assertTrue(server.bodyOf("162000").contains("toPage=1"));

        List<View> lists = new ArrayList<>();
        collect(root, ListView.class, lists);
        ListView list = (ListView) lists.get(0);
        assertTrue(list.getAdapter() instanceof android.widget.HeaderViewListAdapter
                && ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof OrderListAdapter);
        withText(root, "动力煤 D1");
        withText(root, "认购吨数:100吨");

        server.reply("162000", page(2, 2, "D3"));
        PullToRefreshListView refresh = (PullToRefreshListView) list.getParent();
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("162000", 3);
        assertTrue(server.requests.stream().anyMatch(r -> r.getBody().clone().readUtf8().contains("toPage=2")));
        assertEquals(3, ((OrderListAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getCount());

        withText(root, "动力煤 D1");
        ((View) withText(root, "动力煤 D1").getParent()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !DeliveryDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("D1", next.getStringExtra("OrderNum"));
    }
}
