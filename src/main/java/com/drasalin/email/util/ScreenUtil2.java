package com.drasalin.email.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Real screen sizes, including the system navigation bar. Screens compare them with the usable
 * display height to keep bottom buttons above the bar.
 */
public class ScreenUtil2 {

    /**
     * Full physical height in pixels, navigation bar included.
     */
    public static int getRealHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Display.getRealMetrics needs Android 4.2 (API 17) or later.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getRealScreenHeight(Activity activity) {
        return getRealHeight(activity);
    }

    /**
     * Despite the shared name, this returns the real height. ScreenUtil.getScreenHeight returns
     * the smaller usable height.
     */
    public static int getScreenHeight(Activity activity) {
        return getRealHeight(activity);
    }

    /**
     * The system's navigation bar height, or 0 when the system defines none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the framework has no resource by that name, hence the
        // fallback to 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
