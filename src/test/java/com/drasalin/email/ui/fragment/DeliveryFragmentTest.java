package com.drasalin.email.ui.fragment;

import android.widget.AbsListView;
import android.widget.ListView;

import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.TestLogin;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DeliveryFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("162000", OrderListFragmentTest.page(1, 1, "D1", "D2"));
        TestLogin.logIn("U1", "E1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Shows a DeliveryFragment and lets its first loads (one at creation, one by the started refresh) arrive. */
    private ListView open() throws Exception {
        DeliveryFragment fragment = new DeliveryFragment();
        TestHelp.host(fragment);
        StubServer.waitFor(() -> server.bodies("162000").size() >= 2);
        StubServer.settle();
        return ((PullToRefreshListView) fragment.getView()).getRefreshableView();
    }

    /** The 运单管理 list shows the orders that came back. */
    @Test
    public void loadedOrdersAreShown() throws Exception {
        ListView list = open();
        assertNotNull(TestLogin.withText(list, "动力煤 D1"));
        assertNotNull(TestLogin.withText(list, "动力煤 D2"));
    }

    /** Each load replaces the orders, so the two first loads show every order once. */
    @Test
    public void reloadingDoesNotRepeatOrders() throws Exception {
        assertEquals(2 + 1, open().getCount()); // the two orders, then the load row
    }

    /** Scrolling to the end of the list (no more pages) does not block the next pull-down refresh. */
    @Test
    public void scrollingToTheEndLeavesRefreshWorking() throws Exception {
        ListView list = open();
        PullToRefreshListView refresh = (PullToRefreshListView) list.getParent();
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        refresh.doPullRefreshing(true, 0);
        StubServer.waitFor(() -> server.bodies("162000").size() == 3);
    }
}
