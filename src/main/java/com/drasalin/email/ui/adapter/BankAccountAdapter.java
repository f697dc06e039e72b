/*
 * Shows bank cards from a list of NewBankInfo entries, one row per entry, and fills three text
 * fields from each entry's getters through a view holder cached in the row's tag. Each row's
 * remove icon opens a confirmation dialog tied to that row's entry. Confirming removes the entry
 * from the list the caller passed in, so the caller's list changes too, and then redraws the rows.
 * Cancel and the close icon only dismiss the dialog.
 */
package com.drasalin.email.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.NewBankInfo;
import com.drasalin.email.ui.activity.BaseTitleActivity;

import java.util.List;

/**
 * 银行卡账号的adapter
 */
public class BankAccountAdapter extends BaseAdapter {

	private Context				context;
	private List<NewBankInfo>	banks;
	/**
	 * Overwritten on every getView call, so it only ever holds the entry bound last; listeners
	 * must copy it into a local rather than read the field later.
	 */
	private NewBankInfo			currentBank;
	private BaseTitleActivity	activity;

	public BankAccountAdapter(Context context, List<NewBankInfo> banks, BaseTitleActivity activity) {
		this.context = context;
		this.banks = banks;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The list must be non-null; the row count is its current size, read again on every
		// redraw.
		return banks.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates a new row only when no recycled view is offered; a recycled view already
			// carries its holder in its tag.
			convertView = View.inflate(context, R.layout.acticity_new_bank, null);
		}
		BankAccountViewHolder holder = BankAccountViewHolder.getHolder(convertView);

		currentBank = banks.get(position);
		holder.companyView.setText(currentBank.getBankAccount());
		holder.bankNameView.setText(currentBank.getOpenBankName());
		holder.accountView.setText(currentBank.getBankNumber());
		// 删除的是本行对应的银行卡，而不是最后绑定的那一行
		final NewBankInfo bank = currentBank;
		holder.removeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDeleteDialog(bank);
			}
		});
		return convertView;
	}

	/**
	 * Builds a dialog with a custom layout; the content view is set after show() so that it
	 * replaces the default content the dialog installs while showing.
	 */
	private void showDeleteDialog(final NewBankInfo bank) {
		View view = LayoutInflater.from(activity).inflate(R.layout.alertdialog_dele, null);
		final Dialog dialog = new AlertDialog.Builder(activity).create();
		dialog.show();
		dialog.getWindow().setContentView(view);
		TextView tvDel = (TextView) view.findViewById(R.id.comfrim_del);
		tvDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the first element equal to the row's entry from the shared list, then
				// notifies so getCount and the rows reflect the shorter list before the dialog
				// closes.
				banks.remove(bank);
				notifyDataSetChanged();
				dialog.dismiss();
			}
		});
		TextView tvNoDel = (TextView) view.findViewById(R.id.cancel_del);
		tvNoDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ImageView dlogClose = (ImageView) view.findViewById(R.id.dialog_close);
		dlogClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	static class BankAccountViewHolder {
		TextView	companyView;
		TextView	bankNameView;
		TextView	accountView;
		ImageView	removeButton;

		public BankAccountViewHolder(View view) {
			companyView = (TextView) view.findViewById(R.id.text_company_name);
			bankNameView = (TextView) view.findViewById(R.id.text_bank_name);
			accountView = (TextView) view.findViewById(R.id.text_bank_account);
			removeButton = (ImageView) view.findViewById(R.id.remove_bank_imageview);
		}

		/**
		 * Reuses the holder stored in the view's tag and creates and stores one on first use, so
		 * the findViewById lookups run once per inflated row.
		 */
		public static BankAccountViewHolder getHolder(View view) {
			BankAccountViewHolder holder = (BankAccountViewHolder) view.getTag();
			if (holder == null) {
				holder = new BankAccountViewHolder(view);
				view.setTag(holder);
			}
			return holder;
		}
	}
}
