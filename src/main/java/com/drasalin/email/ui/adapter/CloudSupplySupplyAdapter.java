/*
 * Shows warehouses as groups and their tenders as child rows, and keeps the user's ticks and
 * supply counts in the tender beans themselves. getChildrenCount and getChild both walk a
 * warehouse's tender sections in order, so one child position counts across section boundaries.
 * getChildView rebinds a recycled row's holder to the current tender. The holder's checkbox
 * listener and text watcher then write through holder.tender, using checkCount. Because the list
 * given to setWarehouseList is kept by reference, the edited beans are in the list that
 * getWarehouseList returns.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudSupplySupplyListBean;
import com.drasalin.email.util.NumberUtils;

import java.util.List;

/**
 * Warehouses of the cloud supply list, each expanding to its tenders (every tender of every
 * section is one row). Ticking a tender and typing its count are written into the tender bean:
 * checked, orderCount, and legal when the count lies within beginCount..maxCount (each bound
 * only when given). CloudSupply_SupplyAct reads the beans back through getWarehouseList.
 */
public class CloudSupplySupplyAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Null until setWarehouseList is called; the group and child counts treat null as an empty
     * list.
     */
    private List<CloudSupplySupplyListBean.WarehouseListBean> warehouseList;

    public CloudSupplySupplyAdapter(Context context) {
        this.context = context;
    }

    public void setWarehouseList(List<CloudSupplySupplyListBean.WarehouseListBean> warehouseList) {
        this.warehouseList = warehouseList;
        // Redraws every row, so the checkboxes and count fields show the new beans.
        notifyDataSetChanged();
    }

    public List<CloudSupplySupplyListBean.WarehouseListBean> getWarehouseList() {
        // The same list object that was set, so its tender beans carry every tick and count the
        // rows wrote into them.
        return warehouseList;
    }

    @Override
    public int getGroupCount() {
        return warehouseList == null ? 0 : warehouseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each section adds its size, so sections of 2 and 3 tenders give 5 rows under the
        // warehouse.
        int count = 0;
        // The screen expands group 0 before any list has arrived.
        if (warehouseList == null || groupPosition >= warehouseList.size()) {
            return 0;
        }
        List<List<CloudSupplySupplyListBean.WarehouseListBean.TenderListBean>> sections = warehouseList.get(groupPosition).getTenderList();
        // A warehouse with no tender list gets no rows, so getChild is never asked for one of its
        // children.
        if (sections != null) {
            for (List<CloudSupplySupplyListBean.WarehouseListBean.TenderListBean> section : sections) {
                count += section.size();
            }
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return warehouseList.get(groupPosition);
    }

    /** The tender shown at childPosition, counting through the sections in order. */
    @Override
    public CloudSupplySupplyListBean.WarehouseListBean.TenderListBean getChild(int groupPosition, int childPosition) {
        // Each section that ends before the position is skipped by subtracting its size. With
        // sections of 2 and 3 and childPosition 3, the first section is skipped (3 becomes 1), and
        // the second section's index 1 is returned.
        for (List<CloudSupplySupplyListBean.WarehouseListBean.TenderListBean> section : warehouseList.get(groupPosition).getTenderList()) {
            if (childPosition < section.size()) {
                return section.get(childPosition);
            }
            childPosition -= section.size();
        }
        // Reached only when childPosition is at or past the warehouse's total row count.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only unique within one group; hasStableIds returning false tells the list not to rely on
        // these ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_head_deal, null);
        }
        // The header arrow's selected state follows whether the group is expanded.
        convertView.findViewById(R.id.arrow_header).setSelected(isExpanded);
        CloudSupplySupplyListBean.WarehouseListBean warehouse = warehouseList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.warehouse)).setText(warehouse.getWhName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        // A new row builds its holder once, which also attaches the listeners; a recycled row
        // reuses the holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_body_deal, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final CloudSupplySupplyListBean.WarehouseListBean.TenderListBean tender = getChild(groupPosition, childPosition);
        // The holder is pointed at this row's tender before any view is set, so the listeners
        // never write into the tender the recycled row showed before.
        holder.tender = null;
        // The title block sits only above the warehouse's first row, not above the first row of
        // each section.
        holder.titleLayout.setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
        holder.paramIcon.setVisibility(View.GONE);
        holder.catName.setText(tender.getCatName());
        // A transfer value, when present, follows the index after a space.
        holder.index.setText(TextUtils.isEmpty(tender.getTransfer()) ? tender.getIndex() : tender.getIndex() + " " + tender.getTransfer());
        holder.pcPrice.setText(tender.getRefPcPrice());
        // A null value is treated as empty, which also hides the arrow below.
        String upAndDown = tender.getUpAndDownPrice() == null ? "" : tender.getUpAndDownPrice();
        // A leading "-" is shown unsigned with a down arrow; "0" shows no arrow.
        if (upAndDown.startsWith("-")) {
            holder.udPrice.setText(upAndDown.substring(1));
            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
            holder.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            holder.udPrice.setText(upAndDown);
            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
            // For example "5" shows an up arrow, while "0" or an empty value shows none.
            holder.arrowIcon.setVisibility("0".equals(upAndDown) || upAndDown.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // A full tender ("1") cannot be ticked.
        boolean full = "1".equals(tender.getIsFull());
        // A full tender shows the full label in place of the checkbox.
        holder.checkBox.setVisibility(full ? View.GONE : View.VISIBLE);
        holder.isFull.setVisibility(full ? View.VISIBLE : View.GONE);
        // Because holder.tender is null here, the checked listener returns at once if this changes
        // the box, so the bean is left as it is.
        holder.checkBox.setChecked(Boolean.TRUE.equals(tender.getChecked()));
        // The count field is open only while the tender is ticked.
        holder.countLayout.setVisibility(Boolean.TRUE.equals(tender.getChecked()) ? View.VISIBLE : View.GONE);
        holder.countInput.setHint(countHint(tender));
        // This fires the text watcher, but it returns while holder.tender is null, so restoring
        // the stored count does not run checkCount again.
        holder.countInput.setText(tender.getOrderCount());
        // The alert is hidden on every rebind, even for an illegal stored count; it shows again
        // only on the next edit.
        holder.countAlert.setVisibility(View.INVISIBLE);
        // Set last, so the listeners act only on user changes from here on.
        holder.tender = tender;
        return convertView;
    }

    /**
     * The hint is built from whichever bounds are given. With begin "10" and max "50" the range is
     * shown as 10-50. With only begin "10" it asks for 10 or more. With only max "50" the range is
     * 0-50. With neither it asks for a supply count.
     */
    private static String countHint(CloudSupplySupplyListBean.WarehouseListBean.TenderListBean tender) {
        if (!TextUtils.isEmpty(tender.getBeginCount()) && !TextUtils.isEmpty(tender.getMaxCount())) {
            return "请输入" + tender.getBeginCount() + "-" + tender.getMaxCount() + "的数值";
        } else if (!TextUtils.isEmpty(tender.getBeginCount())) {
            return "请输入" + tender.getBeginCount() + "以上数值";
        } else if (!TextUtils.isEmpty(tender.getMaxCount())) {
            return "请输入0-" + tender.getMaxCount() + "的数值";
        }
        return "请输入供货数量";
    }

    /** Stores the count and whether it lies within the tender's bounds (inclusive). */
    private static boolean checkCount(CloudSupplySupplyListBean.WarehouseListBean.TenderListBean tender, String count) {
        // The count is stored even when it is illegal, so the bean always holds what was typed.
        tender.setOrderCount(count);
        boolean legal;
        try {
            double value = Double.parseDouble(count);
            // The count must be above 0 even when no bounds are given; each bound is read with
            // NumberUtils.toFloat. With begin "10" and max "50", "10" and "50" are legal, "51" and
            // "0" are not, and empty or non-numeric text throws and is not legal.
            legal = value > 0
                    && (TextUtils.isEmpty(tender.getBeginCount()) || value >= NumberUtils.toFloat(tender.getBeginCount()))
                    && (TextUtils.isEmpty(tender.getMaxCount()) || value <= NumberUtils.toFloat(tender.getMaxCount()));
        } catch (NumberFormatException e) {
            legal = false;
        }
        // The flag is rewritten on every call, so it always matches the last stored count.
        tender.setLegal(legal);
        return legal;
    }

    /**
     * Each inflated row has one holder. Its listeners are attached once in the constructor and act
     * on whichever tender the holder currently points at.
     */
    class ChildViewHolder {
        CheckBox checkBox;
        View countLayout;
        EditText countInput;
        TextView isFull;
        TextView udPrice;
        TextView pcPrice;
        TextView catName;
        TextView index;
        TextView countAlert;
        ImageView arrowIcon;
        View titleLayout;
        ImageView paramIcon;
        /** The tender this row shows; null while the row is being rebound. */
        CloudSupplySupplyListBean.WarehouseListBean.TenderListBean tender;

        ChildViewHolder(View view) {
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            countLayout = view.findViewById(R.id.Ed_layout);
            countInput = (EditText) view.findViewById(R.id.ed_num);
            isFull = (TextView) view.findViewById(R.id.isFull);
            udPrice = (TextView) view.findViewById(R.id.ud_price);
            pcPrice = (TextView) view.findViewById(R.id.pc_price);
            catName = (TextView) view.findViewById(R.id.tender_name);
            index = (TextView) view.findViewById(R.id.tender_value);
            countAlert = (TextView) view.findViewById(R.id.show_input_count);
            arrowIcon = (ImageView) view.findViewById(R.id.arrow_icon);
            titleLayout = view.findViewById(R.id.titleLayout);
            paramIcon = (ImageView) view.findViewById(R.id.param_icon);
            // Ticking opens the count field and needs a valid count; unticking clears it.
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                // The tender is null while getChildView rebinds the row, so changes made by
                // binding are ignored.
                if (tender == null) {
                    return;
                }
                tender.setChecked(isChecked);
                countLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    // Ticking checks whatever text is already in the field and stores it as the
                    // count, without showing the alert.
                    checkCount(tender, countInput.getText().toString());
                } else {
                    // The watcher ignores this change because the tender is already unticked; the
                    // count is then cleared in the bean directly.
                    countInput.setText("");
                    tender.setOrderCount("");
                    countAlert.setVisibility(View.INVISIBLE);
                }
            });
            countInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Edits are recorded only for a ticked tender.
                    if (tender == null || !Boolean.TRUE.equals(tender.getChecked())) {
                        return;
                    }
                    String text = s.toString().trim();
                    boolean legal = checkCount(tender, text);
                    // An empty field counts as illegal but shows no alert; only non-empty bad
                    // input shows the hint.
                    if (!legal && !text.isEmpty()) {
                        countAlert.setText("您输入的数量不正确，" + countHint(tender));
                        countAlert.setVisibility(View.VISIBLE);
                    } else {
                        countAlert.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }
}
