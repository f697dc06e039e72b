/*
 * Binds a list of custom name/value parameter entries into list view rows, one row per entry.
 * getView inflates a row layout once per recycled view and caches its child views in a holder
 * stored as the view tag. It then fills the row with the entry's code and value on a striped
 * background.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TenderDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class CustomParamsAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this list with its argument, so it may end up null; getCount treats
     * null as zero rows.
     */
    private List<TenderDetailsBean.CustomBean> customs = new ArrayList<>();

    public CustomParamsAdapter2(Context context, List<TenderDetailsBean.CustomBean> customs) {
        this.context = context;
        this.customs = customs;
    }

    @Override
    public int getCount() {
        return customs == null ? 0 : customs.size();
    }

    @Override
    public Object getItem(int i) {
        return customs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CustomParamsViewHolder cptView;
        // Child lookups run only for freshly inflated rows; a recycled row reuses the holder saved
        // in its tag.
        if (view == null) {
            cptView = new CustomParamsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.coal_params_item, null);
            cptView.paramLayout = (RelativeLayout) view.findViewById(R.id.param_item);
            cptView.nameView = (TextView) view.findViewById(R.id.custom_name);
            cptView.valueView = (TextView) view.findViewById(R.id.custom_value);
            view.setTag(cptView);
        } else {
            cptView = (CustomParamsViewHolder) view.getTag();
        }
        // The background is reset on every bind because a recycled row keeps its previous
        // position's colour; positions 1 and 3 get one colour, and 0 and 2 get the other.
        if (i % 2 != 0) {
            cptView.paramLayout.setBackgroundColor(context.getResources().getColor(R.color.guide_white));
        } else {
            cptView.paramLayout.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
        }
        cptView.nameView.setText(customs.get(i).getCode());
        // A null or empty value shows as a double dash, so the value column never renders blank.
        cptView.valueView.setText(TextUtils.isEmpty(customs.get(i).getValue()) ? "--" : customs.get(i).getValue());

        return view;
    }

    public class CustomParamsViewHolder {
        RelativeLayout paramLayout;
        TextView nameView;
        TextView valueView;
    }
}
