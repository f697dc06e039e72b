/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: the callback of an asynchronous call such as
 * login. The stand-in answers on the main thread.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
