/*
 * Fills the right-hand column of the car section: one row per CarBean with its gross, tare and net
 * weight and its storage time. Row 0 also shows the column titles, and the last row shows a
 * closing view instead of a separator. BatchDetailAdapter gives this adapter the same list as
 * CarListAdapter, so each row lines up with the plate number on the left.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CarBean;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.NumberUtils;

import java.util.Date;

public class CarDetailAdapter extends BaseListAdapter {
    /**
     * This is overwritten on every getView call and only holds the most recently bound item.
     */
    private CarBean currentCar;

    public CarDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bach_listviewright_itme, null);
        }
        CarDetailViewHolder holder = CarDetailViewHolder.getHolder(convertView);
        // The items must be CarBean instances, or this cast throws.
        currentCar = (CarBean) getItem(position);
        holder.contentView1.setText(NumberUtils.formatNumber(currentCar.getRoughWeight()));
        holder.contentView2.setText(NumberUtils.formatNumber(currentCar.getTareWeight()));
        holder.contentView3.setText(NumberUtils.formatNumber(currentCar.getSuttle()));
        holder.contentView5.setText(formatStorageTime(currentCar.getStorageTime()));

        // The fourth column and its related views are hidden on every row, and the fifth title is
        // shown, so this adapter uses four of the five columns of the shared layout.
        holder.contentView4.setVisibility(View.GONE);
        holder.showView4.setVisibility(View.GONE);
        holder.shoeViewContent.setVisibility(View.GONE);
        holder.titleView5.setVisibility(View.VISIBLE);
        // Only row 0 shows the header line and titles. Both branches set visibility because a
        // recycled header view can be reused for a later position.
        if (position == 0) {
            holder.contentLine.setVisibility(View.VISIBLE);
            holder.showView.setVisibility(View.VISIBLE);
            holder.titleView5.setVisibility(View.VISIBLE);
            holder.titleView4.setVisibility(View.GONE);
            bindTitles(holder);
        } else {
            holder.contentLine.setVisibility(View.GONE);
            holder.showView.setVisibility(View.GONE);
        }
        // For a one-item list, position 0 is also the last row, so that row gets both the header
        // and the closing view.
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
     * Sets the titles of the three weight columns with a tonne unit, plus the storage-date title.
     * They are bound only while binding row 0.
     */
    void bindTitles(CarDetailViewHolder holder) {
        holder.titleView1.setText(formatTitleWithUnit("毛重", "(吨)"));
        holder.titleView2.setText(formatTitleWithUnit("皮重", "(吨)"));
        holder.titleView3.setText(formatTitleWithUnit("净重", "(吨)"));
        holder.titleView5.setText("入库日期");
    }

    /**
     * Appends the unit inside a small tag, so it renders smaller than the title text.
     */
    public Spanned formatTitleWithUnit(String titleText, String unitText) {
        return Html.fromHtml(titleText + "<small>" + unitText + "<small>");
    }

    /**
     * new Date(long) reads the parsed value as milliseconds since the epoch. A null or non-numeric
     * string makes Long.parseLong throw NumberFormatException, which stops this row from binding.
     */
    private String formatStorageTime(String unixTimeStampStr) {
        Date date = new Date(Long.parseLong(unixTimeStampStr));
        return DateUtil.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM);
    }

    static class CarDetailViewHolder {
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
        View showView;
        View showView10;
        View hindView;
        View showView4;
        View shoeViewContent;
        LinearLayout contentLine;

        public CarDetailViewHolder(View view) {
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
            showView4 = view.findViewById(R.id.show_view4);
            shoeViewContent = view.findViewById(R.id.shoe_view_content);
        }
        public static CarDetailViewHolder getHolder(View view){
                CarDetailViewHolder holder = (CarDetailViewHolder) view.getTag();
                if (holder == null) {
                    holder = new CarDetailViewHolder(view);
                    view.setTag(holder);
                }
                return holder;
        }
    }
}
