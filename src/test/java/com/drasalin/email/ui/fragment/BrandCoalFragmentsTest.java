package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.TestLogin;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The brand price pages (YiTai, Zhongmei, Tongmei): two loads at start, the second by a pull-down refresh. */
@RunWith(RobolectricTestRunner.class)
public class BrandCoalFragmentsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("173000", StubServer.envelope(
                "{\"dongliCoal\":[{\"clsName\":\"动力煤5500\",\"catCodeCN\":\"动力煤\",\"priceDay_S\":\"2024-03-07\"}],"
                + "\"lianjiaoCoal\":[{\"clsName\":\"主焦煤\",\"catCodeCN\":\"炼焦煤\",\"priceDay_S\":\"2024-03-07\"}],\"penchuiCoal\":[]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Shows {@code fragment} and lets both first loads arrive; returns its pull-to-refresh root. */
    private PullToRefreshScrollView open(Fragment fragment) throws Exception {
        TestHelp.host(fragment);
        StubServer.waitFor(() -> server.bodies("173000").size() >= 2);
        StubServer.settle();
        return (PullToRefreshScrollView) fragment.getView();
    }

    /** The pull-down refresh ends when its load succeeds, so the header closes again. */
    @Test
    public void yiTaiRefreshEnds() throws Exception {
        assertEquals(0, open(new YiTaiFragment()).getChildAt(0).getLayoutParams().height);
    }

    /** The loaded prices are shown and the refresh ends. */
    @Test
    public void zhongmeiShowsPricesAndRefreshEnds() throws Exception {
        PullToRefreshScrollView refresh = open(new ZhongmeiFragment());
        assertNotNull(TestLogin.withText(refresh, "动力煤5500"));
        assertNotNull(TestLogin.withText(refresh, "主焦煤"));
        assertEquals(0, refresh.getChildAt(0).getLayoutParams().height);
    }

    /** The pull-down refresh ends when its load succeeds, so the header closes again. */
    @Test
    public void tongmeiRefreshEnds() throws Exception {
        assertEquals(0, open(new TongmeiFragment()).getChildAt(0).getLayoutParams().height);
    }
}
