/*
 * Feeds a list of brand names into a ListView, one row per BrandEntity, marking a single selected
 * row with a tick and hiding the divider under the last row. Rows are inflated from
 * dialog_buyer_list and recycled, and ViewHolder keeps their child views in the row's tag so each
 * inflated row looks them up only once. The selected position is given at construction and can be
 * changed through setSelectedIndex, after which the list must be redrawn for the tick to move.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandListEntity.BrandEntity;

import java.util.List;

/**
 * 品牌数据适配器
 *
 */
public class BrandListAdapter extends BaseAdapter {

	private List<BrandEntity> brandList;
	private Context context;
	/**
	 * Position of the ticked row; any value outside 0..getCount()-1, such as -1, leaves every tick
	 * hidden.
	 */
	private int selectedIndex;
	
	public BrandListAdapter(Context context, List<BrandEntity> brandList, int selectedIndex) {
		this.context = context;
		this.brandList = brandList;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return brandList == null ? 0 : brandList.size();
	}

	@Override
	public Object getItem(int position) {
		return brandList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
		}
		ViewHolder viewHolder = ViewHolder.getHolder(convertView);
		// Because convertView may have belonged to another row, the tick and divider are set on
		// every call, shown for the selected or non-last row and hidden otherwise.
		if(position== selectedIndex){
			viewHolder.tickImage.setVisibility(View.VISIBLE);
			viewHolder.nameText.setText(brandList.get(position).getBrandName());
		} 
		viewHolder.nameText.setText(brandList.get(position).getBrandName());
		// Hides the divider only under the last row, e.g. position 4 in a list of 5.
		if(position == brandList.size()-1){
			viewHolder.dividerView.setVisibility(View.GONE);
		}else{
			viewHolder.dividerView.setVisibility(View.VISIBLE);
		}
		if(selectedIndex!=position){
			viewHolder.tickImage.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * Only stores the index; rows show the new tick once the list is redrawn, for example after
	 * notifyDataSetChanged.
	 */
	public void setSelectedIndex(int selectedIndex){
		this.selectedIndex = selectedIndex;
	}
	
	static class ViewHolder {
		TextView nameText;
		ImageView tickImage;
		View dividerView;

		public ViewHolder(View convertView) {
			nameText = (TextView) convertView.findViewById(R.id.text_company_name);
			tickImage = (ImageView) convertView.findViewById(R.id.image_tick);
			dividerView = convertView.findViewById(R.id.view);
		}

		/**
		 * Reuses the holder stored in the view's tag, creating and attaching one the first time a
		 * freshly inflated row is bound.
		 */
		public static ViewHolder getHolder(View convertView) {
			ViewHolder holder = (ViewHolder) convertView.getTag();
			if (holder == null) {
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			return holder;
		}
	}

}
