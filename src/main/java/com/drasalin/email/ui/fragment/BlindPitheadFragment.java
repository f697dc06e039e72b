/*
 * Shows a province price list built from the numbers 0 to 19 and refilled each time the view is
 * created. It inflates its own layout instead of the inherited title layout, so the header and
 * error view are not built.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.ProvincePriceAdapter;

import java.util.ArrayList;

public class BlindPitheadFragment extends BaseFragment {
	ListView listView;
	private ArrayList<Integer> dataIds = new ArrayList<Integer>();

	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.blind_pithead_fragment,
				container, false);

		listView = (ListView) contentView.findViewById(R.id.price_dynamic_listview);

		loadData();

		return contentView;
	}

	private void loadData() {
		
		// Each onCreateView refills the same list with 0 to 19.
		dataIds.clear();
		for (int i = 0; i < 20; i++) {
			
			dataIds.add(i);
		}
		// 加载数据
		listView.setAdapter(new ProvincePriceAdapter(JydApplication.getAppContext(), dataIds));

	}



	@Override
	public void onRetry() {

	}

}
