/*
 * Shows one price row per element of provinceCodes, but every row gets the same fixed place, size,
 * percentage and price texts. The codes only decide how many rows appear. getItem and getItemId
 * return placeholders, so callers cannot read entries back through the adapter.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class InnerMongoliaPriceAdapter extends BaseAdapter {

	private Context			context;
	/**
	 * Only its size is read; the list must be non-null when getCount runs.
	 */
	private ArrayList<Integer>	provinceCodes;

	public InnerMongoliaPriceAdapter(Context context, ArrayList<Integer> provinceCodes) {
		this.context = context;
		this.provinceCodes = provinceCodes;
	}

	@Override
	public int getCount() {
		return provinceCodes.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.price_item, null);
		}
		InnerMongoliaPriceHolder holder = InnerMongoliaPriceHolder.getHolder(convertView);
		// The texts are constants, so a row's content does not depend on its position and all rows
		// look the same.
		holder.provinceView.setText("内蒙古包头");
		holder.areaView.setText("85");
		holder.coalView.setText("≥16mm");
		holder.lastMonthView.setText("24%");
		holder.yearView.setText("550");
		return convertView;
	}

	static class InnerMongoliaPriceHolder {
		TextView	provinceView;
		TextView	areaView;
		TextView	coalView;
		TextView	lastMonthView;
		TextView	yearView;

		public InnerMongoliaPriceHolder(View view) {
			provinceView = (TextView) view.findViewById(R.id.province);
			areaView = (TextView) view.findViewById(R.id.area);
			coalView = (TextView) view.findViewById(R.id.coal);
			lastMonthView = (TextView) view.findViewById(R.id.lastmonth);
			yearView = (TextView) view.findViewById(R.id.year);
		}

		/**
		 * Reuses the holder kept in the row's tag and builds it only for a freshly inflated row.
		 */
		public static InnerMongoliaPriceHolder getHolder(View view) {
			InnerMongoliaPriceHolder holder = (InnerMongoliaPriceHolder) view.getTag();
			if (holder == null) {
				holder = new InnerMongoliaPriceHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}
}
