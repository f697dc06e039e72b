/*
 * Inflates a list of seven rows whose icon ids come by reflection from fields p0 to p6 of
 * ResourceIds.OrderStatus. A click opens NewsDataActivity and passes the clicked row's id.
 * getIntFieldValue returns -1 when a field can't be read.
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

import com.drasalin.email.R;
import com.drasalin.email.ResourceIds;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.activity.NewsDataActivity;
import com.drasalin.email.ui.adapter.IndustryNewsAdapter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 行业动态Fragment
 */
public class IndustryDynamicFragment extends BaseFragment {

	private ListView listView;
	private ArrayList<Integer> iconIds = new ArrayList<>();//列表项资源id

	@Override
	protected TitleBar createHeader(RelativeLayout rootView) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.industry_dynamic_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.industry_dynamic_listview);
		setListeners();
		setupAdapter();
		return view;
	}

	@Override
	public void onRetry() {
	}

	private void setListeners() {
		listView.setOnItemClickListener(new IndustryItemClickListener());
	}

	//listView点击事件
	class IndustryItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			IndustryNewsAdapter adapter = new IndustryNewsAdapter(JydApplication.getAppContext(),iconIds);
			adapter.getItem(2);
			Intent intent = new Intent(getActivity(), NewsDataActivity.class);
			// The "position" extra holds the resource id at the clicked row, boxed as an Integer,
			// not the row index. A row whose lookup failed sends -1.
			intent.putExtra("position",(Serializable) iconIds.get(position));
			startActivity(intent);
		}
	}

	//加载listview适配器
	private void setupAdapter() {
		listView.setAdapter(new IndustryNewsAdapter(JydApplication.getAppContext(),iconIds));
		iconIds.clear();
		// Clearing first keeps the list at exactly seven ids if onCreateView runs again.
		for (int i = 0; i < 7; i++) {
			iconIds.add(getIntFieldValue("p" + i, ResourceIds.OrderStatus.class));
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
