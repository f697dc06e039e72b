/*
 * Shows a paged list of notification messages in a pull-to-refresh list inflated from a layout.
 * bindViews finds the list, enables pull-down and pull-up, registers this activity as the refresh
 * listener and starts a refresh. Both callbacks go through initSlidr, which asks getNotifyList for
 * one page using msgType "2" and the current page. A pull-down resets page to 1 and re-enables
 * loading, and a pull-up asks for the next page. Successful pages are appended to items, and the
 * adapter receives the whole list.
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

public class NotifyListActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener{
    PullToRefreshListView refreshListView;
    ListView listView;
    NotifyListAdapter adapter;
    /**
     * Next page to request, starting at 1; reset by a pull-down and advanced after each response
     * that is not past the last page.
     */
    private int page=1;
    /**
     * Rows gathered across pages; the adapter is handed this same list after every response.
     */
    List<NotifyListBean.PageVOBean.ResultBean> items=new ArrayList<>();

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this,parent);
        TitleBar title = builder.setTitle("通知消息").build();
        builder
                .setBackButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        return title;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_notify_list,null);
        bindViews(view);
        initContent();
        return view;
    }

    private void initContent() {

    }

    private void bindViews(View view) {
        refreshListView= (PullToRefreshListView) view.findViewById(R.id.listView);
        listView=refreshListView.getRefreshableView();
        // Scroll loading is off, so further pages come only from a pull-up reaching
        // onPullUpToRefresh.
        refreshListView.setPullRefreshEnabled(true);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setScrollLoadEnabled(false);
        refreshListView.setOnRefreshListener(this);
        PullRefreshUtil.setRefreshStyle(refreshListView);
        showLoading();
        // The request is not sent here; the first page depends on this refresh reaching the
        // listener registered just above.
        refreshListView.setRefreshing(true, 300);
        listView.setDividerHeight(0);
        adapter=new NotifyListAdapter(this);
        listView.setAdapter(adapter);
    }

    /**
     * Builds the parameters from the current page, so a caller changes page before calling it to
     * choose what is fetched.
     */
    private void initSlidr() {
        Map<String,String> params=new HashMap<>();
        params.put("msgType","2");
        params.put("toPage",""+page);
        ApiClient.getInstance().getNotifyList(params, new ResponseCallback<NotifyListBean>() {
            @Override
            public void onSuccess(NotifyListBean s) {
                try {
                    // Stops once a positive toPage is reported and page exceeds totalPage, e.g.
                    // page 6 with totalPage 5; the early return completes the pull indicators
                    // first.
                    if (Integer.parseInt(s.getPageVO().getToPage()) > 0 && page > Integer.parseInt(s.getPageVO().getTotalPage())) {
                        refreshListView.onPullDownComplete();
                        refreshListView.onPullUpComplete();
                        // Once this is false the list reports that no more data is left, until a
                        // pull-down sets it back to true.
                        refreshListView.setHasMoreData(false);
                        hideLoading();
                        return;
                    } else {
                        if (s != null) {
                            // page is at most 1 only for the first page after start or a
                            // pull-down, so earlier rows are cleared before the new ones are
                            // added.
                            if(page<=1)
                                items.clear();
                            items.addAll(s.getPageVO().getResult());
                        }
                        adapter.setItems(items);
                        // page advances even when the page held no rows; e.g. after page 2 is
                        // loaded the next pull-up sends toPage "3".
                        page++;
                    }
                }catch (NumberFormatException ex){
                    ex.printStackTrace();
                }
                // Both indicators are finished because the same handler serves pull-down and
                // pull-up requests.
                refreshListView.onPullDownComplete();
                refreshListView.onPullUpComplete();
                hideLoading();
            }

            @Override
            public void onError(String code, String msg) {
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

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting page and more-data before the request lets a pull-down restart from the first
        // page after the end was reached.
        page = 1;
        refreshListView.setHasMoreData(true);
        initSlidr();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        initSlidr();
    }
}
