/*
 * Lists category entries as single-choice rows, showing each category name, a tick on the row at
 * selectedIndex and a divider under every row but the last. getView reads the index only while
 * binding, so after setSelectedIndex the caller must request a redraw for the tick to move. A null
 * list gives zero rows.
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

public class CategoryListAdapter extends BaseAdapter {
	private Context									context;
	private List<ReleaseGoodsInfoBean.CategoryListEntity>	categories;
	/**
	 * Position of the ticked row; a value outside 0 to count-1 ticks no row.
	 */
	private int										selectedIndex;

	public CategoryListAdapter(Context context, List<ReleaseGoodsInfoBean.CategoryListEntity> categories,
			int selectedIndex) {
		this.context = context;
		this.categories = categories;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return categories == null ? 0 : categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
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
		CategoryViewHolder holder = CategoryViewHolder.getHolder(convertView);
		// The tick is shown here and hidden further down for every other position, so a recycled
		// row that was ticked loses its tick when it is bound to a different position.
		if(position == selectedIndex){
			holder.tickView.setVisibility(View.VISIBLE);
			holder.nameView.setText(categories.get(position).getCatName());
		}
		holder.nameView.setText(categories.get(position).getCatName());

		// Example: with 4 categories, position 3 hides its divider while positions 0 to 2 show it.
		if (position == categories.size() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		if (selectedIndex != position) {
			holder.tickView.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class CategoryViewHolder {
		TextView	nameView;
		ImageView	tickView;
		View		dividerView;
	
		public CategoryViewHolder(View view) {
			nameView = (TextView) view.findViewById(R.id.text_company_name);
			tickView = (ImageView) view.findViewById(R.id.image_tick);
			dividerView = view.findViewById(R.id.view);
		}
	
		/**
		 * Caches the holder in the row's tag so child lookups happen only once per inflated row.
		 */
		public static CategoryViewHolder getHolder(View view) {
			CategoryViewHolder holder = (CategoryViewHolder) view.getTag();
			if (holder == null) {
				holder = new CategoryViewHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
}
