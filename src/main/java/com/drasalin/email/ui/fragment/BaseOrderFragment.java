/*
 * Shows an order detail list whose rows are the int constants p0 to p6, read by reflection from
 * ResourceIds.OrderStatus. onCreateView inflates its own layout without calling the inherited one,
 * so the TextView from createContent is not shown by this class.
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
import com.drasalin.email.ResourceIds;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.OrderItemAdapter2;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class BaseOrderFragment extends BaseFragment {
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
		View view = inflater.inflate(R.layout.fragment_order_detail, container,
				false);
		listView = (ListView)view.findViewById(R.id.order_detail_listview);

		loadData();

		return view;
	}

	protected void loadData(){

		listView.setAdapter(new OrderItemAdapter2(getActivity(),dataIds));

		dataIds.clear();
		// The loop runs seven times, for "p0" through "p6".
		for(int i=0;i<7;i++){

			int idx = getIntConstant("p" + i, ResourceIds.OrderStatus.class);
			dataIds.add(idx);
		}

	}
	/**
	 * Reads a static int field by name; getInt ignores its object argument for static fields. Any
	 * failure, such as "p7" not being declared or the field not being an int, prints the stack
	 * trace and returns -1.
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
