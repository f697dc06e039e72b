package com.drasalin.email;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.util.PasswordEncoder;

import org.robolectric.shadows.ShadowToast;

import static com.drasalin.email.StubServer.waitFor;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test steps shared by the account tests. {@link #logIn} leaves UserPreferences as a successful
 * LoginActivity login does (see LoginActivityTest for the login through the screen itself), so a
 * login-gated screen or ActivityLauncher.launch(..).go() opens its target directly.
 */
public final class TestLogin {

    /**
     * The stored session of user {@code userId} (phone 13800000000, password "abc123"). Call it after
     * {@code new StubServer()}, which gives each test fresh preferences.
     */
    public static void logIn(String userId, String enId) {
        // The token follows the form "tok-<userId>", so requests made under different users can be
        // told apart.
        UserPreferences.setToken("tok-" + userId);
        UserPreferences.setLogin(true);
        UserPreferences.setUserId(userId);
        UserPreferences.setEnId(enId);
        UserPreferences.setNick("老王");
        UserPreferences.setMobile("13800000000");
        // The password is stored in its PasswordEncoder form, not as plain "abc123".
        UserPreferences.setPassword(PasswordEncoder.encode("abc123"));
    }

    /** Waits until service {@code name} has been asked and its reply handled; returns the form body sent. */
    public static String awaitCall(StubServer server, String name) throws InterruptedException {
        waitFor(() -> server.bodyOf(name) != null);
        // The body is recorded when the request arrives, before the reply reaches the app. The
        // pause lets the reply come back and its callback be posted, and idle() then runs it.
        Thread.sleep(150);
        shadowOf(getMainLooper()).idle();
        return server.bodyOf(name);
    }

    /** Types {@code text} into the EditText {@code id} of {@code activity}. */
    public static void type(android.app.Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the last toast (the app's TipToast keeps it in R.id.tips_msg). */
    public static String toast() {
        // This returns null when no toast has been shown in the current test.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** The first view under {@code root} whose text is {@code text} (e.g. a title-bar action). */
    public static View withText(View root, String text) {
        // Only TextViews and their subclasses match, and only on the whole text. "Save" does not
        // match "Save all".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row/button that holds the label {@code text}, as a user tapping the row does. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        // The label itself is usually a plain TextView inside a clickable row. The loop climbs to
        // the nearest ancestor that has a click listener.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap at '" + text + "'");
        }
        view.performClick();
    }
}
