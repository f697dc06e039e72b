/*
 * Produces as many rows as the prices list has entries, yet fills every row with one fixed set of
 * five literal strings and never reads the integers themselves. Row views come from price_item and
 * keep a holder in their tag, so the five TextViews are found once per inflated view. getItem
 * always returns null and getItemId always returns 0.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class FixedPriceAdapterB extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> prices;

    public FixedPriceAdapterB(Context context, ArrayList<Integer> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public int getCount() {
        // Row count comes only from the list size; a null list makes this throw, and an empty list
        // gives no rows.
        return prices.size();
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
        if(convertView == null){
            convertView = View.inflate(context, R.layout.price_item,null);
        }
        // The holder comes from the view tag, created on first use, which keeps lookups to one per
        // inflated view.
        FixedPriceHolderB holder = FixedPriceHolderB.getHolder(convertView);
        // Set on each bind even though the values never vary, so a recycled view always shows the
        // same text.
        holder.provinceView.setText("鄂尔多斯");
        holder.areaView.setText("6000");
        holder.coalView.setText("0.4～0.6%");
        holder.lastMonthView.setText("<17%");
        holder.yearView.setText("295");
        return convertView;
    }

    static class FixedPriceHolderB{
        TextView provinceView;
        TextView areaView;
        TextView coalView;
        TextView lastMonthView;
        TextView yearView;
        public FixedPriceHolderB(View itemView) {
            provinceView = (TextView)itemView.findViewById(R.id.province);
            areaView = (TextView)itemView.findViewById(R.id.area);
            coalView = (TextView)itemView.findViewById(R.id.coal);
            lastMonthView = (TextView)itemView.findViewById(R.id.lastmonth);
            yearView = (TextView)itemView.findViewById(R.id.year);
        }
        /**
         * A null tag means the view has not been seen yet; the new holder is stored so later binds
         * of that view skip findViewById.
         */
        public static FixedPriceHolderB getHolder(View itemView) {
            FixedPriceHolderB holder = (FixedPriceHolderB)itemView.getTag();
            if (holder == null) {
                holder = new FixedPriceHolderB(itemView);
                itemView.setTag(holder);
            }
            return holder;
        }
    }
}
