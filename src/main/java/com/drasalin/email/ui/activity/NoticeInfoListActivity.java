/*
 * Shows a paged list of notices in a pull-to-refresh list that is built in code. createContentView
 * creates the list, wires this activity as its refresh listener and starts a refresh. Both refresh
 * callbacks go through initSlidr, which asks getNotifyList for one page using msgType "3" and the
 * current page number. A pull-down resets page to 1 and re-enables loading; a pull-up asks for the
 * next page. Rows from successful pages are appended to items, and the adapter always receives the
 * whole list.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.NotifyListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.NotifyListAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeInfoListActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    /**
     * Created in createContentView rather than inflated, and returned itself as the activity's
     * content view.
     */
    private PullToRefreshListView refreshListView;
    NotifyListAdapter noticeAdapter;
    /**
     * Next page to request, starting at 1; it is incremented only after a page with rows has been
     * appended, and reset to 1 by a pull-down.
     */
    private int page = 1;
    /**
     * Rows gathered across all pages so far; a response with an empty result shows the empty state
     * and leaves these rows as they were.
     */
    List<NotifyListBean.PageVOBean.ResultBean> items = new ArrayList<>();


    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar title = builder
                .setTitle("公告信息列表")
                .build();
        builder.setBackButton(v -> finish()).build();
        return title;
    }

    @Override
    public View createContentView() {
        refreshListView = new PullToRefreshListView(this);
        initContent();
        return refreshListView;
    }

    /**
     * Inner ListView of refreshListView, obtained in initContent; the divider and adapter are set
     * on it.
     */
    private ListView listView;

    private void initContent() {
        refreshListView.setPullLoadEnabled(false);
        // Pull loading is off and scroll loading is on, so further pages arrive only through
        // onPullUpToRefresh as the library triggers it.
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(this);
        PullRefreshUtil.setRefreshStyle(refreshListView);
        showLoading();
        listView.setDivider(null);
        // initContent sends no request itself; the first page depends on the refresh started here
        // reaching the listener registered above.
        refreshListView.setRefreshing(true, 300);
        noticeAdapter = new NotifyListAdapter(this);
        listView.setAdapter(noticeAdapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting page before the request makes the next successful response replace items
        // instead of appending to them.
        page = 1;
        refreshListView.setHasMoreData(true);
        initSlidr();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        initSlidr();
    }

    private void initSlidr() {
        Map<String, String> params = new HashMap<>();
        params.put("msgType", "3");
        // page is sent as its decimal string, e.g. "1" for the first request.
        params.put("toPage", "" + page);
        ApiClient.getInstance().getNotifyList(params, new ResponseCallback<NotifyListBean>() {
            @Override
            public void onSuccess(NotifyListBean s) {
                try {
                    // When the server reports a positive toPage and the next page is past
                    // totalPage, loading stops; for example page 4 with totalPage 3 disables
                    // further loads. The pull-down and pull-up indicators are completed before
                    // this return.
                    if (s != null && s.getPageVO() != null && Integer.parseInt(s.getPageVO().getToPage()) > 0 && page > Integer.parseInt(s.getPageVO().getTotalPage())) {
                        refreshListView.setHasMoreData(false);
                        refreshListView.onPullDownComplete();
                        refreshListView.onPullUpComplete();
                        hideLoading();
                        return;
                    } else {
                        if (s != null && s.getPageVO() != null && s.getPageVO().getResult() != null) {
                            // With no rows, page stays the same, so the next pull-up asks for the
                            // same page again.
                            if (s.getPageVO().getResult().size() == 0) {
                                showError(R.drawable.no_message, "这里空空如也，暂时没有新的消息");
                            } else {
                                // page is at most 1 only for the first page after start or a
                                // pull-down, so earlier rows are dropped before the new ones are
                                // added.
                                if (page <= 1)
                                    items.clear();
                                items.addAll(s.getPageVO().getResult());
                                noticeAdapter.setItems(items);
                                page++;
                            }

                        } else {
                            showError(R.drawable.no_message, "这里空空如也，暂时没有新的消息");
                        }
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                // Reached by every success path that does not return early, including the
                // NumberFormatException case.
                refreshListView.onPullDownComplete();
                refreshListView.onPullUpComplete();
                hideLoading();
            }

            @Override
            public void onError(String code, String msg) {
                // Errors and failures leave page and items unchanged, so the next load retries the
                // same page.
                super.onError(code, msg);
                refreshListView.onPullDownComplete();
                refreshListView.onPullUpComplete();
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                refreshListView.onPullDownComplete();
                refreshListView.onPullUpComplete();
                hideLoading();
            }
        });
    }
}
