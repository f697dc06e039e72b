/*
 * Rate-limits clicks: subclasses implement onThrottledClick, and onClick forwards only clicks that
 * come more than one second after the last accepted one.
 */
package com.drasalin.email.ui.view;

import android.util.Log;
import android.view.View;

import java.util.Calendar;

/**
 * Click throttle listener.
 * 1秒内只响应一次点击的监听。
 */

public abstract class ClickThrottleListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        // 用来响应点击事件
        Calendar cal = Calendar.getInstance();
        long currentTime = cal.getTimeInMillis();
        Log.e("cTime", "" + (currentTime - lastClickTime));
        // Dropped clicks leave lastClickTime alone: after an accepted click at 5000 ms, one at
        // 5800 is ignored and one at 6001 runs.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            onThrottledClick(v);
            Log.e("sucess", "Success");
        }
    }

    protected abstract void onThrottledClick(View v);
}
