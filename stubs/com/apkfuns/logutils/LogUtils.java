/*
 * Stand-in for the apkfuns LogUtils logging library: writes to android.util.Log, tagged with the
 * simple name of the calling class.
 */
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    public static void d(Object msg) {
        Log.d(callerTag(), String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // [0] is callerTag, [1] is d/e, [2] is the caller.
        if (trace.length > 2) {
            String cls = trace[2].getClassName();
            int dot = cls.lastIndexOf('.');
            return cls.substring(dot + 1);
        }
        return "LogUtils";
    }
}
