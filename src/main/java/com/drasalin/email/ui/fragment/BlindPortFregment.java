/*
 * Shows a port price list built from the numbers 0 to 19 through PortPriceAdapter2, inflated from
 * its own layout instead of the inherited title layout. The inherited header, content and error
 * view are therefore not built, and onRetry does nothing.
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
import com.drasalin.email.ui.adapter.PortPriceAdapter2;

import java.util.ArrayList;

public class BlindPortFregment extends BaseFragment {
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

		View contentView = inflater.inflate(R.layout.blind_port_fragment,
				container, false);

		listView = (ListView) contentView.findViewById(R.id.price_dynamic_listview);
		

		loadData();

		return contentView;
	}

	private void loadData() {
		
		// The list field outlives the view, so it is emptied before the 20 entries are added.
		dataIds.clear();
		for (int i = 0; i < 20; i++) {
			
			dataIds.add(i);
		}
		
		// The adapter receives the application context and is recreated with each view.
		listView.setAdapter(new PortPriceAdapter2(JydApplication.getAppContext(), dataIds));
	}

	@Override
	public void onRetry() {

	}

}
