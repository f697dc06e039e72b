/*
 * Shows warehouse names in a list view, with a tick on the selected row and a divider under every
 * row except the last. The selected position comes from the constructor and can be changed with
 * setSelectedIndex. getView reads it on each bind, so a change appears only when rows are rebound.
 * Each row's views are held in a WarehouseViewHolder, created lazily and stored in the row's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ReleaseTenderInfoBean;

import java.util.List;

public class WarehouseListAdapter extends BaseAdapter {

    private Context context;
    private List<ReleaseTenderInfoBean.WareHouseListBean> warehouses;
    private int selectedIndex;

    public WarehouseListAdapter(Context context, List<ReleaseTenderInfoBean.WareHouseListBean> warehouses, int selectedIndex) {
        this.context = context;
        this.warehouses = warehouses;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return warehouses == null ? 0 : warehouses.size();
    }

    @Override
    public Object getItem(int position) {
        return warehouses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        WarehouseViewHolder vh = WarehouseViewHolder.from(view);
        // Tick visibility is decided in two steps around the name and divider updates. Together
        // they show the tick only at selectedIndex and hide it everywhere else, which matters
        // because a recycled row may carry a visible tick from a previous position.
        if (i == selectedIndex) {
            vh.tickImage.setVisibility(View.VISIBLE);
        }
        vh.companyName.setText(warehouses.get(i).getWarehouseName());

        // With three warehouses, positions 0 and 1 keep a divider and position 2 hides it.
        if (i == warehouses.size() - 1) {
            vh.divider.setVisibility(View.GONE);
        } else {
            vh.divider.setVisibility(View.VISIBLE);
        }

        if (selectedIndex != i) {
            vh.tickImage.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * This method does not itself request a redraw, so rows already on screen keep their old tick
     * until getView runs again.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    static class WarehouseViewHolder {
        TextView companyName;
        ImageView tickImage;
        View divider;

        public WarehouseViewHolder(View view) {
            companyName = (TextView) view.findViewById(R.id.text_company_name);
            tickImage = (ImageView) view.findViewById(R.id.image_tick);
            divider = view.findViewById(R.id.view);
        }

        /**
         * The first call on a view builds the holder and attaches it as the tag; later calls on
         * the same view return that cached holder.
         */
        public static WarehouseViewHolder from(View view) {
            WarehouseViewHolder temp = (WarehouseViewHolder) view.getTag();
            if (temp == null) {
                temp = new WarehouseViewHolder(view);
                view.setTag(temp);
            }
            return temp;
        }
    }
}
