/*
 * Stand-in for Hyphenate's EaseUI kit (EaseUI controller): starts the chat SDK once per process.
 */
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static EaseUI instance;
    private boolean sdkInited;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Starts the chat SDK with the options; later calls find it started and also answer true. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (!sdkInited) {
            EMClient.getInstance().init(context, options);
            sdkInited = true;
        }
        return true;
    }
}
