/*
 * Shows a list of closed orders in which every row has the same fixed year, date, coal name,
 * tonnage, state text and total, with the close-order section made visible. Only the size of the
 * given list matters: it sets the row count, and its values are never read. Rows are recycled, and
 * their child views are cached in a holder stored on the view tag.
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
 * Description:关闭的订单
 */
public class ClosedOrderAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> values;

    /**
     * The list is stored as given. It must not be null, since getCount calls size on it, and
     * changes to its size change the row count once the list is notified.
     */
    public ClosedOrderAdapter(Context context, ArrayList values) {
        super();
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position yields null and id 0, so no row can be identified through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.orderitem, null);
        }

        ClosedOrderHolder holder = ClosedOrderHolder.from(convertView);

        holder.orderYearText.setText("2016");
        holder.dateText.setText("01-01");
        holder.coalText.setText("山西优质煤炭");
        holder.tunnageText.setText("500吨");
        holder.stateText.setText("订单关闭");
        holder.totalText.setText("￥360000");
        // The close section is shown on every row. Since nothing hides it, recycled rows keep it
        // visible too.
        holder.closeLayout.setVisibility(View.VISIBLE);

        return convertView;
    }

    static class ClosedOrderHolder {
        TextView dateText;
        TextView orderYearText;
        TextView coalText;
        TextView tunnageText;
        TextView stateText;
        TextView totalText;
        RelativeLayout closeLayout;

        public ClosedOrderHolder(View view) {
            orderYearText = (TextView) view.findViewById(R.id.order_year);
            dateText = (TextView) view.findViewById(R.id.order_date);
            coalText = (TextView) view.findViewById(R.id.coal_text);
            tunnageText = (TextView) view.findViewById(R.id.tunnage);
            stateText = (TextView) view.findViewById(R.id.state_order);
            totalText = (TextView) view.findViewById(R.id.total_text);
            closeLayout = (RelativeLayout) view.findViewById(R.id.order_item_closeorder);
        }

        /**
         * Returns the holder cached on the view, creating and tagging one on first use.
         */
        public static ClosedOrderHolder from(View view) {
            ClosedOrderHolder holder = (ClosedOrderHolder) view.getTag();

            if (holder == null) {
                holder = new ClosedOrderHolder(view);
                view.setTag(holder);
            }

            return holder;
        }
    }
}
