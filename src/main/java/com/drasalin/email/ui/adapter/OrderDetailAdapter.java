/*
 * Lists the custom name and value pairs of an order, taken as entity items from the base list
 * adapter's getItem, with alternate rows striped. Even rows get a coloured background and odd rows
 * a transparent one, so the stripes stay correct when views are recycled.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;

public class OrderDetailAdapter extends BaseListAdapter {

    public OrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_order, null);
            holder = new OrderDetailHolder();
            holder.background = (RelativeLayout) convertView.findViewById(R.id.orderI_bg);
            holder.name = (TextView) convertView.findViewById(R.id.orderI_name);
            holder.value = (TextView) convertView.findViewById(R.id.orderI_value);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailHolder) convertView.getTag();
        }
        // Items are cast to the order's custom entity type, so the base adapter's data must hold
        // only that type or the cast throws.
        JydOrderDatailBean1.OfferDOEntity.CustomEntity item = (JydOrderDatailBean1.OfferDOEntity.CustomEntity) getItem(position);

        // Positions 0, 2 and 4 are tinted; setting transparent for the others clears any tint left
        // on a recycled view.
        if (position % 2 == 0) {
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
        } else {
            holder.background.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.name.setText(item.getCustomName());
        holder.value.setText(item.getCatCustomValue());

        return convertView;
    }

    static class OrderDetailHolder {
        RelativeLayout background;
        TextView name;
        TextView value;
    }
}
