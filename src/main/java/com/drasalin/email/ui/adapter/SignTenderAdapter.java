/*
 * Renders tender sign orders as list rows showing name, index, transfer, price and count, plus a
 * deposit amount for one sale type. Each row has controls to view parameters, open a confirmation
 * page and choose a delivery place. The per-row delivery place lives in deliverPlaces, which
 * setItems sizes, setDeliverPlace writes and the radio group listener clears; getView reads it to
 * decide which radio button is checked. saleType must be set before rows are drawn, because
 * getView calls equals on it. Parameter lookups go through loadParams, which shows a loading
 * dialog, fetches the list and shows it in a list dialog.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.TenderSignOrder;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.SelectDeliveryAddressActivity;
import com.drasalin.email.ui.activity.WarehouseSignActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignTenderAdapter extends BaseListAdapter {


    /**
     * Shared by every parameter dialog; each successful loadParams replaces its items.
     */
    private TenderParamAdapter paramAdapter;
    private Dialog loadingDialog;
    private String saleType;
    private String transferType;

    public SignTenderAdapter(Context context) {
        super(context);

        if (paramAdapter == null) {
            paramAdapter = new TenderParamAdapter(context);
        }

        // One loading dialog per adapter, shared by all rows and toggled by showLoading and
        // hideLoading.
        loadingDialog = DialogUtils.createDialog(this.context);
    }

    public String[] getDeliverPlaces() {
        return deliverPlaces;
    }

    /**
     * Delivery place chosen for each row, indexed by list position; an empty or null entry means
     * the default option is selected.
     */
    private String[] deliverPlaces;

    public void setTransferType(String transferType) {
        this.transferType = transferType;


    }

    @Override
    public void setItems(List items) {
        // A new array is allocated for each non-null list, so places chosen earlier are dropped
        // whenever items are replaced; a null list keeps the old array.
        if (items != null) {
            deliverPlaces = new String[items.size()];
        }
        super.setItems(items);
    }

    /**
     * Stores a place for one row and redraws, so getView checks rb2View and appends the place to
     * its label; position must lie within the array sized by setItems.
     */
    public void setDeliverPlace(int position, String place) {
        deliverPlaces[position] = place;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_tender, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        final TenderSignOrder order = (TenderSignOrder) getItem(position);
        holder.tenderName.setText(order.getCatName());
        holder.tenderValue.setText(order.getIndex());
        holder.car.setText(order.getTransfer());
        holder.carPriceContent.setText(order.getPrice());
        holder.carCoverContent.setText(order.getTenderCount());
        // Only sale type "3" shows the deposit, formatted from the order's margin total in red;
        // other types hide it, which also resets recycled rows.
        if (saleType.equals("3")) {
            holder.depositPrice.setVisibility(View.VISIBLE);
            holder.depositPrice.setTextColor(ContextCompat.getColor(context, R.color.jyd_red));
            holder.depositPrice.setText(NumberUtils.formatNumber(order.getMarginTotalPrice()));
        } else {
            holder.depositPrice.setVisibility(View.GONE);
        }
        // The delivery choice group appears only when transferType is "1" and the order's transfer
        // text equals the literal checked here; otherwise it is hidden.
        if (("1".equals(transferType)) && ("火运".equals(order.getTransfer()))) {
            holder.rgView.setVisibility(View.VISIBLE);
        } else {
            holder.rgView.setVisibility(View.GONE);
        }


        // Listeners are set again on every getView because a recycled row view may now show a
        // different position and order.
        holder.showValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadParams(order.getOfferNo());
            }
        });

        holder.carSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String deliverPlace = "";
                if (!TextUtils.isEmpty(deliverPlaces[position])) {
                    deliverPlace = deliverPlaces[position];
                }

                // Builds the confirmation page address from the order's template path, the id
                // returned by the hosting WarehouseSignActivity and the row's place, or an empty
                // string when none is set; the context must be that activity or the cast fails.
                WebViewActivity.start(context, "https://www.portal.example/dzCore/" + order.getTemplateUrlPath() + "&enId=" + ((WarehouseSignActivity) context).getEnId() + "&deliverPlaceName=" + deliverPlace, "确认函");
            }
        });

        holder.rb2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this row's position to the address selection screen.
                SelectDeliveryAddressActivity.startForPosition((Activity) context, position);
            }
        });

        // Copied into a final local so the listener can reach this row's buttons.
        final ViewHolder checkedHolder = holder;
        // The listener is attached before the checks below, so restoring a recycled row to rb1View
        // fires it and resets rb2View's label to the plain text.
        holder.rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 切换回默认交货时，清空所填的交付地

                if (checkedId == checkedHolder.rb1View.getId()) {
                    checkedHolder.rb2View.setText("交付地交货");
                    deliverPlaces[position] = "";
                } else if (checkedId == checkedHolder.rb2View.getId()) {

                }

            }
        });

        // Restores the selection from deliverPlaces: a stored place X checks rb2View and shows the
        // label followed by "(X)"; an empty entry checks rb1View.
        if (!TextUtils.isEmpty(deliverPlaces[position])) {
            holder.rb2View.setChecked(true);
            holder.rb2View.setText("交付地交货" + "(" + deliverPlaces[position] + ")");
        } else {
            holder.rb1View.setChecked(true);
        }

        return convertView;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    /**
     * Shows the loading dialog, then requests the parameters for the given offer number; each of
     * the three callback paths dismisses the dialog.
     */
    private void loadParams(String offerNo) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("offerNo", offerNo);
        ApiRequester.getInstance().getParamInfo(map, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean data) {
                paramAdapter.setItems(data.getParamList());
                showListDialog(paramAdapter, "参数信息");
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // Prefers the server's message and falls back to a fixed failure text when it is
                // empty.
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
     * Holds one row's views, bound when the row is inflated and kept in the view's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.tender_name)
        TextView tenderName;
        @Bind(R.id.tender_value)
        TextView tenderValue;
        @Bind(R.id.car)
        TextView car;
        @Bind(R.id.car_price_content)
        TextView carPriceContent;
        @Bind(R.id.car_cover_content)
        TextView carCoverContent;
        @Bind(R.id.car_switch)
        TextView carSwitch;
        @Bind(R.id.tender_sing_vip)
        ImageView tenderSingVip;
        @Bind(R.id.show_value_view)
        RelativeLayout showValueView;
        @Bind(R.id.rb_1_view)
        RadioButton rb1View;
        @Bind(R.id.rb_2_view)
        RadioButton rb2View;
        @Bind(R.id.rg_view)
        RadioGroup rgView;
        @Bind(R.id.deposit_price)
        TextView depositPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows the given adapter in a list dialog with a title; the callback is empty, so clicking an
     * item does nothing, and the text color is applied after showList.
     */
    private void showListDialog(BaseAdapter adapter, String title) {
        ListDialog srCataLogDialog = new ListDialog(context);
        ListDialog.ItemClickCallback callback = new ListDialog.ItemClickCallback() {

            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {


            }
        };
        srCataLogDialog.showList(callback, adapter, title);
        srCataLogDialog.setTextColor2(ContextCompat.getColor(context, R.color.guide_blue));
    }

    protected void showLoading() {
        DialogUtils.showDialog(loadingDialog);
    }

    protected void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog);
    }
}
