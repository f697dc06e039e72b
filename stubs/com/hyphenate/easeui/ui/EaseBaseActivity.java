/*
 * Stand-in for Hyphenate's EaseUI kit (EaseBaseActivity): the base of the chat screens, a support
 * FragmentActivity so that they can host the chat fragments.
 */
package com.hyphenate.easeui.ui;

import android.support.v4.app.FragmentActivity;

public class EaseBaseActivity extends FragmentActivity {
}
