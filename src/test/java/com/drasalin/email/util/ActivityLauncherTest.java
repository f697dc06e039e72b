/*
 * Checks ActivityLauncher's gate: prepare takes the source activity, the target intent and a
 * request code, and launch either starts the target for result at once when logged in, or starts
 * LoginActivity and keeps the target. setUserEntity then starts the kept target with its code,
 * while clearAll drops it. Both tests use the same singleton and set the login flag themselves.
 */
package com.drasalin.email.util;

import android.app.Activity;
import android.content.Intent;

import com.drasalin.email.bean.UserEntity;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.ui.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Login gating: a screen that needs a user opens the login first and the kept target after it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void withoutLoginTheTargetWaitsForTheLogin() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(from, MessageActivity.class);
        UserPreferences.setLogin(false);
        ActivityLauncher.getInstance().prepare(from, target, 115).launch();

        ShadowActivity shadow = shadowOf(from);
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Only the login screen was started; the target is still held.
        assertNull(shadow.getNextStartedActivity());

        // Handing the launcher a user is what releases the held target, with request code 115
        // kept.
        ActivityLauncher.getInstance().setUserEntity(new UserEntity());
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        assertEquals(MessageActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(115, opened.requestCode);
    }

    @Test
    public void loggedInOpensAtOnceAndALeftLoginDropsTheTarget() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserPreferences.setLogin(true);
        ActivityLauncher.getInstance().prepare(from, new Intent(from, MessageActivity.class), 115).launch();
        assertEquals(MessageActivity.class.getName(), shadowOf(from).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Clears the queue so the next assertion sees only the second launch.
        shadowOf(from).clearNextStartedActivities();
        UserPreferences.setLogin(false);
        ActivityLauncher.getInstance().prepare(from, new Intent(from, MessageActivity.class), 115).launch();
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // Dropping the held target before the login completes means the later setUserEntity starts
        // nothing.
        ActivityLauncher.clearAll();
        ActivityLauncher.getInstance().setUserEntity(new UserEntity());
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
