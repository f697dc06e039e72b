/*
 * Countdown timer driven by a Handler. start fixes an end time on the elapsed-real-time clock and
 * posts a message; each handled message then finishes, waits out a last short remainder, or calls
 * onTick and reschedules for the next interval. pause drops pending messages, and start restarts
 * from the full duration rather than the time remaining.
 */
package com.drasalin.email.ui.view;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickCountDown {
    private final long millisInFuture;
    private final long countDownInterval;
    private long finishTime;
    private boolean paused = false;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (TickCountDown.this) {
                final long millisLeft = finishTime - SystemClock.elapsedRealtime( );
                if (millisLeft <= 0) {
                    onFinish( );
                } else if (millisLeft < countDownInterval) {
                    // Less than one interval is left: wait out the remainder without a tick, so
                    // the next message calls onFinish.
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime( );
                    onTick(millisLeft);
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime( );
                    // Realigns to the interval grid when onTick overran: with a 1000 ms interval
                    // and onTick taking 2500 ms, delay goes -1500, -500, then 500, skipping the
                    // missed ticks.
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                    if (!paused)
                        sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public TickCountDown(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onFinish();

    public final void pause() {
        handler.removeMessages(1);
        paused = true;
    }

    public abstract void onTick(long millisUntilFinished);

    public final synchronized TickCountDown start() {
        if (millisInFuture <= 0) {
            onFinish( );
        } else {
            finishTime = SystemClock.elapsedRealtime( ) + millisInFuture;
            handler.sendMessage(handler.obtainMessage(1));
            paused = false;
        }
        return this;
    }
}
