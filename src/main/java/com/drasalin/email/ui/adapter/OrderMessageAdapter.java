/*
 * Binds order-notification entries, cast to NotifyListBean.PageVOBean.ResultBean from the
 * inherited item list, into message rows and turns taps on them into navigation. The type string
 * of each entry ("1", "11", "35", "63" or "64") picks which labels getView fills. That type, with
 * the attached order's status or fields split from paramUrl, also picks the screen the detail
 * view's click listener opens. A long press shows a confirmation dialog whose OK button calls
 * deleteMessage, which sends the entry's seq to markNotifyRead and, only on success, removes the
 * row from items and refreshes. The dialog field is shared between the long-press handler and that
 * OK button.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.NotifyListBean;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.CloudSupplyOrderDetailActivity;
import com.drasalin.email.ui.activity.DeFinishDetailActivity;
import com.drasalin.email.ui.activity.DelCloseActivity;
import com.drasalin.email.ui.activity.DetailsChargeActivity;
import com.drasalin.email.ui.activity.DetailsDefaultActivity;
import com.drasalin.email.ui.activity.DetailsRefundActivity;
import com.drasalin.email.ui.activity.ForecastActivity;
import com.drasalin.email.ui.activity.OrderClosedDetailActivity;
import com.drasalin.email.ui.activity.OrderMessageListActivity;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.ui.activity.SupplementPayDepositActivity;
import com.drasalin.email.ui.activity.TenderOrderDetailLineActivity;
import com.drasalin.email.ui.activity.TenderOrderFailDetailActivity;
import com.drasalin.email.ui.activity.WebViewReceiptActivity;
import com.drasalin.email.ui.activity.WebViewWithButtonActivity;
import com.drasalin.email.ui.activity.YPurchaseOrderDetailActivity;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.DialogFactory;
import com.squareup.okhttp.Request;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/** 订单消息adapter */
public class OrderMessageAdapter extends BaseListAdapter {

