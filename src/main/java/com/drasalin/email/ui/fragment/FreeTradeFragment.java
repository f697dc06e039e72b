/*
 * Shows a pull-to-refresh list of seven fixed rows whose icons are resource ids read by reflection
 * from ResourceIds.OrderStatus, and opens FreeTradeActivity when a row is clicked. onCreateView
 * builds the refresh view, wires the row listener and the adapter, sets up the refresh view and
 * then triggers one automatic refresh.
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
import com.drasalin.email.ui.activity.FreeTradeActivity;
import com.drasalin.email.ui.adapter.YearOrderAdapter;
import com.drasalin.email.util.PullRefreshUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 自由交易Fragment
 */
public class FreeTradeFragment extends BaseFragment {
	private PullToRefreshListView refreshView;
	private ListView listView;
	private ArrayList<Integer> iconIds = new ArrayList<>();//列表项资源id

	@Override
	protected TitleBar createHeader(RelativeLayout rootView) {
		return null;
	}

	@Override
	protected View createContent() {
		TextView textView = new TextView(JydApplication.getAppContext());
		textView.setText("你好");
		return textView;
	}

	@Override
	public View onCreateView(LayoutInflater
			                         inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built in code rather than from createContent. Both refresh callbacks only
		// complete the refresh, since the rows are fixed.
		refreshView = new PullToRefreshListView(getContext());
		refreshView.setPullLoadEnabled(true);
		refreshView.setScrollLoadEnabled(true);
		listView = refreshView.getRefreshableView();
		refreshView.setOnRefreshListener(new
				                                 PullToRefreshBase.OnRefreshListener<ListView>() {
					                                 @Override
					                                 public void onPullDownToRefresh(PullToRefreshBase<ListView>
							                                                    refreshView) {
					                                 	refreshView.onPullDownRefreshComplete();
					                                 }

					                                 @Override
					                                 public void onPullUpToRefresh(PullToRefreshBase<ListView>
							                                                    refreshView) {
					                                 	refreshView.onPullUpRefreshComplete();
					                                 }
				                                 });
		setListeners();
		setupAdapter();
		PullRefreshUtil.initRefreshView(refreshView);
		refreshView.doPullRefreshing(true, 5L);//首次加载自动刷新
		return refreshView;
	}

	@Override
	public void onRetry() {
	}

	private void setListeners() {
		listView.setOnItemClickListener(new FreeTradeItemClickListener());
	}

	//listView点击事件
	class FreeTradeItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Every row opens the same activity with no extras, so the position is not used.
			Intent intent = new Intent(getActivity(), FreeTradeActivity.class);
			startActivity(intent);
		}
	}

	//加载listview适配器
	private void setupAdapter() {
		// The loop reads fields p0 through p6, so the list holds seven ids. Any field that can't
		// be read contributes -1.
		listView.setAdapter(new YearOrderAdapter(getActivity(),iconIds));
		iconIds.clear();
		for (int i = 0; i< 7;i++) {
			iconIds.add(getIntFieldValue("p"+i,ResourceIds.OrderStatus.class));
		}
	}

	//反射获取类中int字段的值，失败返回-1
	public static int getIntFieldValue(String resName, Class<?> r) {
		try {
			Field field = r.getDeclaredField(resName);
			return field.getInt(field);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
}
