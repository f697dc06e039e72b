/*
 * Shows category names in a single-choice list, with a tick on the selected position and a divider
 * under every row except the last. It uses the same reused row layout and tag-cached holder as the
 * other selection adapters. The selected index is set at construction and changed through
 * setSelectedIndex. After that the caller must call notifyDataSetChanged for the tick to move.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ReleaseTenderInfoBean;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	private List<ReleaseTenderInfoBean.CategoryListBean> list;
	private Context context;
	private int selectedIndex;

	public CategoryAdapter(Context context, List<ReleaseTenderInfoBean.CategoryListBean> list,
			int selectedIndex) {
		this.context = context;
		this.list = list;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.dialog_buyer_list,
					null);
		}
		CategoryHolder holder = CategoryHolder.getHolder(convertView);
		if (position == selectedIndex) {
			holder.tickView.setVisibility(View.VISIBLE);
			holder.nameView.setText(list.get(position).getCatName());
		}
		holder.nameView.setText(list.get(position).getCatName());
		// Divider visibility is set in both branches because a recycled row may come from another
		// position. With 4 items, position 3 hides the divider and positions 0 to 2 show it.
		if (position == list.size() - 1) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		if (selectedIndex != position) {
			holder.tickView.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	static class CategoryHolder {
		TextView nameView;
		ImageView tickView;
		View dividerView;

		public CategoryHolder(View convertView) {
			nameView = (TextView) convertView
					.findViewById(R.id.text_company_name);
			tickView = (ImageView) convertView.findViewById(R.id.image_tick);
			dividerView = (View) convertView.findViewById(R.id.view);
		}

		/**
		 * Finds the child views only the first time a row is seen and stores them in its tag.
		 */
		public static CategoryHolder getHolder(View view) {
			CategoryHolder holder = (CategoryHolder) view.getTag();
			if (holder == null) {
				holder = new CategoryHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}
}
