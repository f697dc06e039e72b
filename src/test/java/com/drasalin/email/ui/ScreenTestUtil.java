package com.drasalin.email.ui;

import android.widget.TextView;
import android.widget.Toast;

import com.drasalin.email.R;
import com.drasalin.email.common.UserPreferences;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the screen tests: wait for replies, read the app's toast, log in as the login screen does. */
public final class ScreenTestUtil {
    private ScreenTestUtil() {
    }

    /**
     * Runs the main looper until done holds (replies arrive on okhttp's thread), at most 5 s; the
     * looper's clock moves on with it, so layout passes and short delays run as on a device.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets a reply already on its way arrive and be handled (about 0.3 s). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The text of the last TipToast (ToastUtil) shown, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** Stores what LoginActivity stores on success, plus the open-market flag the trade screens read. */
    public static void logIn(String userId, String mobile) {
        UserPreferences.setToken("tok-1");
        UserPreferences.setLogin(true);
        UserPreferences.setUserId(userId);
        UserPreferences.setMobile(mobile);
        UserPreferences.setTrade(true);
    }
}
