/*
 * Binds order result beans into orderitem rows and routes taps to detail screens chosen by the
 * orderType string given at construction. Each bind fills the date, title, tonnage, order number,
 * HTML-coloured total and an exclusive-flag label, then sets a fresh click listener on the whole
 * row. For type "7" an extra listener on the close area reads the order's offer type and opens a
 * commodity screen instead. The offerType field is scratch state written by that listener each
 * time it runs.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.OrderListBean;
import com.drasalin.email.ui.activity.BrandTradeActivity;
import com.drasalin.email.ui.activity.CommodityActivity;
import com.drasalin.email.ui.activity.DeFinishDetailActivity;
import com.drasalin.email.ui.activity.DelCloseActivity;
import com.drasalin.email.ui.activity.FreeCommodityActivity;
import com.drasalin.email.ui.activity.FreeTradeActivity;
import com.drasalin.email.ui.activity.OrderClosedDetailActivity;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;

import java.util.Date;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private Context context;
    private List<OrderListBean.OrderPageBean.ResultBean> orders;
    private String orderType;
    private String offerType;

    public OrderListAdapter(Context context, List<OrderListBean.OrderPageBean.ResultBean> orders, String orderType) {
        this.context = context;
        this.orders = orders;
        this.orderType = orderType;
    }

    @Override
    public int getCount() {
        return orders.size();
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
        // Fetched before the view is prepared and captured as final, so the row listener below
        // opens the order of this bind's position, not that of an earlier occupant of a recycled
        // view.
        final OrderListBean.OrderPageBean.ResultBean order = orders.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.orderitem, null);
        }
        OrderViewHolder holder = OrderViewHolder.getHolder(convertView);
        // orderType is fixed for the adapter's life, so either every row gets the close-area
        // listener or none does.
        if (!TextUtils.isEmpty(orderType)) {
            if ("7".equals(orderType)) {
                // The order rides on the close area's tag and is read back in onClick, so the
                // listener acts on the order most recently bound to this view.
                holder.closeLayout.setTag(order);
                holder.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderListBean.OrderPageBean.ResultBean orderItem = (OrderListBean.OrderPageBean.ResultBean) v.getTag();
                        offerType = orderItem.getOfferType();
                        // Offer types "1", "2" and "3" share the commodity screen with flag 1, "4"
                        // opens the free commodity screen, and any other value starts nothing.
                        if (offerType.equals("1") || offerType.equals("2") ||offerType.equals("3")) {
                            Intent intent = new Intent(context, CommodityActivity.class);
                            intent.putExtra("mOfferNo", orderItem.getOfferNo());
                            intent.putExtra("flag", 1);
                            context.startActivity(intent);
                        } else if (offerType.equals("4")) {
                            Intent intent = new Intent(context, FreeCommodityActivity.class);
                            intent.putExtra("mOfferNo", orderItem.getOfferNo());
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }

        // The confirm time is parsed as epoch milliseconds from a string; when it is null the date
        // view is cleared.
        if (order.getConfirmTime() != null) {
            // A confirm time of "0" becomes the epoch start; a string that is not a whole number
            // makes Long.valueOf throw NumberFormatException here.
            String time = DateUtil.format(new Date(Long.valueOf(order.getConfirmTime())), DateStyle.YYYY_MM_DD);
            holder.dateText.setText(time);
        } else {
            holder.dateText.setText("");
        }
        holder.titleText.setText(order.getOfferTitle());
        holder.countText.setText("认购吨数:"+order.getOrderCount()+"吨");
        holder.orderNoText.setText(order.getOrderNo());
        // Html.fromHtml turns the font tag into a coloured span, so only the currency sign and
        // amount are red while the label keeps the default colour.
        holder.amountText.setText(Html.fromHtml("总计:<font color='#c62024'>" + "¥" + order.getOrderAmt() + "</font>"));
        // Visibility is set on both paths because a recycled view may carry the other state; any
        // value other than "1", null included, hides the label with GONE so it takes no space.
        if ("1".equals(order.getCustomize())) {
            holder.flagText.setVisibility(View.VISIBLE);
            holder.flagText.setText("专享");
        } else
            holder.flagText.setVisibility(View.GONE);
        // A new listener replaces the previous one on each bind and reads orderType only when
        // clicked: "1" and "2" open the delivery detail screen with order and offer numbers, "3"
        // to "7" each open their own screen with the order number alone, and anything else does
        // nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orderType)) {
                    if ("1".equals(orderType)) {
                        Intent intent = new Intent(context, DeliveryDetailActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        intent.putExtra("offerNo", order.getOfferNo());
                        // Extras are matched by exact key string, so any change to these keys must
                        // be mirrored where the target activity reads them.
                        intent.putExtra("falgs", "1");
                        context.startActivity(intent);
                    } else if ("2".equals(orderType)) {
                        Intent intent = new Intent(context, DeliveryDetailActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        intent.putExtra("offerNo", order.getOfferNo());
                        intent.putExtra("falgs", "1");
                        context.startActivity(intent);
                    } else if (orderType.equals("3")) {
                        Intent intent = new Intent(context, DeFinishDetailActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        context.startActivity(intent);
                    } else if (orderType.equals("4")) {
                        Intent intent = new Intent(context, DelCloseActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        context.startActivity(intent);
                    } else if (orderType.equals("5")) {
                        Intent intent = new Intent(context, FreeTradeActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        context.startActivity(intent);
                    } else if (orderType.equals("6")) {
                        Intent intent = new Intent(context, BrandTradeActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        context.startActivity(intent);
                    } else if ("7".equals(orderType)) {
                        Intent intent = new Intent(context, OrderClosedDetailActivity.class);
                        intent.putExtra("OrderNum", order.getOrderNo());
                        context.startActivity(intent);
                    }
                }
            }

        });
        return convertView;
    }

    /**
     * Holds the row's child views so each inflated view is searched once; closeLayout is the
     * target of the type "7" listener.
     */
    static class OrderViewHolder {
        TextView dateText;
        TextView titleText;
        TextView countText;
        TextView orderNoText;
        TextView amountText;
        TextView flagText;
        RelativeLayout closeLayout;

        public OrderViewHolder(View itemView) {
            dateText = (TextView) itemView.findViewById(R.id.order_year);
            titleText = (TextView) itemView.findViewById(R.id.coal_text);
            countText = (TextView) itemView.findViewById(R.id.tunnage);
            orderNoText = (TextView) itemView.findViewById(R.id.state_order);
            amountText = (TextView) itemView.findViewById(R.id.total_text);
            flagText = (TextView) itemView.findViewById(R.id.order_flag);
            closeLayout = (RelativeLayout) itemView.findViewById(R.id.order_item_closeorder);
        }

        /**
         * Returns the holder stored in the tag, creating and storing one only when the tag is
         * null, so one instance serves a view across all its binds.
         */
        public static OrderViewHolder getHolder(View itemView) {
            OrderViewHolder holder = (OrderViewHolder) itemView.getTag();
            if (holder == null) {
                holder = new OrderViewHolder(itemView);
                itemView.setTag(holder);
            }
            return holder;
        }

    }

}
