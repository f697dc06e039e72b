/*
 * Fills the shared price_item layout with one fixed province row of percentage ranges and a price,
 * repeated once for each element of the given list. Only the list's size is used, as the row
 * count, so it must not be null. Each recycled view keeps a holder in its tag, so the five text
 * fields are looked up once.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class ProvincePriceAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<Integer> values;

	public ProvincePriceAdapter(Context context, ArrayList<Integer> values) {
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
		// Every position gives a null item and id 0.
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

		ProvincePriceHolder holder = ProvincePriceHolder.from(convertView);

		// The position is ignored, so every row receives exactly these texts.
		holder.provinceText.setText("山西阳泉");
		holder.areaText.setText("<1%");
		holder.coalText.setText("9%-10%");
		holder.lastMonthText.setText("≥70%");
		holder.yearText.setText("710");

		return convertView;
	}

	static class ProvincePriceHolder {
		TextView provinceText;
		TextView areaText;
		TextView coalText;
		TextView lastMonthText;
		TextView yearText;

		public ProvincePriceHolder(View view) {
			provinceText = (TextView) view.findViewById(R.id.province);
			areaText = (TextView) view.findViewById(R.id.area);
			coalText = (TextView) view.findViewById(R.id.coal);
			lastMonthText = (TextView) view.findViewById(R.id.lastmonth);
			yearText = (TextView) view.findViewById(R.id.year);
		}

		/**
		 * Returns the holder tagged on the view, creating and storing one when the view is new.
		 */
		public static ProvincePriceHolder from(View view) {
			ProvincePriceHolder holder = (ProvincePriceHolder) view.getTag();

			if (holder == null) {
				holder = new ProvincePriceHolder(view);
				view.setTag(holder);
			}

			return holder;
		}
	}
}
