/*
 * Shows the details of one order, identified by the "OrderNum" extra. bindViews reads that extra
 * and wires two click targets, then initSlidr calls initContent. initContent asks getOrderDelivery
 * for the order and fills the views from the response, keeping it in orderDetail and its amounts
 * in totalMoney and payedMoney. A tap on the detail row opens a commodity screen chosen by the
 * offer type. A tap on the trade-detail area passes the amounts, the state text and the whole
 * response to DeliveryTradeDetailActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class OrderClosedDetailActivity extends BaseTitleActivity implements
		View.OnClickListener {
	/**
	 * Read from the intent in bindViews; initContent sends it as "orderNo", so bindViews must run
	 * first, as createContentView arranges.
	 */
	private String orderNum;
	private RelativeLayout orderDetailRelativeLayout;
	private TextView timeView;
	private TextView contentTextView;
	private FrameLayout tradeDetailLayout;
	private TextView orderNumberView;
	private LinearLayout detailLayout;
	private TextView totalPriceView;
	private TextView payedPriceView;
	private TextView orderDetailView;
	private TextView orderDetailNameView;
	private TextView caolTypeView;
	private TextView purchaseNumberView;
	private TextView tradeMoneyView;
	private TextView deliveryAreaView;
	/**
	 * The order amount from the last response; it is null until a response arrives and is
	 * forwarded as "totalmoney" on a trade-detail tap.
	 */
	private String totalMoney;
	/**
	 * The already-paid amount from the last response; it is null until a response arrives and is
	 * forwarded as "payedmoney".
	 */
	private String payedMoney;
	private TextView orderStateView;
	/**
	 * Content and creation date of the first entry in the response's message list; both stay null
	 * when that list is null or empty.
	 */
	private String messageContent;
	private String messageDate;
	private String offerType;
	/**
	 * Holds the last successful response; openCommodity and the trade-detail click read it, and
	 * it stays null until that response arrives.
	 */
	JydOrderDatailBean1 orderDetail;
	/**
	 * Offer category code copied from the response; nothing else in this class reads it.
	 */
	private String catCode;

	@Override
	public TitleBar createHeader(RelativeLayout parent) {
		TitleBar.Builder builder = new TitleBar.Builder(
				JydApplication.getAppContext(), parent);
		TitleBar titleBar = builder.setTitle("订单").build();
		builder.setBackButton(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		}).build();
		builder.setRightNotification(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		}).build();
		return titleBar;
	}

	@Override
	public View createContentView() {
		View view = View.inflate(JydApplication.getAppContext(),
				R.layout.activity_order_detail_closed, null);
		bindViews(view);
		// The scroll view is looked up only to scroll it to the top before the data loads.
		ScrollView orderScrollView = (ScrollView) view
				.findViewById(R.id.order_scrollview);
		orderScrollView.smoothScrollTo(0, 0);
		initSlidr();
		return view;
	}

	private void initSlidr() {
		initContent();
	}

	private void bindViews(View view) {
		orderDetailRelativeLayout = (RelativeLayout) view
				.findViewById(R.id.order_detail_relativelayout);
		timeView = (TextView) view.findViewById(R.id.time);
		contentTextView = (TextView) view.findViewById(R.id.content);
		tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
		orderNumberView = (TextView) view.findViewById(R.id.order_number);
		orderNum = getIntent().getStringExtra("OrderNum");
		orderNumberView.setText(orderNum);
		detailLayout = (LinearLayout) view.findViewById(R.id.detail_linearlayout);
		totalPriceView = (TextView) view.findViewById(R.id.total_price);
		payedPriceView = (TextView) view.findViewById(R.id.payed_price);
		orderDetailView = (TextView) view.findViewById(R.id.order_detail);
		orderDetailNameView = (TextView) view
				.findViewById(R.id.order_detail_name);
		caolTypeView = (TextView) view.findViewById(R.id.caol_type);
		purchaseNumberView = (TextView) view
				.findViewById(R.id.purchase_number);
		tradeMoneyView = (TextView) view.findViewById(R.id.trade_money);
		deliveryAreaView = (TextView) view.findViewById(R.id.delivery_area);
		tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
		orderStateView = (TextView) view.findViewById(R.id.order_state);
		orderDetailRelativeLayout.setOnClickListener(this);
		tradeDetailLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each case matches one of the two views given this listener in bindViews; any other id
		// does nothing.
		switch (v.getId()) {
		case R.id.order_detail_relativelayout:
			openCommodity();
			break;
		case R.id.trade_detail:
			Intent intent = new Intent();
			intent.setClass(this, DeliveryTradeDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("totalmoney", totalMoney);
			bundle.putString("payedmoney", payedMoney);
			// Forwards whatever text the state view currently shows.
			bundle.putString("order_state", orderStateView.getText().toString());
			// The whole response goes along as a Parcelable; before any response arrives this
			// extra is null.
			bundle.putParcelable("tradedetailList", orderDetail);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	public void initContent() {
		showLoading();
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderNo", 	orderNum	);
		ApiRequester.getInstance().getOrderDelivery(
				params,
				new ResponseCallback<JydOrderDatailBean1>() {

					@Override
					public void onSuccess(JydOrderDatailBean1 response) {
						// A null response only ends the loading view; fields and views keep their
						// earlier values.
						if (response == null) {
							hideLoading();
							return;
						}
						totalMoney = response.getOrderDO().getOrderAmt();
						payedMoney = response.getOrderDO().getAlreadyPayMoney();
						// Only the first message is used, for both the content and the time; a
						// null first entry leaves both views untouched.
						if (response.getMessageList() != null
								&& response.getMessageList().size() > 0) {
							JydOrderDatailBean1.MessageListEntity bean = response
									.getMessageList().get(0);
							if (bean != null) {
								messageContent = bean.getContent();
								contentTextView.setText(messageContent);
							}
						}
						if (response.getMessageList() != null
								&& response.getMessageList().size() > 0) {
							JydOrderDatailBean1.MessageListEntity bean = response
									.getMessageList().get(0);
							if (bean != null) {
								messageDate = bean.getCreateDate();
								timeView.setText(messageDate);
							}
						}
						purchaseNumberView.setText(response
								.getOrderDO().getOrderPlanCount());
						if (response != null) {
							// orderDetail is set only here, so openCommodity and the trade-detail
							// tap see the latest successful response.
							orderDetail = response;
						}
						totalPriceView.setText(String.valueOf(response
								.getOrderDO().getOrderAmt()));
						payedPriceView.setText(String.valueOf(response.getOrderDO()
								.getAlreadyPayMoney()));
						orderDetailView.setText(response.getOrderDO()
								.getOfferNo());
						orderDetailNameView.setText(response.getOfferDO()
								.getOfferTitle());
						caolTypeView.setText(response
								.getOrderDO().getOrderCount());
						deliveryAreaView.setText(response
								.getOrderDO().getOrderAmt());
						tradeMoneyView.setText(String.valueOf(response
								.getOrderDO().getOrderPlanAmt()));
						catCode = response.getOfferDO()
								.getCatCode();
						hideLoading();
					}

					@Override
					public void onError(String code, String msg) {
						super.onError(code, msg);
						// msg is used as both the log tag and the log message.
						Log.i(msg, msg);
						hideLoading();
					}

					@Override
					public void onFailure(Request request, Exception e) {
						super.onFailure(request, e);
						hideLoading();
					}
				});
	}

	private void openCommodity() {
		// Does nothing before any response has loaded; fails if offerType is null.
		if (orderDetail == null) {
			return;
		}
		// Values "1", "2" and "3" open CommodityActivity with flag 1, and "4" opens
		// FreeCommodityActivity; any other value opens nothing.
		offerType = orderDetail.getOrderDO().getOfferType();
		if (offerType.equals("1") || offerType.equals("2")
				|| offerType.equals("3")) {
			Intent intent = new Intent(this, CommodityActivity.class);
			intent.putExtra("mOfferNo", orderDetail
					.getOrderDO().getOfferNo());
			intent.putExtra("flag", 1);
			startActivity(intent);
		} else if (offerType.equals("4")) {
			Intent intent = new Intent(this, FreeCommodityActivity.class);
			intent.putExtra("mOfferNo", orderDetail
					.getOrderDO().getOfferNo());
			startActivity(intent);
		}
	}
}
