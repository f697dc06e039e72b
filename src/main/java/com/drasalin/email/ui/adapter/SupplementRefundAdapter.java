/*
 * Lists refund pay bank entries; each row shows the account number and account name, plus the
 * amount when there is more than one entry.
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
import com.drasalin.email.bean.SupplementDepositDetail;

public class SupplementRefundAdapter extends BaseListAdapter {

    public SupplementRefundAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_details_refund, null);
        }
        // Items must be PayBankVOListBean entries; the holder is taken from the view's tag or
        // created and stored there.
        SupplementDepositDetail.PayBankVOListBean data = (SupplementDepositDetail.PayBankVOListBean) getItem(position);
        ViewHolder holder = ViewHolder.from(convertView);

        // 只有一个退款账户时不展示金额
        if (getItems().size() == 1){
            // The test uses the total item count, so with two or more entries every row shows its
            // amount; visibility is set in both branches because rows are recycled.
            holder.moneyLayout.setVisibility(View.GONE);
        }else {
            holder.moneyLayout.setVisibility(View.VISIBLE);
            holder.money.setText(data.getPayAmount());
        }
        holder.accountNumber.setText(data.getPayAccountNo());
        holder.openBank.setText(data.getPayAccount());

        return convertView;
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
         * Reuses the holder cached in the tag, or binds a new one and caches it on first use.
         */
        public static ViewHolder from(View root) {
            ViewHolder viewHolder = (ViewHolder) root.getTag();
            if (viewHolder == null) {
                viewHolder = new ViewHolder(root);
                root.setTag(viewHolder);
            }
            return viewHolder;
        }
    }
}
