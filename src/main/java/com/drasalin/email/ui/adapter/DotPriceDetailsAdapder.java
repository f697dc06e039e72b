/*
 * Shows dot-price history entries as list rows and opens a detail screen for a tapped row. getView
 * reuses the row passed back by the list and keeps its ViewHolder in the tag. It fills the texts
 * from the entry at that position and sets a click listener that carries that entry's order
 * number. The row's labels depend on the entry's settled flag.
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
import com.drasalin.email.bean.DotPriceHistoryDetailsBean;
import com.drasalin.email.ui.activity.DotPriceDetailsDetailActivity;
import com.drasalin.email.util.HtmlFormatter;

public class DotPriceDetailsAdapder extends BaseListAdapter<DotPriceHistoryDetailsBean> {

    public DotPriceDetailsAdapder(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row gets a new holder stored in its tag, and a recycled row reads the holder
        // back, so ButterKnife binds each row view once.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dot_price_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DotPriceHistoryDetailsBean bean = items.get(position);
        if (bean != null) {
            //未结算
            if ("0".equals(bean.getHaveSettled())){
                viewHolder.orderNoView.setText(HtmlFormatter.formatGrayPrefix("订单编号：", bean.getOrderNo()));
                viewHolder.goodsNoView.setText(HtmlFormatter.formatGrayPrefix("商品名称：", bean.getOfferTitle()));
                viewHolder.timeView.setText(HtmlFormatter.formatGrayPrefix("点价时间：", bean.getOrderTime()));
                // The unit text is appended after the formatter call, outside the formatted part.
                viewHolder.orderAmountView.setText(HtmlFormatter.formatBlueSuffix("点价吨数：", bean.getOrderCount()) + "吨");
                viewHolder.moneyView.setText(HtmlFormatter.formatRedSuffix("点价金额：", bean.getOrderAmt()) + "元");
            } else if("1".equals(bean.getHaveSettled())){  //已结算
                viewHolder.orderNoView.setText(HtmlFormatter.formatGrayPrefix("订单编号：", bean.getOrderNo()));
                viewHolder.goodsNoView.setText(HtmlFormatter.formatGrayPrefix("商品名称：", bean.getOfferTitle()));
                viewHolder.timeView.setText(HtmlFormatter.formatGrayPrefix("结算时间：", bean.getOrderTime()));
                viewHolder.orderAmountView.setText(HtmlFormatter.formatBlueSuffix("结算吨数：", bean.getOrderCount()) + "吨");
                viewHolder.moneyView.setText(HtmlFormatter.formatRedSuffix("结算金额：", bean.getOrderAmt()) + "元");
            }
        }

        // The listener is replaced on every call, so a recycled row opens the order of the entry
        // it now shows, not the one it was created for. A null entry gets a listener that does
        // nothing.
        convertView.setOnClickListener(v -> {
            if (bean != null) {
                DotPriceDetailsDetailActivity.start(context,bean.getOrderNo());
            }
        });
        return convertView;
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
