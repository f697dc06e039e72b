/*
 * Serves a price list whose row count is the size of the given list, while every row shows one
 * fixed steel-mill price entry across the province, area, coal, last-month and year columns.
 * getItem always gives null and getItemId always 0. It uses the same price_item layout as
 * PortPriceAdapter, inflating only when no recycled row is offered, and SteelPriceHolder keeps the
 * lookups in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class SteelPriceAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> items;
    /**
     * items must not be null because getCount reads its size; no element is ever read.
     */
    public SteelPriceAdapter(Context context,ArrayList<Integer> items) {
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
        if(convertView == null){
            convertView = View.inflate(context, R.layout.price_item, null);
        }
        SteelPriceHolder holder = SteelPriceHolder.getHolder(convertView);
        holder.provinceView.setText("河北钢铁");
        holder.areaView.setText("≤0.80%");
        holder.coalView.setText("＜12%");
        holder.lastMonthView.setText("≥75%");
        holder.yearView.setText("500");
        return convertView;
    }
    static class SteelPriceHolder{
        TextView provinceView;
        TextView areaView;
        TextView coalView;
        TextView lastMonthView;
        TextView yearView;
        public SteelPriceHolder(View convertView){
            provinceView = (TextView) convertView.findViewById(R.id.province);
            areaView = (TextView) convertView.findViewById(R.id.area);
            coalView = (TextView) convertView.findViewById(R.id.coal);
            lastMonthView= (TextView) convertView.findViewById(R.id.lastmonth);
            yearView = (TextView) convertView.findViewById(R.id.year);
        }
        /**
         * Returns the tagged holder, or builds one and stores it in the tag the first time this
         * inflated row is bound.
         */
        public static SteelPriceHolder getHolder(View convertView){
            SteelPriceHolder holder = (SteelPriceHolder) convertView.getTag();
            if(holder == null){
                holder = new SteelPriceHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
