/*
 * Shows a list of bank accounts, each row giving branch, holder name and card number in three
 * stacked layouts. Entries are only appended through addItems, and getView reads them by position.
 * Inflated rows are reused through a holder stored in the view tag. Row backgrounds alternate
 * between two colours so that neighbouring rows and neighbouring fields differ.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyInfoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class BankInfoAdapter extends BaseAdapter{
	/**
	 * Starts empty and only grows. getItem and getView index it directly, so positions must be
	 * below its size.
	 */
	private List<CompanyInfoDetailBean.ApplyVOEntity.RelationBankVOListEntity> items = new ArrayList<>();
	private Context context;

	public BankInfoAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getCount() {
		return items == null?0:items.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		BankItemHolder holder = null;
		// A new row is inflated and its child views are looked up once. Recycled rows get them
		// back from the tag, which avoids calling findViewById on every scroll.
		if (convertView == null) {
			holder = new BankItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.businfo_bank_item,null);
			holder.bankLayout = (RelativeLayout) convertView.findViewById(R.id.b_layout);
			holder.ownerLayout = (RelativeLayout) convertView.findViewById(R.id.o_layout);
			holder.numberLayout = (RelativeLayout) convertView.findViewById(R.id.n_layout);
			holder.bankNameText = (TextView) convertView.findViewById(R.id.b_name);
			holder.ownerNameText = (TextView) convertView.findViewById(R.id.o_name);
			holder.bankNumberText = (TextView) convertView.findViewById(R.id.b_number);

			convertView.setTag(holder);
		}

		else {
			holder = (BankItemHolder) convertView.getTag();
		}

		// Odd and even rows swap the two colours, and within a row the middle field takes the
		// opposite colour of the outer two. For position 1, bank and number use price_linearlayout
		// and owner uses guide_white; for position 2 it is the reverse.
		if (position % 2 == 1) {
			holder.bankLayout.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
			holder.ownerLayout.setBackgroundColor(context.getResources().getColor(R.color.guide_white));
			holder.numberLayout.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
		}
		else {
			holder.bankLayout.setBackgroundColor(context.getResources().getColor(R.color.guide_white));
			holder.ownerLayout.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
			holder.numberLayout.setBackgroundColor(context.getResources().getColor(R.color.guide_white));
		}

		holder.bankNameText.setText(items.get(position).getBankBranch());
		holder.ownerNameText.setText(items.get(position).getRealName());
		holder.bankNumberText.setText(items.get(position).getBankcardNo());

		return convertView;
	}

	/**
	 * Appends rather than replaces, and ignores null or empty lists. It does not notify the list,
	 * so the caller must call notifyDataSetChanged for the new rows to appear.
	 */
	public void addItems(List<CompanyInfoDetailBean.ApplyVOEntity.RelationBankVOListEntity> list) {
		if (list != null&&list.size() > 0) {
			items.addAll(list);
		}

	}

	/**
	 * Caches a row's three background layouts and three text fields between getView calls.
	 */
	public class BankItemHolder {
		RelativeLayout bankLayout;
		RelativeLayout ownerLayout;
		RelativeLayout numberLayout;
		TextView bankNameText;
		TextView ownerNameText;
		TextView bankNumberText;
	}
}
