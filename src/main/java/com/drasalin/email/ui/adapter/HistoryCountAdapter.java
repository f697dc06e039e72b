/*
 * Binds a list of past deal records to list rows. Each row shows category, brand, count, place,
 * buyer and deal time, and recycled rows get their views back through a ViewHolder kept in the
 * view tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.HistoryBean;
import com.drasalin.email.util.NumberUtils;

import java.util.List;

/**
 * 历史交易记录
 */
public class HistoryCountAdapter extends BaseAdapter {

	/**
	 * The caller's list is kept as given. Changes to it show only after notifyDataSetChanged, and
	 * a null list shows no rows.
	 */
	private List<HistoryBean.HisListEntity> historyList;

	private Context context;

	public HistoryCountAdapter(Context context,
			List<HistoryBean.HisListEntity> historyList) {
		this.context = context;
		this.historyList = historyList;
	}

	@Override
	public int getCount() {
		if (historyList == null) {
			return 0;
		} else {
			return historyList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return historyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are looked up only when a new row is inflated. Recycled rows fetch their holder
		// from the tag instead.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_history_count,null);
			holder = new ViewHolder();
			holder.catNameText = (TextView) convertView.findViewById(R.id.catname);
			holder.brandNameText = (TextView) convertView.findViewById(R.id.brandname);
			holder.countText = (TextView) convertView.findViewById(R.id.hisCount);
			holder.placeText = (TextView) convertView.findViewById(R.id.hisPlace);
			holder.buyerText = (TextView) convertView.findViewById(R.id.buyuser);
			holder.dateText = (TextView) convertView.findViewById(R.id.hisDate);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        holder.catNameText.setText(historyList.get(position).getCatName());
        holder.brandNameText.setText(historyList.get(position).getBrandName());
        // The count is the only field passed through NumberUtils.format before display. The other
        // fields are shown exactly as returned.
        holder.countText.setText(NumberUtils.format(historyList.get(position).getOneCount()));
        holder.placeText.setText(historyList.get(position).getPlaceOf());
        holder.buyerText.setText(historyList.get(position).getBuyUser());
        holder.dateText.setText(historyList.get(position).getDealTime());

		return convertView;
	}

	/**
	 * This is an inner, non-static class, so each holder also keeps a reference to its adapter.
	 */
	public class ViewHolder {
		private TextView catNameText, brandNameText;
		private TextView countText, placeText;
		private TextView buyerText, dateText;
	}

}
