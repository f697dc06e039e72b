/*
 * Shows rows of pithead detail entries, with one text column each for place, class code, heat
 * power, price, up-down limit and up-down range. The list is raw, and every element must be a
 * PitheadBean.ResultEntity or the cast in getView fails. Rows reuse their views through a holder
 * kept in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PitheadBean;

import java.util.ArrayList;

public class PitheadDetailAdapter extends BaseAdapter {

    private Context context;
    LayoutInflater inflater;
    private ArrayList items;

    public PitheadDetailAdapter(Context context, ArrayList items) {
        this.context = context;
        // The inflater is fetched once from the system service and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read without a check.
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

        PitheadBean.ResultEntity entity = (PitheadBean.ResultEntity) items.get(position);

        DetailViewHolder viewHolder;

        // Only new views look up their children; recycled ones get the holder back from the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_detail_news, null);
            viewHolder = new DetailViewHolder();

            viewHolder.placeText = (TextView) convertView.findViewById(R.id.detail_text1);
            viewHolder.classCodeText = (TextView) convertView.findViewById(R.id.detail_text2);
            viewHolder.heatPowerText = (TextView) convertView.findViewById(R.id.detail_text3);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.detail_text4);
            viewHolder.upDownLimitText = (TextView) convertView.findViewById(R.id.detail_text5);
            viewHolder.upDownRangeText = (TextView) convertView.findViewById(R.id.detail_text6);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (DetailViewHolder) convertView.getTag();
        }

        viewHolder.placeText.setText(entity.getPlace());
        viewHolder.classCodeText.setText(entity.getClassCode());
        viewHolder.heatPowerText.setText(entity.getHeatPower());
        // Price is the only field converted with String.valueOf; the other fields are set exactly
        // as returned.
        viewHolder.priceText.setText(String.valueOf(entity.getPrice()));
        viewHolder.upDownLimitText.setText(entity.getUpDownLimit());
        viewHolder.upDownRangeText.setText(entity.getUpDownRange());

        return convertView;
    }

    public static class DetailViewHolder {
        public TextView placeText;
        public TextView classCodeText;
        public TextView heatPowerText;
        public TextView priceText;
        public TextView upDownLimitText;
        public TextView upDownRangeText;
    }
}
