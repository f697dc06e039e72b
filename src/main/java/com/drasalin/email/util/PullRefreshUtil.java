package com.drasalin.email.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.drasalin.email.pullrefresh.PullToRefreshBase;

/**
 * Two helpers in one: as an object, the countdown shown on a "send code" button after a code was
 * sent; its static methods give pull-to-refresh views the app's look.
 */
public class PullRefreshUtil extends CountDownTimer {

    private Activity activity;
    private TextView textView;
    private CountDownFinishListener finishListener;

    /**
     * @param millisInFuture    length of the countdown, e.g. 60000 for a minute
     * @param countDownInterval time between two updates of the text, e.g. 1000
     * @param textView          the button whose text shows the seconds left
     */
    public PullRefreshUtil(Activity activity, long millisInFuture, long countDownInterval, TextView textView) {
        // CountDownTimer delivers its ticks on the looper of the thread that creates it. onTick
        // and onFinish change the TextView, so create this object on the main thread.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    public void setOnFinishListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Both setters store into the same field, so the later call replaces the earlier listener.
     */
    public void setFinishListener(ICountDownTimerFinish listener) {
        this.finishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // cancel() also suppresses onFinish. A countdown stopped this way neither resets the text
        // nor calls the listener.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        // rounded up, so a fresh 60000 ms countdown starts at "60秒后重新发送"
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        textView.setText("重新发送");
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

    /**
     * This type adds nothing. Its instances are accepted by both setters.
     */
    public interface ICountDownTimerFinish extends CountDownFinishListener {
    }

    /**
     * The pull header stands in for the edge glow, so the inner view gets no over-scroll effect
     * and no fading edge. Safe to call again on every refresh.
     */
    public static void setup(PullToRefreshBase<?> refreshView) {
        View view = refreshView.getRefreshableView();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setVerticalFadingEdgeEnabled(false);
    }

    /**
     * All the static methods below are aliases of setup.
     */
    public static void attach(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void configure(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void init(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void initRefreshView(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void setRefreshStyle(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void setupPullRefresh(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void setupRefresh(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }

    public static void setupRefreshStyle(PullToRefreshBase<?> refreshView) {
        setup(refreshView);
    }
}
