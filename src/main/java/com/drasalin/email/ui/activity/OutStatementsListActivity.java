/*
 * Lists the settlement statements of one order, given by the "orderNo" extra, in a paged
 * pull-to-refresh list. initContent asks for page pageNum. Page 1 replaces the accumulated
 * allItems, later pages append to it, and the adapter is then refreshed. Pulling down, and each
 * onResume, reset to page 1. Scrolling on asks for the next page, and a failed request moves
 * pageNum back through onLoadFailed. Tapping a row opens, by its type and confirm flag, an image
 * viewer, a read-only web page, or the signing screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.BasePageInfo;
import com.drasalin.email.bean.OutSettlementItem;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.StatementListAdapter;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点击结算单展示页面
 */
public class OutStatementsListActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener {

    private ListView listView;
    private PullToRefreshListView refreshListView;
    private StatementListAdapter adapter;
    /**
     * Holds the most recent page of results, while allItems holds every page loaded so far.
     */
    private List<OutSettlementItem> items;

    private View emptyView;//空页面

    private String orderNo;
    /**
     * Launches a plain start, with no result expected. The order number is the only extra.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OutStatementsListActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), headerLayout);
        TitleBar titleBar = builder.setTitle("结算单列表").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutStatementsListActivity.this.finish();
            }
        }).build();

        builder.setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = LayoutInflater.from(this).inflate(R.layout.activity_statementlist_layout, null);
        // Read before any request, because initContent sends it as the "orderNo" parameter.
        orderNo = getIntent().getStringExtra("orderNo");
        initViews(v);
        initSlidr();
        return v;
    }

    private void initViews(View v) {
        refreshListView = (PullToRefreshListView) v.findViewById(R.id.statement_listview);
        refreshListView.setOnRefreshListener(this);
        // Pull-up loading is off and scroll loading is on, so more pages are requested through
        // onPullUpToRefresh by scrolling rather than by pulling.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        emptyView = v.findViewById(R.id.no_order);
        // Created here so that initContent always has a list to clear or append to.
        allItems = new ArrayList();
    }

    private void initSlidr() {
        items = new ArrayList<>();
        adapter = new StatementListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Needs non-null settlementType and isConfirm. Type "0" opens the attachment
                // images, starting at index 0. Any other type with isConfirm "1" opens a read-only
                // web view of the statement. Otherwise the row opens OutStatementSignActivity with
                // the statement's settlementNo so it can be signed.
                OutSettlementItem item = (OutSettlementItem) adapter.getItem(i);
                if (item.getSettlementType().equals("0")) {
                    // The cast holds because splitAttachments always builds an ArrayList.
                    ImageScaleActivity.start(OutStatementsListActivity.this, (ArrayList<String>) splitAttachments(item.getAttachment()), 0, true);
                } else {
                    Intent intent = new Intent();
                    if (item.getIsConfirm().equals("1")) {
                        intent.setClass(OutStatementsListActivity.this, WebViewActivity.class);
                        intent.putExtra("url", UrlHelper.buildUrl(item.getAttachment()));
                        intent.putExtra("title", "结算单详情");
                    } else {
                        intent.setClass(OutStatementsListActivity.this, OutStatementSignActivity.class);
                        intent.putExtra("url", UrlHelper.buildUrl(item.getAttachment()));
                        intent.putExtra("settlementNo",item.getSettlementNo());
                        intent.putExtra("title","结算单详情");
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Splits a comma-separated attachment string into separate entries. For example, "a.jpg,b.jpg"
     * gives two entries, "a.jpg" gives one, and null or "" gives an empty list. String.split drops
     * trailing empty parts, so "a,b," gives two entries.
     */
    public List<String> splitAttachments(String attachment) {
        List<String> listAttachments = new ArrayList<>();
        if (!TextUtils.isEmpty(attachment)) {
            if (attachment.contains(",")) {
                String[] attachments = attachment.split(",");
                for (int i = 0; i < attachments.length; i++) {
                    listAttachments.add(attachments[i]);
                }
            } else {
                listAttachments.add(attachment);
            }
        }
        return listAttachments;
    }

    private List allItems;
    /**
     * Page numbers are 1-based and are sent as the "toPage" string.
     */
    private int pageNum = 1;
    public void initContent() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("toPage", pageNum + "");

        ApiRequester.getInstance().getOutSettlementPage(map, new ResponseCallback<BasePageInfo<OutSettlementItem>>() {
            @Override
            public void onSuccess(BasePageInfo<OutSettlementItem> info) {
                hideLoading();
                if (info != null) {
                    items = info.getResult();
                    if (items != null && items.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        refreshListView.setVisibility(View.VISIBLE);
                        // Page 1 replaces and later pages append. For example, loading page 1 with
                        // 10 rows and then page 2 with 10 rows leaves 20 rows in allItems.
                        if (pageNum <= 1) {
                            allItems.clear();
                        }
                        allItems.addAll(info.getResult());
                        adapter.setItems(allItems);
                        adapter.notifyDataSetChanged();

                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        refreshListView.setVisibility(View.GONE);
                    }
                    // Ends whichever gesture started this load. Page 1 comes from pull-down or
                    // onResume, and later pages come from pull-up.
                    if (pageNum <= 1) {
                        refreshListView.onPullDownRefreshComplete();
                    } else {
                        refreshListView.onPullUpRefreshComplete();
                    }
                    // An empty total, or reaching the last page, stops further loading. For
                    // example, a totalPage of "3" with pageNum 3 sets no more data, while pageNum
                    // 2 still allows more.
                    if (TextUtils.isEmpty(info.getTotalPage()) || pageNum >= Integer.parseInt(info.getTotalPage())) {
                        refreshListView.setHasMoreData(false);
                    } else {
                        refreshListView.setHasMoreData(true);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(OutStatementsListActivity.this, errorMessage);
                } else {
                    ToastUtil.showToast(OutStatementsListActivity.this, "获取失败");
                }
                hideLoading();
                onLoadFailed();
            }

            @Override
            public void onError(Request request, Exception exception) {
                super.onError(request, exception);
                ToastUtil.showToast(OutStatementsListActivity.this, "获取失败");
                hideLoading();
                onLoadFailed();
            }
        });

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNum = 1;
        initContent();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves forward before the request is sent. A failure moves it back in onLoadFailed.
        pageNum = pageNum + 1;
        initContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back into view, so the list shows any change
        // made on a screen opened from it, such as signing a statement.
        pageNum = 1;
        initContent();
    }

    /**
     * Closes the active refresh gesture. For a later page it also moves pageNum back. For example,
     * if page 3 fails, pageNum goes back to 2, so the next scroll asks for page 3 again.
     */
    private void onLoadFailed() {
        if (pageNum <= 1) {
            refreshListView.onPullDownRefreshComplete();
        } else {
            refreshListView.onPullUpRefreshComplete();
            pageNum--;
        }
    }
}
