package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.common.UserPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the deposit, enterprise and access screen tests. */
final class AccountEnterpriseSteps {
    private AccountEnterpriseSteps() {
    }

    /**
     * Logged in as LoginActivity leaves it after a successful login, with a signing password set (after
     * {@code new StubServer()}, which also re-arms ButterKnife's click guard).
     */
    static void login() {
        // The enterprise id is left empty, so the screens under test behave as for an account
        // without an enterprise.
        TestLogin.logIn("1", "");
        UserPreferences.setSignPasswd(true);
    }

    /** Starts a screen with the extras its caller puts (String or int values). */
    static <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are key-value pairs, so an odd count throws. An int is boxed to an Integer, which
        // getIntExtra still reads.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen an intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked. If the caller's T differs from the intent's class, the
        // ClassCastException is thrown at the caller.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The intent {@code from} started last, checked to open {@code screen}. */
    static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing against null when nothing was started fails the assertion with the expected
        // name, not with a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Asserts that the last request to {@code name} carried every field given ("key=value"). */
    static void sent(StubServer server, String name, String... fields) {
        String body = server.bodyOf(name);
        for (String field : fields) {
            // Wrapping the body in '&' makes a field match only as a whole pair. "id=1" matches
            // "a=2&id=1", but not "uid=12" or "id=10".
            assertTrue(name + " lacks " + field + ": " + body, body != null && ("&" + body + "&").contains("&" + field + "&"));
        }
    }

    static void click(View view) {
        view.performClick();
        // Idling after a click runs the work the click posted, so results can be checked right
        // away.
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Rows of a list without its header and footer views. */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // The adapter is a HeaderViewListAdapter only when headers or footers were added.
        // Unwrapping it makes positions count data rows alone.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static View row(ListView list, int position) {
        // This uses the list's own adapter, so position counts header views just as ListView
        // positions do.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a row the way the list reports it to its listener. */
    static void tapRow(ListView list, int position) {
        // The position is also passed as the row id.
        list.performItemClick(row(list, position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    /** Picks a row in the ListDialog shown last. */
    static void pickInListDialog(int position) {
        tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.view_list), position);
    }

    /** The content text of the DialogFactory dialog shown last. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // This returns null when no dialog has been shown, or when the last dialog has no
        // dialog_content view.
        TextView content = d == null ? null : (TextView) d.findViewById(R.id.dialog_content);
        return content == null ? null : content.getText().toString();
    }

    /** Taps the button of the DialogFactory dialog shown last. */
    static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
    }

    /** Accepts the date the screen's SlideDateTimePicker offers (now). */
    static void acceptDate(FragmentActivity a) {
        // The looper is idled first so the picker's fragment transaction has run and the tag
        // lookup finds it.
        shadowOf(getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SlideDateTimePicker");
        click(((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Text of the last TipToast shown. */
    static String toast() {
        // The toast is shown through the main looper, so it is idled before reading.
        shadowOf(getMainLooper()).idle();
        return TestLogin.toast();
    }

    /** A small picture file, as a gallery pick gives. */
    static File picture() throws Exception {
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect for PNG. The 20×20 size only keeps the file small.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
