/*
 * Lists plain text options for a filter and marks one of them as selected by colour. The caller
 * sets the selected index with setSelectedPosition and must refresh the list itself, because the
 * setter does not notify observers; getView then compares each row's position with that index.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class FilterChildAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> items;
	/**
	 * Starts at 0, so the first row is shown as selected until the caller sets another index.
	 */
	private int selectedPosition;

	public FilterChildAdapter(Context context, ArrayList<String> items) {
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
		FilterChildHolder holder;
		if (convertView == null) {
			holder = new FilterChildHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.filter_childitem, null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_filter_childitem);
			// Captured right after inflation, before any setTextColor call, so it keeps the
			// layout's own colours; reading the colours later from a recycled row would return the
			// unselected colour instead.
			holder.layoutColors = holder.text.getTextColors();
			convertView.setTag(holder);
		} else {
			holder = (FilterChildHolder) convertView.getTag();
		}
		holder.text.setText(items.get(position));
		// Unselected rows are coloured here; the selected row gets the colour from its
		// layout.
		if (this.selectedPosition != position) {
			holder.text.setTextColor(context.getResources().getColor(R.color.price_linearlayout_textview));
		} else {
			holder.text.setTextColor(holder.layoutColors);
		}
		return convertView;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public static class FilterChildHolder {
		TextView text;
		ColorStateList layoutColors;
	}

}
