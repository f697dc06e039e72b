/*
 * Shows custom parameters as name/value rows with alternating background colors. The list starts
 * empty and grows only through addCustoms, which keeps entries whose name and value are both
 * non-empty. addCustoms does not notify, so the caller must request a redraw after adding.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BlurbBean;

import java.util.ArrayList;
import java.util.List;

public class CustomParamsAdapter extends BaseAdapter {

	/**
	 * Created empty here and only appended to, so rows appear only after addCustoms.
	 */
	private List<BlurbBean.OfferDOEntity.CustomEntity>	customs	= new ArrayList<BlurbBean.OfferDOEntity.CustomEntity>();
	private Context										context;

	public CustomParamsAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return customs == null ? 0 : customs.size();
	}

	@Override
	public Object getItem(int position) {
		return customs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CustomParamsViewHolder holder;

		if (convertView == null) {
			holder = new CustomParamsViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.coal_params_item, null);
			holder.paramLayout = (RelativeLayout) convertView.findViewById(R.id.param_item);
			holder.nameView = (TextView) convertView.findViewById(R.id.custom_name);
			holder.valueView = (TextView) convertView.findViewById(R.id.custom_value);
			convertView.setTag(holder);
		} else {
			holder = (CustomParamsViewHolder) convertView.getTag();
		}

		// Even positions get one color and odd positions the other, so rows 0, 2 and 4 share a
		// background. It is set on every bind because a recycled view may come from a row of
		// either parity.
		if (position % 2 == 0) {
			holder.paramLayout.setBackgroundColor(context.getResources().getColor(R.color.guide_white));
		} else {
			holder.paramLayout.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
		}
		holder.nameView.setText(customs.get(position).getCustomName());
		holder.valueView.setText(customs.get(position).getCatCustomValue());
		return convertView;
	}

	/**
	 * A null list is ignored. Example: entries (a, 1), (b, empty) and (empty, 2) add only (a, 1).
	 * Entries are appended, so adding the same list twice shows its rows twice.
	 */
	public void addCustoms(List<BlurbBean.OfferDOEntity.CustomEntity> list) {
		if (list == null)
			return;
		for (int i = 0; i < list.size(); i++) {
			if (!TextUtils.isEmpty(list.get(i).getCustomName()) && !TextUtils.isEmpty(list.get(i).getCatCustomValue())) {
				customs.add(list.get(i));
			}
		}
	}

	public class CustomParamsViewHolder {
		RelativeLayout	paramLayout;
		TextView		nameView;		// 属性名字
		TextView		valueView;		// 属性值
	}
}
