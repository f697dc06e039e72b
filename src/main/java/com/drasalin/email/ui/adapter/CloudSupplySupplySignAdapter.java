/*
 * Lists the tenders to be signed under their warehouses, showing each one's price, amount, count,
 * price change and chosen supply place. setWarehouseList fills the selections map with an empty
 * place for each row, going through the groups and their rows in order. getChildView reads the
 * place for its row's tag into the place label and the contract preview link. The change button
 * starts SelectDeliveryAddressActivity with that tag. putSelection stores the returned place and
 * redraws, so the label and preview link pick up the new place.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudSupplySupplyListBean;
import com.drasalin.email.ui.activity.SelectDeliveryAddressActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.util.UrlHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tenders to be signed, grouped by warehouse (every tender of every section is one row), each
 * with the supply place the user picks for it. The places are kept in display order under the
 * tag "group_row", so the values of getSelections line up with the tenders; a picked place comes
 * back through SelectDeliveryAddressActivity (type "pricing") and putSelection.
 */
public class CloudSupplySupplySignAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CloudSupplySupplyListBean.WarehouseListBean> warehouseList;
    /**
     * Keyed by "group_row" tags. A LinkedHashMap keeps insertion order, and putting an existing
     * key again does not move it, so later picks leave the order unchanged.
     */
    private final Map<String, String> selections = new LinkedHashMap<>();
    private String enterpriseId;
    /**
     * False until set, so the change button stays hidden by default.
     */
    private boolean supplyPlaceEnabled;

    public CloudSupplySupplySignAdapter(Context context) {
        this.context = context;
    }

    /** Sets the tenders and starts every supply place empty. */
    public void setWarehouseList(List<CloudSupplySupplyListBean.WarehouseListBean> warehouseList) {
        this.warehouseList = warehouseList;
        // Old tags are dropped before refilling, so no place from a previous list survives.
        selections.clear();
        // Two warehouses with 2 and 1 tenders give the keys "0_0", "0_1" and "1_0", each with an
        // empty place.
        for (int group = 0; group < getGroupCount(); group++) {
            for (int row = 0; row < getChildrenCount(group); row++) {
                selections.put(group + "_" + row, "");
            }
        }
        notifyDataSetChanged();
    }

    public Map<String, String> getSelections() {
        // The live map itself, in display order, with the places picked so far.
        return selections;
    }

    public void putSelection(String tag, String place) {
        // An existing tag keeps its place in the order; a tag that setWarehouseList did not create
        // would be added after all the others.
        selections.put(tag, place);
        notifyDataSetChanged();
    }

    /** The enterprise whose contract the preview shows. */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /** Whether the supply place may be changed (the enterprise's status is "1"). */
    public void setSupplyPlaceEnabled(boolean enabled) {
        this.supplyPlaceEnabled = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return warehouseList == null ? 0 : warehouseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // Expects a group that exists and a list that has been set; a null tender list counts as
        // no rows.
        List<List<CloudSupplySupplyListBean.WarehouseListBean.TenderListBean>> sections = warehouseList.get(groupPosition).getTenderList();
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
        // Same flattening as the row count: positions run through the sections in order, so row 3
        // of sections sized 2 and 3 is the second section's index 1.
        for (List<CloudSupplySupplyListBean.WarehouseListBean.TenderListBean> section : warehouseList.get(groupPosition).getTenderList()) {
            if (childPosition < section.size()) {
                return section.get(childPosition);
            }
            childPosition -= section.size();
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within a group; hasStableIds returns false, so the list does not rely on it.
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
        ((TextView) convertView.findViewById(R.id.warehouse)).setText(warehouseList.get(groupPosition).getWhName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_cloud_body_sign_deal, null);
        }
        final CloudSupplySupplyListBean.WarehouseListBean.TenderListBean tender = getChild(groupPosition, childPosition);
        // Built the same way as in setWarehouseList, so the row and its stored place match.
        final String tag = groupPosition + "_" + childPosition;
        // A tag with no entry is shown as an empty place.
        final String place = selections.get(tag) == null ? "" : selections.get(tag);
        // The title and the green line mark a warehouse's first row; every other row shows the
        // gray line.
        boolean first = childPosition == 0;
        view.findViewById(R.id.title_Layout).setVisibility(first ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.green_Line).setVisibility(first ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.gray_Line).setVisibility(first ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.param_icon).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tender_name)).setText(tender.getCatName());
        ((TextView) view.findViewById(R.id.tender_value)).setText(TextUtils.isEmpty(tender.getTransfer())
                ? tender.getIndex() : tender.getIndex() + " " + tender.getTransfer());
        ((TextView) view.findViewById(R.id.pc_price)).setText(tender.getRefPcPrice());
        ((TextView) view.findViewById(R.id.loan_price)).setText(tender.getOrderAmt());
        ((TextView) view.findViewById(R.id.tunnage)).setText(tender.getOrderCount());
        ((TextView) view.findViewById(R.id.place)).setText("供货地:" + place);

        // A leading "-" is shown unsigned with a down arrow; "0" shows no arrow.
        String upAndDown = tender.getUpAndDownPrice() == null ? "" : tender.getUpAndDownPrice();
        TextView discounts = (TextView) view.findViewById(R.id.discounts);
        ImageView arrow = (ImageView) view.findViewById(R.id.arrow_icon);
        // A value with a leading "-" is shown without the sign beside a down arrow. Other values
        // use the up arrow, which is hidden for "0" or an empty value.
        if (upAndDown.startsWith("-")) {
            discounts.setText(upAndDown.substring(1));
            arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
            arrow.setVisibility(View.VISIBLE);
        } else {
            discounts.setText(upAndDown);
            arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
            arrow.setVisibility("0".equals(upAndDown) || upAndDown.isEmpty() ? View.GONE : View.VISIBLE);
        }

        View changeButton = view.findViewById(R.id.change_btn);
        // The button's visibility follows setSupplyPlaceEnabled on every redraw.
        changeButton.setVisibility(supplyPlaceEnabled ? View.VISIBLE : View.GONE);
        // The context must be an Activity. The tag and "pricing" go with the request so the picked
        // place can be put back under this row's tag.
        changeButton.setOnClickListener(v ->
                SelectDeliveryAddressActivity.startForTag((Activity) context, tag, "pricing"));
        // The place is captured when the row is bound. The redraw from putSelection rebinds the
        // row, so after a change the preview carries the new place.
        view.findViewById(R.id.watch).setOnClickListener(v ->
                WebViewActivity.start(context, UrlHelper.buildUrl(tender.getOrderTemplateUrlPath())
                        + "&enId=" + enterpriseId + "&place=" + place, "合同预览"));
        return view;
    }
}
