/*
 * Shows an order list whose row count is the size of items, while every row gets the same fixed
 * literal text for year, product, tonnage, state and total. The list's elements themselves are
 * never read. getView inflates an orderitem row when none is recycled. It fetches that row's
 * DeliveryOrderViewHolder through the view tag, which caches the lookups of five text views and a
 * close-order layout.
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

/**
 * DeliveryOrderAdapter
 */
public class DeliveryOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Only its size matters here, and it must be non-null because getCount calls size directly.
     */
    private ArrayList<Integer> items;

    public DeliveryOrderAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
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
        // Recycled rows skip inflation; all five texts are rewritten below anyway, so no stale
        // content survives reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.orderitem, null);
        }
        DeliveryOrderViewHolder holder = DeliveryOrderViewHolder.getHolder(convertView);
        holder.yearText.setText("2016");
        holder.coalText.setText("山西优质煤炭");
        holder.tonnageText.setText("500吨");
        holder.stateText.setText("交割完成");
        holder.totalText.setText("￥360000");
        return convertView;
    }

    static class DeliveryOrderViewHolder {
        TextView yearText;
        TextView coalText;
        TextView tonnageText;
        TextView stateText;
        TextView totalText;
        RelativeLayout closeOrderLayout;

        /**
         * The ids must exist in orderitem, or findViewById returns null and the setText calls in
         * getView fail.
         */
        public DeliveryOrderViewHolder(View convertView) {
            yearText = (TextView) convertView.findViewById(R.id.order_year);
            coalText = (TextView) convertView.findViewById(R.id.coal_text);
            tonnageText = (TextView) convertView.findViewById(R.id.tunnage);
            stateText = (TextView) convertView.findViewById(R.id.state_order);
            totalText = (TextView) convertView.findViewById(R.id.total_text);
            closeOrderLayout = (RelativeLayout) convertView.findViewById(R.id.order_item_closeorder);
        }

        /**
         * Reuses the holder kept in the view tag, or builds one and stores it, so lookups run once
         * per inflated row.
         */
        public static DeliveryOrderViewHolder getHolder(View convertView) {
            DeliveryOrderViewHolder holder = (DeliveryOrderViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new DeliveryOrderViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
