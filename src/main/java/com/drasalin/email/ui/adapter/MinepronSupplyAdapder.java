/*
 * Renders supply confirmation rows from SupplyBean items held by BaseListAdapter. getView inflates
 * a row on first use and caches a ViewHolder in the view's tag. It then reads the bean at the
 * position and picks one of two layouts by order type. Type "1" shows the vip image and hides
 * relView. Any other type, null included, shows relView and fills two extra tonnage fields. Both
 * branches build their labelled text through HtmlFormatter.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.SupplyBean;
import com.drasalin.email.util.HtmlFormatter;

public class MinepronSupplyAdapder extends BaseListAdapter<SupplyBean> {

    public MinepronSupplyAdapder(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle. Otherwise the holder stored in the tag on
        // the first inflate is reused without binding again.
        if (view == null) {
            view = View.inflate(context, R.layout.minepron_supply_list_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SupplyBean item = items.get(position);
        // The constant comes first, so a null order type goes to the else branch instead of
        // throwing.
        if ("1".equals(item.getOrderType())) {
            // Visibility is set in both branches because a recycled row may come from the other
            // order type.
            holder.relView.setVisibility(View.GONE);
            holder.vipView.setVisibility(View.VISIBLE);

            holder.timeView.setText(item.getSupplyTime());
            holder.tenderNoView.setText(HtmlFormatter.formatGrayPrefix("确认单编号：", item.getOrderNo()));
            holder.enNameView.setText(item.getEnterprise());
            holder.priceTypeName.setText(item.getOrderTypeName());
            holder.coalTypeView.setText(HtmlFormatter.formatGrayPrefix("种类：", item.getSpecies()));
            holder.deliveryView.setText(HtmlFormatter.formatGrayPrefix("交割地：", item.getDeliveryPlace()));
            // The quantity label reads as a bid quantity here and as a supply quantity in the
            // other branch; the shared fields otherwise get the same text.
            holder.supplyNumView.setText(HtmlFormatter.formatGrayPrefix("投标量：", item.getQuantity()));
            // formatGrayRedLarge receives the price name, the price and the per-ton unit as three
            // separate parts.
            holder.consultPriceView.setText(HtmlFormatter.formatGrayRedLarge(item.getPriceName(), item.getPrice(), "元/吨"));


        } else {
            // 点价


            holder.relView.setVisibility(View.VISIBLE);
            holder.vipView.setVisibility(View.GONE);

            holder.timeView.setText(item.getSupplyTime());
            holder.tenderNoView.setText(HtmlFormatter.formatGrayPrefix("确认单编号：", item.getOrderNo()));
            holder.enNameView.setText(item.getEnterprise());
            holder.priceTypeName.setText(item.getOrderTypeName());
            holder.coalTypeView.setText(HtmlFormatter.formatGrayPrefix("种类：", item.getSpecies()));
            holder.deliveryView.setText(HtmlFormatter.formatGrayPrefix("交割地：", item.getDeliveryPlace()));
            holder.supplyNumView.setText(HtmlFormatter.formatGrayPrefix("供货量：", item.getQuantity()));
            holder.consultPriceView.setText(HtmlFormatter.formatGrayRedLarge(item.getPriceName(), item.getPrice(), "元/吨"));
            // These two tonnage fields, already priced and still priceable, are filled only for
            // rows whose type is not "1".
            holder.dotAmountView.setText(HtmlFormatter.formatGrayPrefix("已点价吨数：", item.getPricedQuantity()));
            holder.dotPriceAmountView.setText(HtmlFormatter.formatGrayPrefix("可点价吨数：", item.getCanPriceQuantity()));

        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.time_view)
        TextView timeView;
        @Bind(R.id.tender_no_view)
        TextView tenderNoView;
        @Bind(R.id.vip_view)
        ImageView vipView;
        @Bind(R.id.en_name_view)
        TextView enNameView;
        @Bind(R.id.price_type_name)
        TextView priceTypeName;
        @Bind(R.id.coal_type_view)
        TextView coalTypeView;
        @Bind(R.id.delivery_view)
        TextView deliveryView;
        @Bind(R.id.supply_num_view)
        TextView supplyNumView;
        @Bind(R.id.consult_price_view)
        TextView consultPriceView;
        @Bind(R.id.dot_amount_view)
        TextView dotAmountView;
        @Bind(R.id.dot_price_amount_view)
        TextView dotPriceAmountView;
        @Bind(R.id.rel_view)
        RelativeLayout relView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
