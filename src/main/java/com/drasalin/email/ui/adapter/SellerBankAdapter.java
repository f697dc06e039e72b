/*
 * Shows bank accounts as rows with a branch name, card number, account holder name and a bank icon
 * loaded from a path on the entry. The raw items list must hold AccountRechargeBean.BankListEntity
 * objects, as getView casts each element to that type. Row views are inflated once per row and
 * cached in the tag by BankItemHolder.getHolder. The icon is loaded through the shared ImageLoader
 * instance.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccountRechargeBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SellerBankAdapter extends BaseAdapter {
	private ArrayList items;
	private Context context;
	
	public SellerBankAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position, so getView reads items
		// directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AccountRechargeBean.BankListEntity itemBean = (AccountRechargeBean.BankListEntity) items.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.seller_bank_item, null);
		}
		BankItemHolder holder = BankItemHolder.getHolder(convertView);
		
		holder.sellerInfoView.setText(itemBean.getBankBranch());
		holder.accountNumberView.setText(itemBean.getBankcardNo());
		holder.accountNameView.setText(itemBean.getRealName());
		// The image address is a fixed base address joined with getRealPath. ImageLoader fills the
		// icon view once the image is loaded.
		ImageLoader.getInstance().displayImage("https://app.example/dzCore/" + itemBean.getRealPath(), holder.bankIcon);
		
		return convertView;
	}
	
	static class BankItemHolder{
		TextView accountNumberView;
		TextView accountNameView;
		TextView sellerInfoView;
		ImageView bankIcon;

		public BankItemHolder(View convertView) {
			accountNumberView = (TextView) convertView.findViewById(R.id.account_number);
			accountNameView = (TextView) convertView.findViewById(R.id.account_name_bank);
			sellerInfoView = (TextView) convertView.findViewById(R.id.seller_info);
			bankIcon = (ImageView) convertView.findViewById(R.id.bank_icon);
		}
		
		/**
		 * Looks up the four views only on a row's first bind, then serves them from the tag.
		 */
		public static BankItemHolder getHolder(View view){
			BankItemHolder holder = (BankItemHolder) view.getTag();
			if(holder == null){
				holder = new BankItemHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}

}
