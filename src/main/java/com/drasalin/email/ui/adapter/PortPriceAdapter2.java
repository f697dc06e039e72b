/*
 * Shows port price rows in the price_item layout, each with one fixed port, three percentage
 * ranges and a price. The given list's size sets how many identical rows appear. Its values are
 * not read, and it must not be null. Row views are recycled, with a holder on the view tag caching
 * their five text fields.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class PortPriceAdapter2 extends BaseAdapter {
	private Context context;
	private ArrayList<Integer> values;

	public PortPriceAdapter2(Context context, ArrayList<Integer> values) {
		super();
		this.context = context;
		this.values = values;
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		// Every position returns a null item and id 0, so rows cannot be told apart through the
		// adapter.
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

		PortPriceHolder holder = PortPriceHolder.from(convertView);

		holder.provinceText.setText("上海港");
		holder.areaText.setText("≤1%");
		holder.coalText.setText("20%-23%");
		holder.lastMonthText.setText("≥75%");
		holder.yearText.setText("520");

		return convertView;
	}

	static class PortPriceHolder {
		TextView provinceText;
		TextView areaText;
		TextView coalText;
		TextView lastMonthText;
		TextView yearText;

		public PortPriceHolder(View view) {
			provinceText = (TextView) view.findViewById(R.id.province);
			areaText = (TextView) view.findViewById(R.id.area);
			coalText = (TextView) view.findViewById(R.id.coal);
			lastMonthText = (TextView) view.findViewById(R.id.lastmonth);
			yearText = (TextView) view.findViewById(R.id.year);
		}

		/**
		 * Builds and tags the holder on first use and returns the cached one afterwards.
		 */
		public static PortPriceHolder from(View view) {
			PortPriceHolder holder = (PortPriceHolder) view.getTag();

			if (holder == null) {
				holder = new PortPriceHolder(view);
				view.setTag(holder);
			}

			return holder;
		}
	}
}
