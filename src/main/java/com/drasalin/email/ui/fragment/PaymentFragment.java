/*
 * Shows orders of one status, loaded page by page through getOrderList into a pull-to-refresh list
 * built in code. setStatus must come before createContent, because the adapter receives the status
 * once there, while loadOrders reads the field on each request. The refresh listener and the
 * response callback share page and orders. Page 1 replaces the rows, later pages append, and an
 * empty result switches to the error view, which onRetry leaves by reloading.
 */
package com.drasalin.email.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.OrderListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.OrderListAdapter;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the order list: the mall orders in the state given by setStatus ("order.status"),
 * loaded page by page ("toPage"). Rows open the detail screen that fits that state
 * (OrderListAdapter takes the status as its order type).
 */
public class PaymentFragment extends BaseFragment {

	/**
	 * Sent as "order.status" on every request and passed to the adapter once, in createContent.
	 */
	private String status;
	private int page = 1;
	private PullToRefreshListView refreshListView;
	/**
	 * The adapter is built over this list, which loadOrders clears or extends in place before
	 * notifying it.
	 */
	private final List<OrderListBean.OrderPageBean.ResultBean> orders = new ArrayList<>();
	private OrderListAdapter adapter;

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return null;
	}

	@Override
	protected View createContent() {
		refreshListView = new PullToRefreshListView(getActivity());
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		ListView listView = refreshListView.getRefreshableView();
		listView.setDivider(null);
		adapter = new OrderListAdapter(getActivity(), orders, status);
		listView.setAdapter(adapter);
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				loadOrders();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				loadOrders();
			}
		});
		// Starts the first load without a user gesture.
		refreshListView.doPullRefreshing(true, 300);
		return refreshListView;
	}

	@Override
	public void onRetry() {
		// Switches back from the error view to the list before reloading it.
		showContent();
		refreshListView.doPullRefreshing(true, 300);
	}

	/** Page 1 replaces the rows, later pages are appended; an empty first page shows the error view. */
	private void loadOrders() {
		Map<String, String> params = new HashMap<>();
		params.put("order.status", status);
		params.put("toPage", String.valueOf(page));
		ApiRequester.getInstance().getOrderList(params, new ResponseCallback<OrderListBean>() {
			@Override
			public void onSuccess(OrderListBean result) {
				// A response that arrives while contentView is null is dropped, so no view is
				// touched.
				if (contentView == null) {
					return;
				}
				finishRefresh();
				// A null result or page counts as no rows, which still clears page 1 and can lead
				// to the error view.
				OrderListBean.OrderPageBean orderPage = result == null ? null : result.getOrderPage();
				List<OrderListBean.OrderPageBean.ResultBean> rows = orderPage == null ? null : orderPage.getResult();
				if (page <= 1) {
					orders.clear();
				}
				if (rows != null) {
					orders.addAll(rows);
				}
				adapter.notifyDataSetChanged();
				// More pages exist only if this page had rows and is not the last; totalPage "3"
				// stops at page 3 and goes on after page 2, while a null totalPage leaves the
				// decision to the row count.
				refreshListView.setHasMoreData(rows != null && !rows.isEmpty()
						&& (orderPage.getTotalPage() == null || !String.valueOf(page).equals(orderPage.getTotalPage())));
				if (orders.isEmpty()) {
					showError(R.drawable.no_order, "暂无相关订单");
				} else {
					showContent();
				}
			}

			@Override
			public void onError(String code, String message) {
				super.onError(code, message);
				finishRefresh();
			}

			@Override
			public void onFailure(Request request, Exception e) {
				super.onFailure(request, e);
				finishRefresh();
			}
		});
	}

	/**
	 * Ends both pull directions, since loadOrders does not record which gesture started it.
	 */
	private void finishRefresh() {
		if (refreshListView != null) {
			refreshListView.onPullDownRefreshComplete();
			refreshListView.onPullUpRefreshComplete();
		}
	}
}
