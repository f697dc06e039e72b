/*
 * Shows read-only price tiers from a caller-supplied PriceListBean list, each row giving the
 * formatted price and the tonnage range it covers. Row views cache their holder in the tag, so
 * lookups happen once per view.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PriceListBean;
import com.drasalin.email.util.AmountUtils;
import com.drasalin.email.util.NumberUtils;

import java.util.List;

public class PriceRangeAdapter extends BaseAdapter {
	private Context context;
	private List<PriceListBean> priceList;
	
	public PriceRangeAdapter(Context context, List<PriceListBean> priceList) {
		this.context = context;
		// The list is held by reference, so changes the caller makes appear after
		// notifyDataSetChanged.
		this.priceList = priceList;
	}
	
	@Override
	public int getCount() {
		return priceList == null ? 0 : priceList.size();
	}

	@Override
	public Object getItem(int position) {
		return priceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_price_list, null);
		}
		
		PriceRangeViewHolder holder = PriceRangeViewHolder.from(convertView);
		holder.priceText.setText(AmountUtils.formatAmount(NumberUtils
				.formatNumber(priceList.get(position).getPrice())));
		// Only the last tier can be open-ended: when its max count is the exact string "0" or
		// "0.00", the row shows the formatted min count followed by 吨以上 (tons and above). A max of
		// "0" on an earlier row, or another spelling such as "0.0" on the last row, falls to the
		// closed-range branch and prints a range ending in that value.
		if (position == (priceList.size() - 1)
				&& ("0".equals(priceList.get(position).getMaxCount()) || "0.00"
						.equals(priceList.get(position).getMaxCount()))) {
			holder.tonneText.setText(NumberUtils.formatNumber(priceList
					.get(position).getMinCount())
					+ "吨以上");
		} else {
			holder.tonneText.setText(NumberUtils.formatNumber(priceList
					.get(position).getMinCount())
					+ "吨—"
					+ NumberUtils.formatNumber(priceList.get(position)
							.getMaxCount()) + "吨");

		}
		return convertView;
	}
	
	static class PriceRangeViewHolder {
		TextView priceText;
		TextView tonneText;
		
		public PriceRangeViewHolder(View rootView) {
			this.tonneText = (TextView)rootView.findViewById(R.id.tonne);
			this.priceText = (TextView)rootView.findViewById(R.id.price);
		}
		
		public static PriceRangeViewHolder from(View rootView) {
			PriceRangeViewHolder holder = (PriceRangeViewHolder) rootView.getTag();
			if (holder == null) {
				holder = new PriceRangeViewHolder(rootView);
				rootView.setTag(holder);
			}
			return holder;
		}
	}

}
