/*
 * Lists the stored function entries as toggleable rows and lets the user pick exactly seven of
 * them for the home screen. The constructor decodes the list from the JSON in UserPreferences,
 * counts the entries already marked selected into selectedCount, and registers itself with the
 * activity as its add-click listener. A row click flips that entry's selected flag and moves
 * selectedCount with it, refusing to add an eighth. onAddClick writes the whole list back as JSON
 * and opens MainActivity only when the count is exactly seven.
 */
package com.drasalin.email.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.email.R;
import com.drasalin.email.bean.FunctionEntity;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.AddToHomeActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面管理子项适配器
 */
public class AddToHomeAdapter extends BaseAdapter implements AddToHomeActivity.AddClickListener{

	private Gson gson = new Gson();

	/**
	 * Number of entries in functionList whose selected flag is set. Row clicks keep it in step
	 * with the flags, so the seven-item limit never needs a rescan.
	 */
	int selectedCount = 0;

	private AddToHomeActivity activity;

	/**
	 * The whole decoded list, including the final entry that getCount leaves out. onAddClick
	 * serializes all of it back.
	 */
	public List<FunctionEntity> functionList;


	public AddToHomeAdapter(AddToHomeActivity activity) {

	    this.activity = activity;

		Type typeFun = new TypeToken<ArrayList<FunctionEntity>>(){}.getType();
		// Gson needs the TypeToken's full generic type to build FunctionEntity objects rather than
		// maps. The loop below assumes the stored JSON decodes to a non-null list.
		functionList = gson.fromJson(UserPreferences.getFunctionEntitys(), typeFun);
		activity.setOnAddClickListener(this);

		for (FunctionEntity functionEntity : functionList){
			if(functionEntity.isSelecte()) {
				selectedCount ++;
			}
		}

	}

	@Override
	public int getCount() {
	    // The last stored entry gets no row, so a list of 9 entries shows 8 rows. An empty list
	    // shows none rather than -1.
	    return functionList.isEmpty()? 0 : functionList.size()-1;
	}

    @Override
    public Object getItem(int position) {
        return functionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_listview_homeallitem,null);
			holder.addItemLayout = (LinearLayout) convertView.findViewById(R.id.add_item_linear);
			holder.icon = (CircleImageView) convertView.findViewById(R.id.item_icon);
			holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
			holder.addButton = (ImageView) convertView.findViewById(R.id.add_btn);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		// The icon is looked up by drawable name at runtime. A name with no matching drawable
		// makes getIdentifier return 0.
		holder.icon.setImageResource(activity.getResources().getIdentifier(functionList.get(position).getImageSourceName(), "drawable", activity.getPackageName()));
		holder.itemName.setText(functionList.get(position).getFunctionName());

		// The button background is set on every bind, not only on inflate, because a recycled row
		// still shows the previous entry's state.
		if (functionList.get(position).isSelecte()) {
			holder.addButton.setBackgroundResource(R.drawable.addhome_select);
		} else {
			holder.addButton.setBackgroundResource(R.drawable.addhome_btn);
		}

		// A final copy lets the click listener redraw this row's button after the toggle.
		final ViewHolder clickHolder = holder;

		holder.addItemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Adding is blocked once seven are selected, but removing is still allowed. For
				// example, with the count at 7, tapping a selected row drops it to 6.
				if(selectedCount >= 7 && !functionList.get(position).isSelecte()) {
					ToastUtil.show(activity, "最多保存7个图标");

				}else {
					// If the stored list started with more than seven selected, this check fails
					// and a click on a selected row changes nothing. Otherwise the counter moves
					// first and then the flag flips.
					if (selectedCount <= 7) {
						if (functionList.get(position).isSelecte()) {
							selectedCount -- ;
						}else {
							selectedCount ++;
						}
						functionList.get(position).setSelecte(!functionList.get(position).isSelecte());
					}

					// Only the clicked row's button is redrawn from the new flag;
					// notifyDataSetChanged is not called.
					if (functionList.get(position).isSelecte()) {
						clickHolder.addButton.setBackgroundResource(R.drawable.addhome_select);
					} else {
						clickHolder.addButton.setBackgroundResource(R.drawable.addhome_btn);
					}
				}

			}
		});

		return convertView;
	}

	@Override
	public void onAddClick(View view) {

		// Exactly seven selections are required. The list, selected flags included, is stored
		// before MainActivity is started with flag 0 and this activity finishes.
		if(selectedCount == 7){
			UserPreferences.setFunctionEntitys(gson.toJson(functionList));
			ToastUtil.show(activity, "保存成功");
			UserPreferences.setFunctionEntitys(gson.toJson(functionList));
			Intent intent = new Intent(activity, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("flag", 0);
			activity.startActivity(intent);
			activity.finish();
		}else {
			ToastUtil.show(activity, "请选择七个图标");
		}
	}


	/**
	 * Caches a row's views in its convertView tag, so findViewById runs only when a row is first
	 * inflated.
	 */
	public static class ViewHolder {

		public CircleImageView icon;
		public TextView itemName;
		public ImageView addButton;
		public LinearLayout addItemLayout;
	}

}
