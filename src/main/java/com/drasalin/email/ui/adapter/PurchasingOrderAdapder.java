/*
 * Renders purchase order rows from PurchaseBean items and opens the order detail screen when a row
 * is tapped. getView reuses a row and its tagged ViewHolder, then fills it by order type. Type "2"
 * shows the point-price icon and a reference amount, and type "1" shows the order amount and order
 * time. The offer flag then toggles a separate vip icon. Finally a click listener tied to the
 * current item is set on the row.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.PurchaseBean;
import com.drasalin.email.ui.activity.YPurchaseOrderDetailActivity;
import com.drasalin.email.util.HtmlFormatter;
import com.drasalin.email.util.NumberUtils;

public class PurchasingOrderAdapder extends BaseListAdapter<PurchaseBean> {

    public PurchasingOrderAdapder(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.purchasing_list_item_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PurchaseBean item = (PurchaseBean) getItem(position);

        // Both branches set every text field and the icon's visibility, so a recycled row that
        // switches between these two types shows no leftover values.
        if ("2".equals(item.getOrderType())) {
            // 点价
            holder.orderNoView.setText(HtmlFormatter.formatGrayPrefix("订单编号：", item.getOrderNo()));
            holder.goodsNoView.setText(HtmlFormatter.formatGrayPrefix("商品名称：", item.getProduct()));
            holder.moneyView.setText(HtmlFormatter.formatRedSuffix("参考金额：", NumberUtils.format(item.getAmount(), 2)) + "元");
            // In this branch timeView holds the priced tonnage instead of a time. Amounts go
            // through NumberUtils.format with a second argument of 2.
            holder.timeView.setText(HtmlFormatter.formatGrayPrefix("已点价吨数（吨）：", NumberUtils.format(item.getPurchaseCount(), 2)));
            holder.orderAmountView.setText(HtmlFormatter.formatBlueSuffix("订单吨数：", NumberUtils.format(item.getOrderCount(), 2)) + "吨");
            holder.dotPriceIconView.setVisibility(View.VISIBLE);

        } else if ("1".equals(item.getOrderType())) {
            holder.orderNoView.setText(HtmlFormatter.formatGrayPrefix("订单编号：", item.getOrderNo()));
            holder.goodsNoView.setText(HtmlFormatter.formatGrayPrefix("商品名称：", item.getProduct()));
            holder.moneyView.setText(HtmlFormatter.formatRedSuffix("订单金额：", NumberUtils.format(item.getAmount(), 2)) + "元");
            holder.timeView.setText(HtmlFormatter.formatGrayPrefix("下单时间：", item.getOrderTime()));
            holder.orderAmountView.setText(HtmlFormatter.formatBlueSuffix("订单吨数：", NumberUtils.format(item.getOrderCount(), 2)) + "吨");
            holder.dotPriceIconView.setVisibility(View.GONE);
        }

        // Comparing against the constant keeps a null offer flag on the hidden path.
        if ("1".equals(item.getOrderOffer())) {
            holder.orderVipView.setVisibility(View.VISIBLE);
        } else {
            holder.orderVipView.setVisibility(View.GONE);
        }

        // The listener is replaced on each call, so a recycled row opens the order of the item it
        // now shows. item is declared final so the lambda can capture it.
        view.setOnClickListener(v -> {
            YPurchaseOrderDetailActivity.start(context, item.getOrderNo());
        });


        return view;
    }

    static class ViewHolder {
        @Bind(R.id.dot_price_icon_view)
        ImageView dotPriceIconView;
        @Bind(R.id.order_no_view)
        TextView orderNoView;
        @Bind(R.id.order_vip_view)
        ImageView orderVipView;
        @Bind(R.id.goods_no_view)
        TextView goodsNoView;
        @Bind(R.id.time_view)
        TextView timeView;
        @Bind(R.id.order_amount_view)
        TextView orderAmountView;
        @Bind(R.id.money_view)
        TextView moneyView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
