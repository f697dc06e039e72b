/*
 * Shows CutDetail items from BaseListAdapter's items list as coal_params_item rows of code and
 * value, with row backgrounds alternating between two colours by index. The ViewHolder binds its
 * three views through ButterKnife once per inflated view and is cached in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.CutDetail;

public class TenderParamAdapter extends BaseListAdapter<CutDetail> {

    public TenderParamAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.coal_params_item, null);
        }
        ViewHolder holder = ViewHolder.get(convertView);
        // items and context come from BaseListAdapter; position must be within items.
        CutDetail cutDetail = items.get(position);
        // Appending "" turns code and value into text whatever their type; if either is numeric,
        // this keeps it from reaching setText(int) as a resource id, and a null shows as null
        // rather than throwing.
        holder.customName.setText(cutDetail.getCode()+"");
        holder.customValue.setText(cutDetail.getValue()+"");
        // Even positions (0, 2, 4…) get price_linearlayout and odd ones guide_white; both branches
        // set a colour, so a recycled row never keeps the previous row's stripe.
        if (position % 2 == 0) {
            holder.paramItem.setBackgroundColor(context.getResources().getColor(R.color.price_linearlayout));
        } else {
            holder.paramItem.setBackgroundColor(context.getResources().getColor(R.color.guide_white));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.custom_name)
        TextView customName;
        @Bind(R.id.custom_value)
        TextView customValue;
        @Bind(R.id.param_item)
        RelativeLayout paramItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder get(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }


}
