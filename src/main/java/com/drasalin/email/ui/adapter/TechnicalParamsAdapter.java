/*
 * Renders a form of technical parameters, one row per entry. Input type "1" shows a read-only
 * value with a picker arrow, and any other type shows an editable field. Edits and picks are
 * written back into the entries of items, so that list holds the form state. A pick opens a
 * ListDialog backed by a ParamOptionAdapter, stores the chosen value and redraws this list. Each
 * row's holder records its bound position, which the text watcher uses to find the entry to
 * update.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.bean.ColParamsEntity;
import com.drasalin.email.ui.activity.BaseTitleActivity;
import com.drasalin.email.ui.view.CusEditText;
import com.drasalin.email.ui.view.ListDialog;

import java.util.List;

public class TechnicalParamsAdapter extends BaseAdapter {
	/**
	 * Shared with the caller and changed in place by edits and picks; it may be null, which gives
	 * zero rows.
	 */
	private List<ColParamsEntity.TechnicalListEntity>	items;	// 货物详情的参数
	private Context										context;
	private BaseTitleActivity							activity;
	/**
	 * Initial tick passed to each new option dialog; it starts at 0, so the first option is ticked
	 * when a dialog opens.
	 */
	private int											selectedIndex	= 0;
	private boolean										editable		= true;

	public TechnicalParamsAdapter(List<ColParamsEntity.TechnicalListEntity> list, Context context,
			BaseTitleActivity activity) {
		super();
		this.items = list;
		this.context = context;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TechnicalViewHolder holder;
		if (convertView == null) {
			holder = new TechnicalViewHolder();
			convertView = View.inflate(context, R.layout.release_coal_detail, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.coal_describe);
			holder.valueView = (TextView) convertView.findViewById(R.id.coal_detail);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.coal_selected);
			holder.textRelative = (RelativeLayout) convertView.findViewById(R.id.textview_relativelayout);
			holder.editRelative = (RelativeLayout) convertView.findViewById(R.id.edittext_relativelayout);
			holder.editText = (CusEditText) convertView.findViewById(R.id.editext_detail);
			// The watcher is attached once when the row is created and reads the position the row
			// is currently bound to from its holder.
			holder.position = position;
			// The text is set before the watcher is attached, so this first fill writes nothing
			// back to the entry.
			holder.editText.setText(items.get(position).getCustomValue());
			final TechnicalViewHolder viewHolder = holder;
			holder.editText.addTextChangedListener(new TextWatcher() {
	
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
	
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
	
				@Override
				public void afterTextChanged(Editable s) {
					int pos = viewHolder.position;
					// Only input type "2" entries store typed text. Rebinding calls setText after
					// holder.position is updated, which fires this watcher and writes the entry's
					// own value back to it.
					if("2".equals(items.get(pos).getInputType())){
						LogUtils.d("getInputType: " + pos);
						LogUtils.d("getInputType: " + items.get(pos).getInputType());
						items.get(pos).setCustomValue(viewHolder.editText.getText().toString());
					}
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (TechnicalViewHolder) convertView.getTag();
		}
		// Set on every bind before any setText below, so the watcher writes into the entry this
		// row now shows rather than the one it showed when inflated.
		holder.position = position;
		holder.titleView.setText(items.get(position).getCustomName());

		if ("1".equals(items.get(position).getInputType())) {
			holder.textRelative.setVisibility(View.VISIBLE);
			holder.editRelative.setVisibility(View.GONE);
			// The picker arrow is wired only when the item has options; otherwise the value text
			// is cleared and the arrow unwired.
			if (items.get(position).getCustomList() != null && items.get(position).getCustomList().size() > 0) {
				holder.valueView.setText(items.get(position).getCustomValue());
				holder.arrowView.setImageResource(R.drawable.image_right);
				// The listener captures the position of this bind and is replaced on each bind, so
				// a recycled arrow opens the options of its current entry.
				holder.arrowView.setOnClickListener(new View.OnClickListener() {
	
					@Override
					public void onClick(View v) {
						// The entry and its options are checked again at click time, since items
						// may have changed after the row was bound.
						if (items.get(position) == null
								|| items.get(position).getCustomList() == null)
							return;
						if (items.get(position).getCustomList().size() > 0) {
							
							showSelectDialog(items.get(position).getCustomList(), position);
							
						}
					}
				});
			} else {
				holder.valueView.setText("");
				holder.arrowView.setOnClickListener(null);
			}
		} else {
			holder.textRelative.setVisibility(View.GONE);
			holder.editRelative.setVisibility(View.VISIBLE);
			// Fills the field from the entry; for type "2" this also fires the watcher with the
			// new position.
			holder.editText.setText(items.get(position).getCustomValue());
		}
		return convertView;
	}
	static class TechnicalViewHolder {
		TextView				titleView;
		TextView				valueView;
		ImageView				arrowView;	// 箭头标识
		CusEditText				editText;
		RelativeLayout			textRelative;
		RelativeLayout			editRelative;
		int						position;
	}
	/**
	 * Opens the option picker for the entry at position, with selectedIndex as the initial tick.
	 */
	private void showSelectDialog(final List<ColParamsEntity.TechnicalListEntity.CustomListEntity> list, final int position) {
		final ParamOptionAdapter adapter = new ParamOptionAdapter(activity, list, selectedIndex);
		ListDialog listDialog = new ListDialog(activity);
		ListDialog.ItemClickCallback callback = new ListDialog.ItemClickCallback() {

			@Override
			public void onItemClicked(AdapterView<?> parent, View convertView, int which, long id) {
				// The clicked row is ticked at once, then the option adapter's selection moves and
				// it redraws so the previously ticked row loses its tick.
				ImageView tickView = (ImageView) convertView.findViewById(R.id.image_tick);
				tickView.setVisibility(View.VISIBLE);
				adapter.setSelectedIndex(which);
				adapter.notifyDataSetChanged();
				// Example: choosing option 2 for the entry at position 5 copies option 2's value
				// into entry 5's custom value; redrawing this list then shows it in row 5's value
				// text.
				items.get(position).setCustomValue(list.get(which).getValue());
				notifyDataSetChanged();
			}
		};
		listDialog.showList(callback, adapter, "请选择参数");
	}
}
