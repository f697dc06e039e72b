/*
 * Shows trade messages as rows of creation date and content text, taking the list from
 * BaseListAdapter and binding each row through a holder cached in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.OrderMessageVOBean;

public class TradeItemAdapter extends BaseListAdapter {
    public TradeItemAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.trade_item, null);
        }
        // Items must be OrderMessageVOBean. getItem returns the list entry at the position, and
        // the cast fails for anything else.
        OrderMessageVOBean bean= (OrderMessageVOBean) getItem(position);
        TradeItemViewHolder holder = TradeItemViewHolder.from(convertView);
        // The date string is shown as delivered, without parsing or reformatting.
        holder.timeView.setText(bean.getCreateDate());
        holder.contentView.setText(bean.getContent());
        return convertView;
    }

    static class TradeItemViewHolder {
        TextView timeView;
        TextView contentView;

        public TradeItemViewHolder( View view) {
            timeView = (TextView) view.findViewById(R.id.time);
            contentView = (TextView) view.findViewById(R.id.content);
        }

        /**
         * The first call on a new view creates and tags the holder, and later calls for the
         * recycled view return that same holder.
         */
        public static TradeItemViewHolder from(View view) {
            TradeItemViewHolder holder = (TradeItemViewHolder) view.getTag();
            if (holder == null) {
                holder = new TradeItemViewHolder( view);
                view.setTag(holder);
            }
            return holder;
        }

    }
}
