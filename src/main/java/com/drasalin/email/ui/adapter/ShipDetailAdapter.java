/*
 * Fills the right-hand column of the ship section: one row per ShipBean, with its ship number,
 * ship time, stored tonnage and formatted storage time. It shares its row layout with
 * CarDetailAdapter but hides the fifth column. As on the car side, row 0 binds the titles and the
 * last row shows the closing view. It sits next to ShipListAdapter, which gets the same list.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ShipBean;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.NumberUtils;

import java.util.Date;

public class ShipDetailAdapter extends BaseListAdapter {
    /**
     * This is reassigned on every getView call and only holds the last bound ship.
     */
    private ShipBean currentShip;

    public ShipDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bach_listviewright_itme, null);
        }
        ShipDetailViewHolder holder = ShipDetailViewHolder.getHolder(convertView);
        // The items must be ShipBean instances, or this cast throws.
        currentShip = (ShipBean) getItem(position);
        // The ship number and ship time are shown exactly as the bean gives them, with no
        // formatting.
        holder.contentView1.setText(currentShip.getShipNumber());
        holder.contentView2.setText(currentShip.getShipTime());
        holder.contentView3.setText(NumberUtils.formatNumber(currentShip.getAtorageAmount()));
        // The storage time first goes through formatStorageTime, so a null or non-numeric value
        // throws NumberFormatException here.
        holder.contentView4.setText(NumberUtils.formatNumber(formatStorageTime(currentShip.getStorageTime())));
        // The fifth content view is hidden on every row, which leaves four columns.
        holder.contentView5.setVisibility(View.GONE);
        // Only row 0 shows the header line and titles. Both branches set visibility because views
        // are recycled between positions.
        if (position == 0) {
            holder.contentLine.setVisibility(View.VISIBLE);
            holder.showView.setVisibility(View.VISIBLE);
            bindTitles(holder);
        } else {
            holder.contentLine.setVisibility(View.GONE);
            holder.showView.setVisibility(View.GONE);
        }
        // The last row shows the closing view and hides the separator; a single-item list shows
        // both on row 0.
        if (position == getCount() - 1) {
            holder.showView10.setVisibility(View.VISIBLE);
            holder.hindView.setVisibility(View.GONE);
        } else {
            holder.showView10.setVisibility(View.GONE);
            holder.hindView.setVisibility(View.VISIBLE);

        }

        return convertView;

    }

    /**
     * Binds four column titles and hides the fifth to match the four visible content columns. This
     * runs only while binding row 0.
     */
    void bindTitles(ShipDetailViewHolder holder) {
        holder.titleView1.setText("航次");
        holder.titleView2.setText("船期");
        holder.titleView3.setText("入库吨数");
        holder.titleView4.setText("出库日期");
        holder.titleView5.setVisibility(View.GONE);
    }

    /**
     * Parses the string as milliseconds since the epoch for new Date(long), then formats it in the
     * year-month-day hour-minute style.
     */
    private String formatStorageTime(String unixTimeStampStr) {
        Date date = new Date(Long.parseLong(unixTimeStampStr));
        return DateUtil.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM);
    }

    /**
     * Holds the row views looked up once per inflated view and is cached in the view's tag by
     * getHolder.
     */
    static class ShipDetailViewHolder {
        TextView contentView1;
        TextView contentView2;
        TextView contentView3;
        TextView contentView4;
        TextView contentView5;
        TextView titleView1;
        TextView titleView2;
        TextView titleView3;
        TextView titleView4;
        TextView titleView5;
        LinearLayout contentLine;
        View showView;
        View showView10;
        View hindView;

        public ShipDetailViewHolder(View view) {
            contentView1 = (TextView) view.findViewById(R.id.content_tv1);
            contentView2 = (TextView) view.findViewById(R.id.content_tv2);
            contentView3 = (TextView) view.findViewById(R.id.content_tv3);
            contentView4 = (TextView) view.findViewById(R.id.content_tv4);
            contentView5 = (TextView) view.findViewById(R.id.content_tv5);
            titleView1 = (TextView) view.findViewById(R.id.title_tv1);
            titleView2 = (TextView) view.findViewById(R.id.title_tv2);
            titleView3 = (TextView) view.findViewById(R.id.title_tv3);
            titleView4 = (TextView) view.findViewById(R.id.title_tv4);
            titleView5 = (TextView) view.findViewById(R.id.title_tv5);
            contentLine = (LinearLayout) view.findViewById(R.id.show_line);
            showView = view.findViewById(R.id.show_view);
            showView10 = view.findViewById(R.id.show_view10);
            hindView = view.findViewById(R.id.hind_view);
        }

        public static ShipDetailViewHolder getHolder(View view) {
            ShipDetailViewHolder holder = (ShipDetailViewHolder) view.getTag();
            if (holder == null) {
                holder = new ShipDetailViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
