/*
 * Shows one row per signed pricing entry, with its tender order, category, price change, price and
 * quantity, fed by setPricingList. Tapping the notice text opens the entry's notice page in
 * WebViewActivity, using a URL built from the entry's path. Tapping the tender order number calls
 * loadParams, which requests that order's parameter list and, on success, shows it in a
 * ListDialog. Every such dialog is backed by one TenderParamAdapter, created once and refilled on
 * each load. Row views are recycled through a ViewHolder kept in the view tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudSupplyPricingSignBean;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudSupplyPricingSignAdapter extends BaseAdapter {

    private Context context;
    private List<CloudSupplyPricingSignBean.PricingList> pricingList;
    /**
     * Created once in the constructor and shared by every parameter dialog; each successful load
     * replaces its items.
     */
    private TenderParamAdapter paramAdapter;

    public CloudSupplyPricingSignAdapter(Context context) {
        super();
        this.context = context;
        paramAdapter = new TenderParamAdapter(context);
    }

    @Override
    public int getCount() {
        // A null list, as before setPricingList is first called, gives zero rows.
        return pricingList == null ? 0 : pricingList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_cloud_pricing_sign, null);
        }
        // Reuses the holder cached in a recycled row's tag, binding view ids only when a row view
        // is first inflated.
        ViewHolder holder = ViewHolder.obtain(convertView);

        // The warehouse column is hidden on every bind, so no row ever shows it.
        holder.warseHouse.setVisibility(View.GONE);
        final CloudSupplyPricingSignBean.PricingList pricing = pricingList.get(position);
        holder.tenderOrder.setText(pricing.getTenderOrderNo());
        holder.catName.setText(pricing.getCatName());
        String upAndDownPrice = pricing.getUpAndDownPrice();
        // An empty or null change value shows no arrow and no text.
        if (!TextUtils.isEmpty(upAndDownPrice)) {
            // A leading minus marks a price drop: show the amount without the sign and a down arrow
            if (upAndDownPrice.startsWith("-")) {
                holder.discounts.setText(upAndDownPrice.substring(1, upAndDownPrice.length()));
                // The arrow is made visible again, since a recycled row may have hidden it.
                holder.discountsImg.setVisibility(View.VISIBLE);
                holder.discountsImg.setImageDrawable(context.getDrawable(R.drawable.icon_arrow_down));
            } else {
                holder.discounts.setText(upAndDownPrice);
                // Zero shows its text with the arrow hidden; for example, "0" shows 0 and no
                // arrow, while "5" shows 5 with an up arrow.
                if ("0".equals(upAndDownPrice)) {
                    holder.discountsImg.setVisibility(View.INVISIBLE);
                } else {
                    holder.discountsImg.setVisibility(View.VISIBLE);
                    holder.discountsImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
                }
            }
        } else {
            // Clears the text and hides the arrow so a recycled row does not keep the previous
            // entry's values.
            holder.discounts.setText("");
            holder.discountsImg.setVisibility(View.INVISIBLE);
        }

        holder.pcPrice.setText(pricing.getPricingDcPrice());
        holder.tunnage.setText(pricing.getPricingCount());
        // Both click handlers are replaced on each bind so they capture the entry now at this
        // position, not one a recycled view showed earlier.
        holder.notice.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                WebViewActivity.start(context, UrlHelper.buildUrl(pricing.getPricingOrderUrlPath()), "点价通知书");
            }
        });
        holder.tenderOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadParams(pricing.getTenderOrderNo());
            }
        });
        return convertView;
    }

    public void setPricingList(List<CloudSupplyPricingSignBean.PricingList> pricingList) {
        // Keeps the caller's list reference without copying it and redraws the rows.
        this.pricingList = pricingList;
        notifyDataSetChanged();
    }

    /**
     * Sends the tender number under the key offerNo; the result arrives later through the
     * callback, which uses the adapter's context for the dialog and toasts.
     */
    public void loadParams(String tenderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", tenderNo);
        ApiRequester.getInstance().getParamInfo(params, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean paramBean) {
                // The shared adapter is refilled before the dialog is built, so the list has the
                // new items when it appears.
                paramAdapter.setItems(paramBean.getParamList());
                ListDialog dialog = new ListDialog(context);
                // Tapping any item only closes the dialog; selecting an item has no other effect.
                dialog.showList(new ListDialog.ItemClickCallback() {
                    @Override
                    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                    }
                }, paramAdapter, "参数信息");
                // Sets the dialog's second text colour after showList has been called.
                dialog.setTextColor2(ContextCompat.getColor(context, R.color.guide_blue));
            }

            @Override
            public void onFailure(String code, String msg) {
                // After the base handling, shows the server message if there is one, otherwise a
                // fixed fallback text.
                super.onFailure(code, msg);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(context, msg);
                } else {
                    ToastUtil.show(context, "获取失败");
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                // Errors always show the fixed fallback text, with no detail taken from the
                // exception.
                ToastUtil.show(context, "获取失败");
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.tender_order)
        TextView tenderOrder;
        @Bind(R.id.cat_name)
        TextView catName;
        @Bind(R.id.warse_house)
        TextView warseHouse;
        @Bind(R.id.discounts)
        TextView discounts;
        @Bind(R.id.discounts_img)
        ImageView discountsImg;
        @Bind(R.id.pc_price)
        TextView pcPrice;
        @Bind(R.id.tunnage)
        TextView tunnage;
        @Bind(R.id.notice)
        TextView notice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Returns the holder cached in the view's tag, creating and storing one on first use so
         * each row view is bound only once.
         */
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }


}
