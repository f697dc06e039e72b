/*
 * Shows one shared loading dialog held in a static field and reuses it across calls until its
 * owner activity finishes. With no network it shows a toast, dismisses the LoadingDialog singleton
 * and returns without showing anything. dismissLoading hides the dialog and resets the cancelable
 * flag to true.
 */
package com.drasalin.email.util;

import android.app.Activity;
import android.content.Context;

import com.drasalin.email.common.JydApplication;
import com.drasalin.email.ui.view.LoadingDialog.LoadingDialog;

public class LoadingHelper {

    public static boolean cancelable = true;
    public static LoadingDialog dialog;

    public static void showLoading(Context context, boolean cancelable, final String msg) {
        if (NetworkUtil.getNetworkType(JydApplication.getAppContext()) == NetworkUtil.NETWORK_NONE) {
            ToastUtil.showToast(JydApplication.getAppContext(), "无网络");
            if (LoadingDialog.getInstance() != null) {
                LoadingDialog.getInstance().dismiss();
            }
            return;
        }
        // When the previous owner activity is finishing, the stored dialog is dropped so a new one
        // is built for the current context.
        Activity owner = dialog != null ? dialog.getOwnerActivity() : null;
        if (owner != null && owner.isFinishing()) {
            dialog = null;
        }
        if (dialog == null) {
            // The cancelable argument takes effect only when the dialog is created. A reused
            // dialog keeps the stored value until dismissLoading resets it.
            LoadingHelper.cancelable = cancelable;
            // The dialog is kept in a static and stays bound to the context it was created
            // with until its owner activity finishes.
            dialog = LoadingDialog.create(context);
            // The dialog shows only with an owner activity.
            if (context instanceof Activity) dialog.setOwnerActivity((Activity) context);
        } else if (dialog.isShowing()) {
            // A dialog that is already showing is dismissed here and shown again below with the
            // new message.
            dialog.dismiss();
        }
        dialog.setCancelable(LoadingHelper.cancelable);
        dialog.showWithMessage(msg);
    }

    public static void dismissLoading() {
        cancelable = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
