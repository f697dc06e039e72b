/*
 * Shows purchase orders as rows of item_pricing_purchase_order, filling order number, title, time,
 * tonnage with a 吨 suffix and amount with a 元 suffix. Items come from the inherited getItem, and
 * views reuse a holder kept as the view tag. Tapping a row opens the receipt web screen when the
 * order status is "4" and the purchase order detail screen otherwise, both keyed by order number.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PricingPurchaseItem;
import com.drasalin.email.ui.activity.WebViewReceiptActivity;
import com.drasalin.email.ui.activity.YPurchaseOrderDetailActivity;

public class PricingPurchaseAdapter extends BaseListAdapter {

    public PricingPurchaseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pricing_purchase_order, null);
        }
        // The holder is created on the first bind of a new view and reused on later binds, so
        // lookups happen once per view.
        PricingPurchaseHolder holder = PricingPurchaseHolder.getHolder(convertView);
        PricingPurchaseItem item = (PricingPurchaseItem) getItem(position);
        // When getItem returns null the text views keep what the recycled view last showed.
        if (item != null) {
            holder.orderNoView.setText(item.getOrderNo());
            holder.titleView.setText(item.getOfferTitle());
            holder.timeView.setText(item.getOrderTime());
            // Numbers are joined with the unit by string concatenation; e.g. a count of 50 shows
            // as 50吨.
            holder.countView.setText(item.getOrderCount() + "吨");
            holder.amountView.setText(item.getOrderAmt() + "元");
        }
        // The lambda captures this bind's item and replaces any earlier listener; only the exact
        // string "4" selects the receipt, so "3" or "04" go to the detail screen.
        convertView.setOnClickListener(v -> {
            if (item.getOrderStatus().equals("4")) {
                WebViewReceiptActivity.start(context,item.getOrderNo());
            }else {
                YPurchaseOrderDetailActivity.start(context,item.getOrderNo());
            }
        });

        return convertView;
    }


    static class PricingPurchaseHolder {

        TextView orderNoView;
        TextView titleView;
        TextView timeView;
        TextView countView;
        TextView amountView;

        public PricingPurchaseHolder(View itemView) {
            orderNoView = (TextView) itemView.findViewById(R.id.order_no_view);
            titleView = (TextView) itemView.findViewById(R.id.order_name_view);
            timeView = (TextView) itemView.findViewById(R.id.order_time_view);
            countView = (TextView) itemView.findViewById(R.id.order_count_view);
            amountView = (TextView) itemView.findViewById(R.id.order_amount_view);
        }

        /**
         * Returns the holder from the tag, creating and storing one when the tag is null, so each
         * view gets a single holder.
         */
        public static PricingPurchaseHolder getHolder(View itemView) {
            PricingPurchaseHolder holder = (PricingPurchaseHolder) itemView.getTag();
            if (holder == null) {
                holder = new PricingPurchaseHolder(itemView);
                itemView.setTag(holder);
            }
            return holder;
        }

    }

}
