/*
 * Lists port price entries, one row per PortPriceBean.ResultEntity, copying six string fields into
 * six text views of item_detail_news. The inflater is taken from the context's system service at
 * construction. Rows reuse a holder kept in the view tag; getItem returns the entry itself and the
 * item id is the position.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PortPriceBean;

import java.util.ArrayList;

public class PortPriceDetailAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    ArrayList<PortPriceBean.ResultEntity> items;

    /**
     * Elements must be ResultEntity instances; with the raw ArrayList type the compiler does not
     * check this, and a wrong element fails at the cast in getView.
     */
    public PortPriceDetailAdapter(Context c, ArrayList list) {
        context = c;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is stored as is, so later changes to it appear after
        // notifyDataSetChanged, and a null list makes getCount throw.
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is fetched by position on every bind, independent of whether the view is new
        // or recycled.
        PortPriceBean.ResultEntity model = items.get(position);
        PriceDetailHolder holder;

        // Only a freshly inflated view gets its six text views looked up; a recycled one returns
        // its holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_detail_news, null);
            holder = new PriceDetailHolder();
            holder.placeText = (TextView)convertView.findViewById(R.id.detail_text1);
            holder.catText = (TextView)convertView.findViewById(R.id.detail_text2);
            holder.heatText = (TextView)convertView.findViewById(R.id.detail_text3);
            holder.currentPriceText = (TextView)convertView.findViewById(R.id.detail_text4);
            holder.lastPriceText = (TextView)convertView.findViewById(R.id.detail_text5);
            holder.lastYearText = (TextView)convertView.findViewById(R.id.detail_text6);
            convertView.setTag(holder);
        } else {
            holder = (PriceDetailHolder)convertView.getTag();
        }

        // Each of the six fields is written on every bind, so a recycled row never keeps text from
        // the entry it showed before.
        holder.placeText.setText(model.getPlace());
        holder.catText.setText(model.getCatCodeCN());
        holder.heatText.setText(model.getHeatPower());
        holder.currentPriceText.setText(model.getCurrentPrice());
        holder.lastPriceText.setText(model.getLastPrice());
        holder.lastYearText.setText(model.getLastYearPeriod());
        return convertView;
    }

    public static class PriceDetailHolder {
        public TextView placeText;
        public TextView catText;
        public TextView heatText;
        public TextView currentPriceText;
        public TextView lastPriceText;
        public TextView lastYearText;
    }
}
