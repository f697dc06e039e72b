/*
 * Renders each refund-bank entry as a list row, reusing row views that the list passes back.
 * getView inflates a row only when none is recycled, fetches or creates its ViewHolder through
 * obtain, then fills the bank fields from the entry at that position.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositRefundBank;

public class DetailsRefundAdapter extends BaseListAdapter {

    public DetailsRefundAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_details_refund, null);
        }
        DepositRefundBank bean= (DepositRefundBank) getItem(i);
        ViewHolder holder = ViewHolder.obtain(view);
        // The amount block depends on the whole list, not the row: with exactly one entry it is
        // hidden, and with two or more every row shows its own payAmount. Both branches set
        // visibility because a recycled row keeps its last state.
        if (getItems().size() == 1 ) {
            holder.moneyLayout.setVisibility(View.GONE);
        } else {
            holder.moneyLayout.setVisibility(View.VISIBLE);

                holder.money.setText(bean.getPayAmount());

        }
        holder.accountNumber.setText(bean.getBankNo());
        holder.openBank.setText(bean.getBankAccount());

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.open_bank)
        TextView openBank;
        @Bind(R.id.account_number)
        TextView accountNumber;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.money_layout)
        RelativeLayout moneyLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Caches the holder in the view's tag, so ButterKnife binding runs once per inflated row
         * and later calls just read the tag back.
         */
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
