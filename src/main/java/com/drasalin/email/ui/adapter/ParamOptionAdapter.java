/*
 * Lists the options of one technical parameter as single-choice rows; TechnicalParamsAdapter's
 * picker dialog uses it. Each row shows the option's value, a tick on the row at selectedIndex and
 * a divider under every row but the last. The dialog's click callback calls setSelectedIndex and
 * then redraws to move the tick.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ColParamsEntity;

import java.util.List;

public class ParamOptionAdapter extends BaseAdapter {
	private Context									context;
	private List<ColParamsEntity.TechnicalListEntity.CustomListEntity>	options;
	/**
	 * Index of the ticked option, starting at whatever value the caller passes to the constructor.
	 */
	private int										selectedIndex;

	public ParamOptionAdapter(Context context, List<ColParamsEntity.TechnicalListEntity.CustomListEntity> options,
			int selectedIndex) {
		this.context = context;
		this.options = options;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return options == null ? 0 : options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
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
			OptionViewHolder holder = OptionViewHolder.getHolder(convertView);
			// The tick is shown for the selected position and hidden for every other one below, so
			// recycled option rows never keep a stale tick.
			if(position == selectedIndex){
				holder.tickView.setVisibility(View.VISIBLE);
				holder.nameView.setText(options.get(position).getValue());
			}
			holder.nameView.setText(options.get(position).getValue());
	
			// Example: with 2 options, position 1 is last and hides its divider.
			if (position == options.size() - 1) {
				holder.dividerView.setVisibility(View.GONE);
			} else {
				holder.dividerView.setVisibility(View.VISIBLE);
			}
	
			if (selectedIndex != position) {
				holder.tickView.setVisibility(View.GONE);
			}
	
			return convertView;
		}

	static class OptionViewHolder {
		TextView	nameView;
		ImageView	tickView;
		View		dividerView;
	
		public OptionViewHolder(View view) {
			nameView = (TextView) view.findViewById(R.id.text_company_name);
			tickView = (ImageView) view.findViewById(R.id.image_tick);
			dividerView = view.findViewById(R.id.view);
		}
	
		/**
		 * Creates the holder for a fresh row and stores it in the tag; later binds reuse it.
		 */
		public static OptionViewHolder getHolder(View view) {
			OptionViewHolder holder = (OptionViewHolder) view.getTag();
			if (holder == null) {
				holder = new OptionViewHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
}
