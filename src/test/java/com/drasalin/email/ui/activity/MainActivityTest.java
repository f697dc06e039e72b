/*
 * Robolectric tests that launch the main screen against a local StubServer and drive its
 * launch-time flows. They cover the tabs and the delayed first-run tip, the tip's result leading
 * to a version check and a download that ends without an install, an advert fetched on one launch
 * and shown on the next, and the double-back exit. Each test gets a fresh server in setUp, and
 * tearDown stops it and calls TestHelp.reset so one test's launch state does not reach the next.
 * Canned replies are registered before the action whose request should receive them, and waitFor
 * covers results that arrive asynchronously.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.fragment.HomeFragment;
import com.drasalin.email.ui.view.AdvertView;
import com.drasalin.email.ui.view.DownloadProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps recorded requests and canned replies from leaking between
        // tests.
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Runs after the server is stopped, so it clears shared test state once no further
        // requests can arrive.
        TestHelp.reset();
    }

    /** The shell shows four tabs on the home tab; on the first run the home tip opens after a second. */
    @Test
    public void shellShowsTabsAndFirstRunTip() throws Exception {
        MainActivity main = TestHelp.launchMain(server);
        View decor = main.getWindow().getDecorView();
        // The four tab labels are searched in the whole window, so they only need to be on screen
        // somewhere, not in a given order.
        for (String tab : new String[]{"首页", "资讯", "订单", "我的"}) {
            assertNotNull(tab, withText(decor, tab));
        }
        assertEquals(4, main.viewPager.getAdapter().getCount());
        assertTrue(main.currentFragment() instanceof HomeFragment);

        // Advancing the main looper clock by one second runs the tip launch that is posted with a
        // delay; without it, no activity for result would be queued yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult tip = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(OrderTipActivity.class.getName(), tip.intent.getComponent().getClassName());
        // Type 1 and request code 99 are what the main screen later matches when the tip returns
        // its result.
        assertEquals(1, tip.intent.getIntExtra("type", 0));
        assertEquals(99, tip.requestCode);
    }

    /** The tip is stepped through; on return the version is checked, and an update that is not signed like the app is not installed. */
    @Test
    public void tipThenVersionCheckAndDownload() throws Exception {
        MainActivity main = TestHelp.launchMain(server);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        // The tip screen is built from the exact intent the main screen started, so its extras,
        // including type, reach it as sent.
        OrderTipActivity tip = Robolectric.buildActivity(OrderTipActivity.class, forResult.intent).setup().get();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_home_coal).getVisibility());
        tip.findViewById(R.id.tip_home_next).performClick();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_home_tender).getVisibility());
        tip.findViewById(R.id.tip_home_next2).performClick();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_home_help).getVisibility());
        tip.findViewById(R.id.tip_home_know).performClick();
        assertTrue(tip.isFinishing());
        // RESULT_OK here is the code fed back to the main screen below, which is what triggers the
        // version check.
        assertEquals(Activity.RESULT_OK, shadowOf(tip).getResultCode());

        String apkUrl = "http://127.0.0.1:" + server.server.getPort() + "/dzCore/apk/jyd.apk";
        // The reply for service 150200 points the update link back at this server, so the download
        // request is recorded and can be checked.
        server.reply("150200", StubServer.envelope("{\"seq\":\"V2\",\"link\":\"" + apkUrl + "\",\"description\":\"修复已知问题\"}"));
        // Delivering the tip's result by hand stands in for returning from the tip, since
        // Robolectric does not route results between separately built activities.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The version check must report versionNO=1 for the installed build.
        assertTrue(server.bodyOf("150200").contains("versionNO=1"));
        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(withText(update.getWindow().getDecorView(), "修复已知问题"));

        withText(update.getWindow().getDecorView(), "立即更新").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog);
        // The download request reaches the server, as checked next, yet the app still shows the
        // failure toast and closes the progress dialog.
        waitFor(() -> "下载失败，请稍候重试".equals(TestLogin.toast()));
        assertNotNull(server.bodyOf("jyd.apk"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Drains every started activity and requires that none is an ACTION_VIEW intent, so no
        // installer was opened for the downloaded file.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    /** A 1x1 BMP; all its bytes are below 0x80, so it passes the server's text body unchanged. */
    private static String tinyBmp() {
        int[] bytes = {'B', 'M', 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0,
                0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 127, 0};
        // Each int becomes one char with the same code, so the string carries the array's values
        // one for one.
        StringBuilder text = new StringBuilder();
        for (int b : bytes) {
            text.append((char) b);
        }
        return text.toString();
    }

    /** The advert settings fetched on one launch show the advert on the next; a tap closes it and opens its page. */
    @Test
    public void advertShownOnNextLaunch() throws Exception {
        long now = System.currentTimeMillis();
        // The show window runs from one hour (3600000 ms) before now to one hour after, as
        // epoch-millisecond strings, so the advert counts as current on both launches.
        server.reply("150100", StubServer.envelope("{\"appInitId\":\"AD1\",\"status\":\"1\",\"androidImgUrl\":\"img/ad.bmp\","
                + "\"link\":\"https://www.appserver.example/promo.htm\",\"startTime\":\"" + (now - 3600000) + "\",\"endTime\":\"" + (now + 3600000) + "\"}"));
        server.reply("ad.bmp", tinyBmp());
        MainActivity first = TestHelp.launchMain(server);
        // The first launch only fetches and caches the advert; the test waits for the cache before
        // launching again.
        waitFor(() -> AdvertView.isAdvertCached(first));
        assertEquals("AD1", UserPreferences.getAdvertId());

        MainActivity second = TestHelp.launchMain(server);
        View decor = second.getWindow().getDecorView();
        AdvertView advert = (AdvertView) TestHelp.firstOf(decor, AdvertView.class);
        // The skip button's countdown text starts at 5 on the second launch.
        assertNotNull(withText(decor, "跳过 5"));
        advert.getChildAt(0).performClick();
        // After the tap, no AdvertView is left in the window.
        assertNull(TestHelp.firstOf(decor, AdvertView.class));
        Intent page = TestHelp.nextStarted(WebViewActivity.class);
        assertEquals("https://www.appserver.example/promo.htm", page.getStringExtra("url"));
    }

    /** Back once warns, back again within two seconds leaves. */
    @Test
    public void doubleBackLeaves() throws Exception {
        MainActivity main = TestHelp.launchMain(server);
        // Calls onKeyDown directly twice with no clock advance, so the second press always falls
        // inside the two-second window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", TestLogin.toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
