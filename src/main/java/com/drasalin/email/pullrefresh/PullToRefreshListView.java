package com.drasalin.email.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull to refresh. With scroll loading enabled, a scroll that stops at the last
 * row loads the next page (onPullUpToRefresh); the last row of the list then shows the loading
 * text, or "no more data" once setHasMoreData(false) was called.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

    private LinearLayout loadRow;
    private TextView loadText;
    private AbsListView.OnScrollListener scrollListener;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        // This view is the list's only scroll listener. Outside listeners must go through
        // setOnScrollListener below. Setting one on the ListView directly would replace this
        // listener and stop scroll loading.
        listView.setOnScrollListener(this);
        // The row wraps the text so that hiding the text leaves a row of no height.
        loadRow = new LinearLayout(context);
        loadText = createIndicatorView(context);
        // The padding is in raw pixels, not dp.
        loadText.setPadding(0, 30, 0, 30);
        loadText.setVisibility(View.GONE);
        loadRow.addView(loadText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return listView;
    }

    @Override
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        // Without this guard, enabling twice would add the load row twice.
        if (scrollLoadEnabled == this.scrollLoadEnabled) {
            return;
        }
        super.setScrollLoadEnabled(scrollLoadEnabled);
        if (scrollLoadEnabled) {
            // false makes the load row unselectable, so it takes no clicks.
            refreshableView.addFooterView(loadRow, null, false);
        } else {
            refreshableView.removeFooterView(loadRow);
        }
    }

    @Override
    void setFooterState(int state) {
        // With scroll loading, the loading and no-more states show in the list's last row instead
        // of the footer.
        boolean inList = scrollLoadEnabled && (state == STATE_LOADING || state == STATE_NO_MORE);
        super.setFooterState(inList ? STATE_NONE : state);
        // super stored NONE. The real state is restored so that isBusy and onPullUpRefreshComplete
        // still see LOADING or NO_MORE.
        footerState = state;
        loadText.setVisibility(inList ? View.VISIBLE : View.GONE);
        loadText.setText(state == STATE_NO_MORE ? "没有更多数据了" : "正在加载...");
    }

    public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A load fires when the list stops or flings with its last row visible, but not while the
        // finger is still on the list. getCount includes the load row, so that row is the last
        // position.
        if (scrollLoadEnabled && hasMoreData && scrollState != SCROLL_STATE_TOUCH_SCROLL
                && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
            startLoading();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
