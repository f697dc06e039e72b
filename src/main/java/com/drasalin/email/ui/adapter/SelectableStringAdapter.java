/*
 * Lists strings in dialog_buyer_list rows, with a tick on the selected one and a divider under
 * every row except the last. When type is 1 the constructor remaps the incoming index, so the
 * stored value can differ from the one passed in. setSelectedIndex later stores its argument as
 * given.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;

import java.util.ArrayList;

public class SelectableStringAdapter extends BaseAdapter {
    private Context context;
    private int selectedIndex;
    private ArrayList<String> values;

    /**
     * values arrives as a raw ArrayList and is kept as is under the ArrayList<String> field; it
     * must not be null, since getCount reads its size directly.
     */
    public SelectableStringAdapter(Context context, ArrayList values, int selectedIndex, int type) {
        this.context = context;
        this.values = values;

        if (type == 1) { //type为1时，传入的序号需换算成列表中的位置
            // Indexes above 3 drop by two, and 1 or 2 drop by one; for example, 5 becomes 3 and 2
            // becomes 1. An input of 3, or of 0 and below, matches neither branch and leaves
            // selectedIndex at its default of 0.
            if (selectedIndex > 3) {
                this.selectedIndex = selectedIndex - 2;
            } else if (selectedIndex > 0 && selectedIndex < 3) {
                this.selectedIndex = selectedIndex - 1;
            }
        } else {
            this.selectedIndex = selectedIndex;
        }
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the element at the position; getItemId, by contrast, reports 0 for every row.
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        SelectableStringAdapter.SelectableStringViewHolder holder = SelectableStringAdapter.SelectableStringViewHolder.from(convertView);
        // The tick is shown here and hidden below for every other row, so recycled views never
        // keep a stale tick.
        if (position == selectedIndex) {
            holder.tickView.setVisibility(View.VISIBLE);
        }
        holder.textView.setText(values.get(position).toString());

        if (selectedIndex != position) {
            holder.tickView.setVisibility(View.GONE);
        }

        // The last row hides its divider, and every other row shows it again in case the view was
        // recycled from the last row.
        if (position == values.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Takes a list position directly, skipping the type 1 remapping done in the constructor; the
     * caller must redraw to move the tick.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class SelectableStringViewHolder {
        TextView textView;
        ImageView tickView;
        View dividerView;

        public SelectableStringViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.text_company_name);
            tickView = (ImageView) view.findViewById(R.id.image_tick);
            dividerView = view.findViewById(R.id.view);
        }

        /**
         * The holder lookups run once per inflated view and are reused through the tag afterwards.
         */
        public static SelectableStringAdapter.SelectableStringViewHolder from(View view) {
            SelectableStringAdapter.SelectableStringViewHolder holder = (SelectableStringAdapter.SelectableStringViewHolder) view.getTag();
            if (holder == null) {
                holder = new SelectableStringAdapter.SelectableStringViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }

}
