package com.drasalin.email.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtil {

    /**
     * Opens the soft keyboard for the view that has the focus (callers request focus on the
     * input first); without a focused view the keyboard is toggled open.
     */
    public static void showSoftInput(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // toggleSoftInput opens the keyboard only when it is closed; if it is already open,
            // this call closes it.
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
