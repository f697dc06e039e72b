/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's client (com.hyphenate.chat.EMClient): signs a
 * user in and out and holds the chat manager. There is no chat server: any non-empty user name
 * and password sign in, and the client then counts as connected. Answers and connection events
 * come on the main thread, after the call returns.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private volatile String currentUser;
    private volatile boolean connected;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options == null || TextUtils.isEmpty(options.getAppKey())) {
            Log.w(TAG, "init without an app key");
        }
    }

    public void login(final String username, final String password, final EMCallBack callback) {
        // Answers on the main thread, after login returns. The Hyphenate SDK calls back on its own
        // worker thread, so code that touches views there must switch to the UI thread itself.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onError(EMError.GENERAL_ERROR, "sdk not initialized");
                } else if (TextUtils.isEmpty(username)) {
                    callback.onError(EMError.INVALID_USER_NAME, "username is invalid");
                } else if (TextUtils.isEmpty(password)) {
                    callback.onError(EMError.INVALID_PASSWORD, "password is invalid");
                } else if (connected) {
                    callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login");
                } else {
                    currentUser = username;
                    connected = true;
                    for (EMConnectionListener listener : connectionListeners) {
                        listener.onConnected();
                    }
                    callback.onSuccess();
                }
            }
        });
    }

    /** Signs the user out and forgets the conversations; returns 0 (no error). */
    public int logout(boolean unbindToken) {
        connected = false;
        currentUser = null;
        chatManager.clear();
        return 0;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
