/*
 * Binds EnObjBean names from an untyped list into dialog_buyer_list rows and ticks the row at
 * selectedIndex. Rows reuse their views through a holder cached in each view's tag. A change made
 * with setSelectedIndex takes effect on the next redraw.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnObjBean;

import java.util.List;

/**
 * 企业选择列表适配器;
 */
public class EnterpriseNameAdapter extends BaseAdapter {
    private Context context;
    private List items;
    private int selectedIndex;

    public EnterpriseNameAdapter(Context context, List items, int selectedIndex) {
        this.context = context;

        this.items = items;
        this.selectedIndex = selectedIndex;
    }


    @Override
    public int getCount() {
        // The list given to the constructor must be non-null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data, so click handlers must map the position back to the
        // list themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every element must be an EnObjBean; anything else fails the cast.
        EnObjBean entity = (EnObjBean) items.get(position);
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        EnterpriseNameViewHolder holder = EnterpriseNameViewHolder.from(convertView);
        if (position == selectedIndex) {
            holder.tickView.setVisibility(View.VISIBLE);
            holder.nameView.setText(entity.getEnName());
        }

        holder.nameView.setText(entity.getEnName());

        // Hiding the tick on every other row resets recycled views; with selectedIndex 1, only row
        // 1 keeps it visible.
        if (selectedIndex != position) {
            holder.tickView.setVisibility(View.GONE);
        }
        return convertView;
    }
    static class EnterpriseNameViewHolder {
        TextView nameView;
        ImageView tickView;

        public EnterpriseNameViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.text_company_name);
            tickView = (ImageView) view.findViewById(R.id.image_tick);
        }

        /**
         * A view that already carries a holder skips the findViewById lookups.
         */
        public static EnterpriseNameViewHolder from(View view) {
            EnterpriseNameViewHolder holder = (EnterpriseNameViewHolder) view.getTag();
            if (holder == null) {
                holder = new EnterpriseNameViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }
    /**
     * Stores the index without notifying; call notifyDataSetChanged afterwards to move the tick.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
