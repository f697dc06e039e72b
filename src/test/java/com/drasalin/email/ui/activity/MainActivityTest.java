package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void idle(String service) throws Exception {
        for (int i = 0; i < 60 && (service == null || server.bodyOf(service) == null); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the app as the launcher does (guide already seen) and opens the screen the splash goes to. */
    static MainActivity launchMain() throws Exception {
        UserPreferences.setVersionFlag(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** J01: the main shell shows four tabs with the home tab selected. */
    @Test
    public void shellShowsHomeTab() throws Exception {
        MainActivity activity = launchMain();
        idle(null);
        ViewPager pager = activity.viewPager;
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(activity.currentFragment() instanceof HomeFragment);
        dump(activity.getWindow().getDecorView(), "");
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
