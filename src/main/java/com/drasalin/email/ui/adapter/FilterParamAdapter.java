/*
 * Lists filter parameter values as text rows and colours the row whose position equals the stored
 * selected index, leaving the rest in the plain list colour. The index starts at 0, so the first
 * value looks selected at first, and setSelectedPosition only stores a new index without
 * redrawing.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class FilterParamAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> items;
	private int selectedPosition;

	public FilterParamAdapter(Context context, ArrayList<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FilterParamHolder holder;
		if (convertView == null) {
			holder = new FilterParamHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.filter_paramitem, null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_filter_paramitem);
			convertView.setTag(holder);
		} else {
			holder = (FilterParamHolder) convertView.getTag();
		}
		holder.text.setText(items.get(position));
		// The text colour is set in both branches because convertView may come from a row that was
		// selected before.
		if (this.selectedPosition == position) {
			holder.text.setTextColor(context.getResources().getColor(R.color.jyd_red));
		} else{
			holder.text.setTextColor(context.getResources().getColor(R.color.price_linearlayout_textview));
		}
		return convertView;
	}


	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public static class FilterParamHolder {
		TextView text;
	}

}
