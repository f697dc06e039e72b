/*
 * Fills each deposit or goods payment record into the payment-record row layout. The label wording
 * depends on the type given to the constructor, and the colour, label and sign depend on each
 * record's own type.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositDetailsBean;

/**
 * Rows of the deposit (type 1) or goods payment (type 2) details: date, direction, counterpart and
 * amount, in the same row layout as the payment records. Record type "1" is money paid out,
 * anything else money returned.
 */
public class DepositDetailsAdapter extends BaseListAdapter<DepositDetailsBean> {

    /**
     * 1 names the money a deposit; any other value names it goods payment.
     */
    private int type;

    public DepositDetailsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_transaction_amount, null);
        }
        DepositDetailsBean bean = items.get(position);
        // Used in the description, for example "向A支付保证金" for a deposit payment to A.
        String kind = type == 1 ? "保证金" : "货款";
        TextView style = (TextView) convertView.findViewById(R.id.deal_style);
        TextView content = (TextView) convertView.findViewById(R.id.deal_content);
        TextView money = (TextView) convertView.findViewById(R.id.money);
        ((TextView) convertView.findViewById(R.id.deal_date)).setText(bean.getPayTime());
        // A record of type "1" gets a blue 付款 label and a minus sign, so a payAmt of "200" reads
        // "-200元". Any other type gets a yellow 退款 label and "+200元".
        if ("1".equals(bean.getRecordType())) {
            style.setBackground(ContextCompat.getDrawable(context, R.drawable.background_circle_blue));
            style.setText("付款");
            content.setText("向" + bean.getEnName() + "支付" + kind);
            money.setText("-" + bean.getPayAmt() + "元");
        } else {
            style.setBackground(ContextCompat.getDrawable(context, R.drawable.background_circle_yellow));
            style.setText("退款");
            content.setText(bean.getEnName() + "退还" + kind);
            money.setText("+" + bean.getPayAmt() + "元");
        }
        return convertView;
    }
}
