/*
 * Lists the user's supply entries page by page in a pull-to-refresh list. createContentView binds
 * the list, sets up the adapter and loads the first page. Pulling down resets page to 1 and
 * reloads; loading more calls initSlidr with page as it stands. Every request goes through
 * initSlidr. Its callback ends both refresh indicators and hides the loading view, and on success
 * it replaces or extends the shared supplies list before giving that list to the adapter.
 */
package com.drasalin.email.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.SupplyBean;
import com.drasalin.email.bean.SupplyListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.MinepronSupplyAdapder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MinepronSupplyActivity extends BaseTitleActivity implements
        PullToRefreshBase.OnRefreshListener {

    @Bind(R.id.mRefreshListView)
    PullToRefreshListView mRefreshListView;
    MinepronSupplyAdapder adapter;
    ListView listView;
    /**
     * One-based number of the next page to request. It is reset to 1 on pull-down and goes up by
     * one after a success only while totalPage is larger.
     */
    private int page = 1;
    /**
     * Holds every loaded entry across all pages, and the adapter gets this same list through
     * setData.
     */
    private List<SupplyBean> supplies;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder mTitleBarBuilder = new TitleBar.Builder(this, header);
        mTitleBarBuilder.setBackButton(v -> finish()).build();
        return mTitleBarBuilder.setTitle("我的供货").build();
    }

    @Override
    public View createContentView() {
        View view = View
                .inflate(this, R.layout.activity_purchasing_order, null);
        ButterKnife.bind(this, view);
        initContent();
        initSlidr();
        return view;
    }

    private void initContent() {
        supplies = new ArrayList<SupplyBean>();
        adapter = new MinepronSupplyAdapder(this);
        mRefreshListView.setOnRefreshListener(this);
        mRefreshListView.setPullLoadEnabled(false);
        mRefreshListView.setScrollLoadEnabled(true);
        listView = mRefreshListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Setting page to 1 makes the success path clear the list before it adds the first page.
        page = 1;
        initSlidr();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Requests the current page, which the previous success has already moved forward when
        // more pages existed.
        initSlidr();
    }

    private void initSlidr() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        // Sent as text, so page 2 goes out as "2".
        param.put("toPage", page + "");
        ApiClient.getInstance().getSupplyList(param,
                new ResponseCallback<SupplyListBean>() {

                    @Override
                    public void onSuccess(SupplyListBean bean) {
                        hideLoading();
                        // Both completions are called because this one request serves both
                        // pull-down and load-more.
                        mRefreshListView.onPullDownRefreshComplete();
                        mRefreshListView.onPullUpRefreshComplete();

                        // A null list empties the screen even while a later page is loading, and
                        // page is left as it is.
                        if (bean.getSupplyList() == null) {
                            supplies.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Page 1 replaces the earlier rows; any later page is appended to
                            // them.
                            if (page <= 1) {
                                supplies.clear();
                            }
                            supplies.addAll(bean.getSupplyList());
                            adapter.setData(supplies);

                            // An empty totalPage means no more data; a value that is not a number
                            // still throws. Example: page 3 and totalPage "3" means there is no
                            // more data.
                            if (TextUtils.isEmpty(bean.getTotalPage())
                                    || page >= Integer.parseInt(bean.getTotalPage())) {
                                mRefreshListView.setHasMoreData(false);
                            } else {
                                mRefreshListView.setHasMoreData(true);
                            }

                            // Page goes up only while the server reports more pages. With page 1
                            // and totalPage "3", page becomes 2; with page 3 and totalPage "3", it
                            // stays at 3.
                            if (!TextUtils.isEmpty(bean.getTotalPage())
                                    && Integer.parseInt(bean.getTotalPage()) > page) {
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // On failure the server message is shown as an error toast and the loaded
                        // list is left unchanged.
                        super.onFailure(code, message);
                        hideLoading();
                        ToastUtil.showError(MinepronSupplyActivity.this,
                                message);
                        mRefreshListView.onPullDownRefreshComplete();
                        mRefreshListView.onPullUpRefreshComplete();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        mRefreshListView.onPullDownRefreshComplete();
                        mRefreshListView.onPullUpRefreshComplete();

                        // Loading is hidden on error as on the success and failure paths.
                        hideLoading();
                    }
                });
    }

}
