/*
 * Drives the app as it starts: the splash screen, with its guide marked as seen, opens
 * MainActivity, then the pager moves to index 3 and the MineFragment is looked up among the
 * fragment manager's fragments. The stub server answers 100000 with a token, 100001 with a profile
 * and 150300 with record figures. One test logs in through LoginActivity and checks that the kept
 * target screen follows. The other starts logged in and checks the header and the records drawer.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.ReleaseActivity;
import com.drasalin.email.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.awaitCall;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab (MainActivity tab 3): login gate, profile header and the records drawer. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;
    /**
     * Kept as the controller, not the activity, so a test can pause and resume MainActivity and
     * read the activities it started.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("100000", StubServer.envelope("{\"token\":\"tok-9\"}"))
                .reply("100001", StubServer.envelope("{\"userId\":\"u1\",\"nickName\":\"老王\",\"cellphone\":\"13800000000\"}"))
                .reply("150300", StubServer.envelope("{\"purQuantity\":\"12.5\",\"purAmount\":\"8000\",\"supplyQuantity\":\"0\"}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private MineFragment openMineTab() throws Exception {
        // as the app starts: splash (guide already seen) stores the home functions and opens the main shell
        UserPreferences.setVersionFlag(RuntimeEnvironment.getApplication(), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so that work the splash posts with a
        // delay up to that long runs, including starting the next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so it receives whatever extras the
        // splash put there.
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ((ViewPager) main.get().findViewById(android.R.id.tabcontent)).setCurrentItem(3, false);
        // The fragment appears only after the pager has switched pages, so its view is polled for.
        waitFor(() -> mine() != null && mine().getView() != null);
        return mine();
    }

    /**
     * Returns the first MineFragment found, or null while the pager has not created it yet.
     */
    private MineFragment mine() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        return null;
    }

    /** The next screen MainActivity opened with the given class, skipping first-run tips. */
    private Intent opened(Class<?> screen) {
        // Drains the started-activity queue until one matches. Every non-matching intent taken on
        // the way is gone for later calls. Returns null when the queue runs out.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped, not compared.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void loggedOutTapOpensLoginThenTheTarget() throws Exception {
        View root = openMineTab().getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_icon).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.islogin_account).getVisibility());
        // Logged out, the release entry opens the login screen rather than its target.
        TestLogin.tap(root, "商品发布");
        Intent login = opened(LoginActivity.class);
        assertNotNull(login);

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.login_number)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.password)).setText("abc123");
        screen.findViewById(R.id.login).performClick();
        // The profile request 100001 is the last call of the login. After it, MainActivity starts
        // ReleaseActivity for result with request code 110.
        awaitCall(server, "100001");
        ShadowActivity.IntentForResult target = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(ReleaseActivity.class.getName(), target.intent.getComponent().getClassName());
        assertEquals(110, target.requestCode);

        // The header is read again only on resume, which shows the nickname from the profile
        // reply.
        main.pause().resume();
        assertEquals(View.VISIBLE, root.findViewById(R.id.islogin_account).getVisibility());
        assertEquals("老王", ((TextView) root.findViewById(R.id.user_nick)).getText().toString());
    }

    @Test
    public void loggedInHeaderAndRecordsDrawer() throws Exception {
        // Logged in before the tab is built, so the header starts in its signed-in state.
        TestLogin.logIn("u1", "e1");
        MineFragment mine = openMineTab();
        View root = mine.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.sign_rel).getVisibility());
        root.findViewById(R.id.drawer_btn).performClick();
        // The drawer callback is called directly; it triggers the 150300 request that is awaited
        // next.
        mine.onDrawerOpened(root.findViewById(R.id.drawer));
        awaitCall(server, "150300");
        // purQuantity "12.5" is shown with two decimals and the unit, as 12.50吨.
        assertEquals("12.50吨", ((TextView) root.findViewById(R.id.coal_count)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.content_tender_empty).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.content_tender).getVisibility());
        assertEquals("老王", ((TextView) root.findViewById(R.id.name)).getText().toString());
    }
}
