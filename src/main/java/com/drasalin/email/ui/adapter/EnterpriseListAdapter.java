/*
 * Lists enterprise entries as single-choice rows, showing each enterprise name, a tick on the row
 * at selectedIndex and a divider under every row but the last. The index is read only while
 * binding, so after setSelectedIndex the caller must redraw the list to move the tick. A null list
 * gives zero rows.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ReleaseGoodsInfoBean;

import java.util.List;

public class EnterpriseListAdapter extends BaseAdapter {
	private Context										context;
	private List<ReleaseGoodsInfoBean.EnterpriseListEntity>	enterprises;
	/**
	 * Position of the ticked row; any value outside the list's positions ticks no row.
	 */
	private int											selectedIndex;

	public EnterpriseListAdapter(Context context, List<ReleaseGoodsInfoBean.EnterpriseListEntity> enterprises, int selectedIndex) {
		this.context = context;
		this.enterprises = enterprises;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return enterprises == null ? 0 : enterprises.size();
	}

	@Override
	public Object getItem(int position) {
		return enterprises.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
		}
		EnterpriseViewHolder holder = EnterpriseViewHolder.getHolder(convertView);
		// Visibility is decided in two steps, shown here and hidden further down for other
		// positions, so a ticked recycled view is cleared when it shows another enterprise.
		if(position == selectedIndex){
			holder.tickView.setVisibility(View.VISIBLE);
			holder.nameView.setText(enterprises.get(position).getEnname());
		}
		holder.nameView.setText(enterprises.get(position).getEnname());

		// The last row hides its divider; with 3 entries only positions 0 and 1 keep theirs.
		if (position == enterprises.size() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		if (selectedIndex != position) {
			holder.tickView.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class EnterpriseViewHolder {
		TextView	nameView;
		ImageView	tickView;
		View		dividerView;
	
		public EnterpriseViewHolder(View view) {
			nameView = (TextView) view.findViewById(R.id.text_company_name);
			tickView = (ImageView) view.findViewById(R.id.image_tick);
			dividerView = view.findViewById(R.id.view);
		}
	
		/**
		 * Stores the holder in the row's tag on first use and reuses it on later binds.
		 */
		public static EnterpriseViewHolder getHolder(View view) {
			EnterpriseViewHolder holder = (EnterpriseViewHolder) view.getTag();
			if (holder == null) {
				holder = new EnterpriseViewHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
}
