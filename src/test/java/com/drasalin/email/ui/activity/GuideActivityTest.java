/*
 * Checks the first-run guide from a fresh app state. The start button stays hidden until the pager
 * reaches page index 2. Clicking it records the guide as seen, finishes the guide and starts
 * MainActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Before
    public void setUp() {
        // Resetting app state before each test makes isGuideShown start false, which the test
        // asserts before acting.
        StubServer.freshAppState();
    }

    /** The start button shows only on the last guide page; it marks the guide seen and opens the main shell. */
    @Test
    public void lastPageStartButtonOpensMain() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View start = activity.findViewById(R.id.btnStart);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(View.GONE, start.getVisibility());
        assertFalse(UserPreferences.isGuideShown(activity));

        // Index 2 is the third page, which this test treats as the last.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();

        assertTrue(UserPreferences.isGuideShown(activity));
        assertTrue(activity.isFinishing());
        // The started intent is read from the application's shadow rather than the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
