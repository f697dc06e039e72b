/*
 * Shows one order's details and lets the user open its contract, its offer, its trade breakdown or
 * a recharge screen. createContentView binds the views, reads the order number from the "OrderNum"
 * extra and then requests the order summary. Its onSuccess copies the reply into the text views
 * and into fields such as orderDetail, offerNo, templateUrl, enId and the money amounts. The click
 * handlers read those fields, so the contract and offer taps do nothing until the summary has
 * loaded. The recharge tap sends a second request built from enId, offerNo and the order number,
 * and on success starts RechargeActivity with that reply.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccountRechargeBean;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.OrderDetailAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeFinishDetailActivity extends BaseTitleActivity implements
        OnClickListener {
    private TextView contentView6, timeView, orderNumberView,
            totalPriceView, orderDetailView, orderNameView,
            payedPriceView, caolTypeView, deliveryAreaView, tradeMoneyView,
            purchaseNumberView;
    private TextView thicknessView, cakingIndexView,
            rechargeView;
    private TextView volatileMatterView, ashContentView, sgqView,
            fixedCarbonView;
    private TextView palaceTypeView, contractView;
    /**
     * bankId, seq, accountId, accountName and accountEnId are filled only from the recharge reply
     * in initSlidr, and are then passed on to RechargeActivity.
     */
    private String bankId;
    private TextView orderStateView;
    private String seq;
    /**
     * catCode is copied from the offer part of the summary reply; offerType is reassigned on each
     * openOffer call from the order part of orderDetail.
     */
    private String catCode, offerType;
    private FrameLayout tradeDetailLayout;
    private LinearLayout cokingLayout, detailLayout, detailLinearLayout;
    private RelativeLayout orderDetailLayout;
    /**
     * enId is set from the summary reply only when its enterprise list is empty, and offerNo from
     * its order part; initSlidr sends both together with the order number.
     */
    private String enId, accountId, accountName, templateUrl,
            accountEnId, orderNumber, offerNo;
    /**
     * Whole summary reply. It is null until the first successful request, and it is also forwarded
     * as a parcelable to the trade detail screen.
     */
    JydOrderDatailBean1 orderDetail;
    AccountRechargeBean rechargeBean;
    private List<AccountRechargeBean.BankListEntity> bankList;
    ListViewForScrollView listView;
    OrderDetailAdapter adapter;
    /**
     * Order amount and already-paid amount from the summary reply, forwarded as strings to
     * DeliveryTradeDetailActivity.
     */
    private String totalMoney, payedMoney;
    private ScrollView scrollView;
    /**
     * Content and creation date of the first message in the summary reply, each kept only when it
     * is non-empty.
     */
    private String messageContent, messageDate;

    /**
     * Builds the title bar with a back button that closes the screen and a right notification
     * button whose listener does nothing. The returned title is the one produced by the first
     * build call.
     */
    @Override
    public TitleBar createHeader(RelativeLayout titleBar) {
        TitleBar.Builder builder = new TitleBar.Builder(
                JydApplication.getAppContext(), titleBar);
        TitleBar title = builder.setTitle("订单").build();
        builder.setBackButton(new OnClickListener() {

            @Override
            public void onClick(View v) {
                DeFinishDetailActivity.this.finish();
            }
        }).build();
        builder.setRightNotification(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }

        }).build();
        return title;
    }

    /**
     * bindViews has to run before refreshDetail, because it reads the order number that the
     * request sends. The scroll view is then asked to scroll to position 0,0.
     */
    @Override
    public View createContentView() {
        View view = View.inflate(JydApplication.getAppContext(),
                R.layout.activity_deliveryfinish_detail, null);
        bindViews(view);
        refreshDetail();
        scrollView = (ScrollView) view.findViewById(R.id.order_scrollview);
        scrollView.smoothScrollTo(0, 0);
        return view;
    }

    /**
     * Only delegates to initContent.
     */
    private void refreshDetail() {
        initContent();
    }

    private void bindViews(View view) {
        palaceTypeView = (TextView) view.findViewById(R.id.palace_type);
        contractView = (TextView) view.findViewById(R.id.meitan_hetong);
        contractView.setOnClickListener(this);
        orderDetailLayout = (RelativeLayout) view
                .findViewById(R.id.order_detail_relativelayout);
        orderDetailLayout.setOnClickListener(this);
        timeView = (TextView) view.findViewById(R.id.time);
        contentView6 = (TextView) view.findViewById(R.id.content);
        orderNumberView = (TextView) view.findViewById(R.id.order_number);
        tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
        tradeDetailLayout.setOnClickListener(this);
        // The order number comes straight from the intent and is shown at once, before any reply
        // arrives.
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
        cokingLayout = (LinearLayout) view
                .findViewById(R.id.cokingcoal_linearlayout);
        tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
        thicknessView = (TextView) view.findViewById(R.id.thickness);
        cakingIndexView = (TextView) view.findViewById(R.id.caking_index);
        volatileMatterView = (TextView) view.findViewById(R.id.valitile_matter);
        detailLinearLayout = (LinearLayout) view
                .findViewById(R.id.pcicoal_linearlayout);
        ashContentView = (TextView) view.findViewById(R.id.ash_content);
        sgqView = (TextView) view.findViewById(R.id.sgQ);
        fixedCarbonView = (TextView) view.findViewById(R.id.fixed_corbon);
        rechargeView = (TextView) view.findViewById(R.id.recharge_textview);
        rechargeView.setOnClickListener(this);
        orderStateView = (TextView) view.findViewById(R.id.order_state);
        listView = (ListViewForScrollView) view
                .findViewById(R.id.listviewforscrollview);
        // The adapter starts empty; initContent later fills it with the offer's custom entries.
        adapter = new OrderDetailAdapter(this);
        listView.setAdapter(adapter);

    }

    /**
     * Dispatches taps on the four views registered in bindViews: contract, order detail layout,
     * recharge text and trade detail.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // templateUrl and orderDetail are only set once the detail request succeeds. A tap
            // before that does nothing.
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
            // Recharge starts a request, not a screen; RechargeActivity is opened only from that
            // request's success callback.
            case R.id.recharge_textview:
                initSlidr();
                break;

            // Forwards both money values, the order state text currently shown and the whole
            // summary reply. Before the summary has loaded, the money values and orderDetail are
            // still null.
            case R.id.trade_detail:
                intent = new Intent();
                intent.setClass(this, DeliveryTradeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("totalmoney", totalMoney);
                bundle.putString("payedmoney", payedMoney);
                bundle.putParcelable("tradedetailList", orderDetail);
                bundle.putString("order_state", orderStateView.getText()
                        .toString());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the summary for orderNumber and fills the screen from the reply. A null reply is
     * ignored. Failures and errors hide the loading indicator after the base callback's own
     * handling.
     */
    public void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNumber);
        ApiRequester.getInstance().getOrderDetailSummary(params,
                new ResponseCallback<JydOrderDatailBean1>() {
                    @Override
                    public void onSuccess(JydOrderDatailBean1 response) {
                        if (response != null) {
                            // offerNo comes from the order part and is read later by openOffer and
                            // initSlidr.
                            offerNo = response.getOrderDO().getOfferNo();
                            orderDetail = response;
                            totalMoney = response.getOrderDO().getOrderAmt();
                            payedMoney = response.getOrderDO()
                                    .getAlreadyPayMoney();
                            // Only the first message is used. Its content and its date are checked
                            // separately, so either one can be shown without the other.
                            if (response.getMessageList() != null
                                    && response.getMessageList().size() > 0
                                    && !TextUtils.isEmpty(response
                                    .getMessageList().get(0)
                                    .getContent())) {
                                messageContent = response.getMessageList()
                                        .get(0).getContent();
                                contentView6.setText(messageContent);
                            }
                            if (response.getMessageList() != null
                                    && response.getMessageList().size() > 0
                                    && !TextUtils.isEmpty(response
                                    .getMessageList().get(0)
                                    .getCreateDate())) {
                                messageDate = response.getMessageList().get(0)
                                        .getCreateDate();
                                timeView.setText(messageDate);
                            }
                            purchaseNumberView.setText(response.getOrderDO()
                                    .getOrderCount());
                            orderDetailView.setText(response.getOrderDO()
                                    .getOfferNo());
                            totalPriceView.setText(String.valueOf(response
                                    .getOrderDO().getOrderAmt()));
                            contractView.setText(response.getOrderDO()
                                    .getTemplateName());
                            // Prefers the order's HTML template path and falls back to the offer's
                            // template path when it is null or empty. For example, an order path
                            // of "" with an offer path of "a.html" gives templateUrl "a.html",
                            // which the contract tap passes through UrlHelper.buildUrl.
                            if (TextUtils.isEmpty(response.getOrderDO().getTemplateHtmlUrlPath())) {
                                templateUrl = response.getOfferDO().getTemplateUrlPath();
                            } else {
                                templateUrl = response.getOrderDO().getTemplateHtmlUrlPath();
                            }

                            payedPriceView
                                    .setText(String.valueOf(response
                                            .getOrderDO()
                                            .getAlreadyPayMoney()));

                            orderNameView.setText(response.getOfferDO()
                                    .getOfferTitle());

                            caolTypeView.setText(response.getOrderDO()
                                    .getCatName());

                            // The offer's type picks the label and the place name: "1" shows the
                            // first label with getWhName, and any other value shows the second
                            // label with getOtherWhName. This check reads the offer part, while
                            // openOffer reads the order part's type.
                            if (response.getOfferDO().getOfferType()
                                    .equals("1")) {
                                palaceTypeView.setText("煤炭交割库");
                                deliveryAreaView.setText(response.getOfferDO()
                                        .getWhName());
                            } else {
                                palaceTypeView.setText("煤炭交割地");
                                deliveryAreaView.setText(response.getOfferDO()
                                        .getOtherWhName());

                            }

                            tradeMoneyView.setText(String.valueOf(response
                                    .getOrderDO().getOrderAmt()));
                            catCode = response.getOfferDO().getCatCode();
                            // Fills the list with the offer's custom entries.
                            adapter.setData(response.getOfferDO().getCustom());
                            // enId and payedMoney are updated only when the enterprise list is
                            // empty. With a non-empty list, the list is only logged and enId keeps
                            // its earlier value, which is null on the first load.
                            if (response.getEnterpriseList().size() > 0) {
                                Log.v("enterPriseList",
                                        "" + response.getEnterpriseList());
                                hideLoading();
                            } else {

                                payedMoney = response.getOrderDO()
                                        .getAlreadyPayMoney();
                                enId = response.getEnterpriseDO().getEnId();
                                hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String flag, String errorMessage) {
                        // The base callback handles the failure first; this override adds only
                        // hiding the loading indicator.
                        super.onFailure(flag, errorMessage);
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
     * Requests recharge data for this order and opens RechargeActivity with it. enId and offerNo
     * come from the summary reply, so they are still null if that reply has not arrived.
     */
    public void initSlidr() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("enId", enId);
        params.put("offerNo", offerNo);
        params.put("orderNo", orderNumber);
        ApiRequester.getInstance().getAccountRecharge(params,
                new ResponseCallback<AccountRechargeBean>() {

                    @Override
                    public void onSuccess(AccountRechargeBean bean) {
                        rechargeBean = bean;
                        bankList = bean.getBankList();
                        // Takes the bank id of the first entry. An empty list keeps the previous
                        // bank id.
                        if (!bankList.isEmpty() && bankList.get(0).getBankId() != null) {
                            bankId = bean.getBankList().get(0).getBankId();
                        }
                        // Account id, the account's enterprise id, the sequence and the enterprise
                        // name are copied from the reply before the extras are built.
                        accountId = bean.getAccountVO().getAccountId();
                        accountEnId = bean.getAccountVO().getEnId();
                        seq = bean.getSeq();
                        accountName = bean.getEnname();
                        Intent intent = new Intent();
                        intent.setClass(DeFinishDetailActivity.this,
                                RechargeActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("accountId", accountId);
                        // Sends the enId from the summary reply, not accountEnId from this reply.
                        bundle.putString("enId", enId);
                        bundle.putString("seq", seq);
                        bundle.putString("accountName", accountName);
                        bundle.putString("orderNo", orderNumber);
                        bundle.putString("bankId", bankId);
                        bundle.putString("offerNo", offerNo);
                        // "Order" is sent as "2", and the whole recharge reply goes along as a
                        // parcelable under "bankListEntities".
                        bundle.putString("Order", "2");

                        bundle.putParcelable("bankListEntities", rechargeBean);
                        intent.putExtras(bundle);
                        // The loading indicator is hidden before the new screen is started.
                        hideLoading();
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(String flag, String errorMessage) {
                        super.onFailure(flag, errorMessage);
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
     * FreeCommodityActivity. Any other type does nothing, as does a tap before orderDetail is loaded.
     */
    private void openOffer() {
        if (orderDetail == null) {
            return;
        }
        offerType = orderDetail.getOrderDO().getOfferType();
        // Uses the offerNo field set by initContent, which is the order part's offer number.
        if (offerType.equals("1") || offerType.equals("2")
                || offerType.equals("3")) {
            Intent intent = new Intent(this, CommodityActivity.class);
            intent.putExtra("mOfferNo", offerNo);
            intent.putExtra("flag", 1);
            startActivity(intent);
        } else if (offerType.equals("4")) {
            Intent intent = new Intent(this, FreeCommodityActivity.class);
            intent.putExtra("mOfferNo", offerNo);
            startActivity(intent);
        }

    }

}
