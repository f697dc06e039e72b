/*
 * Shows an order list sized by items, filling every orderitem row with the same fixed literal
 * texts. It uses the same row layout, view ids and tag-based holder pattern as
 * DeliveryOrderAdapter and differs only in the state literal. getView inflates a row only when
 * none is recycled, then writes the texts through the cached OrderItemViewHolder.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class OrderItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Only the size is used, to set how many identical rows appear; it must be non-null.
     */
    private ArrayList<Integer> items;

    public OrderItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means no row is available for reuse, so orderitem is inflated.
        if (view == null) {
            view = View.inflate(context, R.layout.orderitem, null);
        }
        OrderItemViewHolder holder = OrderItemViewHolder.getHolder(view);
        holder.yearText.setText("2016");
        holder.coalText.setText("山西优质煤炭");
        holder.tonnageText.setText("500吨");
        holder.stateText.setText("交易完成");
        holder.totalText.setText("￥360000");
        return view;
    }

    static class OrderItemViewHolder {
        TextView yearText;
        TextView coalText;
        TextView tonnageText;
        TextView stateText;
        TextView totalText;
        RelativeLayout closeOrderLayout;

        /**
         * Looks up the five text views and the close-order layout once; the ids must belong to
         * orderitem.
         */
        public OrderItemViewHolder(View view) {
            yearText = (TextView) view.findViewById(R.id.order_year);
            coalText = (TextView) view.findViewById(R.id.coal_text);
            tonnageText = (TextView) view.findViewById(R.id.tunnage);
            stateText = (TextView) view.findViewById(R.id.state_order);
            totalText = (TextView) view.findViewById(R.id.total_text);
            closeOrderLayout = (RelativeLayout) view.findViewById(R.id.order_item_closeorder);
        }

        /**
         * Returns the tagged holder, or creates and tags a new one the first time a row is seen.
         */
        public static OrderItemViewHolder getHolder(View view) {
            OrderItemViewHolder holder = (OrderItemViewHolder) view.getTag();
            if (holder == null) {
                holder = new OrderItemViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
