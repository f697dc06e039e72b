/*
 * Serves a list whose row count is the size of the given list, yet every row shows the same fixed
 * order text: year, coal product, tonnage, trade state and total. Beyond size(), the list is never
 * read; getItem always gives null and getItemId always 0. getView inflates orderitem only when no
 * recycled row is offered, and OrderItemHolder keeps the row's view lookups in the view tag so
 * later binds skip findViewById.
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

public class OrderItemAdapter2 extends BaseAdapter{
     private Context context;
     private ArrayList<Integer> items;
    /**
     * The list arrives as a raw ArrayList and is stored unchecked in the Integer-typed field; only
     * its size is used, and a null list makes getCount throw.
     */
    public OrderItemAdapter2(Context context,ArrayList items) {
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
        // A recycled row already carries its holder in the tag, so inflation and lookups happen
        // only for rows the ListView creates fresh.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.orderitem, null);
        }
         OrderItemHolder holder = OrderItemHolder.getHolder(convertView);
        holder.yearView.setText("2016");
        holder.coalView.setText("山西优质煤炭");
        holder.tonnageView.setText("500吨");
        holder.stateView.setText("自由交易");
        holder.totalView.setText("￥360000");
        return convertView;
    }
    static class OrderItemHolder{
        TextView yearView;
        TextView coalView;
        TextView tonnageView;
        TextView stateView;
        TextView totalView;
        RelativeLayout closeOrderLayout;
        public OrderItemHolder(View convertView){
            yearView = (TextView) convertView.findViewById(R.id.order_year);
            coalView = (TextView) convertView.findViewById(R.id.coal_text);
            tonnageView = (TextView) convertView.findViewById(R.id.tunnage);
            stateView = (TextView) convertView.findViewById(R.id.state_order);
            totalView = (TextView) convertView.findViewById(R.id.total_text);
            closeOrderLayout = (RelativeLayout) convertView.findViewById(R.id.order_item_closeorder);
        }
        /**
         * Returns the holder kept in the view's tag, building and tagging one the first time a row
         * is seen, so lookups happen once per inflated row.
         */
        public static OrderItemHolder getHolder(View convertView){
            OrderItemHolder holder = (OrderItemHolder) convertView.getTag();
            if(holder == null){
                holder = new OrderItemHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
