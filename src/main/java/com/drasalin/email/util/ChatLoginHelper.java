package com.drasalin.email.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;

/**
 * Signs the user in to the chat service and reads the unread count for the chat badges. When the
 * chat connection comes up or drops, the local broadcast "com.action.jyd.huanxin" tells the badges
 * (TitleBar, home, mine, business news) to read the count again.
 */
public class ChatLoginHelper {

    private static final String TAG = "ChatLoginHelper";
    private static final String ACTION_CHAT_CHANGED = "com.action.jyd.huanxin";

    private static Context appContext;

    /**
     * Called once from the Application after the chat SDK is started.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                notifyChanged();
            }

            @Override
            public void onDisconnected(int errorCode) {
                notifyChanged();
            }
        });
    }

    /**
     * Signs in to the chat service; the answer comes later on the main thread and is only logged.
     */
    public static void login(String userName, String password) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "chat login success");
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "chat login failed: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Unread chat messages over all conversations; 0 when not signed in to the chat service.
     */
    public static int getUnreadCount() {
        if (!EMClient.getInstance().isConnected()) {
            return 0;
        }
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    public static int getNotificationNumber() {
        return getUnreadCount();
    }

    private static void notifyChanged() {
        if (appContext != null) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(ACTION_CHAT_CHANGED));
        }
    }
}
