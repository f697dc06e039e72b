/*
 * Fills order rows for a list whose length equals the size of the years list, binding each row's
 * text views through a holder cached in the view tag. Each row shows the same fixed year, product,
 * tonnage, state and total texts whatever its position; the values in the list are not read.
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

public class YearOrderAdapter extends BaseAdapter{
	private ArrayList<Integer> years;
	private Context context;
	public YearOrderAdapter(Context context,ArrayList years){
		this.context=context;
		this.years=years;
	}
	@Override
	public int getCount() {
		// The list must not be null; its size alone sets the row count.
		return years.size();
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
		if(convertView == null){
			convertView = View.inflate(context, R.layout.orderitem, null);
		}
		YearOrderHolder holder = YearOrderHolder.getHolder(convertView);
		holder.year.setText("2016");
		holder.coal.setText("山西优质煤炭");
		holder.tonnage.setText("500吨");
		holder.state.setText("供求信息");
		holder.total.setText("￥360000");
		return convertView;
	}


	
	static class YearOrderHolder{
		TextView year;
		TextView coal;
		TextView tonnage;
		TextView state;
		TextView total;
		RelativeLayout closeOrder;
		
		public YearOrderHolder(View view){
			year = (TextView) view.findViewById(R.id.order_year);
			coal=(TextView) view.findViewById(R.id.coal_text);
			tonnage=(TextView) view.findViewById(R.id.tunnage);
			state=(TextView) view.findViewById(R.id.state_order);
			total=(TextView) view.findViewById(R.id.total_text);
			closeOrder=(RelativeLayout) view.findViewById(R.id.order_item_closeorder);
		}
		
		/**
		 * The first call on a view looks up all its child views once and stores the holder in the
		 * tag; later calls on a recycled view reuse it.
		 */
		public static YearOrderHolder getHolder(View view){
			YearOrderHolder holder = (YearOrderHolder) view.getTag();
			if(holder == null){
				holder = new YearOrderHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
		
	}

}
