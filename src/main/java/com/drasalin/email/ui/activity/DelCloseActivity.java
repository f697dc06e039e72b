/*
 * Shows a closed order's details with contract, offer and trade-detail taps but no recharge
 * action. createContentView binds the views, reads the order number from the "OrderNum" extra and
 * requests the order's delivery data. Its onSuccess fills the text views and sets orderDetail,
 * templateUrl and the money fields that the click handlers read. Until that reply arrives, the
 * contract and offer taps do nothing.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 已关闭订单详情页
 */
public class DelCloseActivity extends BaseTitleActivity implements View.OnClickListener {
    private TextView totalPriceView, orderDetailView, orderNameView,
            payedPriceView, caolTypeView, deliveryAreaView, tradeMoneyView,
            purchaseNumberView;
    /**
     * Reassigned on each openOffer call from the order part of orderDetail.
     */
    private String offerType;
    private FrameLayout tradeDetailLayout;
    private TextView orderStateView;
    private RelativeLayout orderDetailLayout;
    private String orderNumber;
    /**
     * Reply of the delivery request. It is null until that request succeeds, and the contract and
     * offer taps check for this before using it.
     */
    JydOrderDatailBean1 orderDetail;
    private TextView orderNumberView;
    /**
     * Order amount and already-paid amount, forwarded as strings to DeliveryTradeDetailActivity.
     */
    private String totalMoney, payedMoney;
    private LinearLayout detailLayout;
    /**
     * Content and creation date of the first message in the reply.
     */
    private String messageContent, messageDate;
    private TextView timeView, contentView7;
    /**
     * Contract path that the contract tap passes through UrlHelper.buildUrl before opening
     * WebViewActivity.
     */
    private String templateUrl;
    private TextView contractView;
    private String catCode;

