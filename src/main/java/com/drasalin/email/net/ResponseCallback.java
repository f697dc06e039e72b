package com.drasalin.email.net;

import android.text.TextUtils;

import com.drasalin.email.common.JydApplication;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

/**
 * Result of one ApiClient/ApiRequester call, delivered on the main thread. Two failures reach it:
 * a business failure (head code other than success) through onFailure(String, String), and a
 * transport failure (no reply, bad reply) through onError(Request, Exception). Screens override
 * either name of each pair; the defaults pass on to the other name and end in a toast, so a
 * super call shows the user what went wrong.
 */
public abstract class ResponseCallback<T> {

    /**
     * The body of a successful reply; may be null for endpoints that return no data.
     */
    public abstract void onSuccess(T result);

    /**
     * Business failure: the server's code and message, unchanged.
     */
    public void onFailure(String code, String message) {
        // The default onFailure calls onError. An onError override that calls super.onFailure
        // would therefore recurse without end.
        onError(code, message);
    }

    /**
     * Shows the server's message. The session codes "00001"/"00003" are skipped because
     * ApiRequester has already shown their toast and opened the login screen.
     */
    public void onError(String code, String message) {
        // A null code is not a session code and falls through to the toast.
        if ("00001".equals(code) || "00003".equals(code)) {
            return;
        }
        // An empty or null message is replaced by the fixed text.
        ToastUtil.showMessage(JydApplication.getAppContext(), TextUtils.isEmpty(message) ? "请求失败" : message);
    }

    /**
     * Transport failure: the request could not be sent or its reply could not be read.
     */
    public void onError(Request request, Exception e) {
        // Same chain as the string pair: an onFailure override must not call super.onError.
        onFailure(request, e);
    }

    public void onFailure(Request request, Exception e) {
        ToastUtil.showMessage(JydApplication.getAppContext(), "网络异常,请检查网络连接");
    }
}
