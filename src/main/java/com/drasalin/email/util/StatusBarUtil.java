package com.drasalin.email.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import com.drasalin.email.R;

/**
 * Status bar styles: a solid colour (by default the app's title bar colour), or translucent for
 * screens that draw their own header under it and swipe away with Slidr.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar with a colour resource (Android 5.0 and up; older versions keep the
     * theme's bar).
     */
    public static void setColor(Activity activity, int colorRes) {
        // Window.setStatusBarColor exists only from Android 5.0 (API 21).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // While FLAG_TRANSLUCENT_STATUS is set, the status bar colour is not shown. Clearing it
        // lets a screen made translucent by setTranslucent go back to a solid colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window paints the status bar background only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        setColor(activity, colorRes);
    }

    /**
     * Title bar colour on the status bar.
     */
    public static void setup(Activity activity) {
        setColor(activity, R.color.color_global_colorscheme);
    }

    /**
     * Translucent status bar (Android 4.4 and up): the content is laid out under it.
     */
    public static void setTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The content is drawn under the status bar from here on, until setColor clears the flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * applyStatusBar, init and setupStatusBar make the bar translucent. They do not apply the
     * title bar colour the way setup does.
     */
    public static void applyStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void init(Activity activity) {
        setTranslucent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTranslucent(activity);
    }
}
