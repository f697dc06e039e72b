/*
 * Binds each key-value item from the inherited item list into a reused trade_item row, putting the
 * key in the view with id time and the value in the view with id content. The holder is built once
 * per row view and kept in its tag, so recycled rows skip the view lookups.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.KeyValueBean;

public class KeyValueAdapter2 extends BaseListAdapter{
	public KeyValueAdapter2(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.trade_item, null);
		}
		KeyValueBean bean = (KeyValueBean)getItem(position);
		KeyValueViewHolder holder = KeyValueViewHolder.from(convertView);
		holder.keyText.setText(bean.getKey());
		holder.valueText.setText(bean.getValue());
		
		return convertView;
	}
	
	static class KeyValueViewHolder {
		TextView keyText;
		TextView valueText;
		
		public KeyValueViewHolder(View rootView) {
			keyText = (TextView)rootView.findViewById(R.id.time);
			valueText = (TextView)rootView.findViewById(R.id.content);
		}
		
		public static KeyValueViewHolder from(View rootView) {
			// A null tag means this row view has not been bound yet; any other tag value is cast
			// to this holder type.
			KeyValueViewHolder holder = (KeyValueViewHolder) rootView.getTag();
			if (holder == null) {
				holder = new KeyValueViewHolder(rootView);
				rootView.setTag(holder);
			}
			return holder;
		}
	}
}