    /**
     * Back closes the screen; the right notification listener does nothing.
     */
    @Override
    public TitleBar createHeader(RelativeLayout titleBar) {
        TitleBar.Builder builder = new TitleBar.Builder(
                JydApplication.getAppContext(), titleBar);
        TitleBar title = builder.setTitle("订单").build();
        builder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DelCloseActivity.this.finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        }).build();
        return title;
    }

    /**
     * bindViews runs before the request, so the order number has already been read from the intent
     * when initContent sends it.
     */
    @Override
    public View createContentView() {
        View view = View.inflate(JydApplication.getAppContext(),
                R.layout.activity_delclose_detail, null);
        bindViews(view);
        ScrollView scrollView = (ScrollView) view
                .findViewById(R.id.order_scrollview);
        scrollView.smoothScrollTo(0, 0);
        initSlidr();
        return view;
    }

    /**
     * Only delegates to initContent.
     */
    private void initSlidr() {
        initContent();
    }

    private void bindViews(View view) {
        orderDetailLayout = (RelativeLayout) view.findViewById(R.id.order_detail_relativelayout);
        orderDetailLayout.setOnClickListener(this);
        timeView = (TextView) view.findViewById(R.id.time);
        contentView7 = (TextView) view.findViewById(R.id.content);
        tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
        orderNumberView = (TextView) view.findViewById(R.id.order_number);
        contractView = (TextView) view.findViewById(R.id.meitan_hetong);
        tradeDetailLayout.setOnClickListener(this);
        contractView.setOnClickListener(this);
        // The order number is shown straight from the intent, before any reply arrives.
        Intent intent = getIntent();
        orderNumber = intent.getStringExtra("OrderNum");
        orderNumberView.setText(orderNumber);
        detailLayout = (LinearLayout) view
                .findViewById(R.id.detail_linearlayout);
        totalPriceView = (TextView) view.findViewById(R.id.total_price);
        payedPriceView = (TextView) view.findViewById(R.id.payed_price);
        orderDetailView = (TextView) view.findViewById(R.id.order_detail);
        orderNameView = (TextView) view.findViewById(R.id.order_detail_name);
        caolTypeView = (TextView) view.findViewById(R.id.caol_type);
        purchaseNumberView = (TextView) view
                .findViewById(R.id.purchase_number);
        tradeMoneyView = (TextView) view.findViewById(R.id.trade_money);
        deliveryAreaView = (TextView) view.findViewById(R.id.delivery_area);
        tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
        orderStateView = (TextView) view.findViewById(R.id.order_state);

    }

    /**
     * Handles the three views registered in bindViews: contract, order detail layout and trade
     * detail.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The contract tap needs orderDetail, and with it templateUrl, from a successful
            // reply; before that, the tap does nothing.
            case R.id.meitan_hetong:
                if (orderDetail == null) {
                    break;
                }
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", UrlHelper.buildUrl(templateUrl));
                intent.putExtra("title", orderDetail.getOrderDO().getTemplateName());
                startActivity(intent);
                break;
            case R.id.order_detail_relativelayout:
                openOffer();
                break;
            // Forwards both money values, the order state text currently shown and the whole
            // reply; before the reply has arrived, the money values and orderDetail are still
            // null.
            case R.id.trade_detail:
                intent = new Intent();
                intent.setClass(this, DeliveryTradeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("totalmoney", totalMoney);
                bundle.putString("payedmoney", payedMoney);
                bundle.putString("order_state", orderStateView.getText()
                        .toString());
                bundle.putParcelable("tradedetailList", orderDetail);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the closed order's delivery data. A reply without a body only hides the loading
     * indicator.
     */
    public void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNumber);
        ApiRequester.getInstance().getOrderDelivery(params,
                new ResponseCallback<JydOrderDatailBean1>() {
                    @Override
                    public void onSuccess(JydOrderDatailBean1 response) {
                        if (response == null) {
                            hideLoading();
                            return;
                        }
                        totalMoney = response.getOrderDO().getOrderAmt();
                        payedMoney = response.getOrderDO()
                                .getAlreadyPayMoney();
                        // Only the first message is read, and only when that entry is not null.
                        // Unlike DeFinishDetailActivity, the content and date are set even when
                        // they are empty.
                        if (response.getMessageList() != null
                                && response.getMessageList().size() > 0) {
                            if (null != response.getMessageList().get(0)) {
                                messageContent = response.getMessageList()
                                        .get(0).getContent();
                                contentView7
                                        .setText(messageContent);
                            }
                        }
                        if (response.getMessageList() != null
                                && response.getMessageList().size() > 0) {
                            if (null != response.getMessageList().get(0)) {
                                messageDate = response.getMessageList().get(0)
                                        .getCreateDate();
                                timeView.setText(messageDate);
                            }
                        }
                        // The purchase count shows the planned count, and the trade money below
                        // shows the planned amount, while the total price uses the order amount.
                        purchaseNumberView.setText(response.getOrderDO()
                                .getOrderPlanCount());

                        // From here on, the contract and offer taps have the data they need.
                        if (response != null) {
                            orderDetail = response;
                        }
                        totalPriceView.setText(String.valueOf(response
                                .getOrderDO().getOrderAmt()));

                        payedPriceView
                                .setText(String.valueOf(response
                                        .getOrderDO()
                                        .getAlreadyPayMoney()));

                        orderDetailView.setText(response.getOrderDO()
                                .getOfferNo());

                        orderNameView.setText(response.getOfferDO()
                                .getOfferTitle());
                        caolTypeView.setText(response.getOrderDO().getOrderCount());

                        deliveryAreaView.setText(response.getOrderDO().getOrderAmt());

                        tradeMoneyView.setText(String.valueOf(response
                                .getOrderDO().getOrderPlanAmt()));
                        catCode = response.getOfferDO().getCatCode();

                        contractView.setText(response.getOrderDO().getTemplateName());


                        // Prefers the order's HTML template path and falls back to the offer's
                        // template path when it is null or empty. For example, a null order path
                        // with an offer path of "t.htm" gives templateUrl "t.htm".
                        if (TextUtils.isEmpty(response.getOrderDO().getTemplateHtmlUrlPath())) {
                            templateUrl = response.getOfferDO().getTemplateUrlPath();
                        } else {
                            templateUrl = response.getOrderDO().getTemplateHtmlUrlPath();
                        }

                        // The loading indicator is hidden only after every field has been filled.
                        hideLoading();

                    }

                    @Override
                    public void onFailure(String flag, String errorMessage) {
                        super.onFailure(flag, errorMessage);
                        // After the base handling, the error message is logged, used as both the
                        // tag and the text.
                        Log.i(errorMessage, errorMessage);
                        hideLoading();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        hideLoading();
                    }
                });

    }

    /**
     * Offer types "1" to "3" open CommodityActivity with flag 1, and "4" opens
     * FreeCommodityActivity. Other types are ignored. It needs orderDetail to be loaded, otherwise
     * a tap is ignored.
     */
    private void openOffer() {
        if (orderDetail == null) {
            return;
        }
        offerType = orderDetail.getOrderDO().getOfferType();
        if (offerType.equals("1") || offerType.equals("2")
                || offerType.equals("3")) {
            Intent intent = new Intent(this, CommodityActivity.class);
            // The offer number is read from orderDetail directly rather than from a field.
            intent.putExtra("mOfferNo", orderDetail.getOrderDO().getOfferNo());
            intent.putExtra("flag", 1);
            startActivity(intent);
        } else if (offerType.equals("4")) {
            Intent intent = new Intent(this, FreeCommodityActivity.class);
            intent.putExtra("mOfferNo", orderDetail.getOrderDO().getOfferNo());
            startActivity(intent);
        }

    }

}
