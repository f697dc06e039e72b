/*
 * Lists payment records (TransationAmountListBean.ResultBean) as adapter_transaction_amount rows
 * showing pay time, a coloured badge, a description with the company name and a signed amount.
 * setBeans replaces the list and triggers a redraw; before that the list is null and getCount
 * returns 0. Record type "1" is shown as an outgoing payment with a minus sign and the blue badge.
 * Record type "2" is shown as a refund received with a plus sign and the yellow badge.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.TransationAmountListBean;

import java.util.List;

public class TransactionAmountListAdapter extends BaseAdapter {

    List<TransationAmountListBean.ResultBean> beans;
    private Context context;

    public TransactionAmountListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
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
            convertView = View.inflate(context, R.layout.adapter_transaction_amount, null);
        }
        // Read straight from beans; position is in range because getCount reported this list's
        // size.
        TransationAmountListBean.ResultBean resultBean = beans.get(position);
        ViewHolder holder = ViewHolder.get(convertView);
        holder.dealDate.setText(resultBean.getPayTime());
        // The literal is on the left, so a null record type does not throw; it matches neither
        // branch.
        if ("1".equals(resultBean.getRecordType())) {//如果是1则是付款
            holder.dealStyle.setBackground(ContextCompat.getDrawable(context,R.drawable.background_circle_blue));
            holder.dealStyle.setText("付款");
            holder.dealContent.setText("向"+resultBean.getEnName()+"支付货款");
            // The sign and unit are added here; a pay amount of 100 is displayed as -100元.
            holder.money.setText("-"+resultBean.getPayAmt()+"元");
        }else if ("2".equals(resultBean.getRecordType())) {//如果是2则是收款
            holder.dealStyle.setBackground(ContextCompat.getDrawable(context,R.drawable.background_circle_yellow));
            holder.dealStyle.setText("收款");
            holder.dealContent.setText(resultBean.getEnName()+"向您退款");
            // The same amount of 100 under type "2" is displayed as +100元.
            holder.money.setText("+"+resultBean.getPayAmt()+"元");
        }
            return convertView;
    }

    /**
     * Keeps the caller's list without copying it; notifyDataSetChanged makes the list call
     * getCount and getView again.
     */
    public void setBeans(List<TransationAmountListBean.ResultBean> beans){
        this.beans = beans;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @Bind(R.id.deal_style)
        TextView dealStyle;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.deal_content)
        TextView dealContent;
        @Bind(R.id.deal_date)
        TextView dealDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder get(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
