package com.drasalin.email.ui.activity;

import android.support.v4.app.FragmentActivity;

import com.drasalin.email.receiver.JPushReceiver;

/**
 * Base of every screen of the app. A FragmentActivity, so screens can host support fragments
 * (getSupportFragmentManager) and other code can start them for a result through this type.
 */
public class BaseActivity extends FragmentActivity {

    /** While a screen of the app is in front, a push message shows the in-app tip (JPushReceiver). */
    @Override
    protected void onResume() {
        super.onResume();
        JPushReceiver.inForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushReceiver.inForeground = false;
    }
}
