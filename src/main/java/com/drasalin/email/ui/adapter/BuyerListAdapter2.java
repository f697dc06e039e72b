/*
 * Feeds a single-choice list of company names to a list view, drawing a tick beside the entry at
 * selectedIndex and a divider under every row but the last. Row views are reused through a holder
 * cached in each view's tag, so the child lookups run once per inflated row.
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

/**
 * <p/>选择公司dialog的adapter
 * BuyerListAdapter2
 */

public class BuyerListAdapter2 extends BaseAdapter {

    private ArrayList<String> items;
    private Context context;

    /**
     * Position that shows the tick; a value outside 0..size-1, such as -1, leaves every row
     * unticked.
     */
    private int selectedIndex;

    public BuyerListAdapter2(Context context, ArrayList items, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row in that case.
        return items == null ? 0 : items.size();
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

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }

        BuyerItemHolder itemHolder = BuyerItemHolder.getHolder(convertView);

        // With three items, only position 2 hides its divider; both branches set visibility
        // because a recycled row keeps whatever value it had last.
        if (position == items.size() - 1) {
            itemHolder.dividerView.setVisibility(View.GONE);//分割线
        } else {
            itemHolder.dividerView.setVisibility(View.VISIBLE);
        }

        if (position == selectedIndex) {
            itemHolder.tickImage.setVisibility(View.VISIBLE);//选中状态图片
        } else {
            itemHolder.tickImage.setVisibility(View.GONE);
        }

        itemHolder.companyNameView.setText(items.get(position));

        return convertView;
    }

    /**
     * Only stores the index; rows redraw with the new tick once the list rebinds, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class BuyerItemHolder {
        TextView companyNameView;
        ImageView tickImage;
        View dividerView;

        public BuyerItemHolder(View view) {

            companyNameView = (TextView) view.findViewById(R.id.text_company_name);

            tickImage = (ImageView) view.findViewById(R.id.image_tick);

            dividerView = view.findViewById(R.id.view);
        }

        /**
         * Returns the holder stored in the view's tag, creating and storing it on first use so a
         * recycled row skips findViewById.
         */
        public static BuyerItemHolder getHolder(View view) {
            BuyerItemHolder holder = (BuyerItemHolder) view.getTag();
            if (holder == null) {
                holder = new BuyerItemHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
