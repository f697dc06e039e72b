/*
 * Builds a pull-to-refresh list in code and returns it as the whole view, so the inherited title
 * layout, header and error view are not created. Rows come from loadData through the static
 * reflection helper getIntConstant, and no row click handling is attached.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.ResourceIds;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.ClosedOrderAdapter;
import com.drasalin.email.util.PullRefreshUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Closed order list built from OrderStatus p0 to p6; the refresh callbacks only complete the
 * refresh and bindListeners does nothing.
 */
public class CloseOrderFragment extends BaseFragment {
	private PullToRefreshListView refreshLayout;
	private ListView listView;
	private ArrayList<Integer> dataIds = new ArrayList<Integer>();


	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return null;
	}

	@Override
	protected View createContent() {
		TextView tv = new TextView(JydApplication.getAppContext());
		tv.setText("你好");
		return tv;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Created with the host activity through the inherited getContext, so this must run while
		// the fragment is attached.
		refreshLayout = new PullToRefreshListView(getContext());

		refreshLayout.setPullLoadEnabled(true);
		refreshLayout.setScrollLoadEnabled(true);
		listView = refreshLayout.getRefreshableView();
		refreshLayout
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					/**
					 * 下拉刷新操作
					 */
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						refreshView.onPullDownRefreshComplete();
					}

					/**
					 * 上拉刷新
					 */
					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						refreshView.onPullUpRefreshComplete();
					}
				});
		bindListeners();
		loadData();
		PullRefreshUtil.initRefreshView(refreshLayout);
		// The refresh started here is finished at once by the callbacks.
		refreshLayout.startRefreshing(true, 5);
		return refreshLayout;
	}

	private void bindListeners() {

	}

	private void loadData() {

		// The adapter is set before dataIds is cleared and refilled within the same call.
		listView.setAdapter(new ClosedOrderAdapter(getActivity(),dataIds));

		dataIds.clear();
		for (int i = 0; i < 7; i++) {

			// Static fields p0 to p6 give the row values; a missing field adds -1, and each view
			// recreation rebuilds the same seven.
			int idx = getIntConstant("p" + i, ResourceIds.OrderStatus.class);
			dataIds.add(idx);
		}

	}

	/**
	 * Reads a static int field by name. Any exception prints its trace and returns -1, and getInt
	 * ignores its argument for static fields.
	 */
	public static int getIntConstant(String constantName, Class<?> fromClass) {
		int result = -1;
		try {
			Field fields = null;
			fields = fromClass.getDeclaredField(constantName);
			result = fields.getInt(fields);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return result;
	}
	@Override
	public void onRetry() {

	}

}
