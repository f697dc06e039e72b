/*
 * Feeds an expandable list where each group is a warehouse and each child is one tender row.
 * setWareList stores the data and copies each warehouse name into its tenders' place, and the
 * group and child views then read from that list by position. Each child row has three tap
 * targets. The parameter icon fetches parameter info and shows it in a list dialog while a loading
 * dialog is up. The change button remembers the tender and opens address selection, and
 * setSelectedPlace later writes into that remembered tender. The watch button opens a contract
 * preview page whose URL carries the enterprise id and the tender's place.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudTenderListBean;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.WareListBean;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.SelectDeliveryAddressActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudDealSignExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Each element is a group. Its tender list holds inner lists whose first element is the
     * CloudTenderListBean that the child row shows.
     */
    private List<WareListBean> wareList;

    /**
     * Appended as the enId query value of the contract preview URL. If setEnterpriseId was never
     * called, string concatenation appends the text null.
     */
    private String enterpriseId;

    private Context context;
    /**
     * A single loading dialog, created in the constructor and shared by every parameter request.
     */
    private Dialog loadingDialog;


    /**
     * The context is later cast to Activity when the change button is tapped, so it must be an
     * Activity for that button to work.
     */
    public CloudDealSignExpandAdapter(Context context) {
        this.context = context;
        loadingDialog = DialogUtils.createLoadingDialog(context);
        if (paramAdapter == null) {
            paramAdapter = new TenderParamAdapter(context);
        }
    }

    @Override
    public int getGroupCount() {
        return wareList == null ? 0 : wareList.size();
    }

    @Override
    public int getChildrenCount(int position) {
        // Returns 0 when the list is null or empty, or when this group's tender list is null.
        // Otherwise it returns the tender count, so a group with three tenders gives 3.
        return wareList == null
                || wareList.size() == 0
                ? 0
                : wareList.get(position).getTenderList() == null
                ? 0 : wareList.get(position)
                .getTenderList().size();

    }

    /**
     * getGroup and getChild return null and both id methods return 0. Rows are read straight from
     * wareList by position instead.
     */
    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Sets the warehouse list and stamps each tender with its warehouse name as delivery place.
     */
    public void setWareList(List<WareListBean> dataList) {
        // Groups with a null tender list are skipped; every tender entry must be a non-empty
        // list whose first element is a CloudTenderListBean, or this loop throws.
        wareList = dataList;

        if (wareList != null) {
            for (int i = 0; i < wareList.size(); i++) {
                if (wareList.get(i).getTenderList() == null) {
                    continue;
                }
                for (int j = 0; j < wareList.get(i).getTenderList().size(); j++) {
                    ((CloudTenderListBean) ((List) wareList.get(i).getTenderList().get(j)).get(0))
                            .setPlace(wareList.get(i).getWhName());
                }
            }
        }
        // Refreshes even when dataList is null, in which case both counts drop to 0.
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_head_deal, null);

        }
        // from stores a holder in a new view's tag once and reuses it for recycled views.
        GroupViewHolder holder = GroupViewHolder.from(convertView);
        // The arrow's selected state mirrors whether the group is expanded.
        if (isExpanded) {
            holder.arrowHeader.setSelected(true);
        } else {
            holder.arrowHeader.setSelected(false);
        }
        // wareList is non-null here, because getGroupCount reports no groups when it is null.
        holder.warehouse.setText(wareList.get(groupPosition).getWhName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // A new row stores its holder in the tag and a recycled row reads it back. The cast
        // assumes every recycled child view came from this layout.
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_cloud_body_sign_deal, null);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Only the first child of a group shows the title layout and the green line. Every later
        // child shows the gray divider instead.
        if (childPosition == 0) {
            holder.grayLine.setVisibility(View.GONE);
            holder.greenLine.setVisibility(View.VISIBLE);
            holder.titleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.grayLine.setVisibility(View.VISIBLE);
            holder.greenLine.setVisibility(View.GONE);
            holder.titleLayout.setVisibility(View.GONE);
        }

        // Reads the same first element of the inner list that setWareList stamped with the
        // warehouse place.
        final CloudTenderListBean tender = (CloudTenderListBean) ((List) wareList.get(groupPosition).getTenderList().get(childPosition)).get(0);
        holder.tenderName.setText(tender.getCatName());
        holder.tenderValue.setText(tender.getIndex());
        holder.pcPrice.setText(tender.getRefPcPrice());
        holder.loanPrice.setText(tender.getOrderAmt());
        holder.tunnage.setText(tender.getOrderCount());
        // Shows the warehouse name from setWareList unless setSelectedPlace has since replaced it.
        holder.place.setText("交货地:" + tender.getPlace());

        // A leading minus marks a drop: the minus is stripped and the down arrow is shown, so -30
        // displays 30 with a down arrow. An exact 0 hides the arrow. Any other value is shown
        // unchanged with the up arrow.
        String discounts = tender.getUpAndDownPrice();
        if (discounts.startsWith("-")) {
            holder.discounts.setText(discounts.substring(1, discounts.length()));
            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
            holder.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            if ("0".equals(discounts)) {
                holder.arrowIcon.setVisibility(View.GONE);
            } else {
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
            }
            holder.discounts.setText(discounts);
        }
        // Listeners are set again on every bind, so a recycled row acts on its current tender and
        // not on the one it showed before.
        holder.paramIcon.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                loadParams(tender.getOfferNo());
            }
        });

        holder.changeBtn.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                // Remembers the tender so a later setSelectedPlace call updates it. Only
                // childPosition is passed to the activity, not the group position.
                selectedTender = tender;
                SelectDeliveryAddressActivity.startForPosition((Activity) context, childPosition);

            }
        });

        holder.watch.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                // A usable value of 2 blocks the preview with a warning. Any other value opens the
                // page with the enterprise id and the current place appended to the built URL.
                if (tender.getUsable().equals("2")) {
                    ToastUtil.showWarning(context, "合同已失效，请联系云川客服");
                } else {
                    WebViewActivity.start(context, UrlHelper.buildUrl(tender.getOrderTemplateUrlPath()) + "&enId=" + enterpriseId + "&place=" + tender.getPlace(), "合同预览");
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Assigned only by the change button, and null until that button is first tapped.
     */
    CloudTenderListBean selectedTender;

    /**
     * Must follow a change button tap, since it writes into selectedTender. The refresh redraws
     * the row, and the new place also goes into that tender's preview URL.
     */
    public void setSelectedPlace(String place) {
        selectedTender.setPlace(place);
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object that setWareList stored, including the places it stamped.
     */
    public List<WareListBean> getWareList() {
        return wareList;
    }

    static class GroupViewHolder {
        @Bind(R.id.warehouse)
        TextView warehouse;
        @Bind(R.id.arrow_header)
        ImageView arrowHeader;
        @Bind(R.id.line)
        View mLine;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Reuses the holder kept in the view's tag, and creates and stores one on first use.
         */
        public static GroupViewHolder from(View view) {
            GroupViewHolder holder = (GroupViewHolder) view.getTag();
            if (holder == null) {
                holder = new GroupViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    static class ChildViewHolder {
        @Bind(R.id.tender_name)
        TextView tenderName;
        @Bind(R.id.tender_value)
        TextView tenderValue;
        @Bind(R.id.discounts)
        TextView discounts;
        @Bind(R.id.pc_price)
        TextView pcPrice;
        @Bind(R.id.loan_price)
        TextView loanPrice;
        @Bind(R.id.tunnage)
        TextView tunnage;
        @Bind(R.id.watch)
        TextView watch;
        @Bind(R.id.place)
        TextView place;
        @Bind(R.id.change_btn)
        TextView changeBtn;
        @Bind(R.id.arrow_icon)
        ImageView arrowIcon;
        @Bind(R.id.param_icon)
        ImageView paramIcon;
        @Bind(R.id.title_Layout)
        LinearLayout titleLayout;
        @Bind(R.id.green_Line)
        View greenLine;
        @Bind(R.id.gray_Line)
        View grayLine;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows the loading dialog, then requests parameter info for the offer number. On success it
     * fills the shared paramAdapter and opens the dialog. On failure it shows the server message,
     * or a generic one when that message is empty. Success, failure and error each hide the
     * loading dialog.
     */
    private void loadParams(String offerNo) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        ApiRequester.getInstance().getParamInfo(params, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean response) {
                hideLoading();
                paramAdapter.setItems(response.getParamList());
                showParamDialog(paramAdapter, "参数信息");
            }

            @Override
            public void onFailure(String error_code, String error) {
                super.onFailure(error_code, error);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.show(context, error);

                } else {
                    ToastUtil.show(context, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.show(context, "获取失败");
                hideLoading();
            }
        });
    }

    /**
     * One instance is reused for every parameter dialog, and each successful load replaces its
     * items.
     */
    private TenderParamAdapter paramAdapter;

    /**
     * The item click callback is empty, so tapping a row in the dialog has no effect.
     */
    private void showParamDialog(BaseAdapter adapter, String title) {
        ListDialog addressListDialog = new ListDialog(context);
        addressListDialog.showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

            }
        }, adapter, title);
        addressListDialog.setTextColor2(ContextCompat.getColor(context, R.color.guide_blue));
    }

    protected void showLoading() {
        DialogUtils.showDialog(loadingDialog);
    }

    protected void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    /**
     * Call this before any contract preview, because the value is appended to the preview URL.
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
