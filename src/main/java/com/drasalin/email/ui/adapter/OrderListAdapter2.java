/*
 * Fills order rows with one fixed set of year, date, coal name, tonnage, brand-trade state and
 * total, repeated once for each element of the given list. The list's values are never read; its
 * size alone is the row count, so it must not be null. Views are recycled, and their children are
 * cached in a holder on the view tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class OrderListAdapter2 extends BaseAdapter {

	private Context context;
	private ArrayList<Integer> values;

	public OrderListAdapter2(Context context, ArrayList values) {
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
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.orderitem, null);
		}

		OrderItemHolder holder = OrderItemHolder.from(convertView);

		// The position is not used, so every row shows these same texts.
		holder.orderYearText.setText("2016");
		holder.dateText.setText("01-01");
		holder.coalText.setText("山西优质煤炭");
		holder.tunnageText.setText("500吨");
		holder.stateText.setText("品牌交易");
		holder.totalText.setText("￥360000");

		return convertView;
	}

	/**
	 * Also looks up the close-order section, which getView leaves at the visibility the layout
	 * gives it.
	 */
	static class OrderItemHolder {
		TextView dateText;
		TextView orderYearText;
		TextView coalText;
		TextView tunnageText;
		TextView stateText;
		TextView totalText;
		RelativeLayout closeLayout;

		public OrderItemHolder(View view) {
			orderYearText = (TextView) view.findViewById(R.id.order_year);
			dateText = (TextView) view.findViewById(R.id.order_date);
			coalText = (TextView) view.findViewById(R.id.coal_text);
			tunnageText = (TextView) view.findViewById(R.id.tunnage);
			stateText = (TextView) view.findViewById(R.id.state_order);
			totalText = (TextView) view.findViewById(R.id.total_text);
			closeLayout = (RelativeLayout) view.findViewById(R.id.order_item_closeorder);
		}

		/**
		 * Returns the tagged holder, creating and tagging one the first time a view is seen.
		 */
		public static OrderItemHolder from(View view) {
			OrderItemHolder holder = (OrderItemHolder) view.getTag();

			if (holder == null) {
				holder = new OrderItemHolder(view);
				view.setTag(holder);
			}

			return holder;
		}
	}
}
