package com.drasalin.email.util;

import android.content.Context;

import com.drasalin.email.common.JydApplication;
import com.drasalin.email.ui.view.LoadingDialog;

public class LoadingHelper {

    /**
     * The cancelable argument only takes effect when the dialog is first created, and
     * dismissLoading resets this flag to true.
     */
    public static boolean cancelable = true;
    public static LoadingDialog.DialogImpl dialog;

    public static void showLoading(Context context, boolean cancelable, final String msg) {
        // With no network a toast is shown and any existing dialog instance is dismissed instead
        // of showing loading.
        if (NetworkUtil.getNetworkType(JydApplication.getAppContext()) == NetworkUtil.NETWORK_NONE) {
            ToastUtil.showToast(JydApplication.getAppContext(), "无网络");
            if (LoadingDialog.DialogImpl.getInstance() != null) {
                LoadingDialog.DialogImpl.getInstance().dismiss();
            }
            return;
        }
        if (dialog == null) {
            LoadingHelper.cancelable = cancelable;
            // The dialog is kept in a static and stays bound to the first context it was created
            // with.
            dialog = LoadingDialog.DialogImpl.create(context);
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.setCancelable(LoadingHelper.cancelable);
        dialog.showMessage(msg);
    }

    public static void dismissLoading() {
        cancelable = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
