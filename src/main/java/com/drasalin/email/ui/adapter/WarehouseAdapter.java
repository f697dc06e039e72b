/*
 * Lists warehouse names in a chooser, showing a tick beside the row at the selected index and a
 * divider under every row but the last. The initial selection comes from the constructor and can
 * be changed with setSelectedPosition. That setter only stores the index, so the list must be
 * refreshed for the tick to move.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ReleaseGoodsInfoBean.WareHouseListEntity;

import java.util.List;

public class WarehouseAdapter extends BaseAdapter {
	private List<WareHouseListEntity> warehouses;
	private Context context;
	 private int selectedPosition;		// 选中的位置  

	public WarehouseAdapter(Context context, List<WareHouseListEntity> warehouses,int selectedPosition) {
		this.context = context;
		this.warehouses = warehouses;
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return warehouses == null ? 0 : warehouses.size();
	}

	@Override
	public Object getItem(int position) {
		return warehouses.get(position);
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
		WarehouseHolder holder = WarehouseHolder.getHolder(convertView);
		// Together with the check below, this sets the tick on every bind: shown when the position
		// matches, hidden otherwise, so recycled rows drop a stale tick.
		if(position == selectedPosition){
			holder.tick.setVisibility(View.VISIBLE);
		}
		
		holder.name.setText(warehouses.get(position).getWarehouseName());
		// With three warehouses, position 2 hides the divider and positions 0 and 1 show it.
		if(position == warehouses.size()-1){
			holder.line.setVisibility(View.GONE);
		}else{
			holder.line.setVisibility(View.VISIBLE);
		}
		
		if(selectedPosition != position){
			holder.tick.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	
	 public void setSelectedPosition(int selectedPosition) {  
	        this.selectedPosition = selectedPosition;  
	    }
	 
	 static class WarehouseHolder {
			TextView name;
			ImageView tick;
			View  line;

			public WarehouseHolder(View view) {
				name = (TextView) view.findViewById(R.id.text_company_name);
				tick=(ImageView) view.findViewById(R.id.image_tick);
				line =view.findViewById(R.id.view);
			}

			/**
			 * Creates the holder on the first use of a view and caches it in the view's tag, so
			 * later binds skip the findViewById lookups.
			 */
			public static WarehouseHolder getHolder(View view) {
				WarehouseHolder holder = (WarehouseHolder) view.getTag();
				if (holder == null) {
					holder = new WarehouseHolder(view);
					view.setTag(holder);
				}
				return holder;
			}

		}
}
