/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): the broadcast actions and
 * extras that JPush delivers to the app's receiver, and the init / debug / alias calls. There is no
 * push server here: init registers the device locally and announces the registration id with the
 * REGISTRATION broadcast, and setAlias always succeeds. Push messages reach the app as broadcasts
 * with the actions and extras below, sent to the app's own package.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_standin";
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /**
     * Registers this device: the registration id is made once and kept, and each init announces it
     * to the app with the REGISTRATION broadcast, as the SDK does after connecting.
     */
    public static void init(Context context) {
        // The id is a random UUID kept in private preferences, whereas the SDK receives it from
        // the push server.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String registrationId = prefs.getString("registration_id", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", registrationId).apply();
        }
        if (debugMode) {
            Log.d(TAG, "init, registration id " + registrationId);
        }
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        app.sendBroadcast(intent);
    }

    /**
     * Binds the alias to this device. The answer (code 0, the alias, no tags) comes back on the main
     * thread after the call returns, as the SDK answers asynchronously.
     */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (debugMode) {
            Log.d(TAG, "setAlias " + alias);
        }
        if (callback == null) {
            return;
        }
        // This always answers with code 0 and no tags, whereas the SDK can report a non-zero code
        // when binding fails.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, Collections.<String>emptySet());
            }
        });
    }
}
