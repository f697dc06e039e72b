package com.drasalin.email.util;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import java.util.List;

/**
 * App state checks for push handling and the message settings screen.
 */
public class AppStateUtil {

    /**
     * True unless this app's process is the one in the foreground (a process not listed counts
     * as background).
     */
    public static boolean isBackground(Context context) {
        // A missing service or a null process list is treated as background, so callers take the
        // background path.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly after the package is checked; other processes of this
            // app are not looked at.
            if (packageName.equals(process.processName)) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * Whether the user allows notifications for this app in the system settings.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
