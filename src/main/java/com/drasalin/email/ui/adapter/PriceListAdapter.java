/*
 * Shows an editable list of price tiers, each row with start, end and price fields, and writes
 * every edit straight back into the matching PriceListBean in priceList. getView gives each new
 * row view three PriceTextWatcher objects, one per field, and on each bind points them at the
 * row's position, so edits on a recycled view land in the item it now shows. setPriceList replaces
 * the list and refreshes the view, and getPriceList hands back that same edited list.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.bean.PriceListBean;
import com.drasalin.email.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

public class PriceListAdapter extends BaseAdapter{
	/**
	 * Shared with every watcher, which indexes into it by position; it stays null until
	 * setPriceList is called, and getCount reports 0 until then.
	 */
	public ArrayList<PriceListBean> priceList;
	private Context context;
	
	public PriceListAdapter(Context context) {
		this.context = context;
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
		PriceViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_baseprice, null);
			holder = new PriceViewHolder();
			holder.startPriceEdit = (EditText)convertView.findViewById(R.id.start_price);
			holder.endPriceEdit = (EditText)convertView.findViewById(R.id.end_price);
			holder.priceEdit = (EditText)convertView.findViewById(R.id.prcie);
			
			// Watchers and filters are attached only when the view is first inflated; a recycled
			// view keeps them and only has its positions rebound below.
			holder.startWatcher = new PriceTextWatcher(PriceTextWatcher.START);
			holder.startPriceEdit.addTextChangedListener(holder.startWatcher);
			holder.startPriceEdit.setFilters(new InputFilter[]{PasswordEncoder.filter});
			
			holder.endWatcher = new PriceTextWatcher(PriceTextWatcher.END);
			holder.endPriceEdit.addTextChangedListener(holder.endWatcher);
			holder.endPriceEdit.setFilters(new InputFilter[]{PasswordEncoder.filter});
			
			holder.priceWatcher = new PriceTextWatcher(PriceTextWatcher.PRICE);
			holder.priceEdit.addTextChangedListener(holder.priceWatcher);
			holder.priceEdit.setFilters(new InputFilter[]{PasswordEncoder.filter});
			convertView.setTag(holder);
		} else {
			holder = (PriceViewHolder)convertView.getTag();
		}
		
		PriceListBean priceListBean = priceList.get(position);
		// Writes are paused while the watcher is pointed at this row.
		holder.startWatcher.setEnabled(false);
		holder.startWatcher.setPosition(position);
		holder.startWatcher.setEnabled(true);
		
		holder.endWatcher.setEnabled(false);
		holder.endWatcher.setPosition(position);
		holder.endWatcher.setEnabled(true);
		
		holder.priceWatcher.setEnabled(false);
		holder.priceWatcher.setPosition(position);
		holder.priceWatcher.setEnabled(true);
		// The watchers are already enabled again here, so each setText below runs afterTextChanged
		// and writes its text back into the item at this position; for row 0 this stores "0" as
		// the first item's min count.
		holder.startPriceEdit.setText(priceListBean.getMinCount());
		holder.endPriceEdit.setText(priceListBean.getMaxCount());
		// The first tier's start is fixed at 0 and not editable; other rows turn the field back on
		// because a recycled view may have been row 0.
		if (position == 0) {
			holder.startPriceEdit.setEnabled(false);
			holder.startPriceEdit.setText("0");
		} else {
			holder.startPriceEdit.setEnabled(true);
			holder.startPriceEdit.setText(priceList.get(position).getMinCount());
		}
		holder.priceEdit.setText(priceList.get(position).getPrice());
		
		return convertView;
	}
	
	public List<PriceListBean> getPriceList() {
		return priceList;
	}

	
	public void setPriceList(ArrayList<PriceListBean> priceList) {
		this.priceList = priceList;
		notifyDataSetChanged();
	}


	// Writes the edited text back into the field of the item at the bound position.
	class PriceTextWatcher implements TextWatcher {
		public static final int START = 0;
		public static final int END = 1;
		public static final int PRICE = 2;
		
		
		/**
		 * Selects the bean field afterTextChanged writes: START for min count, END for max count,
		 * PRICE for price.
		 */
		private int type = START;
		private int position;
		
		/**
		 * While false, text changes are ignored; getView clears it only while changing the
		 * position.
		 */
		private boolean enabled = true;
		
		public PriceTextWatcher(int type) {
			this.type = type;
		}
		
		void setPosition(int position) {
			this.position = position;
		}
		
		void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			switch (type) {
			case START:
				if (enabled) {
					priceList.get(position).setMinCount(s.toString());
				}
				break;
			case END:
				if (enabled) {
					priceList.get(position).setMaxCount(s.toString());
				}
				break;
			case PRICE:
				if (enabled) {
					priceList.get(position).setPrice(s.toString());
				}
				break;
			default:
				break;
			}
		}
		
	}
	
	public static class PriceViewHolder {
		PriceTextWatcher startWatcher;
		PriceTextWatcher endWatcher;
		PriceTextWatcher priceWatcher;
		
		EditText startPriceEdit;
		EditText endPriceEdit;
		EditText priceEdit;
	}
}
