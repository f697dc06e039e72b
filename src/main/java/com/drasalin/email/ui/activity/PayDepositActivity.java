/*
 * Lets the user confirm a deposit payment: it loads the payee account and the amount due, takes a
 * payment time, amount, images and remark, and posts them. start passes the marginNo and tenderNo
 * extras, and initViews reads them. onHeaderReady fetches the deposit detail with both values,
 * then replaces them with the identifiers the server returned, and initContent sends those on
 * submit. When marginNo arrives non-empty, the earlier submission is filled back into the form.
 * Activity results reach the AddImageLayout through onActivityResult.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositAttachmentBean;
import com.drasalin.email.bean.DepositDetailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.photo_add.AddImageLayout;
import com.drasalin.email.ui.view.slidedatetimepicker.DateTimeListener;
import com.drasalin.email.ui.view.slidedatetimepicker.SlideDateTimePicker;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PayDepositActivity extends BaseTitleActivity {

	@Bind(R.id.total_money)TextView totalMoney;
	@Bind(R.id.payee)TextView payee;
	@Bind(R.id.open_bank)TextView openBank;
	@Bind(R.id.account)TextView account;
	@Bind(R.id.date)TextView mDate;
	@Bind(R.id.money)EditText money;
	@Bind(R.id.add_imageView)AddImageLayout addImageView;
	@Bind(R.id.remark)EditText remark;

	/**
	 * Empty or null at launch means a first payment; otherwise the form is refilled. The detail
	 * response's id overwrites it.
	 */
	String marginNo;
	String tenderOrderNo;

	public static void start(Activity activity, String marginNo,String tenderNo) {
		Intent it = new Intent(activity, PayDepositActivity.class);
		it.putExtra("marginNo", marginNo);
		it.putExtra("tenderNo", tenderNo);
		// Only a launching TenderOrderDetailLineActivity is flagged with setNeedRefresh(true)
		// before this screen opens; other callers are not.
		if (activity instanceof TenderOrderDetailLineActivity) {
			((TenderOrderDetailLineActivity)activity).setNeedRefresh(true);
		}
		activity.startActivity(it);
	}

	@Override
	public TitleBar createHeader(RelativeLayout headerLayout) {
		return new TitleBar.Builder(this, headerLayout).setBackButton(v -> finish())
				.setRightNotification(null).setTitle("缴纳保证金").build();
	}

	@Override
	public View createContentView() {
		// ButterKnife.bind fills the @Bind fields from contentView, so they can be used only after
		// this call.
		View contentView = View.inflate(this, R.layout.avtivity_pay_deposit, null);
		ButterKnife.bind(this, contentView);
		return contentView;
	}

	@Override
	public void initViews() {
		marginNo = getIntent().getStringExtra("marginNo");
		tenderOrderNo = getIntent().getStringExtra("tenderNo");
	}

	@Override
	public void onHeaderReady() {
		// Every callback outcome hides the loading indicator, so each of the three handlers must
		// keep its hideLoading call.
		showLoading();
		Map<String, String> params = new HashMap<>();
		params.put("marginNo", marginNo);
		params.put("tenderOrderNo", tenderOrderNo);
		ApiClient.getInstance().getDepositDetailById(params, new ResponseCallback<DepositDetailBean>() {
			@Override
			public void onFailure(String errorCode, String message) {
				super.onFailure(errorCode, message);
				hideLoading();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				hideLoading();
			}

			@Override
			public void onSuccess(DepositDetailBean result) {
				hideLoading();
				if (result != null) {
					// Html.fromHtml turns the font and big tags into spans: a grey label followed
					// by the formatted amount, enlarged and red.
					totalMoney.setText(Html.fromHtml("<font color='#333333'>待缴纳保证金:</font>" +
							"<font color='#d92e2e'> <big> ¥" +
							NumberUtils.formatAmount(result.getPaymentAmount()) +
							" </big></font> "));
					payee.setText(result.getPayeeEnName());
					openBank.setText(result.getPayeeBankName());
					account.setText(result.getPayeeBankAccountNo());
					// Only a deposit identified at launch has a date, amount, images and remark to
					// restore.
					if (!TextUtils.isEmpty(marginNo)) {
						mDate.setText(result.getPlayMoneyTimeStr());
						money.setText(result.getPaidAmount());
						ArrayList<String> imagePaths = new ArrayList<>();
						// Collects each attachment's real path, in list order, as the image
						// layout's initial images.
						for (int i=0; i<result.getAttachmentList().size(); i++) {
							DepositAttachmentBean depositAttachmentBean = result.getAttachmentList().get(i);
							imagePaths.add(depositAttachmentBean.getRealPath());
						}
						addImageView.setDefaultImages(imagePaths);
						remark.setText(result.getRemark());
					}
					// The server's ids replace the launch extras, so even a first submission sends
					// the identifiers from this response.
					marginNo = result.getId();
					tenderOrderNo = result.getTenderOrderNo();
				}
			}
		});
	}

	@OnClick({R.id.date,R.id.submit})
	public void onClick(View v) {
		switch (v.getId()) {
			case  R.id.date :
				new SlideDateTimePicker.DateTimePickerBuilder(getSupportFragmentManager()).setListener(new DateTimeListener() {
					@Override
					public void onDateTimeSet(Calendar date) {
						// Calendar months are zero-based, hence the +1. Fields are not
						// zero-padded, so month index 2, day 5, hour 9 and minute 7 render as
						// year-3-5 9:7.
						mDate.setText(date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH) + " " + date.get(Calendar.HOUR_OF_DAY) + ":" + date.get(Calendar.MINUTE));
					}
				}).setIs24HourTime(true).setShowTime(true).setInitialDate(new Date()).build().show();
				break ;
			case R.id.submit :
				initContent();
				break ;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is handed to addImageView whatever the requestCode.
		addImageView.onActivityResult(requestCode, resultCode, data);
	}

	private void initContent() {
		// A date text still equal to the literal '必填' counts as no date chosen.
		if ("必填".equals(mDate.getText().toString())) {
			ToastUtil.showWarning(this, "请选择缴纳日期");

		}else if (TextUtils.isEmpty(money.getText().toString())) {
			ToastUtil.showWarning(this, "请填写缴纳金额");

		} else {
			// Double.valueOf throws NumberFormatException for text such as 'abc' and accepts '0'
			// or '-5', which the <= 0 test refuses. For example, '12.5' passes, while '0' and
			// 'abc' both warn and stop before any request.
			try {
				if (Double.valueOf(money.getText().toString()) <= 0) {
					ToastUtil.showWarning(this, "金额输入不正确，请核实");
					return;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
				ToastUtil.showWarning(this, "金额输入不正确，请核实");
				return;
			}
			Map<String, String> params = new HashMap<>();
			params.put("id", marginNo);//保证金单号
			params.put("tenderOrderNo", tenderOrderNo);
			// Amount and remark are trimmed; the date is sent exactly as displayed, whether it was
			// picked here or restored from the server.
			params.put("paidAmount", money.getText().toString().trim());
			params.put("playMoneyTime", mDate.getText().toString());
			params.put("remark", remark.getText().toString().trim());
			params.put("attachURL", addImageView.getPostString());
			// No loading indicator is shown for this request. On success, the dialog quotes the
			// current marginNo and closes the screen when its button is tapped.
			ApiClient.getInstance().refundDeposit(params, new ResponseCallback() {

				@Override
				public void onFailure(String errorCode, String message) {
					super.onFailure(errorCode, message);
				}

				@Override
				public void onError(Request request, Exception e) {
					super.onError(request, e);
				}

				@Override
				public void onSuccess(Object result) {
					DialogFactory.createOkDialog(PayDepositActivity.this,new ClickThrottleListener() {
						@Override
						protected void onThrottledClick(View v) {
							finish();
						}
					}, "提示", "您的缴纳确认(保证金流水号" + marginNo + "）已提交，云商平台会根据您的提交信息及时确认款项并给你发送通知提醒，请您注意查收", "确定").show();
				}
			});
		}
	}
}
