/*
 * Shows a paged list of order trade messages, optionally limited to a date range. bindViews sets
 * up the pull-to-refresh list and starts a refresh. Both refresh callbacks and a filter result go
 * through initSlidr, which asks getNotifyList for one page using msgType "1", the page number and
 * the stored start and end times. The "筛选" title action opens MessageFilterActivity, and
 * onActivityResult stores the returned dates and reloads from page 1. The loading dialog is shown
 * and hidden through runOnUiThread, so network callbacks can call these methods whatever thread
 * they run on.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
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
import com.drasalin.email.ui.adapter.OrderMessageAdapter;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderMessageListActivity extends BaseTitleActivity  implements PullToRefreshBase.OnRefreshListener{
    PullToRefreshListView refreshListView;
    ListView listView;
    OrderMessageAdapter adapter;
    /**
     * Next page to request; it is reset to 1 by a pull-down or a new filter and advanced after
     * each response that is not past the last page.
     */
    private int page=1;
    /**
     * Rows gathered across pages; cleared when a page-1 response arrives, so a new filter replaces
     * the old rows.
     */
    List<NotifyListBean.PageVOBean.ResultBean> items=new ArrayList<>();

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this,parent);
        TitleBar title = builder.setTitle("订单交易消息").build();
        builder.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(OrderMessageListActivity.this,MessageFilterActivity.class);
              // Request code 100 is the one onActivityResult checks before reading the chosen
              // dates.
              startActivityForResult(i,100);
            }
        });
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        }).build();
        return title;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_order_message_list,null);
        bindViews(view);
        initContent();
        return view;
    }

    private void initContent() {

    }

    private void bindViews(View view) {
        refreshListView= (PullToRefreshListView) view.findViewById(R.id.listView);
        listView=refreshListView.getRefreshableView();
        refreshListView.setPullRefreshEnabled(true);
        refreshListView.setPullLoadEnabled(true);
        // Scroll loading is off, so more pages come only from a pull-up reaching
        // onPullUpToRefresh.
        refreshListView.setScrollLoadEnabled(false);
        refreshListView.setOnRefreshListener(this);
        PullRefreshUtil.setRefreshStyle(refreshListView);
        showLoading();
        // The first page depends on this refresh reaching the listener registered above, since
        // initContent sends no request.
        refreshListView.setRefreshing(true, 300);
        listView.setDividerHeight(0);
        adapter=new OrderMessageAdapter(this);
        listView.setAdapter(adapter);

    }

    private void initSlidr() {
        Map<String,String> params=new HashMap<>();
        params.put("msgType","1");
        params.put("toPage",""+page);
        // Both times are sent with every request; until a filter result arrives they hold their
        // initial values.
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        ApiClient.getInstance().getNotifyList(params, new ResponseCallback<NotifyListBean>() {
            @Override
            public void onSuccess(NotifyListBean s) {
                try {
                    // 判断当前页是否已超过总页数
                    if (Integer.parseInt(s.getPageVO().getTotalPage()) > 0 && page > Integer.parseInt(s.getPageVO().getTotalPage())) {

                        // The early return skips the page increment, so later pull-ups do not move
                        // past the last page.
                        refreshListView.setHasMoreData(false);
                        refreshListView.onPullUpComplete();
                        hideLoading();
                        return;
                    } else {
                        if (s != null) {
                            if(page<=1) {
                                //清除已加载的内容
                                items.clear();
                            }
                           items.addAll(s.getPageVO().getResult());
                        }
                        adapter.setItems(items);
                        // page advances even when the response held no rows; e.g. after page 1 the
                        // next pull-up sends toPage "2".
                        page++;
                    }
                }catch (NumberFormatException ex){
                    ex.printStackTrace();
                }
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
        page = 1;
        refreshListView.setHasMoreData(true);
        initSlidr();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        initSlidr();
    }

    /**
     * Date range chosen in MessageFilterActivity; it is kept across page loads until another
     * filter result replaces it.
     */
    private String startTime="";
    private String endTime="";
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showDialog(loadingDialog);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dismissDialog(loadingDialog);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 applies a filter; a cancelled filter keeps the
        // previous range and list.
        if(requestCode==100&&resultCode==RESULT_OK){
            startTime=data.getStringExtra("startDate");
            endTime=data.getStringExtra("endDate");
            showLoading();
            // page is reset before the request, so the success handler clears items instead of
            // appending filtered rows to the old ones.
            page = 1;
            initSlidr();
        }
    }
}
