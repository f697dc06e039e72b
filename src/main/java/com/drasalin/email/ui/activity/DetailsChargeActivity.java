/*
 * Shows the detail of one deposit transaction, chosen by a transaction number and a type passed
 * through start. onHeaderReady relies on initViews having already read both values. Type 1 fetches
 * a deduction record with getDepositRecord. Types 2, 3 and 4 set a source type and an amount
 * prefix, and types 3 and 4 also relabel captions, before fetching with
 * getSupplementDepositDetail. Both requests fill the same text views on success and hide the
 * loading indicator whatever the outcome. The query button opens a two-button dialog whose confirm
 * action calls customer service.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositDetailBean;
import com.drasalin.email.bean.SupplementDepositDetail;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.NumberUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class DetailsChargeActivity extends BaseTitleActivity {

	@Bind(R.id.payment_money)
	TextView paymentMoney;
	@Bind(R.id.serial_number)
	TextView serialNumber;
	@Bind(R.id.cut)
	TextView cut;
	@Bind(R.id.cut_date)
	TextView cutDate;
	@Bind(R.id.cause)
	TextView cause;
	@Bind(R.id.cut_des)
	TextView cutDes;
	@Bind(R.id.open_bank_des)
	TextView openBankDes;
	@Bind(R.id.open_bank)
	TextView openBank;
	@Bind(R.id.open_num_des)
	TextView openNumDes;
	@Bind(R.id.open_num)
	TextView openNum;
	@Bind(R.id.cut_date_des)
	TextView cutDateDes;
	@Bind(R.id.cause_des)
	TextView causeDes;
	@Bind(R.id.open_bank_layout)
	RelativeLayout openBankLayout;
	@Bind(R.id.open_num_layout)
	RelativeLayout openNumLayout;

	/**
	 * Transaction number, sent as "marginNo" for type 1 and as "transNo" for the other types.
	 */
	String marginNo;
	/**
	 * Values 1 to 4 pick the request and the labels. Any other value, including the default 0,
	 * sends no request after showLoading.
	 */
	int type;
	/**
	 * Created fresh in onHeaderReady and filled by whichever loader the type selects.
	 */
	Map<String, String> params;
	/**
	 * "3", "5" and "4" for types 2, 3 and 4, sent by initSlidr.
	 */
	String sourceType;
	/**
	 * Kept in a field so the confirm listener, which is created before the dialog exists, can
	 * dismiss it.
	 */
	Dialog dialog;
	/**
	 * Opening markup for the amount line. onSuccess closes it with the matching closing tags.
	 */
	private String htmlPrefix;

	public static void start(Context context, String marginNo, int type) {
		Intent intent = new Intent(context, DetailsChargeActivity.class);
		intent.putExtra("marginNo", marginNo);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	public TitleBar createHeader(RelativeLayout containerLayout) {
		return new TitleBar.Builder(this, containerLayout)
				.setBackButton(view -> finish())
				.setRightNotification(null)
				.setTitle("明细详情")
				.build();
	}

	@Override
	public View createContentView() {
		View view = View.inflate(this, R.layout.avtivity_details_charge, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void initViews() {
		marginNo = getIntent().getStringExtra("marginNo");
		type = getIntent().getIntExtra("type", 0);
	}

	@Override
	public void onHeaderReady() {
		showLoading();
		params = new HashMap<>();
		switch (type) {
			// 保证金扣款详情
			case 1:
				initContent();
				break;
			// 保证金详情
			case 2:
				sourceType = "3";
				htmlPrefix = "<font color='#333333'>已扣减保证金:</font><font color='#d92e2e'> <big> ¥";
				initSlidr();
				break;
			// 货款转保证金
			case 3:
				sourceType = "5";
				htmlPrefix = "<font color='#333333'>货款转保证金:</font><font color='#d92e2e'> <big> ¥";
				// Captions are changed before the request, so they stay relabelled even if the
				// request fails.
				cutDes.setText("收款方:");
				cutDateDes.setText("转入日期:");
				causeDes.setText("备注");
				initSlidr();
				break;
			// 保证金转货款
			case 4:
				sourceType = "4";
				htmlPrefix = "<font color='#333333'>保证金转货款:</font><font color='#d92e2e'> <big> ¥";
				cutDes.setText("确认单号:");
				cutDateDes.setText("转入日期:");
				causeDes.setText("备注");
				initSlidr();
				break;
		}
	}

	private void initContent() {
		// Type 1 sends marginNo only.
		params.put("marginNo", marginNo);
		ApiClient.getInstance().getDepositRecord(params, new ResponseCallback<DepositDetailBean>() {

			@Override
			public void onFailure(String code, String message) {
				super.onFailure(code, message);
				hideLoading();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				hideLoading();
			}

			@Override
			public void onSuccess(DepositDetailBean depositDetailBean) {
				hideLoading();
				if (depositDetailBean != null) {
					// This path formats the amount with NumberUtils.formatMoney, while initSlidr
					// appends getAmount as it comes.
					paymentMoney.setText(Html.fromHtml("<font color='#333333'>已扣减保证金:</font><font color='#d92e2e'> <big> ¥"
							+ NumberUtils.formatMoney(depositDetailBean.getPaidAmount()) + " </big></font> "));
					serialNumber.setText(depositDetailBean.getId());
					cut.setText(depositDetailBean.getDeductEnName());
					cause.setText(depositDetailBean.getDeductReason());
					cutDate.setText(depositDetailBean.getDeductTimeStr());
				}
			}
		});
	}

	private void initSlidr() {
		// status "2" and type "1" are fixed. Only sourceType and transNo vary between types.
		params.put("sourceType", sourceType);
		params.put("status", "2");
		params.put("type", "1");
		params.put("transNo", marginNo);

		ApiClient.getInstance().getSupplementDepositDetail(params, new ResponseCallback<SupplementDepositDetail>() {
			@Override
			public void onFailure(String code, String message) {
				super.onFailure(code, message);
				hideLoading();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				hideLoading();
			}

			@Override
			public void onSuccess(SupplementDepositDetail depositDetail) {
				hideLoading();
				if (depositDetail != null) {
					// For example, with type 2 and amount "100.00" this renders the grey label
					// followed by a large red ¥100.00.
					paymentMoney.setText(Html.fromHtml(htmlPrefix + depositDetail.getAmount() + " </big></font> "));
					cause.setText(depositDetail.getRemark());
					cutDate.setText(depositDetail.getLastUpdateTime());
					serialNumber.setText(depositDetail.getTransNo());
					if (type == 2) {
						cut.setText(depositDetail.getReceiveEnName());
					} else if (type == 4) {
						// orderType "2" and "1" pick different captions. Any other value keeps the
						// caption set in onHeaderReady.
						if (depositDetail.getOrderType().equals("2")) {
							cutDes.setText("订单编号:");
						} else if (depositDetail.getOrderType().equals("1")) {
							cutDes.setText("确认单编号:");
						}
						cut.setText(depositDetail.getOrderNo());
					} else if (type == 3) {
						cut.setText(depositDetail.getReceiveEnName());
						// The bank rows are made visible only for type 3. Other types leave them
						// at their layout default.
						openBankLayout.setVisibility(View.VISIBLE);
						openNumLayout.setVisibility(View.VISIBLE);
						openBank.setText(depositDetail.getReceiveAccount());
						openNum.setText(depositDetail.getReceiveAccountNo());
					}
				}
			}
		});
	}

	@OnClick(R.id.query)
	public void onClick() {
		dialog = DialogFactory.createTwoButtonDialog(DetailsChargeActivity.this, new ClickThrottleListener() {
			@Override
			protected void onThrottledClick(View v) {
				// ACTION_CALL places the call directly instead of opening the dialer, which on
				// Android requires the CALL_PHONE permission.
				Intent intent = new Intent(Intent.ACTION_CALL);
				Uri data = Uri.parse("tel:" + "4001234567");
				intent.setData(data);
				startActivity(intent);
				// The dialog is dismissed only after the call intent has been started.
				dialog.dismiss();
			}
		}, "拨打提示", "确认拨打示例商城客服吗?", "拨打","4001-234-567");
	}
}
