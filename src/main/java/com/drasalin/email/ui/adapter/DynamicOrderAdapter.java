/*
 * Renders each CutDetailBean from the inherited items list as a row showing its code and its
 * value, with "--" when the value is empty. It inflates item_dynamic_order once per recycled view
 * and caches the child views in a holder stored as the view tag. Rows alternate between two
 * background colours by position parity.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CutDetailBean;

public class DynamicOrderAdapter extends BaseListAdapter {

    public DynamicOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicOrderHolder holder;
        // Child views are looked up only on a fresh inflate; a recycled convertView already
        // carries its holder in the tag, so the cast in the else branch relies on every view here
        // having been built by this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_order, null);
            holder = new DynamicOrderHolder();
            holder.bgLayout = (RelativeLayout) convertView.findViewById(R.id.orderI_bg);
            holder.nameText = (TextView) convertView.findViewById(R.id.orderI_name);
            holder.valueText = (TextView) convertView.findViewById(R.id.orderI_value);
            convertView.setTag(holder);
        } else {
            holder = (DynamicOrderHolder) convertView.getTag();
        }
        // When items is null the text views keep whatever the recycled row last showed; only the
        // background below is still set.
        if (items != null) {
            CutDetailBean model = (CutDetailBean) items.get(position);
            holder.nameText.setText(model.getCode());
            // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
            // placeholder.
            if (!TextUtils.isEmpty(model.getValue())) {
                holder.valueText.setText(model.getValue());
            } else {
                holder.valueText.setText("--");
            }
        }
        // alternating row background
        if (position % 2 == 0) {
            // The colour is reapplied on every bind because a recycled view may last have been a
            // row of the other parity; e.g. position 4 lands here, position 5 takes the white
            // branch.
            convertView.setBackgroundColor(Color.parseColor("#f9f9f9"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    static class DynamicOrderHolder {
        RelativeLayout bgLayout;
        TextView nameText;
        TextView valueText;
    }

}
