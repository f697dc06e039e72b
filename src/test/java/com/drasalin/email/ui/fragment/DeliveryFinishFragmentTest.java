package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DeliveryFinishFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The refresh started when the view is created ends, so its header closes again. */
    @Test
    public void startedRefreshEnds() throws Exception {
        assertEquals(0, headerHeight(new DeliveryFinishFragment()));
    }

    /** The sibling fixed-row lists end their started refresh the same way. */
    @Test
    public void siblingListsEndTheirStartedRefresh() throws Exception {
        for (Fragment fragment : new Fragment[]{new DelCloseFragment(), new FreeTradeFragment()}) {
            assertEquals(fragment.getClass().getSimpleName(), 0, headerHeight(fragment));
        }
    }

    /** Shows {@code fragment}, lets its started refresh run and returns the pull-down header's height. */
    private static int headerHeight(Fragment fragment) throws Exception {
        TestHelp.host(fragment);
        StubServer.settle();
        return ((PullToRefreshListView) fragment.getView()).getChildAt(0).getLayoutParams().height;
    }
}
