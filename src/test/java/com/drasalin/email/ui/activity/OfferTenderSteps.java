package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drasalin.email.R;
import com.drasalin.email.common.UserPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User steps shared by the goods/tender screen tests: log in, wait for replies, pick from a ListDialog. */
final class OfferTenderSteps {

    private OfferTenderSteps() {
    }

    /** Stores the session the way LoginActivity does on success. */
    static void logIn() {
        UserPreferences.setToken("tok-1");
        UserPreferences.setLogin(true);
        UserPreferences.setMobile("13812345678");
        UserPreferences.setLinkman("张三");
        UserPreferences.setTrade(true);
    }

    /** Lets replies arrive (okhttp thread) and their callbacks run (main looper) until cond holds. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("condition not reached", cond.getAsBoolean());
    }

    /** Taps row until its ListDialog opens (its data may still be loading), then taps item index. */
    static void pick(final View row, int index) throws InterruptedException {
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> {
            if (listOf(ShadowAlertDialog.getLatestAlertDialog(), before) == null) {
                row.performClick();
                shadowOf(getMainLooper()).idle();
            }
            return listOf(ShadowAlertDialog.getLatestAlertDialog(), before) != null;
        });
        ListView list = listOf(ShadowAlertDialog.getLatestAlertDialog(), before);
        View item = list.getAdapter().getView(index, null, list);
        list.performItemClick(item, index, index);
        shadowOf(getMainLooper()).idle();
    }

    private static ListView listOf(AlertDialog dialog, AlertDialog before) {
        if (dialog == null || dialog == before || !dialog.isShowing()) {
            return null;
        }
        return (ListView) dialog.getWindow().findViewById(R.id.view_list);
    }

    /** Text of the last TipToast shown. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** The next started activity of the given class, skipping others (web pages, tips). */
    static Intent nextStarted(Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
