/*
 * Shows filter groups as a text list in which one row is highlighted. The selected row gets a
 * coloured background, a contrasting text colour and a visible icon, while every other row gets
 * the plain text colour, a transparent background and a hidden icon. The selected index is held in
 * a field set through setSelectedPosition, which does not refresh the list on its own.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class FilterGroupAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> items;
	/**
	 * Defaults to 0, so the first group is highlighted until another index is set.
	 */
	private int selectedPosition;

	public FilterGroupAdapter(Context context, ArrayList<String> items) {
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
		FilterGroupHolder holder;
		if (convertView == null) {
			holder = new FilterGroupHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.filter_groupitem, null);
			holder.text = (TextView) convertView.findViewById(R.id.tv_filter_groupitem);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_filter_icon);
			convertView.setTag(holder);
		} else {
			holder = (FilterGroupHolder) convertView.getTag();
		}
		holder.text.setText(items.get(position));
		// Both branches set all three properties, so a recycled row never keeps the highlight of
		// the row it showed before.
		if (this.selectedPosition == position) {
			holder.text.setTextColor(context.getResources().getColor(R.color.guide_white));
			convertView.setBackgroundColor(context.getResources().getColor(R.color.jyd_red));
			holder.icon.setVisibility(View.VISIBLE);
		} else {
			holder.text.setTextColor(context.getResources().getColor(R.color.price_linearlayout_textview));
			convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			holder.icon.setVisibility(View.GONE);
		}
		return convertView;
	}


	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}


	public class FilterGroupHolder {
		TextView text;
		ImageView icon;
	}

}