    /**
     * Set on each long press to the newest confirmation dialog, so its OK handler can dismiss it
     * before deleting; a new long press replaces the reference.
     */
    Dialog dialog;
    public OrderMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MessageHolder holder = null;
        // Views are looked up only when a fresh row is inflated; a recycled row hands back the
        // MessageHolder stored in its tag, so every row view must be created by this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_message, null);
            holder =  new MessageHolder();
            holder.timeView = (TextView) convertView.findViewById(R.id.orderM_time);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.orderM_description);
            holder.idView = (TextView) convertView.findViewById(R.id.orderM_id);
            holder.titleView = (TextView) convertView.findViewById(R.id.orderM_title);
            holder.stateView = (TextView) convertView.findViewById(R.id.orderM_state);
            holder.detailView = convertView.findViewById(R.id.notifyI_detail);
            convertView.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }

        // Declared final so the click and long-click listeners created below keep this bind's
        // entry, not whichever entry the recycled row shows later.
        final NotifyListBean.PageVOBean.ResultBean result = (NotifyListBean.PageVOBean.ResultBean) getItem(position);

        try{
            // DateUtil.formatDate may throw ParseException for an unparseable creation date; in
            // that case the raw date string is shown instead.
            String time= DateUtil.formatDate(result.getCreateDate());
            holder.timeView.setText(time);
        }catch (ParseException e){
            holder.timeView.setText(result.getCreateDate());
            e.printStackTrace();
        }

        holder.descriptionView.setText(result.getTitle());
        // Title and state are made visible on every bind because types 63 and 64 hide them, and
        // this row view may be reused from such an entry.
        holder.titleView.setVisibility(View.VISIBLE);
        holder.stateView.setVisibility(View.VISIBLE);

        // getType() is compared with equals, so an entry with a null type throws here.
        if (result.getType().equals("1")){

            if (result.getOrderDO() != null){

                String orderNo = result.getOrderDO().getOrderNo();
                // The order number, product name and state are filled only when the order carries
                // a non-empty order number.
                if (!TextUtils.isEmpty(orderNo)) {
                    holder.idView.setText("订单编号：" + result.getOrderDO().getOrderNo());
                    holder.titleView.setText("商品名称：" + result.getOrderDO().getOfferTitle());

                    String content = result.getContent();
                    // The content is split on the full-width comma and the second piece is shown
                    // as the state: "x，y，z" gives "y". With fewer than two pieces the state text
                    // is not set.
                    String [] strs = content.split("，");
                    if (strs.length >= 2) {
                        String state = strs[1];
                        holder.stateView.setText("商品状态：" + state);
                    }
                }
            }
        }else if (result.getType().equals("11")){

            if (result.getTenderOrderDO() != null){
                holder.idView.setText("确认函编号：" + result.getTenderOrderDO().getTenderOrderNo());
                holder.titleView.setText("招标名称：" + result.getTenderOrderDO().getOfferTitle());
                holder.stateView.setText("招标状态：" + result.getOrderStatusName());
            }
        }else if (result.getType().equals("35")){
            // For type 35 the content replaces the title as the description, and the state comes
            // from the tender order itself rather than from the entry.
            holder.descriptionView.setText(result.getContent());
            if (result.getTenderOrderDO() != null) {
                holder.idView.setText("确认函编号：" + result.getTenderOrderDO().getTenderOrderNo());
                holder.titleView.setText("投标名称：" + result.getTenderOrderDO().getOfferTitle());
                holder.stateView.setText("投标状态：" + result.getTenderOrderDO().getStatusName());
            }
        } else if (result.getType().equals("63")) {

            // Types 63 and 64 show only the content, in the id line, with the title and state
            // lines removed from the layout.
            holder.idView.setText(result.getContent());
            holder.titleView.setVisibility(View.GONE);
            holder.stateView.setVisibility(View.GONE);

        } else if (result.getType().equals("64")) {

            holder.idView.setText(result.getContent());
            holder.titleView.setVisibility(View.GONE);
            holder.stateView.setVisibility(View.GONE);

        }

        // A new listener is attached on every bind so that a recycled row's detail view acts on
        // the entry it now shows.
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 routes by order status: "2" to DeliveryDetailActivity, "3" to
                // DeFinishDetailActivity, "4" to DelCloseActivity, "7" to
                // OrderClosedDetailActivity, and any other status back to DeliveryDetailActivity;
                // the order number goes in the OrderNum extra.
                if (result.getType().equals("1") && result.getOrderDO() != null){
                    Class targetClass;
                    if (result.getOrderDO().getStatus().equals("2")){
                        //待支付

                        targetClass = DeliveryDetailActivity.class;
                    }else if (result.getOrderDO().getStatus().equals("3")){
                        //已完成
                        targetClass = DeFinishDetailActivity.class;
                    }else if (result.getOrderDO().getStatus().equals("4")){
                        //交易关闭
                        targetClass = DelCloseActivity.class;
                    }else if (result.getOrderDO().getStatus().equals("7")){
                        //订单关闭
                        targetClass = OrderClosedDetailActivity.class;
                    }else {
                        targetClass = DeliveryDetailActivity.class;
                    }


                    Intent intent = new Intent(context, targetClass);
                    intent.putExtra("OrderNum",result.getOrderDO().getOrderNo());
                    context.startActivity(intent);
                }else if (result.getType().equals("11")){

                    //活动操作标识 0，1，2，3，4，5， 6-暂无，  7 - 完成订单， 8- 索票，9-退票
                    String type = "";

                    // paramUrl is split on the ASCII comma, and its second part becomes the action
                    // code only when there are exactly two parts; otherwise type stays empty and
                    // control reaches the tender-status branch. For example "T100,8" opens
                    // DetailsChargeActivity with "T100" and mode 1.
                    String [] paramUrlStr = result.getParamUrl().split(",");
                    if (paramUrlStr.length == 2) {
                        type = paramUrlStr[1];
                    }

                    if (type.equals("6") || type.equals("7")) {

                        //走到订单详情的容器页面
                        DetailsDefaultActivity.start(context, paramUrlStr[0], 1);
                    }
                    else if (type.equals("8")) {
                        //8- 索票，
                        DetailsChargeActivity.start(context, paramUrlStr[0], 1);
                    }
                    else if (type.equals("9")) {
                        //9-退票
                        DetailsRefundActivity.start(context, paramUrlStr[0], 1);
                    }
                    else {

                        // Without a tender order nothing is opened and the tap is ignored.
                        if (result.getTenderOrderDO() == null) {
                            return;
                        } else if (result.getTenderOrderDO().getStatus().equals("6")) {

                            Intent intent = new Intent(context, TenderOrderFailDetailActivity.class);
                            intent.putExtra("tenderOrderNo", result.getTenderOrderDO().getTenderOrderNo());
                            context.startActivity(intent);
                        } else if (result.getTenderOrderDO().getStatus().equals("9")) {

                            // Status "9" opens WebViewWithButtonActivity with the tender order
                            // number for every action code.
                            if (type.equals("1")) {
                                WebViewWithButtonActivity.start(context, result.getTenderOrderDO().getTenderOrderNo());
                            } else if (type.equals("2")) {
                                WebViewWithButtonActivity.start(context, result.getTenderOrderDO().getTenderOrderNo());
                            } else {
                                WebViewWithButtonActivity.start(context, result.getTenderOrderDO().getTenderOrderNo());
                            }

                        } else {

                            Intent intent = new Intent(context, TenderOrderDetailLineActivity.class);
                            intent.putExtra("tenderOrderNo", result.getTenderOrderDO().getTenderOrderNo());
                            context.startActivity(intent);
                        }
                    }

                }else if (result.getType().equals("35")){

                    // Type 35 opens the forecast screen keyed by the entry's own order number, not
                    // the tender order's.
                    ForecastActivity.start(context, result.getOrderNo(), null);

                }

                else if (result.getType().equals("63")) {

                    //决议通知的消息跳转
                    /** 参数3：0-外采，1-招采，2-云供 **/
                    String [] paramUrlParts = result.getParamUrl().split(",");

                    // At least two comma parts are needed; the second picks the source ("0", "1"
                    // or "2"), and any other value or a shorter paramUrl makes the tap do nothing.
                    // For source "0", order status "4" opens the receipt web view and any other
                    // status opens the purchase order detail.
                    if (paramUrlParts.length >= 2) {
                        if (paramUrlParts[1].equals("0")) {

                            String orderStatus = result.getOrderStatus();
                            if (orderStatus.equals("4")) {
                                //用web确认函的方式跳转
                                WebViewReceiptActivity.start(context, result.getOrderNo());

                            } else {
                                //跳转到订单详情页面
                                YPurchaseOrderDetailActivity.start(context, result.getOrderNo());
                            }
                        }
                        else if (paramUrlParts[1].equals("1")) {

                            //通用的处理
                            /** 索票、退票、开票 **/
                            String s = paramUrlParts.length > 2 ? paramUrlParts[2] : "";

                            // The optional third part is mapped to an action number 0 to 5; a
                            // missing or other value leaves state at -1, which no case below
                            // matches, so nothing opens. For example "N1,1,4" gives state 4 and
                            // opens DetailsChargeActivity in mode 4.
                            int state = -1;
                            switch (s) {
                                case "0":
                                    state = 0;
                                    break ;
                                case "1":
                                    state = 1;
                                    break ;
                                case "2":
                                    state = 2;
                                    break ;
                                case "3":
                                    state = 3;
                                    break ;
                                case "4":
                                    state = 4;
                                    break ;
                                case "5":
                                    state = 5;
                                    break ;
                            }

                            switch (state) {
                                // SupplementPayDepositActivity.start is handed the context cast to
                                // Activity, so this case throws ClassCastException if the adapter
                                // was built with any other Context.
                                case 0: {
                                    //补保证金
                                    SupplementPayDepositActivity.start((Activity) context, "", result.getOrderNo());
                                }
                                break ;
                                case 1: {
                                    //支付保证金
                                    DetailsDefaultActivity.start(context, result.getOrderNo(), 2);
                                }
                                break ;
                                case 2: {
                                    //支付货款
                                    DetailsRefundActivity.start(context, result.getOrderNo(), 2);
                                }
                                break ;
                                case 3: {
                                    //提交开票信息
                                    DetailsChargeActivity.start(context, result.getOrderNo(), 2);
                                }
                                break ;
                                case 4: {
                                    //开票中
                                    DetailsChargeActivity.start(context, result.getOrderNo(), 4);
                                }
                                break ;
                                case 5: {
                                    //在途物流
                                    DetailsChargeActivity.start(context, result.getOrderNo(), 3);
                                }
                                break ;
                            }

                        }
                        else if (paramUrlParts[1].equals("2")) {

                            //云供走详情页面
                            DetailsDefaultActivity.startWithSource(context, result.getOrderNo(), "2", 3);
                        }
                    }

                }

                else if (result.getType().equals("64")) {

                    //决议通知的消息跳转
                    /** 参数3：0-外采，1-招采，2-云供 **/
                    String [] paramUrlParts = result.getParamUrl().split(",");

                    // Type 64 uses the same paramUrl layout; for source "0" the order status picks
                    // the screen: "9" the confirmation web view, "6" the closed-trade detail,
                    // anything else the cloud supply order detail.
                    if (paramUrlParts.length >= 2) {
                        if (paramUrlParts[1].equals("0")) {

                            //通用的处理
                            String orderStatus = result.getOrderStatus();

                            if (orderStatus.equals("9")) {
                                //确认函
                                WebViewWithButtonActivity.start(context, result.getOrderNo());
                            }
                            else if (orderStatus.equals("6")) {

                                //交易关闭
                                TenderOrderFailDetailActivity.start(context, result.getOrderNo());
                            }
                            else {

                                CloudSupplyOrderDetailActivity.start(context, result.getOrderNo());
                            }
                        }
                        else if (paramUrlParts[1].equals("1")) {

                            /** 索票、退票、开票 **/
                            String s = paramUrlParts.length > 2 ? paramUrlParts[2] : "";

                            /** 活动操作标识：1-支付保证金，  2 - 支付货款，  3 - 提交开票信息，  4- 开票中，  5- 物流在途， **/
                            switch (s) {
                                // Unlike type 63, code "0" has no case here, and any code other
                                // than "1" to "5" opens nothing; the modes passed match those used
                                // for type 63.
                                case "1": {
                                    //支付保证金
                                    DetailsDefaultActivity.start(context, result.getOrderNo(), 2);
                                }
                                break ;
                                case "2": {
                                    //支付货款
                                    DetailsRefundActivity.start(context, result.getOrderNo(), 2);
                                }
                                break ;
                                case "3": {
                                    //提交开票信息
                                    DetailsChargeActivity.start(context, result.getOrderNo(), 2);
                                }
                                break ;
                                case "4": {
                                    //开票中
                                    DetailsChargeActivity.start(context, result.getOrderNo(), 4);
                                }
                                break ;
                                case "5": {
                                    //在途物流
                                    DetailsChargeActivity.start(context, result.getOrderNo(), 3);
                                }
                                break ;
                            }

                        }
                        else if (paramUrlParts[1].equals("2")) {

                            //云供走详情页面
                            DetailsDefaultActivity.startWithSource(context, result.getOrderNo(), "2", 3);
                        }
                    }

                }

            }
        });

        // Set on the whole row on every bind; returning false reports the long press as not
        // handled.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog factory is given the context cast to Activity, so a long press also
                // requires an Activity context.
                dialog = DialogFactory.createOkDialog((Activity) context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Deletes using the position and seq captured at bind time; the row is
                        // removed only after the server call succeeds.
                        deleteMessage (position, result.getSeq());
                    }
                }, "", "确认删除这条消息么", "确定");

                return false;
            }
        });
        return convertView;
    }

    /**
     * Sends the message's seq to markNotifyRead and shows the host's loading indicator while the
     * call runs, but only when the host is an OrderMessageListActivity. Success, error and failure
     * each hide the indicator again; only onSuccess changes the list.
     */
    private void deleteMessage(final int position, String seq) {

        Map<String,String> params = new HashMap<String, String>();
        params.put("seq", seq);

        if (this.context instanceof OrderMessageListActivity) {
            ((OrderMessageListActivity) this.context).showLoading();
        }

        ApiClient.getInstance().markNotifyRead(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {

                if (OrderMessageAdapter.this.context instanceof OrderMessageListActivity) {
                    ((OrderMessageListActivity) OrderMessageAdapter.this.context).hideLoading();
                }

                // Removes the entry at the position captured when the row was bound and redraws
                // the list.
                OrderMessageAdapter.this.items.remove(position);
                OrderMessageAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message) {
                // The base callback's onError runs first, then the loading indicator is hidden;
                // the entry stays in the list.
                super.onError(code, message);

                if (OrderMessageAdapter.this.context instanceof OrderMessageListActivity) {
                    ((OrderMessageListActivity) OrderMessageAdapter.this.context).hideLoading();
                }

            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);

                if (OrderMessageAdapter.this.context instanceof OrderMessageListActivity) {
                    ((OrderMessageListActivity) OrderMessageAdapter.this.context).hideLoading();
                }

            }
        });
    }

    /**
     * Caches one row's views; filled once when the row is inflated and read back through the
     * view's tag.
     */
    static class MessageHolder {
        TextView timeView;
        TextView descriptionView;
        TextView idView;
        TextView titleView;
        TextView stateView;
        View detailView;
    }

}
