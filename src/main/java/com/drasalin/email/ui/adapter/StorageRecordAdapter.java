/*
 * Shows storage records from TranBean entries held by the BaseListAdapter superclass: first and
 * last number, train row, sent and stored amounts, and storage time. Amounts go through
 * NumberUtils.formatAmount. The time is a millisecond string turned into date text in the
 * year-to-minute style. The first row also shows a title line whose five titles are bound only
 * there, and the last row swaps the bottom view, so the rows render as one table. Views are
 * recycled with a holder cached on the view tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TranBean;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.NumberUtils;

import java.util.Date;

public class StorageRecordAdapter extends BaseListAdapter {

    /**
     * Overwritten on each getView call and used only while that row is being bound.
     */
    private TranBean currentBean;

    public StorageRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bach_listviewright_itme, null);
        }

        StorageRecordHolder holder = StorageRecordHolder.from(convertView);
        // getItem must yield a TranBean, or the cast throws ClassCastException.
        currentBean = (TranBean) getItem(position);
        holder.firstEndNumberText.setText(currentBean.getFirstEndNumber());
        holder.trainRowText.setText(currentBean.getTrainRow());
        holder.sendGoodsText.setText(NumberUtils.formatAmount(currentBean.getSendGoodsAmount()));
        holder.storageAmountText.setText(NumberUtils.formatAmount(currentBean.getAtorageAmount()));
        // The storage time must be a numeric string, or parsing throws before the row is returned.
        holder.storageTimeText.setText(formatStorageTime(currentBean.getStorageTime()));

        // Both branches set visibility because a recycled view may have been the first row. Titles
        // need binding only where they are shown.
        if (position == 0) {
            holder.showLine.setVisibility(View.VISIBLE);
            holder.showView.setVisibility(View.VISIBLE);
            bindTitles(holder);
        } else {
            holder.showLine.setVisibility(View.GONE);
            holder.showView.setVisibility(View.GONE);
        }

        // Tested separately from the first-row case, so a one-row list shows the title line and
        // the closing view together.
        if (position == getCount() - 1) {
            holder.lastShowView.setVisibility(View.VISIBLE);
            holder.hindView.setVisibility(View.GONE);
        } else {
            holder.lastShowView.setVisibility(View.GONE);
            holder.hindView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Sets the five column titles and is called only for position 0.
     */
    void bindTitles(StorageRecordHolder holder) {
        holder.firstEndTitleText.setText("首/尾号");
        holder.carCountTitleText.setText("车厢数");
        holder.sendAmountTitleText.setText("发货吨数");
        holder.storageAmountTitleText.setText("入库吨数");
        holder.storageTimeTitleText.setText("入库日期");
    }

    /**
     * The string is read as milliseconds since the epoch, so "0" maps to the start of 1970 UTC.
     * The date is then formatted by DateUtil with the YYYY_MM_DD_HH_MM style. Null or non-numeric
     * input makes Long.parseLong throw NumberFormatException.
     */
    private String formatStorageTime(String storageTime) {
        return DateUtil.dateToString(new Date(Long.parseLong(storageTime)), DateStyle.YYYY_MM_DD_HH_MM);
    }

    /**
     * Caches one row's five content fields, five title fields and framing views.
     */
    static class StorageRecordHolder {
        TextView firstEndNumberText;
        TextView trainRowText;
        TextView sendGoodsText;
        TextView storageAmountText;
        TextView storageTimeText;
        TextView firstEndTitleText;
        TextView carCountTitleText;
        TextView sendAmountTitleText;
        TextView storageAmountTitleText;
        TextView storageTimeTitleText;
        LinearLayout showLine;
        View showView;
        View lastShowView;
        View hindView;

        public StorageRecordHolder(View view) {
            firstEndNumberText = (TextView) view.findViewById(R.id.content_tv1);
            trainRowText = (TextView) view.findViewById(R.id.content_tv2);
            sendGoodsText = (TextView) view.findViewById(R.id.content_tv3);
            storageAmountText = (TextView) view.findViewById(R.id.content_tv4);
            storageTimeText = (TextView) view.findViewById(R.id.content_tv5);

            firstEndTitleText = (TextView) view.findViewById(R.id.title_tv1);
            carCountTitleText = (TextView) view.findViewById(R.id.title_tv2);
            sendAmountTitleText = (TextView) view.findViewById(R.id.title_tv3);
            storageAmountTitleText = (TextView) view.findViewById(R.id.title_tv4);
            storageTimeTitleText = (TextView) view.findViewById(R.id.title_tv5);

            showLine = (LinearLayout) view.findViewById(R.id.show_line);
            showView = view.findViewById(R.id.show_view);
            lastShowView = view.findViewById(R.id.show_view10);
            hindView = view.findViewById(R.id.hind_view);
        }

        public static StorageRecordHolder from(View view) {
            StorageRecordHolder holder = (StorageRecordHolder) view.getTag();

            if (holder == null) {
                holder = new StorageRecordHolder(view);
                view.setTag(holder);
            }

            return holder;
        }
    }
}
