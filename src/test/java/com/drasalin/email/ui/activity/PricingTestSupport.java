package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the pricing tests: a logged-in user, the stand-in server, and the shared steps
 * (waiting for replies, tapping, reading what is shown).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PricingTestSupport {
    /**
     * A fresh server for each test. Subclasses set replies before starting a screen.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // Every pricing test starts logged in; a test may log out on its own.
        UserPreferences.setLogin(true);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** An intent for screen, as the app builds one. */
    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts the screen the intent names, as Android would, up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component, so an intent returned by
            // next() can be started directly. An unknown class name gives
            // IllegalArgumentException.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A tap; the looper then runs, as after a real tap (ButterKnife's click debounce resets there). */
    public static void click(View view) {
        view.performClick();
        // idleFor also moves the looper's clock 50 ms forward, which idle() alone does not.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The first TextView under root whose text contains part, or null. */
    public static TextView find(View root, String part) {
        return find(root, part, false);
    }

    /** The first TextView under root whose text is (exact) or contains part, or null. */
    public static TextView find(View root, String part, boolean exact) {
        // Searches parents before children in layout order, and Buttons are TextViews too, so a
        // button can be the match.
        if (root instanceof TextView && (exact ? ((TextView) root).getText().toString().equals(part)
                : ((TextView) root).getText().toString().contains(part))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), part, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The TextView of the last (showing) dialog that contains part, or null. */
    public static TextView inDialog(String part) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog gives null rather than its old text.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), part);
    }

    /** The button of the last (showing) dialog labelled label, or null. */
    public static TextView dialogButton(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The match is exact so a label does not hit a message that merely contains it.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), label, true);
    }

    /** The screen the activity opened last (and takes it off the list). */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the activity opened last, left on the list. */
    public static Intent peek(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /**
     * The class name of the next started screen, or null if there is none. Like next, it takes the
     * screen off the list.
     */
    public static String nextName(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
