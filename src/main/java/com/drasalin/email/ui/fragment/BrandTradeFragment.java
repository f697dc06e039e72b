/*
 * Builds a pull-to-refresh list in code and returns it as the fragment's whole view, so the
 * inherited title layout, header and error view are not used. loadData fills the rows, and tapping
 * any row opens BrandTradeActivity. getIntConstant is a static reflection helper that reads int
 * constants by name.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.ResourceIds;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.BrandTradeActivity;
import com.drasalin.email.ui.adapter.OrderListAdapter2;
import com.drasalin.email.util.PullRefreshUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Order list built from the OrderStatus constants p0 to p6; refresh callbacks only complete the
 * refresh.
 */
public class BrandTradeFragment extends BaseFragment {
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
		// The refresh view becomes the root view. getContext here is the host activity from
		// BaseFragment, so this runs only while the fragment is attached.
		refreshLayout = new PullToRefreshListView(getContext());
		refreshLayout.setPullLoadEnabled(true);
		refreshLayout.setScrollLoadEnabled(true);
		listView = refreshLayout.getRefreshableView();
		refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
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
		// Listeners and data are set up before PullRefreshUtil.initRefreshView runs and before the
		// first refresh starts.
		bindListeners();
		loadData();
		PullRefreshUtil.initRefreshView(refreshLayout);
		// The refresh started here is completed at once by the callbacks.
		refreshLayout.startRefreshing(true, 5);
		return refreshLayout;
	}

	private void bindListeners() {
		listView.setOnItemClickListener(new ItemClickListener());
	}

	private void loadData() {

		// The field survives view recreation, so it is emptied before the seven values are added
		// again.
		dataIds.clear();
		listView.setAdapter(new OrderListAdapter2(getActivity(), dataIds));

		for (int i = 0; i < 7; i++) {
			// Rows come from static fields p0 to p6; missing fields add -1.
			int idx = getIntConstant("p" + i, ResourceIds.OrderStatus.class);
			dataIds.add(idx);
		}

	}

	/**
	 * Any reflection failure, such as an undeclared name, is printed and yields -1. getInt ignores
	 * its object argument for a static field.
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

	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Position and id are not used, so every row opens the same screen with no extras.
			Intent intent = new Intent(getActivity(), BrandTradeActivity.class);
			startActivity(intent);
		}

	}

}
