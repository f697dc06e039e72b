/*
 * Fills the left-hand column of the ship section with one ship name per ShipBean. It uses the same
 * row layout and view ids as CarListAdapter, with the header title 船名. It lines up row by row with
 * ShipDetailAdapter, which BatchDetailAdapter binds to the same list.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ShipBean;

public class ShipListAdapter extends BaseListAdapter {
    private ShipBean currentShip;

    public ShipListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bach_listviewlift_itme, null);
        }
        final ShipListViewHolder holder = ShipListViewHolder.getHolder(convertView);
        currentShip = (ShipBean) getItem(position);
        // The ship name goes into the view looked up from the car_num id, because this adapter
        // reuses the car row layout.
        holder.plateNumberView.setText(currentShip.getShipName());
        // Only row 0 shows the header title and header view; the else branch hides them on
        // recycled views.
        if (position==0) {
            holder.headerTitleView.setVisibility(View.VISIBLE);
            holder.headerView.setVisibility(View.VISIBLE);
            holder.headerTitleView.setText("船名");
        } else {
            holder.headerTitleView.setVisibility(View.GONE);
            holder.headerView.setVisibility(View.GONE);
        }
        // The last row swaps the separator for the closing view, and a one-item list gets both the
        // header and the closing view on row 0.
        if (position == getCount()-1) {
            holder.footerView.setVisibility(View.VISIBLE);
            holder.hiddenView.setVisibility(View.GONE);
        } else {
            holder.footerView.setVisibility(View.GONE);
            holder.hiddenView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    /**
     * Same view lookup as CarListViewHolder, cached in the view's tag on first use.
     */
    static class ShipListViewHolder {
        TextView plateNumberView;
        TextView headerTitleView;
        View headerView;
        View footerView;
        View hiddenView;
        public ShipListViewHolder(View view) {
            plateNumberView = (TextView) view.findViewById(R.id.car_num);
            headerTitleView = (TextView) view.findViewById(R.id.car_num_tv);
            headerView = view.findViewById(R.id.show_view);
            footerView = view.findViewById(R.id.show_view10);
            hiddenView = view.findViewById(R.id.hind_view);
        }
        public static ShipListViewHolder getHolder(View view) {
            ShipListViewHolder holder = (ShipListViewHolder) view.getTag();
            if (holder == null) {
                holder = new ShipListViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
