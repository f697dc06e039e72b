/*
 * Turns vertical drags into refresh and load requests through a small state machine.
 * onInterceptTouchEvent watches each gesture and, once startPullIfNeeded picks a direction,
 * returns true so later events go to onTouchEvent. onTouchEvent then stretches the header or
 * footer with the drag and switches its text. On release, startRefreshing or startLoading sets the
 * LOADING state and calls the listener. The caller must end that with a *Complete method, because
 * isBusy blocks every new pull and load while either state is LOADING. Subclasses only supply the
 * scrollable child through createRefreshableView.
 */
package com.drasalin.email.pullrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a scrollable view between a header and a footer. Pulling down while
 * the view is at its top opens the header; released past the header height it calls
 * OnRefreshListener.onPullDownToRefresh. Pulling up at the end (when pull loading is enabled) does
 * the same with the footer and onPullUpToRefresh. The caller ends either with the *Complete calls.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Both methods are called on the UI thread after the header or footer is already in
     * STATE_LOADING, so the listener must later call the matching *Complete method or no further
     * pull can start.
     */
    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * NONE and NO_MORE both fall to the default branch of setHeaderState and setFooterState, which
     * collapses the view to height 0; NO_MORE is only ever given to the footer.
     */
    static final int STATE_NONE = 0;
    static final int STATE_PULLING = 1;
    static final int STATE_RELEASE = 2;
    static final int STATE_LOADING = 3;
    static final int STATE_NO_MORE = 4;

    /** A pull moves the header by half the finger's distance. */
    private static final float FRICTION = 2f;

    /**
     * Chosen at most once per gesture by startPullIfNeeded, and reset on DOWN, UP and CANCEL.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    T refreshableView;
    private TextView headerView;
    private TextView footerView;
    /**
     * 60dp in pixels, both the drag needed before release triggers and the height kept while
     * loading; at density 2.0 it is 120px.
     */
    private int indicatorHeight;
    private int touchSlop;

    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled = false;
    /**
     * Read only by the scroll listener set in init, which exists just for children that are not
     * lists.
     */
    boolean scrollLoadEnabled = false;
    boolean hasMoreData = true;
    int headerState = STATE_NONE;
    int footerState = STATE_NONE;

    private int pullDirection = PULL_NONE;
    /**
     * lastY is where the finger went down and is not moved by later moves; startY is where the
     * pull began, so the indicator starts at 0 instead of jumping by the slop.
     */
    private float lastY;
    private float startY;
    OnRefreshListener<T> refreshListener;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The children are added header, view, footer, so the vertical layout stacks them in that
     * order. The two indicators start at height 0 and the weight of 1 gives the view all the
     * remaining space.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        headerView = createIndicatorView(context);
        footerView = createIndicatorView(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        if (!(refreshableView instanceof AbsListView)) {
            // Scroll loading of views other than lists: scrolled down to the end of the content.
            refreshableView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // canScrollVertically(-1) must be true, so content that has not scrolled at
                    // all does not start a load; the check runs on every scroll change, and isBusy
                    // stops repeats while a load runs.
                    if (scrollLoadEnabled && hasMoreData && !isBusy()
                            && refreshableView.canScrollVertically(-1) && !refreshableView.canScrollVertically(1)) {
                        startLoading();
                    }
                }
            });
        }
    }

    /** A centred grey line of text, used for the header, the footer and the list's load row. */
    static TextView createIndicatorView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.GRAY);
        return view;
    }

    /**
     * Runs from the superclass constructor, before the subclass's own field initializers, so an
     * implementation must not depend on its instance fields.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /** Loading the next page (onPullUpToRefresh) when a scroll reaches the end. */
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        this.scrollLoadEnabled = scrollLoadEnabled;
    }

    /** With no more data a pull up (or scroll to the end) loads nothing and the footer says so. */
    public void setHasMoreData(boolean hasMoreData) {
        // Setting NONE here also ends a footer in LOADING, which clears isBusy for the footer.
        this.hasMoreData = hasMoreData;
        setFooterState(hasMoreData ? STATE_NONE : STATE_NO_MORE);
    }

    /**
     * At most one refresh or load runs at a time; pulls, scroll loads and both start methods check
     * this.
     */
    boolean isBusy() {
        return headerState == STATE_LOADING || footerState == STATE_LOADING;
    }

    /**
     * canScrollVertically(-1) is false only when the child is already at its top; the pull-up
     * check does the same for its end.
     */
    protected boolean isReadyForPullDown() {
        return !refreshableView.canScrollVertically(-1);
    }

    protected boolean isReadyForPullUp() {
        return !refreshableView.canScrollVertically(1);
    }

    /** Starts a pull once the finger has moved past the touch slop at an edge that allows it. */
    private boolean startPullIfNeeded(MotionEvent ev) {
        // dy is the whole movement since DOWN, so with a touchSlop of 16px a 10px move does
        // nothing and a 20px move may start a pull.
        float dy = ev.getY() - lastY;
        if (Math.abs(dy) <= touchSlop || isBusy()) {
            return false;
        }
        // A positive dy means the finger moved down, which opens the header; a pull up also needs
        // hasMoreData.
        if (dy > 0 && pullRefreshEnabled && isReadyForPullDown()) {
            pullDirection = PULL_DOWN;
        } else if (dy < 0 && pullLoadEnabled && hasMoreData && isReadyForPullUp()) {
            pullDirection = PULL_UP;
        } else {
            return false;
        }
        startY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true once a direction is set takes the rest of the gesture from the child and
        // sends it to onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pullDirection = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == PULL_NONE) {
                    startPullIfNeeded(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pullDirection = PULL_NONE;
                break;
        }
        return pullDirection != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch (e.g. an empty list); keep the gesture.
                lastY = ev.getY();
                pullDirection = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Before a pull has started, moves are consumed but leave both indicators as they
                // are.
                if (pullDirection == PULL_NONE && !startPullIfNeeded(ev)) {
                    return true;
                }
                // With indicatorHeight 120px, a 200px drag gives offset 100 and STATE_PULLING,
                // while a 260px drag gives 130 and STATE_RELEASE. The absolute value makes a pull
                // up grow the footer the same way.
                int offset = (int) (Math.abs(ev.getY() - startY) / FRICTION);
                int state = offset >= indicatorHeight ? STATE_RELEASE : STATE_PULLING;
                if (pullDirection == PULL_DOWN) {
                    setHeaderState(state);
                    setIndicatorHeight(headerView, offset);
                } else {
                    setFooterState(state);
                    setIndicatorHeight(footerView, offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is treated like UP, so a cancelled gesture past the threshold still
                // starts the refresh or load.
                if (pullDirection == PULL_DOWN) {
                    if (headerState == STATE_RELEASE) {
                        startRefreshing();
                    } else {
                        setHeaderState(STATE_NONE);
                    }
                } else if (pullDirection == PULL_UP) {
                    if (footerState == STATE_RELEASE) {
                        startLoading();
                    } else {
                        setFooterState(STATE_NONE);
                    }
                }
                pullDirection = PULL_NONE;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private static void setIndicatorHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Move events repeat the same height often; skipping equal values avoids a new layout
        // request each time.
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * PULLING and RELEASE only change the text, because onTouchEvent sets the height; LOADING pins
     * the header at indicatorHeight.
     */
    void setHeaderState(int state) {
        headerState = state;
        switch (state) {
            case STATE_PULLING:
                headerView.setText("下拉可以刷新");
                break;
            case STATE_RELEASE:
                headerView.setText("松开后刷新");
                break;
            case STATE_LOADING:
                headerView.setText("正在加载...");
                setIndicatorHeight(headerView, indicatorHeight);
                break;
            default:
                setIndicatorHeight(headerView, 0);
                break;
        }
    }

    /**
     * Same rules as setHeaderState, applied to the footer.
     */
    void setFooterState(int state) {
        footerState = state;
        switch (state) {
            case STATE_PULLING:
                footerView.setText("上拉可以加载更多");
                break;
            case STATE_RELEASE:
                footerView.setText("松开后加载");
                break;
            case STATE_LOADING:
                footerView.setText("正在加载...");
                setIndicatorHeight(footerView, indicatorHeight);
                break;
            default:
                setIndicatorHeight(footerView, 0);
                break;
        }
    }

    /**
     * Also reached from doPullRefreshing's delayed task, so the isBusy check runs when that task
     * fires, not when it was posted.
     */
    void startRefreshing() {
        if (isBusy()) {
            return;
        }
        setHeaderState(STATE_LOADING);
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    void startLoading() {
        // Without more data the footer stays as it is and the listener is not called.
        if (isBusy() || !hasMoreData) {
            return;
        }
        setFooterState(STATE_LOADING);
        if (refreshListener != null) {
            refreshListener.onPullUpToRefresh(this);
        }
    }

    /** Shows the header refreshing and calls onPullDownToRefresh after delayMillis. */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        // The task runs on the UI thread through this view's message queue after delayMillis.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefreshing();
            }
        }, delayMillis);
    }

    // The screens call doPullRefreshing under these names too.

    public void autoRefresh(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    public void doPullRefresh(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    public void setRefreshing(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    public void startRefresh(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    public void startRefreshing(boolean smoothScroll, long delayMillis) {
        doPullRefreshing(smoothScroll, delayMillis);
    }

    /**
     * Only a running refresh is ended; a call at any other time does nothing, so a drag in
     * progress is not collapsed.
     */
    public void onPullDownRefreshComplete() {
        if (headerState == STATE_LOADING) {
            setHeaderState(STATE_NONE);
        }
    }

    public void onPullUpRefreshComplete() {
        if (footerState == STATE_LOADING) {
            // If setHasMoreData(false) was called during the load, the footer ends in
            // STATE_NO_MORE.
            setFooterState(hasMoreData ? STATE_NONE : STATE_NO_MORE);
        }
    }

    /** Ends whichever of the refresh and the load is running. */
    public void onRefreshComplete() {
        // Header and footer states are independent, so calling both is harmless when only one is
        // loading.
        onPullDownRefreshComplete();
        onPullUpRefreshComplete();
    }

    // The screens end a refresh or a load under these names too.

    public void onPullDownComplete() {
        onPullDownRefreshComplete();
    }

    public void completePullDownRefresh() {
        onPullDownRefreshComplete();
    }

    public void onPullUpComplete() {
        onPullUpRefreshComplete();
    }

    public void completePullUpRefresh() {
        onPullUpRefreshComplete();
    }

    public void onLoadComplete() {
        onPullUpRefreshComplete();
    }

    public void onLoadMoreComplete() {
        onPullUpRefreshComplete();
    }

    /** Shows the footer in its loading state without calling the listener. */
    public void setLoadMoreWithIcon() {
        // The footer stays in STATE_LOADING, so isBusy blocks every pull and load until
        // onPullUpRefreshComplete or setHasMoreData clears it.
        setFooterState(STATE_LOADING);
    }
}
