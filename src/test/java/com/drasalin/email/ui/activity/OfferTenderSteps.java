package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.drasalin.email.StubServer.waitFor;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** User steps shared by the goods/tender screen tests: log in, pick from a ListDialog, tap in a dialog. */
final class OfferTenderSteps {

    private OfferTenderSteps() {
    }

    /** Stores the session the way LoginActivity does on success. */
    static void logIn() {
        UserPreferences.setToken("tok-1");
        UserPreferences.setLogin(true);
        UserPreferences.setMobile("13812345678");
        UserPreferences.setLinkman("张三");
    }

    /** Taps row until its ListDialog opens (its data may still be loading), then taps item index. */
    static void pick(final View row, int index) throws InterruptedException {
        // The dialog showing before the tap is remembered so it is never taken for the newly
        // opened list.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> {
            // Taps again only while no new list is showing, so an open dialog is never tapped
            // over.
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
        // Not a new list: there is no dialog, it is the one from before the tap, or it has been
        // dismissed.
        if (dialog == null || dialog == before || !dialog.isShowing()) {
            return null;
        }
        return (ListView) dialog.getWindow().findViewById(R.id.view_list);
    }

    /** The decoded form body of the latest request to service name, or null. */
    static String lastBodyOf(StubServer server, String name) {
        List<String> bodies = server.bodies(name);
        // The last body is the latest request; null if the service was never called.
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    /** Taps the view with the given id in the latest shown dialog. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A copy of intent as the started screen receives it: Android parcels every intent it delivers. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start, or createFromParcel would read from the end of the written
            // data.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // Lets the app's Parcelable classes in the extras be unmarshalled with the test's
            // class loader.
            copy.setExtrasClassLoader(OfferTenderSteps.class.getClassLoader());
            return copy;
        } finally {
            // In finally, so the parcel goes back to the pool even if reading throws.
            parcel.recycle();
        }
    }

    /** The next started activity of the given class, skipping others (web pages, tips). */
    static Intent nextStarted(Class<?> screen) {
        Intent intent;
        // Each call pops an intent, so skipped intents are consumed. Null means the queue ran out
        // with no match.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
