package com.drasalin.email.ui.fragment;

import android.support.v4.app.FragmentActivity;

import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeliveryFinishFragment fragment = new DeliveryFinishFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StubServer.settle();
        PullToRefreshListView refresh = (PullToRefreshListView) fragment.getView();
        assertEquals(0, refresh.getChildAt(0).getLayoutParams().height); // the pull-down header
    }
}
