/*
 * Tests the 资讯 tab by starting the app from SplashActivity with the guide flag already set, then
 * opening that tab in MainActivity, all against one StubServer with canned news and price replies.
 * Helpers find the news ListView inside its pull-to-refresh wrapper, count news requests, and look
 * up ViewPager pages by fragment tag. The first test opens an article from the list, then makes
 * the news reply unusable and switches tabs to force a reload, expecting the two saved articles to
 * remain. The second waits for the port and pithead boards, then moves to the brand page and
 * checks its prices and hidden empty group.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.SplashActivity;
import com.drasalin.email.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessNewsFragmentTest {
    private StubServer server;

    /**
     * Two articles on one page (totalPage 1); the tests expect exactly these two rows, and A2's
     * filePath in the opened URL.
     */
    static final String NEWS = StubServer.envelope("{\"totalPage\":\"1\",\"result\":["
            + "{\"articelId\":\"A1\",\"title\":\"港口库存回落\",\"summary\":\"北方港口库存连续下降\",\"filePath\":\"news/a1.html\"},"
            + "{\"articelId\":\"A2\",\"title\":\"电厂日耗回升\",\"summary\":\"沿海电厂日耗回升\",\"filePath\":\"news/a2.html\"}]}");

    @Before
    public void setUp() throws Exception {
        // Replies for every code the tab sends: 170000 the news list, 171000 and 171100 the two
        // price boards, 173000 the brand board, and 100000 a reply carrying a token.
        server = new StubServer().reply("100000", StubServer.envelope("{\"token\":\"tok-1\"}")).reply("170000", NEWS)
                .reply("171000", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"place\":\"秦皇岛\",\"catCodeCN\":\"动力煤\","
                        + "\"heatPower\":\"5500\",\"currentPrice\":\"610\",\"priceDay_S\":\"2024-03-05\"}]}"))
                .reply("171100", StubServer.envelope("{\"totalPage\":\"1\",\"result\":[{\"place\":\"鄂尔多斯\",\"classCode\":\"喷吹煤\","
                        + "\"heatPower\":\"6000\",\"price\":\"720\",\"priceDay_S\":\"2024-03-06\"}]}"))
                .reply("173000", StubServer.envelope("{\"dongliCoal\":[{\"clsName\":\"神华5500\",\"catCodeCN\":\"动力煤\",\"priceDay_S\":\"2024-03-07\"}],"
                        + "\"lianjiaoCoal\":[],\"penchuiCoal\":[]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Starts the app as the launcher does (the guide was seen on an earlier start) and opens the 资讯 tab. */
    private static MainActivity openNewsTab() throws InterruptedException {
        // With this flag set, the splash screen is expected to start MainActivity, which the
        // assertion below checks.
        UserPreferences.setVersionFlag(RuntimeEnvironment.getApplication(), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper three seconds so the splash screen's delayed start has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((View) withText(main.getWindow().getDecorView(), "资讯").getParent()).performClick();
        return main;
    }

    private static ListView newsList(MainActivity main) {
        // The id names the pull-to-refresh wrapper; rows and footers belong to the ListView it
        // holds.
        return ((PullToRefreshListView) main.findViewById(R.id.industry_dynamic_listview)).getRefreshableView();
    }

    private static long newsRequests(StubServer server) {
        // Counts every recorded 170000 request, including earlier ones, so callers compare it
        // against a count taken before.
        return server.requests.stream().filter(r -> r.getPath().contains("170000")).count();
    }

    private static View page(MainActivity main, int position) {
        // Pages are found by the tag format FragmentPagerAdapter uses, android:switcher:<pager
        // id>:<position>; in these tests position 1 is the port board, 2 the pithead board and 3
        // the brand board.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.fragment_businessnews_viewpager + ":" + position);
        return page.getView();
    }

    /** The news tab lists the industry news, opens one in the web view, and offline shows the cached news. */
    @Test
    public void newsListOpensArticleAndKeepsOfflineCopy() throws Exception {
        MainActivity main = openNewsTab();
        ListView list = newsList(main);
        // Footer views are subtracted because the adapter count includes them; two rows means both
        // articles arrived.
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
        assertTrue(server.bodyOf("170000").contains("news.toPage=1"));
        assertEquals("港口库存回落", ((TextView) list.getChildAt(0).findViewById(R.id.industry_item_textview)).getText().toString());
        // Position 1 is the second article, so the web view must be given news/a2.html.
        shadowOf(list).performItemClick(1);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").endsWith("news/a2.html"));

        server.reply("170000", "<html>offline</html>");   // no usable reply: the saved copy is shown
        // Taken before switching tabs, so waitFor can tell the reload apart from the first load.
        long before = newsRequests(server);
        ViewPager tabs = (ViewPager) main.findViewById(R.id.fragment_businessnews_viewpager);
        tabs.setCurrentItem(1);
        tabs.setCurrentItem(0);   // back on the news tab, which reloads
        waitFor(() -> newsRequests(server) > before);
        settle();
        // The unusable reply leaves the two saved articles in place rather than emptying the list.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        // getView builds row 1 straight from the adapter, so the check does not depend on which
        // rows are laid out.
        assertEquals("电厂日耗回升", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.industry_item_textview)).getText().toString());
    }

    /** The port, pithead (喷吹煤) and brand boards show their prices; an empty brand group is hidden. */
    @Test
    public void priceBoardsShowPrices() throws Exception {
        MainActivity main = openNewsTab();
        // Both board requests must have been sent and both date labels filled before anything is
        // read, because each page loads separately.
        waitFor(() -> server.bodyOf("171000") != null && server.bodyOf("171100") != null
                && ((TextView) page(main, 2).findViewById(R.id.date_view)).length() > 0
                && ((TextView) page(main, 1).findViewById(R.id.date_view)).length() > 0);
        // The date label is priceDay_S followed by 发布: 2024-03-05 gives 2024-03-05发布.
        assertEquals("2024-03-05发布", ((TextView) page(main, 1).findViewById(R.id.date_view)).getText().toString());
        assertTrue(withText(page(main, 1), "秦皇岛") != null);
        assertEquals("2024-03-06发布", ((TextView) page(main, 2).findViewById(R.id.date_view)).getText().toString());
        assertTrue(withText(page(main, 2), "鄂尔多斯") != null);

        ((ViewPager) main.findViewById(R.id.fragment_businessnews_viewpager)).setCurrentItem(3);
        // The brand page is read after the pager moves to it, and the test waits for its own date
        // label.
        View shenhua = page(main, 3);
        waitFor(() -> ((TextView) shenhua.findViewById(R.id.date_view)).length() > 0);
        // The brand board request is sent with brandCode=1.
        assertTrue(server.bodyOf("173000").contains("brandCode=1"));
        assertEquals("2024-03-07发布", ((TextView) shenhua.findViewById(R.id.date_view)).getText().toString());
        // lianjiaoCoal is empty in the 173000 reply, so the coking coal section is hidden.
        assertEquals(View.GONE, shenhua.findViewById(R.id.cokingcoal_linearlayout).getVisibility());
        assertTrue(withText(shenhua, "神华5500") != null);
    }
}
