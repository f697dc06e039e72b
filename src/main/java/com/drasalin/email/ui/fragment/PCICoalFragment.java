/*
 * Shows a paged list of pithead prices from getPithead, with a header row that gives the publish
 * date of the newest rows. Pull-down resets pageNumber to 1, and reaching the end of the list
 * increments it. Both then call loadData, whose callback reads pageNumber again to decide whether
 * to replace or append the rows in dataList. A load starts when the view is created and again each
 * time the fragment becomes visible.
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
import com.drasalin.email.bean.PitheadBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.PitheadDetailAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 喷吹煤: the paged pithead price board (矿坑行情), laid out like the port price board of
 * BlindCoalFragment. Pull down reloads page 1, scrolling to the end loads the next page.
 */
public class PCICoalFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {
	/**
	 * Set in onCreateView; setUserVisibleHint checks it for null because it can run before the
	 * view exists.
	 */
	private PullToRefreshListView refreshLayout;
	/**
	 * Handed to the adapter in onCreateView; onSuccess changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	private ArrayList dataList = new ArrayList();
	private TextView dateView;
	private PitheadDetailAdapter adapter;
	/**
	 * Page to request next; read again in onSuccess when the response arrives, where 1 means
	 * replace the rows.
	 */
	private int pageNumber = 1;

	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_port_price, container, false);
		View headView = View.inflate(getActivity(), R.layout.gangkou_linear, null);
		dateView = (TextView) headView.findViewById(R.id.date_view);
		refreshLayout = (PullToRefreshListView) contentView.findViewById(R.id.port_price_listview);
		refreshLayout.setOnRefreshListener(this);
		// The pull-up gesture is off; the next page loads when the list is scrolled to its end.
		refreshLayout.setPullLoadEnabled(false);
		refreshLayout.setScrollLoadEnabled(true);
		ListView listView = refreshLayout.getRefreshableView();
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headView);
		listView.setDivider(null);
		PullRefreshUtil.initRefreshView(refreshLayout);
		adapter = new PitheadDetailAdapter(getActivity(), dataList);
		listView.setAdapter(adapter);
		refreshLayout.startRefreshing(true, 500L);
		return contentView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && refreshLayout != null) {
			refreshLayout.startRefreshing(true, 500L);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		pageNumber = 1;
		// A previous load may have set this to false at the last page, so a fresh start enables it
		// again.
		refreshLayout.setHasMoreData(true);
		loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Increments before the request, so loadData asks for the following page.
		pageNumber++;
		loadData();
	}

	public void loadData() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("toPage", Integer.toString(pageNumber));
		ApiRequester.getInstance().getPithead(map, new ResponseCallback<PitheadBean>() {
			@Override
			public void onSuccess(PitheadBean data) {
				refreshLayout.onRefreshComplete();
				// When the requested page is past the end (totalPage "3", pageNumber 4), the list
				// stops loading more and the rows stay unchanged. A totalPage of 0 skips this
				// check, so an empty first page still clears the list.
				if (Integer.parseInt(data.getTotalPage()) > 0 && pageNumber > Integer.parseInt(data.getTotalPage())) {
					refreshLayout.setHasMoreData(false);
					return;
				}
				if (pageNumber <= 1) {
					dataList.clear();
				}
				if (data.getResult() != null && !data.getResult().isEmpty()) {
					dataList.addAll(data.getResult());
					// Takes the date from the first row of the page just received.
					dateView.setText(data.getResult().get(0).getPriceDay_S() + "发布");
				}
				// Called even when no rows came, so a cleared list shows as empty.
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				super.onFailure(errorCode, errorMsg);
				// Each outcome ends the refresh so the loading indicator stops.
				refreshLayout.onRefreshComplete();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				refreshLayout.onRefreshComplete();
			}
		});
	}

	@Override
	public void onRetry() {
	}
}
