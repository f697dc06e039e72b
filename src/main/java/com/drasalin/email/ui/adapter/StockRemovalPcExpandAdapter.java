/*
 * Presents outbound batches as an expandable list: each group shows a batch number, and its
 * children are the batch's ships. Data arrives only through setOutBatchItems, which stores the
 * list and redraws; counts are zero until it is set. Group and child views are recycled, and
 * GroupViewHolder.from and ViewHolder.from cache the bound holder in the view's tag. The first
 * child of each group carries the batch header with its tonnage. Children can open the batch's lab
 * sheet images or a ship location page.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.OutBatchItem;
import com.drasalin.email.bean.ShipItem;
import com.drasalin.email.ui.activity.ImageScaleActivity;
import com.drasalin.email.ui.activity.SipWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockRemovalPcExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Batches shown as groups; while null, the list is empty.
     */
    List<OutBatchItem> outBatchItems;

    private Context context;

    public StockRemovalPcExpandAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return outBatchItems == null ? 0 :outBatchItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A batch with a null ship list reports zero children, so expanding it shows nothing.
        return outBatchItems == null ? 0 : (outBatchItems.get(groupPosition).getShipList() == null ? 0: outBatchItems.get(groupPosition).getShipList().size());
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

    /**
     * All ids are 0, so they cannot identify rows and stable ids are reported as absent.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_stock_removal_pc_head, null);
        }
        GroupViewHolder groupViewHolder = GroupViewHolder.from(convertView);

        // The arrow's selected state follows expansion; it is set in both branches because a
        // recycled header may still carry the other state.
        if (isExpanded){
            groupViewHolder.arrowHeader.setSelected(true);
        }else {
            groupViewHolder.arrowHeader.setSelected(false);
        }

        groupViewHolder.pcNo.setText("出库批次号：" + outBatchItems.get(groupPosition).getBatchNo());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_stock_removal_pc_body, null);
        }

        ViewHolder holder = ViewHolder.from(convertView);

        // Only the first child shows the header block with the batch tonnage and hides the
        // divider; later children do the reverse, e.g. a batch of three ships gets the header on
        // child 0 and dividers on children 1 and 2.
        if (childPosition == 0){
            holder.headView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.GONE);

            holder.countView.setText("货物吨数：" + outBatchItems.get(groupPosition).getCargoTonnage() + "吨");
        }else {
            holder.headView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // The lab sheet button shows on every child of a batch with a sheet URL; the value is
        // split on commas into one image address per part, and the viewer opens at index 0.
        if (TextUtils.isEmpty(outBatchItems.get(groupPosition).getLaboratorySheetUrl())){
            holder.watchBtn.setVisibility(View.GONE);
        }else {
            holder.watchBtn.setVisibility(View.VISIBLE);
            holder.watchBtn.setOnClickListener(view -> ImageScaleActivity.start(context, new ArrayList<String>(Arrays.asList(outBatchItems.get(groupPosition).getLaboratorySheetUrl().split(","))),0,true));
        }

        // Elements of the ship list are cast to ShipItem, so the list must hold only ShipItem
        // objects.
        ShipItem item = (ShipItem) outBatchItems.get(groupPosition).getShipList().get(childPosition);
        holder.shipName.setText(item.getShipName());
        // Ship type "1" gets an icon on the right at its intrinsic size; other types clear the
        // compound drawables so a recycled row drops the icon.
        if (item.getShipType().equals("1")){
            holder.shipName.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context,R.drawable.icon_guobo),null);
        }else {
            holder.shipName.setCompoundDrawables(null,null,null,null);
        }

        // isManual "0" shows the location button, which opens a logistics page for the batch's
        // advice and batch numbers with a tracking address built from the ship's MMSI and track
        // start and end. Other values make it invisible, so it still takes its space.
        if (item.getIsManual().equals("0")) {
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setOnClickListener(view -> {
                SipWebViewActivity.startLogisticsPage(context,
                        outBatchItems.get(groupPosition).getAdviceNo(),
                        outBatchItems.get(groupPosition).getBatchNo(),
                        "http://api.shipxy.com/apicall/location?k=YOUR_SHIPXY_API_KEY&tip=1&track=1&kw=" +
                        item.getMMSI() +"&trackstart=" + item.getTrackstart() +
                        "&trackend=" + item.getTrackend());
            });
        }else {
            holder.location.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children ignore selection; interaction goes through the buttons inside them.
        return false;
    }

    public void setOutBatchItems(List<OutBatchItem> outBatchItems) {
        this.outBatchItems = outBatchItems;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.watch_btn)
        TextView watchBtn;
        @Bind(R.id.head_view)
        LinearLayout headView;
        @Bind(R.id.ship_name)
        TextView shipName;
        @Bind(R.id.location)
        ImageView location;
        @Bind(R.id.count_view)
        TextView countView;
        @Bind(R.id.watch_parent_view)
        RelativeLayout watchParentView;
        @Bind(R.id.line_view)
        View lineView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Returns the holder cached in the view's tag, binding and caching a new one the first
         * time a view is seen.
         */
        public static ViewHolder from(View root) {
            ViewHolder viewHolder = (ViewHolder) root.getTag();
            if (viewHolder == null) {
                viewHolder = new ViewHolder(root);
                root.setTag(viewHolder);
            }
            return viewHolder;
        }
    }

    static class GroupViewHolder {
        @Bind(R.id.pc_no)
        TextView pcNo;
        @Bind(R.id.arrow_header)
        ImageView arrowHeader;



        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Same tag caching as ViewHolder.from, applied to group header views.
         */
        public static GroupViewHolder from(View root) {
            GroupViewHolder viewHolder = (GroupViewHolder) root.getTag();
            if (viewHolder == null) {
                viewHolder = new GroupViewHolder(root);
                root.setTag(viewHolder);
            }
            return viewHolder;
        }
    }
}
