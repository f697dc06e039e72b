package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.UserPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the deposit/enterprise/access screen tests: login, waiting for replies, reading toasts and dialogs. */
final class G6Support {
    private G6Support() {
    }

    /** Logged in the way LoginActivity leaves it after a successful login. */
    static void login(boolean signPassword) {
        UserPreferences.setToken("tok-1");
        UserPreferences.setLogin(true);
        UserPreferences.setUserId("u1");
        UserPreferences.setSignPasswd(signPassword);
    }

    /** Lets okhttp's thread and the main looper run until the condition holds (at most ~5 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Text of the last TipToast / toast shown. */
    static String toast() {
        shadowOf(getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View v = ShadowToast.getLatestToast().getView();
        return v != null ? ((TextView) v.findViewById(R.id.tips_msg)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The content text of the last DialogFactory dialog. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.dialog_content)).getText().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
