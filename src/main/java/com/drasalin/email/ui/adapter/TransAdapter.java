/*
 * Offers a single-choice list of TransVO values in dialog_buyer_list rows. The row at
 * selectedIndex shows a tick, and every row except the last has a divider. The list and the
 * starting index come from the constructor, and setSelectedIndex changes the index, with the tick
 * moving on the next redraw.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TransVO;

import java.util.List;

public class TransAdapter extends BaseAdapter {
    private Context context;
    private List<TransVO> items;
    private int selectedIndex;

    public TransAdapter(Context context, List<TransVO> items, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // The constructor's list must not be null, since its size is read without a check.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart; use the position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }

        TransViewHolder holder = TransViewHolder.from(convertView);
        // Setting the tick in both branches resets views recycled from another row; with
        // selectedIndex 0, only the first row shows it.
        if (position == selectedIndex) {
            holder.tickView.setVisibility(View.VISIBLE);
        } else {
            holder.tickView.setVisibility(View.GONE);
        }
        holder.nameView.setText(items.get(position).getValue());

        if (position == items.size() - 1) {//最后一条数据没有分割线
            holder.dividerView.setVisibility(View.GONE);
        } else {
            // Restores the divider on a view that may have been the last row before it was
            // recycled.
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Triggers no refresh, so call notifyDataSetChanged after changing the selection.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class TransViewHolder {
        TextView nameView;
        ImageView tickView;
        View dividerView;

        public TransViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.text_company_name);
            tickView = (ImageView) view.findViewById(R.id.image_tick);
            dividerView = view.findViewById(R.id.view);
        }

        /**
         * Creates the holder only for a view without a tag, so the lookups happen once per
         * inflated row.
         */
        public static TransViewHolder from(View view) {
            TransViewHolder holder = (TransViewHolder) view.getTag();
            if (holder == null) {
                holder = new TransViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }
}
