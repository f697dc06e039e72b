package com.drasalin.email.ui.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Base of every screen of the app. A FragmentActivity, so screens can host support fragments
 * (getSupportFragmentManager) and other code can start them for a result through this type.
 */
public class BaseActivity extends FragmentActivity {
}
