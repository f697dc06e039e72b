/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's activity helper.
 */
package com.hyphenate.util;

import android.app.Activity;

public class EasyUtils {

    /**
     * Whether the activity is the only one in its task, so that finishing it would leave the app.
     * It is asked about the activity on top, so being the task's root means being alone in it.
     */
    public static boolean isSingleActivity(Activity activity) {
        return activity.isTaskRoot();
    }
}
