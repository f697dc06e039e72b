/*
 * Fills the left-hand column of the car section with one plate number per CarBean. Row 0 carries
 * the column header and the last row a closing view, matching the rows from CarDetailAdapter that
 * sit beside it.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CarBean;

public class CarListAdapter extends BaseListAdapter {
    private CarBean currentCar;

    public CarListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bach_listviewlift_itme, null);
        }
        final CarListViewHolder holder = CarListViewHolder.getHolder(convertView);
        // Each item must be a CarBean. The field is reassigned on every bind.
        currentCar = (CarBean) getItem(position);
        holder.plateNumberView.setText(currentCar.getPlateNumber());
        // Only row 0 shows the header title and header view. The else branch hides them again on
        // recycled views.
        if (position==0) {
            holder.headerTitleView.setVisibility(View.VISIBLE);
            holder.headerView.setVisibility(View.VISIBLE);
            holder.headerTitleView.setText("车牌号");
        } else {
            holder.headerTitleView.setVisibility(View.GONE);
            holder.headerView.setVisibility(View.GONE);
        }
        // The last row swaps the separator view for the closing view; in a one-item list, row 0
        // gets both the header and the closing view.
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
     * Holds the row views looked up once per inflated view and stores itself in the view's tag.
     */
    static class CarListViewHolder {
        TextView plateNumberView;
        TextView headerTitleView;
        View headerView;
        View footerView;
        View hiddenView;
        public CarListViewHolder(View view) {
            plateNumberView = (TextView) view.findViewById(R.id.car_num);
            headerTitleView = (TextView) view.findViewById(R.id.car_num_tv);
            headerView = view.findViewById(R.id.show_view);
            footerView = view.findViewById(R.id.show_view10);
            hiddenView = view.findViewById(R.id.hind_view);
        }
        public static CarListViewHolder getHolder(View view) {
            CarListViewHolder holder = (CarListViewHolder) view.getTag();
            if (holder == null) {
                holder = new CarListViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
