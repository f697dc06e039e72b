/*
 * Shows warehouses as expandable groups whose children are tender rows, each read from the first
 * bean of the list at that child position. On a row, the user ticks a checkbox and types an order
 * count. A per-row OrderCountWatcher writes each edit into the bean and checks it against the
 * bean's begin and max counts, setting its validity and an error label. A parameter icon fetches
 * the offer's parameters over the network behind a loading dialog and lists them in a dialog. The
 * last touched count field is remembered by group and child position, so focus returns to that
 * field when the list rebinds its rows.
 */
package com.drasalin.email.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudTenderListBean;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.WareListBean;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudDealExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Grows by every count validateCount parses successfully, so the same text "5" validated on
     * two binds adds 10.
     */
    private double totalOrderCount;
    private Context context;
    /**
     * May be null until setWarehouseList is called, in which case there are no groups. Each child
     * entry is itself a list, and rows use only its first bean.
     */
    private List<WareListBean> warehouseList;
    private Dialog loadingDialog;

    /**
     * Shared by every parameter dialog; each successful request replaces its items before the
     * dialog opens.
     */
    private TenderParamAdapter paramAdapter;

    /**
     * Child position of the count field that last got a touch-down, or -1 when no focus is waiting
     * to be restored.
     */
    private int pendingFocusPosition = -1;

    /**
     * Group position of the row whose count field received the last touch; read together with
     * pendingFocusPosition.
     */
    private int pendingFocusGroup = -1;

    public CloudDealExpandAdapter(Context context) {
        this.context = context;
        loadingDialog = DialogUtils.createLoadingDialog(context);
        if (paramAdapter == null) {
            paramAdapter = new TenderParamAdapter(context);
        }
    }

    @Override
    public int getGroupCount() {
        return warehouseList == null ? 0 : warehouseList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the list is null or empty or when this group's tender list is null.
        // Otherwise it returns the tender list's size, so a group holding 3 entries shows 3 rows.
        return warehouseList == null || warehouseList.size() == 0 ? 0 : warehouseList.get(groupPosition).getTenderList() == null ? 0 : warehouseList.get(groupPosition).getTenderList().size();
    }

    /**
     * Groups and children are not exposed as objects; views read warehouseList directly.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Every id is 0 and hasStableIds is false, so the list cannot tell rows apart by id.
     */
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
     * Each outcome hides the loading dialog again. On failure it toasts the server message, or a
     * fallback text when the message is empty. On error it always toasts the fallback.
     */
    private void loadTenderParams(String offerNo) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        ApiRequester.getInstance().getParamInfo(params, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean paramBeans) {
                hideLoading();
                paramAdapter.setItems(paramBeans.getParamList());
                showParamDialog(paramAdapter, "参数信息");
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(context, msg);
                } else {
                    ToastUtil.showToast(context, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showToast(context, "获取失败");
                hideLoading();
            }
        });
    }

    /**
     * Item clicks are a no-op, so tapping a parameter row does nothing. A new dialog is built on
     * each call.
     */
    private void showParamDialog(BaseAdapter adapter, String title) {
        ListDialog dialog = new ListDialog(context);
        dialog.showList((parent, view, position, id) -> {/*Do nothing*/ }, adapter, title);
        dialog.setTextColor2(ContextCompat.getColor(context, R.color.guide_blue));
    }

    /**
     * Keeps the caller's list object itself, so the beans the rows edit (checked flag, count,
     * validity) are the caller's beans too.
     */
    public void setWarehouseList(List<WareListBean> warehouseList) {
        this.warehouseList = warehouseList;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the rows write into, so a caller can read each bean's checked state,
     * count and validity after input.
     */
    public List<WareListBean> getWarehouseList() {
        return warehouseList;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled headers reuse the holder tagged on the view. The arrow's selected state follows
        // isExpanded. warehouseList is non-null whenever a group exists, since getGroupCount is 0
        // otherwise.
        if (convertView == null)
            convertView = View.inflate(context, R.layout.adapter_cloud_head_deal, null);
        GroupViewHolder headHolder = GroupViewHolder.from(convertView);
        if (isExpanded) {
            headHolder.arrowHeader.setSelected(true);
        } else {
            headHolder.arrowHeader.setSelected(false);
        }
        headHolder.warehouse.setText(warehouseList.get(groupPosition).getWhName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A new row gets exactly one watcher attached to its count field. Recycled rows keep that
        // watcher and only retarget it at the bean they now show.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_body_deal, null);
            holder = new ChildViewHolder(convertView);
            holder.watcher = new OrderCountWatcher(holder);
            holder.mEd_Num.addTextChangedListener(holder.watcher);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if(warehouseList != null) {
            // The watcher is disabled while its bean is switched, and the old checkbox listener is
            // removed. This keeps the setText and setChecked calls below from writing into this
            // bean or the previously shown one.
            CloudTenderListBean tenderBean = warehouseList.get(groupPosition).getTenderList().get(childPosition).get(0);
            holder.watcher.setEnabled(false);
            holder.watcher.setBean(tenderBean);
            holder.watcher.setEnabled(true);
            holder.mCheckBox.setOnCheckedChangeListener(null);
            if (tenderBean.getChecked()) {
                // Only a checked row shows its stored count; an unchecked row hides the input
                // layout instead.
                holder.mEd_Num.setText(tenderBean.getOrderCount());
                holder.mCheckBox.setChecked(true);
                holder.mEd_layout.setVisibility(View.VISIBLE);
            } else {
                holder.mCheckBox.setChecked(false);
                holder.mEd_layout.setVisibility(View.GONE);
            }
        }
        CloudTenderListBean tenderBean = warehouseList.get(groupPosition).getTenderList().get(childPosition).get(0);
        // The title layout appears only above the first child of each group.
        if (childPosition == 0) {
            holder.titleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }
        // An isFull of "1" replaces the checkbox with the full label, so the row cannot be ticked.
        if ("1".equals(tenderBean.getIsFull())) {
            holder.mCheckBox.setVisibility(View.GONE);
            holder.mIsFull.setVisibility(View.VISIBLE);
        } else {
            holder.mIsFull.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, so the click loads parameters for the offer this row
        // shows now.
        holder.paramIcon.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View view) {
                loadTenderParams(tenderBean.getOfferNo());
            }
        });

        // Checking shows the input, marks the bean invalid and restores its stored count if the
        // field differs, which runs the now-enabled watcher and revalidates. Unchecking marks it
        // valid, hides the input and clears the field, so the watcher stores an empty count in the
        // bean. The checked flag is written last.
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.watcher.setEnabled(false);
            holder.watcher.setBean(tenderBean);
            holder.watcher.setEnabled(true);
            if (isChecked) {
                holder.mEd_layout.setVisibility(View.VISIBLE);
                tenderBean.setValidity(false);
                if (!holder.mEd_Num.getText().toString().equals(tenderBean.getOrderCount())) {
                    holder.mEd_Num.setText(tenderBean.getOrderCount());
                }
            } else {
                tenderBean.setValidity(true);
                holder.mEd_layout.setVisibility(View.GONE);
                holder.mEd_Num.setText("");
            }
            warehouseList.get(groupPosition).getTenderList().get(childPosition).get(0).setChecked(isChecked);
        });
        // With a null count, only the hint is set from the bean's bounds. Parsing is skipped, and
        // validity and the error label stay as they were.
        holder.watcher.validateCount(null);
        holder.catName.setText(tenderBean.getCatName());
        holder.index.setText(tenderBean.getIndex());
        holder.udPrice.setText(tenderBean.getUpAndDownPrice());
        holder.pcPrice.setText(tenderBean.getRefPcPrice());
        // The price must not be null. A leading minus is stripped and shown with a down arrow, "0"
        // hides the arrow, and anything else gets an up arrow. For example, "-12.5" displays 12.5
        // with the down arrow.
        String dealValue = tenderBean.getUpAndDownPrice();
        if (dealValue.startsWith("-")) {
            holder.udPrice.setText(dealValue.substring(1, dealValue.length()));
            holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
            holder.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            if("0".equals(dealValue)) {
                holder.arrowIcon.setVisibility(View.GONE);
            }else {
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
            }
            holder.udPrice.setText(dealValue);
        }

        // A touch-down records this row's group and child so the field can get focus back after a
        // rebind. Returning false lets the EditText handle the touch as usual.
        holder.mEd_Num.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pendingFocusPosition = childPosition;
                pendingFocusGroup = groupPosition;
            }
            return false;
        });
        holder.mEd_Num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.dispatchWindowFocusChanged(hasFocus);
            }
        });
        // Focus is cleared on every bind, so a recycled view does not carry another row's focus.
        // Only the row matching the last touch requests it again, with the cursor at the end of
        // its text. The child position is then reset to -1, so this happens once per touch.
        holder.mEd_Num.clearFocus();
        if (pendingFocusPosition != -1 && pendingFocusPosition == childPosition && pendingFocusGroup == groupPosition) {
            holder.mEd_Num.requestFocus();
            holder.mEd_Num.setSelection(holder.mEd_Num.getText().length());
            pendingFocusPosition = -1;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Protected, so a subclass can change how the loading dialog is shown or hidden.
     */
    protected void showLoading() {
        DialogUtils.showDialog(loadingDialog);
    }

    protected void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    static class GroupViewHolder {
        @Bind(R.id.warehouse) TextView warehouse;
        @Bind(R.id.arrow_header) ImageView arrowHeader;
        @Bind(R.id.line) View mLine;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Caches the holder in the view's tag; a new holder is bound only the first time a view is
         * seen.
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

    /**
     * Created once per inflated child view and stored in that view's tag by getChildView.
     */
    static class ChildViewHolder {
        @Bind(R.id.checkBox) CheckBox mCheckBox;
        @Bind(R.id.Ed_layout) RelativeLayout mEd_layout;
        @Bind(R.id.ed_num) EditText mEd_Num;
        @Bind(R.id.isFull) TextView mIsFull;
        @Bind(R.id.ud_price) TextView udPrice;
        @Bind(R.id.pc_price) TextView pcPrice;
        @Bind(R.id.tender_name) TextView catName;
        @Bind(R.id.tender_value) TextView index;
        @Bind(R.id.show_input_count) TextView showiInputCount;
        @Bind(R.id.arrow_icon) ImageView arrowIcon;
        @Bind(R.id.titleLayout) LinearLayout titleLayout;
        @Bind(R.id.param_icon) ImageView paramIcon;

        /**
         * Assigned in getChildView right after construction, before any bind uses it.
         */
        private OrderCountWatcher watcher;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays attached to one row's count field for the row's whole life, while its bean is swapped
     * on each bind. While enabled, every edit is stored in the bean as typed. Non-empty text is
     * validated, and empty text hides the error label.
     */
    class OrderCountWatcher implements TextWatcher {

        private CloudTenderListBean bean;
        private ChildViewHolder holder;
        /**
         * Turned off around programmatic bean switches, so setText calls during binding are not
         * treated as user edits.
         */
        private boolean enabled = true;

        public OrderCountWatcher(ChildViewHolder holder) {
            this.holder = holder;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Must be set before any text change or validateCount call, since both read the bean.
         */
        void setBean(CloudTenderListBean bean) {
            this.bean = bean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (enabled) {
                if (!TextUtils.isEmpty(s.toString())) {
                    validateCount(s.toString());
                } else {
                    holder.showiInputCount.setVisibility(View.INVISIBLE);
                }
                // The text is stored even when it fails validation; the validity flag is what
                // records whether it passed.
                bean.setOrderCount(s.toString());
            }
        }

        /**
         * Chooses a rule from which bounds the bean has and writes the matching hint. For a
         * non-empty count, it then parses the count and bounds and records validity with an error
         * label. Flag 1 uses both bounds, 2 only the begin count, 3 the max count with 0 as the
         * minimum, and 4 requires more than zero.
         */
        void validateCount(String orderCount) {
            String minCount = "";
            String maxCount = "";
            double doubleMin = 0.0D;
            double doubleMax = 0.0D;
            int flag; //1： 比较大小；2：比较小；3，比较大；4，比较0
            // With begin "10" and max "50", flag 1 is chosen, so "5" and "60" are rejected while
            // "10" and "50" pass, because the bounds are inclusive.
            if (!TextUtils.isEmpty(bean.getBeginCount()) && !TextUtils.isEmpty(bean.getMaxCount())) {
                flag = 1;
                minCount = bean.getBeginCount();
                maxCount = bean.getMaxCount();
                holder.mEd_Num.setHint("请输入" + minCount + "-" + maxCount + "的数值");
            } else if (!TextUtils.isEmpty(bean.getBeginCount())) {
                flag = 2;
                minCount = bean.getBeginCount();
                holder.mEd_Num.setHint("请输入" + minCount + "以上数值");
            } else if (!TextUtils.isEmpty(bean.getMaxCount())) {
                flag = 3;
                minCount = "0";
                maxCount = bean.getMaxCount();
                holder.mEd_Num.setHint("请输入0-" + maxCount + "的数值");
            } else {
                flag = 4;
                holder.mEd_Num.setHint("请输入购买数量");
            }
            if (!TextUtils.isEmpty(orderCount)) {
                double douNum;
                try {
                    // The count is parsed straight to double, while bounds go through
                    // NumberUtils.toFloat and are widened to double. An unparsable count shows an
                    // error toast and returns, leaving validity, the label and totalOrderCount
                    // unchanged.
                    douNum = Double.valueOf(orderCount);
                    if (!TextUtils.isEmpty(minCount)) {
                        doubleMin = Double.valueOf(NumberUtils.toFloat(minCount).floatValue());
                    }
                    if (!TextUtils.isEmpty(maxCount)) {
                        doubleMax = Double.valueOf(NumberUtils.toFloat(maxCount).floatValue());
                    }
                    totalOrderCount += douNum;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorToast(context, "您购买的数量不正确，请检查后重新输入");
                    return;
                }
                switch (flag) {
                    case 1:
                        if (douNum < doubleMin || douNum > doubleMax) {
                            holder.showiInputCount.setText("您购买的数量不正确，请输入" + minCount + "-" + maxCount + "的数值");
                            holder.showiInputCount.setVisibility(View.VISIBLE);
                            bean.setValidity(false);
                        } else {                    /*验证通过*/
                            holder.showiInputCount.setVisibility(View.INVISIBLE);
                            bean.setValidity(true);
                        }
                        break;
                    case 2:
                        if (douNum < doubleMin) {
                            holder.showiInputCount.setText("您购买的数量不正确，请输入" + minCount + "以上数值");
                            holder.showiInputCount.setVisibility(View.VISIBLE);
                            bean.setValidity(false);
                        } else {                    /*验证通过*/
                            holder.showiInputCount.setVisibility(View.INVISIBLE);
                            bean.setValidity(true);
                        }

                        break;
                    case 3:
                        if (douNum < doubleMin || douNum > doubleMax) {
                            holder.showiInputCount.setText("您购买的数量不正确，请输入" + minCount + "-" + maxCount + "的数值");
                            holder.showiInputCount.setVisibility(View.VISIBLE);
                            bean.setValidity(false);
                        } else {                    /*验证通过*/
                            holder.showiInputCount.setVisibility(View.INVISIBLE);
                            bean.setValidity(true);
                        }

                        break;
                    case 4:
                        // Here 0 itself is rejected, unlike the inclusive bounds of the other
                        // cases.
                        if (douNum <= 0) {
                            holder.showiInputCount.setText("您购买的数量不正确，请重新输入");
                            holder.showiInputCount.setVisibility(View.VISIBLE);
                            bean.setValidity(false);
                        } else {                    /*验证通过*/
                            holder.showiInputCount.setVisibility(View.INVISIBLE);
                            bean.setValidity(true);
                        }

                        break;
                    default:
                        break;
                }
            }
        }
    }
}
