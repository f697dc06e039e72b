package com.drasalin.email.util;

import android.app.Activity;
import android.content.Context;

/**
 * Sizes in pixels from the current display metrics.
 */
public class ScreenUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates, so adding 0.5 rounds to the nearest pixel. For example, 15 dp at
        // density 1.5 gives 22.5 + 0.5, which becomes 23.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Alias of dp2px.
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Height available to the app, without the navigation bar.
     */
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
