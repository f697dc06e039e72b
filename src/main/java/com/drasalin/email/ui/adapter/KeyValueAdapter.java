/*
 * Displays key and value pairs in two text views per row, taking each item from the base list
 * adapter's getItem and using its context for inflation. It draws a divider line under every
 * odd-positioned row.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.KeyValueBean;

public class KeyValueAdapter extends BaseListAdapter {

	public KeyValueAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KeyValueHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_text_view, null);
			holder = new KeyValueHolder();
			holder.key = (TextView) convertView.findViewById(R.id.key_view);
			holder.value = (TextView) convertView.findViewById(R.id.value_view);
			holder.line = convertView.findViewById(R.id.line_view);
			convertView.setTag(holder);
		} else {
			holder = (KeyValueHolder) convertView.getTag();
		}

		// Odd positions such as 1 and 3 show the line; even ones hide it with INVISIBLE, which
		// keeps its space so all rows stay the same height.
		if (position % 2 == 1) {
			holder.line.setVisibility(View.VISIBLE);
		} else {
			holder.line.setVisibility(View.INVISIBLE);
		}

		KeyValueBean item = (KeyValueBean) getItem(position);
		// A null item leaves whatever text the recycled view already held.
		if (item != null) {
			holder.key.setText(item.getKey());
			holder.value.setText(item.getValue());
		}

		return convertView;
	}

	static class KeyValueHolder {
		TextView key;
		TextView value;
		View line;
	}
}
