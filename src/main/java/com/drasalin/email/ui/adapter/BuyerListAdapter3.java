/*
 * Shows a single-choice list of enterprise entities from an untyped ArrayList, inflating each row
 * from dialog_buyer_list with a name and a tick. The list and selectedIndex come in through the
 * constructor, and only selectedIndex can change later. getView reads both each time a row is
 * bound.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;

import java.util.ArrayList;

public class BuyerListAdapter3 extends BaseAdapter {
    private Context context;
    private ArrayList entities;
    private int selectedIndex;

    public BuyerListAdapter3(Context context, ArrayList entities, int selectedIndex) {
        this.context = context;
        this.entities = entities;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // The list passed in must not be null, since its size is read directly.
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not reachable through getItem or getItemId, so callers that need the picked
        // entity must read it from their own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each element must be a JydOrderDatailBean1.EnterpriseListEntity or the cast throws.
        JydOrderDatailBean1.EnterpriseListEntity entity = (JydOrderDatailBean1.EnterpriseListEntity) entities.get(position);
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        BuyerListAdapter3.BuyerListViewHolder holder = BuyerListAdapter3.BuyerListViewHolder.from(convertView);
        if (position == selectedIndex) {
            holder.tickView.setVisibility(View.VISIBLE);
            holder.nameView.setText(entity.getEnname());
        }

        holder.nameView.setText(entity.getEnname());

        // Clears the tick on any unselected row, so a view recycled from the selected row does not
        // carry its tick over.
        if (selectedIndex != position) {
            holder.tickView.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Does not notify the list; the tick moves only after the caller redraws, for example with
     * notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class BuyerListViewHolder {
        TextView nameView;
        ImageView tickView;

        public BuyerListViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.text_company_name);
            tickView = (ImageView) view.findViewById(R.id.image_tick);
        }

        /**
         * Reuses the holder saved in the view's tag and creates one only for a freshly inflated
         * view.
         */
        public static BuyerListAdapter3.BuyerListViewHolder from(View view) {
            BuyerListAdapter3.BuyerListViewHolder holder = (BuyerListAdapter3.BuyerListViewHolder) view.getTag();
            if (holder == null) {
                holder = new BuyerListAdapter3.BuyerListViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }

}
