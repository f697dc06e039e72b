package com.drasalin.email.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.drasalin.email.ui.view.TipToast;

/**
 * Short messages for the user. Every variant shows the same centred TipToast; the names only say
 * why the message is shown (error, warning, success, ...). Empty messages are not shown.
 */
public class ToastUtil {

    /**
     * The single TipToast is reused, so the application context is passed to it instead of the
     * activity that happens to show the first message.
     */
    public static void show(Context context, String msg) {
        // A null context or an empty or null message shows nothing, and the caller gets no signal.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        TipToast.showTip(context.getApplicationContext(), msg);
    }

    public static void showLong(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Same guard as show; only the long duration differs.
        TipToast.makeTip(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Every method below except showToastLong forwards to show. They share its duration and
     * empty-message check, so changing show changes them all.
     */
    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg);
    }

    public static void showText(Context context, String msg) {
        show(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg);
    }

    public static void showTip(Context context, String msg) {
        show(context, msg);
    }

    public static void showHint(Context context, String msg) {
        show(context, msg);
    }

    public static void showNotice(Context context, String msg) {
        show(context, msg);
    }

    public static void showInfo(Context context, String msg) {
        show(context, msg);
    }

    public static void showInfoToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showSuccess(Context context, String msg) {
        show(context, msg);
    }

    public static void showSuccessToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showWarn(Context context, String msg) {
        show(context, msg);
    }

    public static void showWarnToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showWarning(Context context, String msg) {
        show(context, msg);
    }

    public static void showError(Context context, String msg) {
        show(context, msg);
    }

    public static void showErrorToast(Context context, String msg) {
        show(context, msg);
    }

    /**
     * This is the only alias for the long duration.
     */
    public static void showToastLong(Context context, String msg) {
        showLong(context, msg);
    }
}
