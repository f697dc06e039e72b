package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import static com.drasalin.email.StubServer.waitFor;
import static android.os.Looper.getMainLooper;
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

    /** The decoded form body of the latest request to service name, or null. */
    static String lastBodyOf(StubServer server, String name) {
        String body = null;
        for (RecordedRequest r : server.requests) {
            if (r.getPath().contains("/" + name)) {
                try {
                    body = URLDecoder.decode(r.getBody().clone().readUtf8(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return body;
    }

    /** The first view of the given type under root (views the screen builds in code have no id). */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given id in the latest shown dialog. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Text of the last TipToast shown. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** A copy of intent as the started screen receives it: Android parcels every intent it delivers. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(OfferTenderSteps.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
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
