/*
 * Shows one price row per element of portCodes, filling every row with the same fixed port, size,
 * percentage and price texts. The codes only set the row count. getItem and getItemId return
 * placeholders, so the adapter cannot be used to read entries back.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class ShanghaiPortPriceAdapter extends BaseAdapter {

	private Context				context;
	/**
	 * Only its size is read; it must be non-null before the list is shown.
	 */
	private ArrayList<Integer>	portCodes;

	public ShanghaiPortPriceAdapter(Context context, ArrayList<Integer> portCodes) {
		this.context = context;
		this.portCodes = portCodes;
	}

	@Override
	public int getCount() {
		return portCodes.size();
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
		ShanghaiPortPriceHolder holder = ShanghaiPortPriceHolder.getHolder(convertView);
		// All texts are constants, so every row is identical; the percentage text ends with a tab
		// character.
		holder.provinceView.setText("上海港");
		holder.areaView.setText("80");
		holder.coalView.setText("≥15mm");
		holder.lastMonthView.setText("25-30%\t");
		holder.yearView.setText("720");
		return convertView;
	}

	static class ShanghaiPortPriceHolder {
		TextView	provinceView;
		TextView	areaView;
		TextView	coalView;
		TextView	lastMonthView;
		TextView	yearView;

		public ShanghaiPortPriceHolder(View view) {
			provinceView = (TextView) view.findViewById(R.id.province);
			areaView = (TextView) view.findViewById(R.id.area);
			coalView = (TextView) view.findViewById(R.id.coal);
			lastMonthView = (TextView) view.findViewById(R.id.lastmonth);
			yearView = (TextView) view.findViewById(R.id.year);
		}

		/**
		 * Looks up the holder in the row's tag and builds and stores one only on first use.
		 */
		public static ShanghaiPortPriceHolder getHolder(View view) {
			ShanghaiPortPriceHolder holder = (ShanghaiPortPriceHolder) view.getTag();
			if (holder == null) {
				holder = new ShanghaiPortPriceHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}
}
