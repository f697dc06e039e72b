package com.drasalin.email.util;

import android.content.res.Resources;

/**
 * Paddings for views built in code where no context is at hand; uses the system display density.
 */
public class ViewPadding {

    public static int dp(int dp) {
        // Rounded like ScreenUtil.dp2px, but using the system density rather than a context's.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
