package com.drasalin.email.util;

import android.content.Context;

/**
 * dp to px; the same conversion as {@link ScreenUtil#dp2px(Context, float)}.
 */
public class DensityUtil {

    /**
     * All three names delegate to ScreenUtil.dp2px and return the same value.
     */
    public static int dip2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }
}
