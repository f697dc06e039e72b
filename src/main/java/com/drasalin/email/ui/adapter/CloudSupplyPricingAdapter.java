/*
 * Binds a two-level pricing list to an expandable list: each PriceListBean becomes a group header,
 * and each entry of its pricing batch list becomes a child row. The caller supplies data through
 * setPriceList, which refreshes the views, and may register a PriceChangeListener. Each child row
 * has a check box whose state is written straight into the batch bean it shows, after which the
 * listener receives the whole list, so check marks live in the data objects rather than in the
 * views. Group and child views are recycled through holders kept in the view tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudSupplyPricingBean;

import java.util.List;

public class CloudSupplyPricingAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CloudSupplyPricingBean.PriceListBean> priceList;
    /**
     * Optional; when null, check changes still update the beans, but nothing is notified.
     */
    private PriceChangeListener listener;

    public void setListener(PriceChangeListener listener) {
        this.listener = listener;
    }

    public CloudSupplyPricingAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // A null list, as before the first setPriceList call, yields an empty list instead of
        // failing.
        return priceList == null ? 0 : priceList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Called only for groups counted by getGroupCount, so the group index is in range once a
        // list is set.
        return priceList == null ? 0 : priceList.get(groupPosition).getPricingBatchList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Keeps the caller's list reference without copying it, so the adapter reads that same list on
     * every later redraw.
     */
    public void setPriceList(List<CloudSupplyPricingBean.PriceListBean> priceList) {
        this.priceList = priceList;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_supply_pricing_head, null);
        }
        // Reuses the holder cached in the tag of a recycled header, so view ids are bound only
        // once per inflated header.
        GroupViewHolder holder = GroupViewHolder.obtain(convertView);
        // The arrow's selected state follows expansion, so a state-dependent arrow image can show
        // whether the group is open.
        if (isExpanded) {
            holder.arrowHeader.setSelected(true);
        } else {
            holder.arrowHeader.setSelected(false);
        }
        // The header reads category name then tender order number in parentheses; for example,
        // name X and order 123 give X(123).
        holder.mCenterTv.setText(priceList.get(groupPosition).getCatName() + "(" + priceList.get(groupPosition).getTenderOrderNo() + ")");
        holder.mLeftTv.setText(priceList.get(groupPosition).getWhName());
        holder.mRightTv.setText("点价截止日：" + priceList.get(groupPosition).getValidEndDate());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // A new view gets a fresh holder stored in its tag; a recycled view returns the holder
        // bound when it was inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_supply_pricing_body, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final CloudSupplyPricingBean.PriceListBean.PricingBatchListBean pricingBatchListBean = priceList.get(groupPosition).getPricingBatchList().get(childPosition);
        // Only the first child of each group shows the column title row; other rows must hide it
        // explicitly, because a recycled first-row view may still show it.
        if (childPosition == 0) {
            holder.titleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }
        holder.mPricingCountTv.setText(pricingBatchListBean.getPricingCount());
        String upAndDownPrice = pricingBatchListBean.getUpAndDownPrice();
        // A leading minus marks a price drop: show the amount without the sign and a down arrow
        if (upAndDownPrice.startsWith("-")) {
            holder.mUpDownPriceTv.setText(upAndDownPrice.substring(1, upAndDownPrice.length()));
            holder.mUpDownPriceIv.setVisibility(View.VISIBLE);
            holder.mUpDownPriceIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
        } else {
            holder.mUpDownPriceTv.setText(upAndDownPrice);
            // Zero shows no arrow, and INVISIBLE keeps the arrow's layout space. For example, "3"
            // shows 3 with an up arrow, "-12.5" shows 12.5 with a down arrow, and "0" shows 0 with
            // no arrow.
            if ("0".equals(upAndDownPrice)) {
                holder.mUpDownPriceIv.setVisibility(View.INVISIBLE);
            } else {
                holder.mUpDownPriceIv.setVisibility(View.VISIBLE);
                holder.mUpDownPriceIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
            }
        }
        holder.mDcPriceTv.setText(pricingBatchListBean.getPricingDcPrice());

        // The listener is replaced on every bind so it writes into the bean of the row now shown,
        // not the one a recycled view held before.
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            pricingBatchListBean.setChecked(isChecked);
            if (listener != null) {
                listener.onPriceChanged(priceList);
            }
        });
        // Restores the stored state after the new listener is in place; if this changes the box,
        // the listener writes the same value back and reports the list.
        holder.mCheckBox.setChecked(pricingBatchListBean.getChecked());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves selectable so the list delivers clicks on them.
        return true;
    }

    /**
     * Receives the full list, not the changed entry, so the receiver must scan the checked flags
     * itself.
     */
    public interface PriceChangeListener {

        void onPriceChanged(List<CloudSupplyPricingBean.PriceListBean> priceList);
    }

    static class ChildViewHolder {
        @Bind(R.id.titleLayout)
        LinearLayout titleLayout;
        @Bind(R.id.checkBox)
        CheckBox mCheckBox;
        @Bind(R.id.item_pricing_count_tv)
        TextView mPricingCountTv;
        @Bind(R.id.item_up_down_price_tv)
        TextView mUpDownPriceTv;
        @Bind(R.id.item_up_down_price_iv)
        ImageView mUpDownPriceIv;
        @Bind(R.id.item_dc_price_tv)
        TextView mDcPriceTv;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {
        @Bind(R.id.line)
        View line;
        @Bind(R.id.arrow_header)
        ImageView arrowHeader;
        @Bind(R.id.item_center_tv)
        TextView mCenterTv;
        @Bind(R.id.left_tv)
        TextView mLeftTv;
        @Bind(R.id.right_tv)
        TextView mRightTv;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static GroupViewHolder obtain(View view) {
            GroupViewHolder holder = (GroupViewHolder) view.getTag();
            if (holder == null) {
                holder = new GroupViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }


}
