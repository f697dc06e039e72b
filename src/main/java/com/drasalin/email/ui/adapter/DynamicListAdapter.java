/*
 * Renders dynamic-list entries as rows and shows the header views only above the first row.
 * getView reuses a recycled row and its tagged ViewHolder, and toggles the line, top and title
 * views by position. It then copies five text fields from the entry.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DynamicListBean;

public class DynamicListAdapter extends BaseListAdapter<DynamicListBean.DynamicBean> {


    public DynamicListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and given a holder in their tag, while recycled rows reuse that
        // holder, so binding runs once per row view.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dynamic_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DynamicListBean.DynamicBean bean = items.get(position);

        // Only position 0 shows the three header views: position 0 shows them and position 3, for
        // example, hides them. Both branches set visibility because a row once used at position 0
        // can be recycled to a later position and would otherwise keep showing them.
        if (position == 0 ) {
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.topView.setVisibility(View.VISIBLE);
            viewHolder.titleLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topView.setVisibility(View.GONE);
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.titleLine.setVisibility(View.GONE);
        }
        viewHolder.goodsView.setText(bean.getOfferTitle());
        viewHolder.numberView.setText(bean.getOrderCount());
        viewHolder.deliveryView.setText(bean.getWhName());
        viewHolder.enNameView.setText(bean.getEnName());
        viewHolder.timeView.setText(bean.getTime());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.title_line)
        LinearLayout titleLine;
        @Bind(R.id.line_view)
        View lineView;
        @Bind(R.id.top_view)
        View topView;
        @Bind(R.id.goods_view)
        TextView goodsView;
        @Bind(R.id.number_view)
        TextView numberView;
        @Bind(R.id.delivery_view)
        TextView deliveryView;
        @Bind(R.id.time_view)
        TextView timeView;
        @Bind(R.id.en_name_view)
        TextView enNameView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
