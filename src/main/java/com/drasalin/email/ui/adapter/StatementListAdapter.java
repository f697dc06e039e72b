/*
 * Binds settlement entries (OutSettlementItem, read from the inherited item list) into statement
 * rows showing date, settling unit, amount and settlement number. The amount goes through
 * formatAmount, which builds a small HTML snippet and parses it into a styled span. Settlement
 * type and confirmation flag choose whether a confirmed or unconfirmed badge appears, and the
 * divider is hidden on the first row only. StatementHolder keeps view lookups in each row's tag so
 * recycled rows are rebound without findViewById.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.OutSettlementItem;
import com.drasalin.email.util.NumberUtils;

/** 结算单list adapter (外采) */
public class StatementListAdapter extends BaseListAdapter {

    public StatementListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_statement_list_item, null);
        }
        StatementHolder holder = StatementHolder.getHolder(convertView);


        // Both branches set visibility because a recycled row may carry the divider state of
        // another position; only position 0 hides it.
        if (position == 0) {
            holder.lineView.setVisibility(View.GONE);
        }
        else {
            holder.lineView.setVisibility(View.VISIBLE);
        }


        OutSettlementItem item  = (OutSettlementItem) getItem(position);
        if (item != null) {
            holder.dateView.setText(item.getSettlementDate());
            holder.enNameView.setText("结算单位：" + item.getSettlementEn());
            holder.amountView.setText(formatAmount(item.getSettlementAmount()));
            holder.settlementNoView.setText("结算单号：" + item.getSettlementNo());

            // Type "0" hides the badge; any other type shows it, with yqr_image when isConfirm is
            // "1" and wqr_image for any other value. Both fields are compared with equals, so null
            // values throw.
            if (item.getSettlementType().equals("0")) {
                holder.confirmImage.setVisibility(View.GONE);
            }
            else {
                //需要显示已确认或者未确认
                holder.confirmImage.setVisibility(View.VISIBLE);
                //是否确认付款 0:未确认，1：已确认
                if (item.getIsConfirm().equals("1")) {
                    holder.confirmImage.setImageResource(R.drawable.yqr_image);
                }
                else {
                    holder.confirmImage.setImageResource(R.drawable.wqr_image);
                }
            }

        }

        return convertView;
    }

    /**
     * The number from NumberUtils.formatNumber is wrapped in font and big tags after the fixed
     * label, so Html.fromHtml renders the amount larger and in the colour given in the tag.
     */
    public Spanned formatAmount(String price) {

        String formatStr =  "结算金额：<font color='#b62e28'> <big> " + NumberUtils.formatNumber(price) + " </big></font> 元";

        return Html.fromHtml(formatStr);
    }

    static class StatementHolder {
        TextView settlementNoView;
        TextView amountView;
        TextView enNameView;
        TextView dateView;
        ImageView confirmImage;
        View lineView;

        public StatementHolder(View convertView) {
            settlementNoView = (TextView) convertView.findViewById(R.id.settlementNo);
            amountView = (TextView) convertView.findViewById(R.id.settleAmount);
            enNameView = (TextView) convertView.findViewById(R.id.enName);
            confirmImage = (ImageView) convertView.findViewById(R.id.image_yqr);
            dateView = (TextView) convertView.findViewById(R.id.sellteTime);
            lineView = convertView.findViewById(R.id.line_view);
        }

        /**
         * Returns the holder kept in the tag, building and tagging one the first time a newly
         * inflated row is bound.
         */
        public static StatementHolder getHolder(View convertView) {
            StatementHolder holder = (StatementHolder) convertView.getTag();
            if (holder == null) {
                holder = new StatementHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
