package com.drasalin.email.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drasalin.email.bean.UserEntity;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * Opens screens that need a logged-in user. Without a login, LoginActivity opens first and the
 * target intent with its request code is kept here; a successful login (setUserEntity) then opens
 * the kept target. LoginActivity calls clearAll when it closes, which drops whatever is left.
 */
public class ActivityLauncher {

    private static ActivityLauncher instance;

    // Weak, so a pending request does not keep a closed screen alive.
    private WeakReference<Activity> activityRef;
    private Intent targetIntent;
    /**
     * -1 means no result is expected. Any value of 0 or more opens the target with
     * startActivityForResult.
     */
    private int requestCode = -1;
    // true when LoginActivity itself is started for result with the request code
    private boolean loginForResult;
    private UserEntity userEntity;

    private ActivityLauncher() {
    }

    public static ActivityLauncher getInstance() {
        if (instance == null) {
            instance = new ActivityLauncher();
        }
        return instance;
    }

    /**
     * Drops the pending target and the stored user.
     */
    public static void clearAll() {
        // The next getInstance gives an empty launcher. Anyone still holding the old instance
        // keeps its state.
        instance = null;
    }

    /**
     * Keeps the target intent to open once a user is logged in.
     */
    public ActivityLauncher prepare(Activity activity, Intent intent, int requestCode) {
        // Replaces any earlier pending target: only the last prepare counts.
        this.activityRef = new WeakReference<Activity>(activity);
        this.targetIntent = intent;
        this.requestCode = requestCode;
        // Reset on every prepare, so toLoginForResult sets it only after calling prepare.
        this.loginForResult = false;
        return this;
    }

    public ActivityLauncher launch(Activity activity, Intent intent, int requestCode) {
        return prepare(activity, intent, requestCode);
    }

    public ActivityLauncher with(Activity activity, Intent intent, int requestCode) {
        return prepare(activity, intent, requestCode);
    }

    /**
     * Login only, nothing opens after it.
     */
    public ActivityLauncher with(Activity activity) {
        return prepare(activity, null, -1);
    }

    public ActivityLauncher toLogin(Activity activity) {
        return prepare(activity, null, -1);
    }

    /**
     * LoginActivity is started for result with requestCode; the intent opens after the login.
     */
    public ActivityLauncher toLoginForResult(Activity activity, Intent intent, int requestCode) {
        prepare(activity, intent, requestCode);
        this.loginForResult = true;
        return this;
    }

    /**
     * Logged in: opens the target now. Otherwise opens LoginActivity and keeps the target.
     */
    public void launch() {
        // If the asking screen is gone, nothing opens and the target stays kept.
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        if (UserPreferences.isLogin()) {
            openTarget();
            return;
        }
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // A request code below 0 starts LoginActivity normally even after toLoginForResult.
        if (loginForResult && requestCode >= 0) {
            // The login and the target share one request code, so the asking screen gets the
            // login's result under the same code.
            activity.startActivityForResult(loginIntent, requestCode);
        } else {
            activity.startActivity(loginIntent);
        }
    }

    public void start() {
        launch();
    }

    public void go() {
        launch();
    }

    /**
     * Called on a successful login: stores the user and opens the target kept by the last
     * prepare, if any.
     */
    public ActivityLauncher setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
        openTarget();
        return this;
    }

    public void saveUserEntity(UserEntity userEntity) {
        setUserEntity(userEntity);
    }

    private void openTarget() {
        Intent intent = targetIntent;
        Activity activity = activityRef == null ? null : activityRef.get();
        // Cleared before opening, so a second login or call does not open the target again.
        targetIntent = null;
        if (intent == null) {
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } else {
            // The screen that asked is gone: open the target from the application context.
            Context context = JydApplication.getAppContext();
            // NEW_TASK is required to start an activity from a non-activity context. The request
            // code is not used here, so no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
