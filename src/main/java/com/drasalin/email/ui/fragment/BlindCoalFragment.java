/*
 * Shows port prices in a paged pull-to-refresh list, loading each page through
 * ApiRequester.getPortPrice. onCreateView replaces both inherited versions, so the
 * BaseCoalFragment tabs are not set up and onClick does nothing. A refresh starts when the view is
 * created and again whenever the fragment becomes visible. A pull-down reloads page 1 and a
 * pull-up asks for the next page. pageNumber is the shared state: the refresh callbacks move it,
 * loadData sends it, and the response handlers read it to decide whether to replace or append
 * rows.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PortPriceBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.PortPriceDetailAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BlindCoalFragment extends BaseCoalFragment implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener {
	private PullToRefreshListView refreshLayout;
	private ArrayList dataList;
    private TextView dateView;
    // 数据列表样式
    private PortPriceDetailAdapter adapter;
	private ListView listView;
    // 页数
    private int pageNumber = 1;

	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		TitleBar.Builder builder = new TitleBar.Builder(getActivity(),
				this.headerContainer);
		builder.context = getContext();

		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.fragment_port_price,
				container, false);
		View headView = View.inflate(getActivity(), R.layout.gangkou_linear,
				null);
        dateView = (TextView) headView.findViewById(R.id.date_view);
		refreshLayout = (PullToRefreshListView) contentView
				.findViewById(R.id.port_price_listview);
		refreshLayout.setOnRefreshListener(this);
        refreshLayout.setPullLoadEnabled(false);
        refreshLayout.setScrollLoadEnabled(true);
        listView = refreshLayout.getRefreshableView();
        // The header row that holds dateView is added before setupAdapter sets the adapter,
        // because older ListView versions reject addHeaderView once an adapter is set.
        listView.addHeaderView(headView);
		listView.setVerticalScrollBarEnabled(false);
		listView.setDivider(null);
		listView.setDividerHeight(0);
        // dataList must exist before setupAdapter, which passes it to the adapter's constructor.
        initDataList(contentView);
        PullRefreshUtil.initRefreshView(refreshLayout);
        setupAdapter();
        refreshOnStart();
		return contentView;
	}

    private void setupAdapter() {
        adapter = new PortPriceDetailAdapter(getActivity(),dataList);
        listView.setAdapter(adapter);
    }
    private void refreshOnStart() {
        refreshLayout.startRefreshing(true, 500L);
    }

    private void initDataList(View contentView) {
        dataList = new ArrayList();
    }

    @Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// refreshLayout is null until onCreateView runs, so a visibility change before then starts
		// nothing.
		if (isVisibleToUser) {
			if (refreshLayout != null) {
                refreshLayout.startRefreshing(true, 500L);
			}
		}
	}

	@Override
	public void onClick(View v) {

	}

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        // Resetting hasMoreData lets paging resume after an earlier response marked the end of the
        // data.
        refreshLayout.setHasMoreData(true);
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request; a failed load rolls it back so the next scroll
        // retries that page.
        pageNumber ++;
        loadData();
    }

    // 加载网络数据
    public void loadData() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("toPage", Integer.toString(pageNumber));
        // Captured so the failure handlers can tell whether pageNumber has moved since this
        // request was sent.
        final int requestedPage = pageNumber;

        ApiRequester.getInstance().getPortPrice(map, new ResponseCallback<PortPriceBean>() {
            @Override
            public void onSuccess(PortPriceBean data) {
                // Compares against the current pageNumber, not requestedPage. With totalPage "3"
                // and pageNumber 4, the list is marked as having no more data and no rows are
                // added. A totalPage of "0" fails the first test, so the rows are shown.
                if (Integer.parseInt(data.getTotalPage()) > 0 && pageNumber > Integer.parseInt(data.getTotalPage())) {
                    refreshLayout.setHasMoreData(false);
                } else {
                    // 上拉、下拉刷新
                    if (pageNumber <= 1) {
                        dataList.clear();
                        refreshLayout.completePullDownRefresh();
                        refreshLayout.completePullUpRefresh();

                    } else {
                        refreshLayout.completePullDownRefresh();
                        refreshLayout.completePullUpRefresh();
                    }
                    if (data.getResult()!=null) {
                        dataList.addAll(data.getResult());
                        // 显示发布日期
                        if (!data.getResult().isEmpty()) {
                            // The date comes from the first row of this response, so an appended
                            // page also overwrites it.
                            dateView.setText(data.getResult().get(0).getPriceDay_S() + "发布");
                        }
                    }
                    // 刷新列表
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Rolls back only a page greater than 1, and only if nothing else has changed
                // pageNumber meanwhile. requestedPage 3 with pageNumber still 3 goes back to 2,
                // but if a pull-down has already set it to 1 it stays at 1.
                if (requestedPage > 1 && pageNumber == requestedPage) pageNumber--;
                refreshLayout.completePullDownRefresh();
                refreshLayout.completePullUpRefresh();
            }
            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                // Same rollback as onError, here for a request that ends with an exception.
                if (requestedPage > 1 && pageNumber == requestedPage) pageNumber--;
                refreshLayout.completePullDownRefresh();
                refreshLayout.completePullUpRefresh();
            }
        });
    }



}
