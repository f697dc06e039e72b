/*
 * Lists the settlement statements of one tender order in a pull-to-refresh list that loads page by
 * page. createContentView reads tenderOrderNo and sets up the list and its adapter, and onResume
 * starts a fresh load of page 1, so the list is refetched whenever the screen comes back to the
 * front. Pull-down resets page to 1 and pull-up increments it before initContent requests that
 * page; onLoadFailed undoes the increment when a request fails. Tapping a row opens either the
 * signing screen or a plain web view, depending on the statement's status.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.StatementsBean;
import com.drasalin.email.bean.StatementsListBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.StatementAdapter;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算单列表
 */
public class StatementsListActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener {

    private PullToRefreshListView refreshListView;

    private View emptyView;

    private ListView listView;

    /**
     * Holds only the most recent response page; the adapter is fed from loadedStatements instead.
     */
    private List<StatementsBean> statements;

    private String tenderOrderNo;

    private StatementAdapter adapter;

    private StatementsBean selectedStatement;

    /**
     * Accumulates every page loaded since the last page-1 response; it is cleared when page 1
     * arrives and handed to the adapter after each append.
     */
    private List loadedStatements;

    private int page = 1;//默认请求第一页

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), headerLayout);
        TitleBar titleBar = builder.setTitle("结算单列表").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatementsListActivity.this.finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).build();
        return titleBar;

    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_statementlist_layout, null);
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        initViews(view);
        initSlidr();
        return view;
    }

    private void initViews(View view) {
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.statement_listview);
        refreshListView.setOnRefreshListener(this);
        // More rows are loaded by scrolling to the end rather than by pulling up.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        emptyView = view.findViewById(R.id.no_order);
        loadedStatements = new ArrayList();
    }

    /**
     * Makes no request; it only attaches the adapter and row click handling, and the first load
     * comes from onResume.
     */
    private void initSlidr() {
        statements = new ArrayList<StatementsBean>();
        adapter = new StatementAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedStatement = (StatementsBean) adapter.getItem(position);
                Intent intent = new Intent();
                // Statuses "1", "2" and "-1" open StatementsDetailActivity with flag "1" and the
                // numbers needed to sign; any other status, null included, opens the page
                // read-only in WebViewActivity. Both build the page URL from the statement's
                // template path.
                if ("1".equals(selectedStatement.getStatus()) || "2".equals(selectedStatement.getStatus()) || "-1".equals(selectedStatement.getStatus())) {
                    intent.setClass(StatementsListActivity.this, StatementsDetailActivity.class);
                    intent.putExtra("url", UrlHelper.buildUrl(selectedStatement.getTemplateHtmlUrlPath()));
                    intent.putExtra("flag", "1");
                    intent.putExtra("settlementNo", selectedStatement.getSettlementNo());
                    intent.putExtra("tenderOrderNo", tenderOrderNo);
                    intent.putExtra("title", "结算单详情");
                } else {
                    intent.setClass(StatementsListActivity.this, WebViewActivity.class);
                    intent.putExtra("url", UrlHelper.buildUrl(selectedStatement.getTemplateHtmlUrlPath()));
                    intent.putExtra("title", "结算单详情");
                }
                startActivity(intent);
            }
        });
    }


    /**
     * The callback reads page again when the response arrives, and that value decides whether rows
     * are replaced or appended and which refresh indicator is stopped.
     */
    public void initContent() {
        showLoading();
        Map map = new HashMap<String, String>();
        map.put("tenderOrderNo", tenderOrderNo);
        map.put("toPage", page + "");
        ApiRequester.getInstance().getStatementsList(map, new ResponseCallback<StatementsListBean>() {
            @Override
            public void onSuccess(StatementsListBean response) {
                hideLoading();
                if (response != null) {
                    statements = response.getResult();
                    // An empty or null result hides the whole list and shows the empty view, even
                    // when it is a later page after earlier rows.
                    if (statements == null || statements.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        refreshListView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        refreshListView.setVisibility(View.VISIBLE);
                        // Page 1 replaces earlier rows while later pages append, e.g. pages 1 and
                        // 2 of 10 rows each leave 20 rows.
                        if (page <= 1) {
                            loadedStatements.clear();
                        }
                        loadedStatements.addAll(response.getResult());
                        adapter.setItems(loadedStatements);
                        adapter.notifyDataSetChanged();
                    }
                    if (page <= 1) {
                        refreshListView.onPullDownRefreshComplete();
                    } else {
                        refreshListView.onPullUpRefreshComplete();
                    }
                    // totalPage arrives as a string and is parsed here, so a non-numeric value
                    // throws NumberFormatException; page 3 with totalPage "3" stops further
                    // loading, while page 2 of 3 keeps it on.
                    if (page >= Integer.parseInt(response.getTotalPage())) {
                        refreshListView.setHasMoreData(false);
                    } else {
                        refreshListView.setHasMoreData(true);
                    }

                }
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showError(StatementsListActivity.this, message);
                } else {
                    ToastUtil.showError(StatementsListActivity.this, "获取失败");
                }
                onLoadFailed();
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showError(StatementsListActivity.this, "获取失败");
                onLoadFailed();
                hideLoading();
            }
        });
    }

    /**
     * Rolls back the pull-up increment so the same page is asked for again: a failed page 2 sets
     * page back to 1, and the next pull-up requests 2 again. Either way the matching refresh
     * indicator is stopped.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            refreshListView.onPullUpRefreshComplete();
        } else {
            refreshListView.onPullDownRefreshComplete();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initContent();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        initContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        initContent();
    }
}
