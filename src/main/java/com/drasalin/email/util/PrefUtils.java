package com.drasalin.email.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasalin.email.common.JydApplication;

/**
 * One-time flags (tips shown, help opened) and small caches, kept in the same "sp_name"
 * preferences file that {@link SharedPrefsHelper} writes. A null context (a fragment not yet
 * attached) falls back to the application context.
 */
public class PrefUtils {

    private static final String PREFS_NAME = "sp_name";

    /**
     * Both branches yield the application context, so every caller reads and writes the same file
     * whichever screen it comes from.
     */
    private static Context appContext(Context context) {
        return context != null ? context.getApplicationContext() : JydApplication.getAppContext();
    }

    private static SharedPreferences prefs(Context context) {
        return appContext(context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, Context context) {
        // A key never written reads as false, so a flag counts as unset until it is set to true.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // Writes go through SharedPrefsHelper while reads here open the file directly. Both must
        // use "sp_name", or flags written here would read back as false.
        SharedPrefsHelper.saveBoolean(appContext(context), key, value);
    }

    /**
     * hasFlag, setFlag and saveFlag are aliases of getBoolean and putBoolean.
     */
    public static boolean hasFlag(String key, Context context) {
        return getBoolean(key, context);
    }

    public static void setFlag(String key, boolean value, Context context) {
        putBoolean(key, value, context);
    }

    public static void saveFlag(String key, boolean value, Context context) {
        putBoolean(key, value, context);
    }

    public static String getString(String key, Context context, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        // apply() writes to disk in the background. getString in the same process sees the new
        // value at once.
        prefs(context).edit().putString(key, value).apply();
    }
}
