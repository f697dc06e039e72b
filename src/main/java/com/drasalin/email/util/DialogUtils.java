package com.drasalin.email.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.drasalin.email.ui.view.progress.LoadingDialog;

/**
 * Loading dialogs held by screens and adapters: created once, then shown and dismissed around
 * each request. Both accept null; a dialog is not shown for an activity that is finishing.
 */
public class DialogUtils {

    public static Dialog createLoadingDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessageText("请稍后...");
        // Back can close the dialog; touches outside it are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createDialog(Context context) {
        return createLoadingDialog(context);
    }

    public static void showDialog(Dialog dialog) {
        // The isShowing check keeps repeated calls from showing it twice. Showing for a finishing
        // activity can throw BadTokenException.
        if (dialog == null || dialog.isShowing() || isFinishing(dialog)) {
            return;
        }
        dialog.show();
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already removed together with its activity.
        }
    }

    private static boolean isFinishing(Dialog dialog) {
        // The owner is known only when the dialog was made with an Activity context or
        // setOwnerActivity was called; otherwise this returns false.
        Activity owner = dialog.getOwnerActivity();
        return owner != null && owner.isFinishing();
    }
}
