/*
 * Lists the plate numbers of TranBean entries from the BaseListAdapter superclass, which supplies
 * the context, items and count. The first row also shows a header title and a top view. The last
 * row swaps one bottom view for another, so the rows together form a framed table. Views are
 * recycled, with a holder cached on the view tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TranBean;

public class PlateNumberAdapter extends BaseListAdapter {

    /**
     * Overwritten on each getView call and carries only the row being bound.
     */
    private TranBean currentBean;

    public PlateNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bach_listviewlift_itme, null);
        }

        PlateNumberHolder holder = PlateNumberHolder.from(convertView);
        // getItem must return a TranBean, or this cast throws ClassCastException.
        currentBean = (TranBean) getItem(position);
        holder.plateNumberText.setText(currentBean.getPlateNumber());

        // Both branches set visibility because a recycled view may have been row 0 before.
        if (position == 0) {
            holder.headerText.setVisibility(View.VISIBLE);
            holder.showView.setVisibility(View.VISIBLE);
            holder.headerText.setText("车列号");
        } else {
            holder.headerText.setVisibility(View.GONE);
            holder.showView.setVisibility(View.GONE);
        }

        // The last-row check is separate from the first-row check, so a one-row list gets both the
        // header and the closing view.
        if (position == getCount() - 1) {
            holder.lastShowView.setVisibility(View.VISIBLE);
            holder.hindView.setVisibility(View.GONE);
        } else {
            holder.lastShowView.setVisibility(View.GONE);
            holder.hindView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class PlateNumberHolder {
        TextView plateNumberText;
        TextView headerText;
        View showView;
        View lastShowView;
        View hindView;

        public PlateNumberHolder(View view) {
            plateNumberText = (TextView) view.findViewById(R.id.car_num);
            headerText = (TextView) view.findViewById(R.id.car_num_tv);
            showView = view.findViewById(R.id.show_view);
            lastShowView = view.findViewById(R.id.show_view10);
            hindView = view.findViewById(R.id.hind_view);
        }

        public static PlateNumberHolder from(View view) {
            PlateNumberHolder holder = (PlateNumberHolder) view.getTag();

            if (holder == null) {
                holder = new PlateNumberHolder(view);
                view.setTag(holder);
            }

            return holder;
        }
    }
}
