package com.drasalin.email.util;

import android.app.Activity;

/**
 * Keeps the screen that shows a web page and the Callback that takes the result of a page step
 * (for example a signature).
 */
public class WebHelper {

    private Activity activity;
    private Callback callback;

    public WebHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(boolean success, int callbackCode);
    }
}
