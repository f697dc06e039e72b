package com.drasalin.email.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up shared by screens.
 */
public class ActivityUtils {

    /**
     * For screens that open on an input field (search): the keyboard shows at once and the
     * content resizes above it.
     */
    public static void setup(Activity activity) {
        // The state and adjust flags lie in separate masks, so OR-ing them sets both.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
