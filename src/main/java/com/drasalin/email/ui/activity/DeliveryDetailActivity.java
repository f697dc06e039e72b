/*
 * Shows one order's details and lets the buyer pick a paying enterprise, choose cash balance
 * and/or credit as funding sources, enter amounts and submit a payment. The order number arrives
 * in the launching intent. initContent fetches the order, fills the coal specification, message
 * and payment panels, and decides whether the buyer picker stays open. initSlidr then fetches the
 * chosen enterprise's balance and credit limit. The two account checkboxes decide which dialog
 * continuePay opens; input watchers keep that dialog's running total, and submitPayment sends the
 * amounts and starts a pull refresh that reloads the page. Fields such as enterpriseId, balance,
 * creditLimit, balanceInput and creditInput are shared across these network callbacks and dialogs.
 */
package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccountRechargeBean;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.bean.OrderCheckBalanceBean;
import com.drasalin.email.bean.PayOrderBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.BuyerListAdapter3;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class DeliveryDetailActivity extends BaseTitleActivity implements OnClickListener {

	private FrameLayout tradeDetailLayout;
	private LinearLayout detailLayout;
	private ImageView pullCompanyImage;
	private TextView pullCompanyText;
	private ImageView accountMoneyImage;
	private TextView accountMoneyText;
	private ImageView creditAmountImage;
	private TextView creditMoneyText;
	private TextView buyerNameText;
	private TextView dueText;
	private TextView paidText;
	private TextView dialogTitleText;
	private TextView dialogTitle1Text;
	private ListView scrollListView;
	private LinearLayout dotLayout;
	private LinearLayout payBackgroundLayout;
	private TextView paymentText;
	private String selectedEnterpriseName;
	/**
	 * Paying enterprise's id. It is set either by the buyer dialog or from the order's own
	 * enterprise in initContent, and is sent as enId by initSlidr, loadRechargeInfo and
	 * submitPayment.
	 */
	private String enterpriseId;
	private TextView rechargeText;
	private RelativeLayout orderDetailLayout;
	private TextView orderDetailText;
	private TextView orderDetailNameText;
	private LinearLayout streamCoalLayout;
	private LinearLayout cokingCoalLayout;
	private LinearLayout pciCoalLayout;
	private TextView coalTypeText;
	private TextView deliveryAreaText;
	private TextView sulphurContentText;
	private TextView waterContentText;
	private TextView heatValueText;
	private TextView thicknessText;
	private TextView cakingIndexText;
	private TextView volatileMatterText;
	private TextView ashContentText;
	private TextView sgQText;
	private TextView fixedCarbonText;
	/**
	 * Available cash balance as text, from the last initSlidr response; null until the first one
	 * arrives.
	 */
	private String balance;
	private EditText continueEdit;
	private RelativeLayout continuePayLayout;
	/**
	 * Usable credit limit as text, from the last initSlidr response; it is also the ceiling the
	 * credit input warnings compare against.
	 */
	private String creditLimit;
	private String frozenMoney;
	private EditText accountMoneyEdit;
	private EditText creditAccountEdit;
	private TextView orderNumberText;
	private TextView purchaseNumberText;
	private TextView tradeMoneyText;
	private String offerNo;
	private String orderNum;
	/**
	 * Amount typed in the single-account dialog field; empty input or a lone "." is stored as "0".
	 */
	private String continueMoney = "0";
	private String seq;
	private String accountId;
	private TextView orderStateText;

	/**
	 * Candidate enterprises from the order response. showBuyerDialog copies them into buyerList
	 * each time it opens.
	 */
	private List enterpriseList;

	private ArrayList<JydOrderDatailBean1.EnterpriseListEntity> buyerList;
	private BuyerListAdapter3 buyerAdapter;
	private String rechargeBalance;
	/**
	 * 缴费验货的提示信息  消息列表里面的信息
	 */
	private TextView contentText;
	private TextView timeText;
	private TextView totalText;
	private TextView payedText;
	private String totalMoney;
	private String payedMoney;
	private String offerType;

	AccountRechargeBean rechargeBean;

	/**
	 * Whole order response kept by initContent. The buyer picker, commodity page and trade detail
	 * screen read it, so taps that reach them before it loads see null.
	 */
	JydOrderDatailBean1 orderDetail;

	private TextView labelOneText;

	private TextView labelTwoText;

	private TextView labelThreeText;

	/**
	 * 消息内容
	 */
	private String messageContent;
	/**
	 * 消息内容对应的日期
	 */
	private String messageDate;

	private RelativeLayout selectPullDownLayout;

	private String offerBankId;

	/**
	 * True once a buyer has been picked in the dialog; the checkbox handlers use it when no
	 * enterprise id is known yet.
	 */
	private boolean buyerSelectedFlag = false;

	private String catCode;

	/**
	 * Cash amount in the two-field dialog. CreditInputWatcher adds it to creditInput for the paid
	 * label, so it must always parse as a double.
	 */
	private String balanceInput = "0";

	/**
	 * Credit amount in the two-field dialog, kept with the same rule as balanceInput.
	 */
	private String creditInput = "0";

	/**
	 * Row ticked when the buyer dialog reopens.
	 */
	private int selectedBuyerIndex = 0;

	private List<JydOrderDatailBean1.MessageListEntity> messageList;

	private int orderStatus;

	private String accountEnterpriseName;

	private PullToRefreshScrollView pullRefreshScrollView;
	private ScrollView refreshableScrollView;
	private ScrollView orderScrollView;
	private TextView palaceTypeText;

	@Override
	public TitleBar createHeader(RelativeLayout parent) {
		// Builds the title bar. The back button opens MainActivity with flag 2 and which 1 rather
		// than only finishing, and the right notification listener does nothing. The bar returned
		// is the object from the first build() call.
		TitleBar.Builder headerBuilder = new TitleBar.Builder(JydApplication.getAppContext(), parent);
		TitleBar bar = headerBuilder.setTitle("订单").build();
		headerBuilder.setBackButton(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(DeliveryDetailActivity.this, MainActivity.class);
				intent.putExtra("flag", 2);
				intent.putExtra("which", 1);
				startActivity(intent);
			}
		}).build();
		headerBuilder.setRightNotification(new OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		}).build();
		return bar;
	}

	@Override
	public View createContentView() {
		// The pull-to-refresh wrapper must exist before bindViews, because bindViews sets its
		// refresh flags and listener. The inflated page is then placed inside the wrapper's inner
		// ScrollView, and the wrapper becomes the activity's content.
		View view = View.inflate(JydApplication.getAppContext(), R.layout.activity_delivery_detail, null);
		pullRefreshScrollView = new PullToRefreshScrollView(this);
		bindViews(view);
		loadData();
		orderScrollView = (ScrollView) view.findViewById(R.id.order_scrollview);
		orderScrollView.smoothScrollTo(0, 0);
		refreshableScrollView = pullRefreshScrollView.getRefreshableView();
		pullRefreshScrollView.doPullRefreshing(false, 10);
		refreshableScrollView.addView(view);
		return pullRefreshScrollView;
	}

	/**
	 * Starts the order request and at once shows the cached company name, balance and credit
	 * limit. initContent only queues a network call, so fresh values arrive later through its
	 * callbacks and through initSlidr.
	 */
	private void loadData(){
		initContent();
		pullCompanyText.setText(defaultCompanyName);
		accountMoneyText.setText(balance);
		creditMoneyText.setText(creditLimit);
	}
	private void bindViews(View view) {
		palaceTypeText = (TextView) view.findViewById(R.id.palace_type);
		orderDetailLayout = (RelativeLayout) view.findViewById(R.id.order_detail_relativelayout);
		orderDetailLayout.setOnClickListener(this);
		continuePayLayout = (RelativeLayout) view.findViewById(R.id.relative_continue_pay);
		continuePayLayout.setOnClickListener(this);
		totalText = (TextView) view.findViewById(R.id.text_total);
		payedText = (TextView) view.findViewById(R.id.text_payed);
		selectPullDownLayout = (RelativeLayout) view.findViewById(R.id.select_pull_down);
		timeText = (TextView) view.findViewById(R.id.time);
		contentText = (TextView) view.findViewById(R.id.content);
		purchaseNumberText = (TextView) view.findViewById(R.id.purchase_number);
		tradeMoneyText = (TextView) view.findViewById(R.id.trade_money);
		orderNumberText = (TextView) view.findViewById(R.id.order_number);
		orderDetailText = (TextView) view.findViewById(R.id.order_detail);
		orderDetailNameText = (TextView) view.findViewById(R.id.order_detail_name);
		coalTypeText = (TextView) view.findViewById(R.id.caol_type);
		deliveryAreaText = (TextView) view.findViewById(R.id.delivery_area);
		sulphurContentText = (TextView) view.findViewById(R.id.sulpher_content);
		waterContentText = (TextView) view.findViewById(R.id.water_content);
		heatValueText = (TextView) view.findViewById(R.id.heat_value);
		streamCoalLayout = (LinearLayout) view.findViewById(R.id.streamcoal_linearlayout);
		cokingCoalLayout = (LinearLayout) view.findViewById(R.id.cokingcoal_linearlayout);
		thicknessText = (TextView) view.findViewById(R.id.thickness);
		cakingIndexText = (TextView) view.findViewById(R.id.caking_index);
		volatileMatterText = (TextView) view.findViewById(R.id.valitile_matter);
		pciCoalLayout = (LinearLayout) view.findViewById(R.id.pcicoal_linearlayout);
		ashContentText = (TextView) view.findViewById(R.id.ash_content);
		sgQText = (TextView) view.findViewById(R.id.sgQ);
		fixedCarbonText = (TextView) view.findViewById(R.id.fixed_corbon);
		labelOneText = (TextView) view.findViewById(R.id.label_one);
		labelTwoText = (TextView) view.findViewById(R.id.label_two);
		labelThreeText = (TextView) view.findViewById(R.id.label_three);
		// The order number from the launching intent keys every request this screen sends; if the
		// extra is absent it stays null.
		orderNum = getIntent().getStringExtra("OrderNum");

		tradeDetailLayout = (FrameLayout) view.findViewById(R.id.trade_detail);
		tradeDetailLayout.setOnClickListener(this);
		detailLayout = (LinearLayout) view.findViewById(R.id.detail_linearlayout);
		pullCompanyImage = (ImageView) detailLayout.findViewById(R.id.pull_company_imageview);
		accountMoneyText = (TextView) detailLayout.findViewById(R.id.account_money_text2);
		creditMoneyText = (TextView) detailLayout.findViewById(R.id.credit_money_text2);
		paymentText = (TextView) detailLayout.findViewById(R.id.payment_text);
		rechargeText = (TextView) detailLayout.findViewById(R.id.recharge_textview);
		scrollListView = (ListView) detailLayout.findViewById(R.id.listviewforscrollview);
		dotLayout = (LinearLayout) detailLayout.findViewById(R.id.dotview);
		dotLayout.setOnClickListener(this);
		payBackgroundLayout = (LinearLayout) detailLayout.findViewById(R.id.pay_background);
		orderStateText = (TextView) detailLayout.findViewById(R.id.order_state);

		accountMoneyImage = (ImageView) detailLayout.findViewById(R.id.account_money_imageview);
		creditAmountImage = (ImageView) detailLayout.findViewById(R.id.credit_amount_imageview);
		accountMoneyImage.setOnClickListener(this);
		creditAmountImage.setOnClickListener(this);
		pullCompanyText = (TextView) detailLayout.findViewById(R.id.pull_company_textview);
		buyerNameText = (TextView) detailLayout.findViewById(R.id.select_buyer_name);
		paymentText.setOnClickListener(this);
		selectPullDownLayout.setOnClickListener(this);
		rechargeText.setOnClickListener(this);
		// The balance label is compared as text, so only a label reading exactly "0.0" dims the
		// pay button here.
		if (accountMoneyText.getText().toString().equals(String.valueOf(0.0))) {
			paymentText.getBackground().setAlpha(127);
		}
		buyerList = new ArrayList<JydOrderDatailBean1.EnterpriseListEntity>();
		pullRefreshScrollView.setPullRefreshEnabled(true);
		pullRefreshScrollView.setPullLoadEnabled(false);
		pullRefreshScrollView.setScrollLoadEnabled(false);
		pullRefreshScrollView.setHasMoreData(false);
		// Both pull directions reload the whole page, though only pull-down is enabled above.
		pullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> scrollViewPullToRefreshBase) {
				loadData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> scrollViewPullToRefreshBase) {
				loadData();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * flag true means one funding account: only the single amount field continueEdit is shown, and
	 * title names that account. flag false shows separate cash and credit fields. The dialog's
	 * views are stored in fields so continuePay can fill the available-amount labels right after
	 * this returns, and submitPayment can read the typed amounts.
	 */
	private void showContinuePayDialog(boolean flag, final String title) {
		final ConfirmDialog dialog = ConfirmDialog.newInstance(this);
		View contentView = View.inflate(DeliveryDetailActivity.this, R.layout.alertdialog_continue_pay, null);


		dialog.setCustomView(contentView);
		dialog.setHeaderVisible(false);
		paidText = (TextView) contentView.findViewById(R.id.tv_paid);
		dialogTitleText = (TextView) contentView.findViewById(R.id.title);
		dialogTitle1Text = (TextView) contentView.findViewById(R.id.title1);
		dueText = (TextView) contentView.findViewById(R.id.tv_due);
		creditTitleText = (TextView) contentView.findViewById(R.id.credit_title);

		// dueAmount is only set by the bound-enterprise branch of initContent; otherwise the due
		// label keeps its layout text.
		if (dueAmount != null) {
			dueText.setText(NumberUtils.format(Double.valueOf(dueAmount)));
		}
		accountMoneyEdit = (EditText) contentView.findViewById(R.id.et_money_accout);
		creditAccountEdit = (EditText) contentView.findViewById(R.id.et_credit_account);
		continueEdit = (EditText) contentView.findViewById(R.id.alertdialog_continue_edittext);
		LinearLayout cashLayout = (LinearLayout) contentView.findViewById(R.id.ll_cash_money);
		LinearLayout cashLayout1 = (LinearLayout) contentView.findViewById(R.id.ll_cash_money1);
		LinearLayout editLayout = (LinearLayout) contentView.findViewById(R.id.ll_input_money);
		LinearLayout dueLayout = (LinearLayout) contentView.findViewById(R.id.ll_due);             //待付金额
		LinearLayout creditLayout = (LinearLayout) contentView.findViewById(R.id.ll_credit_money); //授信金额
		TextView cashText = (TextView) contentView.findViewById(R.id.tv_cash_title);
		cashText.setText(title);
		LinearLayout paidLayout = (LinearLayout) contentView.findViewById(R.id.ll_paid);

		/**
		 * 金额提示
		 */
		FrameLayout accountFrame = (FrameLayout) contentView.findViewById(R.id.fl_account_money);
		FrameLayout creditFrame = (FrameLayout) contentView.findViewById(R.id.fl_credit_amount);

		// Single-account mode hides the due row and both amount hint frames. Two-field mode swaps
		// in the second cash row and the credit row, and hides the single input row.
		if (flag) {
			dueLayout.setVisibility(View.GONE);
			accountFrame.setVisibility(View.GONE);
			creditFrame.setVisibility(View.GONE);
		} else {
			cashLayout1.setVisibility(View.VISIBLE);
			cashLayout.setVisibility(View.GONE);
			creditLayout.setVisibility(View.VISIBLE);
			dueLayout.setVisibility(View.GONE);
			editLayout.setVisibility(View.GONE);
		}

		// Limit checks are attached before the dialog shows. They only toast; they neither block
		// typing nor the payment.
		addAmountWatchers(title);

		dialog.setConfirmText("立即支付").setConfirmListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Amounts are read from the dialog's edit fields before it is dismissed; the
				// activity still holds references to those fields.
				submitPayment(title);
				dialog.dismiss();
			}
		}).setCancelButtonVisible(false).show();
		// Each opening inflates fresh edit fields, so these watchers are attached once per dialog.
		// They feed the shared balanceInput and creditInput fields that the paid label sums.
		accountMoneyEdit.addTextChangedListener(new BalanceInputWatcher(accountMoneyEdit));
		creditAccountEdit.addTextChangedListener(new CreditInputWatcher(creditAccountEdit));
		// The same decimalFilter instance limits all three amount fields.
		accountMoneyEdit.setFilters(new  InputFilter[]{decimalFilter});
		creditAccountEdit.setFilters(new InputFilter[]{decimalFilter});
		continueEdit.setFilters(new InputFilter[]{decimalFilter});

		// In the single-account layout the paid label mirrors continueEdit alone. Typing "12.5"
		// shows NumberUtils.format(12.5), and empty input or a lone "." shows 0.
		continueEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
					continueMoney = "0";
				} else {
					continueMoney = s.toString();
				}
				paidText.setText(NumberUtils.format(Double.parseDouble(continueMoney)));
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 根据付款账户类型给金额输入框添加余额校验
	 * @param title
	 */
	private void addAmountWatchers(final String title) {
		//当金额输入框中的内容改变时
		if (title.equals("账户金额 :")) {
			// The title picks the checks. The cash title compares continueEdit with balance, the
			// credit title compares it with creditLimit, and any other title (the two-field layout
			// passes "") checks each separate field against its own source.
			continueEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// A lone "." is skipped because Double.valueOf would throw on it, and emptying
					// the field resets the hint to 0. Example: with balance "500", input "600"
					// shows the warning and input "500" does not.
					if (!TextUtils.isEmpty(continueEdit.getText().toString())) {
						//如果账户金额不为空并且大于银行可用余额
						if (!(TextUtils.isEmpty(balance)) && !".".equals(continueEdit.getText().toString()) && Double.valueOf(continueEdit.getText().toString()) > Double.valueOf(balance)) {
							ToastUtil.showToast(JydApplication.getAppContext(), "您输入的金额不能大于现金账户余额");
						}
					} else {
						continueEdit.setHint("0");
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		} else if (title.equals("授信金额 :")) {
			continueEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Same check as the cash case, against creditLimit. Example: creditLimit "300"
					// and input "300.01" warns.
					if (!TextUtils.isEmpty(continueEdit.getText().toString())) {
						//如果授信额度不为空且大于银行授信额度
						if (!(TextUtils.isEmpty(creditLimit)) && !".".equals(continueEdit.getText().toString()) && Double.valueOf(continueEdit.getText().toString()) > Double.valueOf(creditLimit)) {
							ToastUtil.showToast(JydApplication.getAppContext(), "您输入的金额不能大于授信账户余额");
						}
					} else {
						continueEdit.setHint("0");
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		} else {
			// Each field is checked only against its own source. With balance 500 and creditLimit
			// 400, cash 300 plus credit 300 raises no warning even though the sum exceeds either
			// limit.
			accountMoneyEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (!TextUtils.isEmpty(accountMoneyEdit.getText().toString())) {
						//账户金额不为空并且大于可用余额
						if (!(TextUtils.isEmpty(balance)) && !".".equals(accountMoneyEdit.getText().toString()) && Double.valueOf(accountMoneyEdit.getText().toString()) > Double.valueOf(balance)) {
							ToastUtil.showToast(JydApplication.getAppContext(), "您输入的金额不能大于现金账户余额");
						}
					} else {
						accountMoneyEdit.setHint("0");
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
			creditAccountEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (!TextUtils.isEmpty(creditAccountEdit.getText().toString())) {         //授信额度不为空且大于银行授信额度
						if (!(TextUtils.isEmpty(creditLimit)) && !".".equals(creditAccountEdit.getText().toString()) && Double.valueOf(creditAccountEdit.getText().toString()) > Double.valueOf(creditLimit)) {
							ToastUtil.showToast(JydApplication.getAppContext(), "您输入的金额不能大于授信账户余额");
						}
					} else {
						creditAccountEdit.setHint("0");
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		}
	}

	/**
	 * 显示买家名称的dialog
	 */
	private void showBuyerDialog(Context context) {
		// Lists the enterprises from the last order response. Tapping one makes it the paying
		// enterprise, reloads its balance and credit through initSlidr, and enables both account
		// checkboxes.
		View actionSheetLayout = LayoutInflater.from(DeliveryDetailActivity.this).inflate(R.layout.alertdialog_select_buyer, null);
		ListView buyerListView = (ListView) actionSheetLayout.findViewById(R.id.buyer_list_listview);
		final Dialog dialog = new AlertDialog.Builder(DeliveryDetailActivity.this).create();
		dialog.show();
		// The adapter receives the buyerList object itself, so clearing and refilling that list
		// afterwards and notifying is enough to show the new entries. selectedBuyerIndex restores
		// the previous tick.
		buyerAdapter = new BuyerListAdapter3(this, buyerList, selectedBuyerIndex);
		buyerList.clear();
		if (enterpriseList != null) {
			buyerList.addAll(enterpriseList);
		}
		buyerAdapter.notifyDataSetChanged();
		buyerListView.setAdapter(buyerAdapter);
		buyerListView.setDivider(null);
		buyerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ticks the tapped row at once; setSelectedIndex keeps the tick right when rows
				// are redrawn.
				ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
				tick.setVisibility(View.VISIBLE);
				buyerAdapter.setSelectedIndex(position);
				JydOrderDatailBean1.EnterpriseListEntity buyerSelected = buyerList.get(position);
				selectedEnterpriseName = buyerSelected.getEnname();
				pullCompanyText.setText(selectedEnterpriseName);
				enterpriseId = buyerSelected.getEnId();
				Log.v(" enId", enterpriseId);
				initSlidr();
				// These still show the previous enterprise's figures until initSlidr's response
				// replaces them.
				accountMoneyText.setText(balance);
				creditMoneyText.setText(creditLimit);
				selectedBuyerIndex = position;
				// Lets checkAccountSelectable and checkCreditSelectable pass while enterpriseId is
				// the only other route.
				buyerSelectedFlag = true;
				accountMoneyImage.setClickable(true);
				creditAmountImage.setClickable(true);
				dialog.dismiss();
			}
		});
		Window window = dialog.getWindow();
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		// 90% of the screen width and 80% of its height; on a 1080x1920 display the dialog is
		// 972x1536.
		lp.width = (int) (display.getWidth() * 0.9); //设置宽度
		lp.height = (int) (display.getHeight() * 0.8); //设置高度
		window.setAttributes(lp);
		window.setContentView(actionSheetLayout);
		ImageView closeImage = (ImageView) actionSheetLayout.findViewById(R.id.dialog_close);
		closeImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dotview:
				startActivity(new Intent(this, NewCompanyFirstActivity.class));
				break;
			case R.id.select_pull_down:
				/**
				 * if 已付款 > 0 点击事件无效
				 */
				if (orderDetail != null && Double.valueOf(orderDetail.getOrderDO().getAlreadyPayMoney()) <= 0) {

					showBuyerDialog(JydApplication.getAppContext());
				}
				break;
			case R.id.account_money_imageview:
				toggleAccountPayment();
				break;
			case R.id.credit_amount_imageview:
				toggleCreditPayment();
				break;
			case R.id.relative_continue_pay:
				continuePay();
				break;
			// The continue-pay row and the pay-now text share the same flow.
			case R.id.payment_text:    //立即支付
				continuePay();
				break;
			case R.id.recharge_textview:
				loadRechargeInfo();
				break;
			case R.id.trade_detail:

				// Passes the totals, the current state label text and the whole order bean to the
				// trade detail screen.
				Intent intent = new Intent();
				intent.setClass(DeliveryDetailActivity.this, DeliveryTradeDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("totalmoney", totalMoney);
				bundle.putString("payedmoney", payedMoney);
				bundle.putString("order_state", orderStateText.getText().toString());
				bundle.putParcelable("tradedetailList", orderDetail);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			/**
			 * 打开焦煤 块煤 动力煤商品详情页
			 */
			case R.id.order_detail_relativelayout:
				openCommodityPage();
				break;
		}
	}

	/**
	 * 未选择买家企业时禁止点击现金账户并给出提示
	 */
	private boolean checkAccountSelectable(boolean balanceSelectedFlag) {
		// Returns the flag unchanged. When it is false it also disables the cash checkbox and
		// warns that a buyer must be chosen first.
		boolean b = true;
		if (balanceSelectedFlag) {
			accountMoneyImage.setClickable(true);
			b = true;
		} else {
			accountMoneyImage.setClickable(false);
			b = false;
			ToastUtil.showWarning(this, "请先选择买家企业名称");
		}
		return b;
	}

	/**
	 * 未选择买家企业时禁止点击并给出提示
	 */
	private boolean checkCreditSelectable(boolean creditSelectedFlag) {
		// Credit counterpart of checkAccountSelectable, with the same return and side effects.
		boolean b;
		if (creditSelectedFlag) {
			creditAmountImage.setClickable(true);
			b = true;
		} else {
			creditAmountImage.setClickable(false);
			b = false;
			ToastUtil.showWarning(this, "请先选择买家企业名称");
		}
		return b;
	}

	/**
	 * State the next credit checkbox tap applies. It starts true, so the first tap selects and
	 * each later tap flips it.
	 */
	boolean creditToggle = true;

	/**
	 * The pay panel stays highlighted while either checkbox is selected. Turning cash off keeps
	 * the highlight if credit is still selected.
	 */
	private void updateAccountSelection(boolean balanceToggle) {
		if (balanceToggle) {
			accountMoneyImage.setSelected(balanceToggle);
			accountMoneyImage.setImageResource(R.drawable.addhome_select);
			Log.i("开了吗", "开了");
			payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_selected));
		} else {
			accountMoneyImage.setSelected(false);
			accountMoneyImage.setImageResource(R.drawable.addhome_btn);
			Log.i("关了吗", "关了");
			if (creditAmountImage.isSelected()) {
				payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_selected));
			} else {
				payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_unselected));
			}
		}
	}

	/**
	 * State the next cash checkbox tap applies, with the same start and flipping as creditToggle.
	 */
	boolean balanceToggle = true;
	/**
	 * Mirror of updateAccountSelection for the credit checkbox.
	 */
	private void updateCreditSelection(boolean creditToggle) {
		if (creditToggle) {
			creditAmountImage.setSelected(creditToggle);
			creditAmountImage.setImageResource(R.drawable.addhome_select);
			payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_selected));
		} else {
			creditAmountImage.setSelected(false);
			creditAmountImage.setImageResource(R.drawable.addhome_btn);
			if (accountMoneyImage.isSelected()) {
				payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_selected));
			} else {
				payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_unselected));
			}
		}
	}

	private void toggleAccountPayment() {
		// A known enterprise, chosen or bound by the order, skips the buyer check. Either way a
		// positive balance is required; an empty or "0" balance only toasts. Example: balance
		// "250.00" with balanceToggle true selects cash and leaves balanceToggle false for the
		// next tap.
		if (enterpriseId != null) {
			if (!TextUtils.isEmpty(balance) && Double.valueOf(balance) > 0) {
				updateAccountSelection(balanceToggle);
				balanceToggle = !balanceToggle;
			} else {
				ToastUtil.showToast(JydApplication.getAppContext(), "您的现金账户余额为0，请您先去充值");
			}
		} else {
			if (checkAccountSelectable(buyerSelectedFlag)) {
				if (!TextUtils.isEmpty(balance) && Double.valueOf(balance) > 0) {
					updateAccountSelection(balanceToggle);
					balanceToggle = !balanceToggle;
				} else {
					ToastUtil.showToast(JydApplication.getAppContext(), "您的现金账户余额为0，请您先去充值");
				}
			}
		}
	}

	private void toggleCreditPayment() {
		// Same rules as toggleAccountPayment, applied to creditLimit and creditToggle.
		if (enterpriseId != null) {
			if (!TextUtils.isEmpty(creditLimit) && Double.valueOf(creditLimit) > 0) {
				updateCreditSelection(creditToggle);
				creditToggle = !creditToggle;
			} else {
				ToastUtil.showToast(JydApplication.getAppContext(), "您的授信账户余额为0，请您申请授信");
			}
		} else {
			if ((checkCreditSelectable(buyerSelectedFlag))) {
				if (!TextUtils.isEmpty(creditLimit) && Double.valueOf(creditLimit) > 0) {
					updateCreditSelection(creditToggle);
					creditToggle = !creditToggle;
				} else {
					ToastUtil.showToast(JydApplication.getAppContext(), "您的授信账户余额为0，请您申请授信");
				}

			}
		}
	}

	private void openCommodityPage() {
		// Needs orderDetail from initContent. Offer types 1 to 3 open CommodityActivity with flag
		// 1, type 4 opens FreeCommodityActivity, and any other type opens nothing.
		offerType = orderDetail.getOrderDO().getOfferType();
		Intent intent;
		if (offerType.equals("1") || offerType.equals("2") || offerType.equals("3")) {
			intent = new Intent(DeliveryDetailActivity.this, CommodityActivity.class);
			intent.putExtra("mOfferNo", offerNo);
			intent.putExtra("flag", 1);
			startActivity(intent);
		} else if (offerType.equals("4")) {
			intent = new Intent(DeliveryDetailActivity.this, FreeCommodityActivity.class);
			intent.putExtra("mOfferNo", offerNo);
			startActivity(intent);
		}
	}

	/**
	 * 点击立即支付，根据勾选的付款账户弹出dialog
	 */
	private void continuePay() {
		// Maps the checkbox pair to a dialog. Both selected opens the two-field layout. One
		// selected opens the single-field layout titled for that account and sets the other
		// account's hidden field to "0", so submitPayment sends 0 for it. None selected toasts
		// unless the order is fully paid. Labels are filled after showContinuePayDialog because
		// its view fields are assigned there.
		if (accountMoneyImage.isSelected() && creditAmountImage.isSelected()) {
			paymentText.setClickable(true);
			showContinuePayDialog(false, "");
			dialogTitleText.setText(NumberUtils.format(Double.valueOf(balance)));
			dialogTitle1Text.setText(NumberUtils.format(Double.valueOf(balance)));
			creditTitleText.setText(NumberUtils.format(Double.valueOf(creditLimit)));
		} else if (accountMoneyImage.isSelected() && !creditAmountImage.isSelected()) {
			paymentText.setClickable(true);
			showContinuePayDialog(true, "账户金额 :");
			// setText fires CreditInputWatcher, which also sets creditInput to "0".
			creditAccountEdit.setText("0");
			dialogTitleText.setText(NumberUtils.format(Double.valueOf(balance)));
		} else if (creditAmountImage.isSelected() && !accountMoneyImage.isSelected()) {
			paymentText.setClickable(true);
			showContinuePayDialog(true, "授信金额 :");
			dialogTitleText.setText(NumberUtils.format(Double.valueOf(creditLimit)));
			// Likewise fires BalanceInputWatcher, setting balanceInput to "0".
			accountMoneyEdit.setText("0");
		} else if (fullyPaid) {
			payBackgroundLayout.setClickable(false);
		} else {
			ToastUtil.showWarning(this, "请先勾选付款账户类型");
		}
	}

	/**
	 * Order amount minus the amount already paid, as text: 1000 and 400 give "600.0".
	 */
	private String dueAmount;

	private TextView creditTitleText;

	/**
	 * Set when payments cover the order amount or the order status is 5 or higher; continuePay
	 * then only makes the pay panel unclickable instead of warning.
	 */
	private boolean fullyPaid;

	private String defaultCompanyName;

	/**
	 * 进入订单详情页后初始化内容
	 */
	public void initContent() {
		// Fetches the order and records its totals and the whole bean. It then fills the labels
		// and decides, from the enterprise list and the order's enterprise, whether the buyer
		// picker stays open. Everything runs in one try block: an exception, such as an unparsable
		// amount or a short custom list, stops the update where it occurs and only hides the
		// loading view. Each outcome calls onRefreshComplete to end the pull gesture.
		showLoading();
		Map<String, String> map = new HashMap();
		Log.v("付款验货的访问方法走了", "付款验货的访问方法走了");

		map.put("orderNo", orderNum);
		Log.v("请求的参数", "" + map);
		ApiRequester.getInstance().getOrderDetail(map, new ResponseCallback<JydOrderDatailBean1>() {
			@Override
			public void onSuccess(JydOrderDatailBean1 bean) {
				try {
					totalMoney = bean.getOrderDO().getOrderAmt();
					payedMoney = bean.getOrderDO().getAlreadyPayMoney();
					totalText.setText(NumberUtils.format(Double.valueOf(bean.getOrderDO().getOrderAmt())));
					payedText.setText(NumberUtils.format(Double.valueOf(bean.getOrderDO().getAlreadyPayMoney())));
					offerBankId = bean.getOfferDO().getBankId();
					if (bean != null) {
						orderDetail = bean;
					}
					// Once anything has been paid the paying enterprise is fixed, so its name is
					// shown and the add-company entry is hidden.
					if (Double.valueOf(bean.getOrderDO().getAlreadyPayMoney()) > 0) {
						pullCompanyText.setText(bean.getEnterpriseDO().getEnname());
						dotLayout.setVisibility(View.GONE);
					}
					// Only the first message's content and date are shown, and each is set only
					// when present.
					if (bean.getMessageList() != null && bean.getMessageList().size() > 0 && bean.getMessageList().get(0) != null && bean.getMessageList().get(0).getContent() != null) {
						messageContent = bean.getMessageList().get(0).getContent();
						contentText.setText(messageContent);
					}
					if (bean.getMessageList() != null && bean.getMessageList().size() > 0 && bean.getMessageList().get(0) != null && bean.getMessageList().get(0).getCreateDate() != null) {
						messageDate = bean.getMessageList().get(0).getCreateDate();
						timeText.setText(messageDate);
					}

					messageList = bean.getMessageList();
					offerNo = bean.getOrderDO().getOfferNo();
					purchaseNumberText.setText(bean.getOrderDO().getOrderCount());
					orderDetailText.setText(bean.getOrderDO().getOfferNo());
					orderDetailNameText.setText(bean.getOrderDO().getBrandName());
					coalTypeText.setText(bean.getOrderDO().getCatName());
					// Offer type "1" shows the delivery warehouse name; any other type shows the
					// other delivery place name.
					if (bean.getOfferDO().getOfferType().equals("1")) {
						palaceTypeText.setText("煤炭交割库");
						deliveryAreaText.setText(bean.getOfferDO().getWhName());
					} else {
						palaceTypeText.setText("煤炭交割地");
						deliveryAreaText.setText(bean.getOfferDO().getOtherWhName());
					}

					orderNumberText.setText(bean.getOrderDO().getOrderNo());
					orderDetailText.setText(bean.getOrderDO().getOfferNo());
					orderDetailNameText.setText(bean.getOfferDO().getOfferTitle());
					coalTypeText.setText(bean.getOrderDO().getCatName());
					if (!TextUtils.isEmpty(String.valueOf(bean.getOrderDO().getOrderAmt()))) {
						tradeMoneyText.setText(String.valueOf(bean.getOrderDO().getOrderAmt()));
					}
					catCode = bean.getOfferDO().getCatCode();

					// catCode picks which three entries of the offer's custom list fill the three
					// labelled values: "1" uses indices 2, 1, 0, "2" uses 3, 2, 6, and "3" uses
					// 10, 9, 4. A list too short for these indices throws, and the catch then
					// skips the enterprise handling below.
					if (catCode.equals("1")) {
						labelOneText.setText("煤炭含硫量");
						labelTwoText.setText("煤炭含水量");
						labelThreeText.setText("煤炭发热量");
						sulphurContentText.setText(bean.getOfferDO().getCustom().get(2).getCatCustomValue());
						waterContentText.setText(bean.getOfferDO().getCustom().get(1).getCatCustomValue());
						heatValueText.setText(bean.getOfferDO().getCustom().get(0).getCatCustomValue());
					} else if (catCode.equals("2")) {

						labelOneText.setText("胶质层厚度");
						labelTwoText.setText("粘结指数");
						labelThreeText.setText("挥发分");
						sulphurContentText.setText(bean.getOfferDO().getCustom().get(3).getCatCustomValue());
						waterContentText.setText(bean.getOfferDO().getCustom().get(2).getCatCustomValue());
						heatValueText.setText(bean.getOfferDO().getCustom().get(6).getCatCustomValue());
					} else if (catCode.equals("3")) {

						labelOneText.setText("灰分");
						labelTwoText.setText("全硫");
						labelThreeText.setText("固定碳");
						sulphurContentText.setText(bean.getOfferDO().getCustom().get(10).getCatCustomValue());
						waterContentText.setText(bean.getOfferDO().getCustom().get(9).getCatCustomValue());
						heatValueText.setText(bean.getOfferDO().getCustom().get(4).getCatCustomValue());
					}
					//企业ID为空并且下拉列表的集合为空
					if (bean.getEnterpriseList() != null && bean.getEnterpriseList().size() == 0 && bean.getEnterpriseDO().getEnId().isEmpty()) {
						if (enterpriseId != null) {
							initSlidr();
							pullCompanyText.setText(selectedEnterpriseName);
						}
						hideLoading();
					} else if (bean.getEnterpriseList() != null && bean.getEnterpriseList().size() > 0) {          //下拉列表中有数据
						enterpriseList = bean.getEnterpriseList();
						if (enterpriseId != null) {
							initSlidr();
							pullCompanyText.setText(selectedEnterpriseName);
						}
						hideLoading();
						Log.v("enterPriseList", "" + bean.getEnterpriseList());
					} else if (bean.getEnterpriseList() != null && bean.getEnterpriseList().size() != 0 && bean.getOrderDO().getAlreadyPayMoney().equals("0")) {
						enterpriseId = bean.getEnterpriseDO().getEnId();
						initSlidr();
						pullCompanyText.setText(bean.getEnterpriseDO().getEnname());
						selectPullDownLayout.setBackgroundColor(getResources().getColor(R.color.app_view_gray));
						selectPullDownLayout.setClickable(false);
						dotLayout.setVisibility(View.GONE);
						hideLoading();
					} else {
						// Remaining case, a null list or an empty list while the order names an
						// enterprise: that enterprise becomes the payer and the picker is greyed
						// and locked.
						dotLayout.setVisibility(View.GONE);

						enterpriseId = bean.getEnterpriseDO().getEnId();
						pullCompanyText.setText(bean.getEnterpriseDO().getEnname());
						initSlidr();
						//待付金额
						dueAmount = String.valueOf(Double.valueOf(bean.getOrderDO().getOrderAmt()) - Double.valueOf(bean.getOrderDO().getAlreadyPayMoney()));
						selectPullDownLayout.setBackgroundColor(getResources().getColor(R.color.app_view_gray));
						selectPullDownLayout.setClickable(false);


						// Paid 1000 of 1000 gives 0, so the continue-pay row is hidden and both
						// checkboxes are disabled; paid 400 of 1000 gives -600 and leaves them
						// active.
						if (Double.valueOf(bean.getOrderDO().getAlreadyPayMoney()) - Double.valueOf(bean.getOrderDO().getOrderAmt()) >= 0) {
							continuePayLayout.setVisibility(View.GONE);
							payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_unselected));
							fullyPaid = true;
							payBackgroundLayout.setClickable(false);
							payBackgroundLayout.setFocusable(false);
							accountMoneyImage.setClickable(false);
							creditAmountImage.setClickable(false);
						}
						// Status 5 or higher also locks payment, whatever the amounts; a
						// non-numeric status throws into the catch.
						orderStatus = Integer.parseInt(bean.getOrderDO().getOrderStatus());

						if (orderStatus >= 5) {
							payBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.money_unselected));
							fullyPaid = true;
							payBackgroundLayout.setClickable(false);
							accountMoneyImage.setClickable(false);
							creditAmountImage.setClickable(false);
						}
					}
					hideLoading();
				} catch (Exception e) {
					// Any failure above only clears the loading view, leaving earlier labels as
					// set.
					hideLoading();
				}
				pullRefreshScrollView.onRefreshComplete();
			}

			@Override
			public void onFailure(String code, String message) {
				pullRefreshScrollView.onRefreshComplete();
				super.onFailure(code, message);
			}

			@Override
			public void onError(Request request, Exception e) {
				pullRefreshScrollView.onRefreshComplete();
				super.onError(request, e);
			}
		});
	}

	/**
	 * 查询可用余额、授信额度、账户冻结金额
	 */
	public void initSlidr() {
		// Loads the available balance, real credit limit and frozen amount for enterpriseId on
		// this order. On success both checkboxes are reset to unselected, since the amounts they
		// were chosen against may have changed.
		showLoading();
		Map<String, String> map = new HashMap();
		map.put("enId", enterpriseId);
		map.put("orderNo", orderNum);
		ApiRequester.getInstance().getOrderCheckBalance(map, new ResponseCallback<OrderCheckBalanceBean>() {
			@Override
			public void onSuccess(OrderCheckBalanceBean bean) {
				balance = bean.getBalance();
				creditLimit = bean.getRealCreditLimit();
				frozenMoney = bean.getFrozenMoney();
				accountMoneyText.setText(NumberUtils.format(Double.valueOf(balance)));
				creditMoneyText.setText(NumberUtils.format(Double.valueOf(creditLimit)));

				accountMoneyImage.setSelected(false);
				accountMoneyImage.setImageResource(R.drawable.addhome_btn);
				paymentText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
				creditAmountImage.setSelected(false);
				creditAmountImage.setImageResource(R.drawable.addhome_btn);
				paymentText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
				pullRefreshScrollView.onRefreshComplete();
				hideLoading();
			}

			@Override
			public void onFailure(String code, String message) {
				super.onFailure(code, message);
				pullRefreshScrollView.onRefreshComplete();
				hideLoading();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				pullRefreshScrollView.onRefreshComplete();
				hideLoading();
			}
		});
	}

	/**
	 * Fetches the enterprise's recharge account and bank list, then opens RechargeActivity with
	 * those values, this order's identifiers and the extra "Order" set to "1". If the response
	 * bean is null, the values from an earlier recharge response are sent.
	 */
	public void loadRechargeInfo() {
		showLoading();
		Map<String, String> map = new HashMap<>();

		map.put("enId", enterpriseId);
		map.put("offerNo", offerNo);
		map.put("orderNo", orderNum);
		ApiRequester.getInstance().getAccountRecharge(map, new ResponseCallback<AccountRechargeBean>() {
			@Override
			public void onSuccess(AccountRechargeBean bean) {
				if (bean != null) {
					rechargeBean = bean;
					rechargeBalance = bean.getAccountVO().getBalance();
					bankList = bean.getBankList();
					accountId = bean.getAccountVO().getAccountId();
					seq = bean.getSeq();
					accountEnterpriseName = bean.getEnname();


				}
				Intent intent = new Intent();
				intent.setClass(DeliveryDetailActivity.this, RechargeActivity.class);

				Bundle bundle = new Bundle();
				bundle.putString("accountId", accountId);
				bundle.putString("enId", enterpriseId);
				bundle.putString("seq", seq);
				bundle.putString("accountName", accountEnterpriseName);
				bundle.putString("bankId", offerBankId);
				bundle.putString("offerNo", offerNo);
				bundle.putString("price", rechargeBalance);
				bundle.putString("orderNo", orderNum);
				bundle.putString("Order", "1");

				bundle.putParcelable("bankListEntities", rechargeBean);

				intent.putExtras(bundle);
				intent.putExtras(bundle);
				hideLoading();
				startActivity(intent);
				pullRefreshScrollView.onRefreshComplete();
			}

			@Override
			public void onFailure(String code, String message) {
				super.onFailure(code, message);
				hideLoading();
				pullRefreshScrollView.onRefreshComplete();
			}

			@Override
			public void onError(Request request, Exception e) {
				pullRefreshScrollView.onRefreshComplete();
				super.onError(request, e);
				hideLoading();
			}
		});
	}

	private List<AccountRechargeBean.BankListEntity> bankList;

	/**
	 * 发起支付
	 */
	private void submitPayment(String title) {
		// Builds balanceMoney and creditMoney from the fields the dialog layout used. In single
		// mode continueEdit holds the selected account's amount and the other account's hidden
		// field, set to "0" by continuePay, supplies the rest. In the two-field layout an empty
		// field is sent as "0": cash "200" with empty credit sends 200 and 0.
		showLoading();
		Map<String, String> map = new HashMap<>();
		map.put("offerNo", offerNo);
		map.put("orderNo", orderNum);
		map.put("enId", enterpriseId);
		/**
		 * 账户金额 :
		 * 授信金额 :
		 * 其他
		 */
		if (title.equals("账户金额 :")) {
			map.put("balanceMoney",continueEdit.getText().toString());
			map.put("creditMoney",creditAccountEdit.getText().toString());
		} else if (title.equals("授信金额 :")) {
			map.put("balanceMoney",accountMoneyEdit.getText().toString());
			map.put("creditMoney",continueEdit.getText().toString());
		} else {
			if (TextUtils.isEmpty(accountMoneyEdit.getText().toString())  && TextUtils.isEmpty(creditAccountEdit.getText().toString())) {
				map.put("balanceMoney","0");
				map.put("creditMoney","0");
			} else if (TextUtils.isEmpty(accountMoneyEdit.getText().toString())  && !TextUtils.isEmpty(creditAccountEdit.getText().toString())) {
				map.put("balanceMoney","0");
				map.put("creditMoney",creditAccountEdit.getText().toString());
			} else if (!TextUtils.isEmpty(accountMoneyEdit.getText().toString())  && TextUtils.isEmpty(creditAccountEdit.getText().toString())) {
				map.put("balanceMoney",accountMoneyEdit.getText().toString());
				map.put("creditMoney","0");
			} else {
				map.put("balanceMoney",accountMoneyEdit.getText().toString());
				map.put("creditMoney",creditAccountEdit.getText().toString());
			}
		}

		ApiRequester.getInstance().getPayOrder(map,new ResponseCallback<PayOrderBean>() {
			@Override
			public void onSuccess(PayOrderBean bean) {
				// A pull refresh reloads the order and balances after a successful payment. In
				// every outcome the running-total inputs return to 0, so the next dialog's sum
				// starts fresh.
				pullRefreshScrollView.doPullRefreshing(true, 500);
				refreshableScrollView.smoothScrollTo(0, 0);
				paidText.setText("0.00");
				balanceInput = "0";
				creditInput = "0";
				hideLoading();
				pullRefreshScrollView.onRefreshComplete();
			}

			@Override
			public void onFailure(String code, String message) {
				super.onFailure(code, message);
				paidText.setText("0.00");
				balanceInput = "0";
				creditInput = "0";
				hideLoading();
				pullRefreshScrollView.onRefreshComplete();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				paidText.setText("0.00");
				balanceInput = "0";
				creditInput = "0";
				hideLoading();
				pullRefreshScrollView.onRefreshComplete();
			}
		});
	}

	/**
	 * Keeps balanceInput equal to the cash field and shows cash plus credit in the paid label.
	 * Cash "30" with creditInput "20" shows the formatted 50. Empty input or a lone "." counts as
	 * 0, so parseDouble does not throw.
	 */
	class BalanceInputWatcher implements TextWatcher {
		private EditText balanceEdit;

		public BalanceInputWatcher(EditText editText) {

			balanceEdit = editText;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			balanceInput = balanceEdit.getText().toString().trim();
			if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
				balanceInput = "0";
			} else {
				balanceInput = s.toString();
			}
			paidText.setText(NumberUtils.format(Double.parseDouble(balanceInput) + Double.parseDouble(creditInput)));
		}
		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * Credit counterpart of BalanceInputWatcher: it updates creditInput and shows the same sum.
	 */
	class CreditInputWatcher implements TextWatcher {
		private EditText creditEdit;

		public CreditInputWatcher(EditText editText) {
			creditEdit = editText;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			creditInput = creditEdit.getText().toString().trim();
			if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
				creditInput = "0";
			} else {
				creditInput = s.toString();
			}
			paidText.setText(NumberUtils.format(Double.parseDouble(balanceInput) + Double.parseDouble(creditInput)));
		}
		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Returning null accepts the typed text unchanged; a non-null result replaces it. Deletions,
	 * where source is empty, always pass. When the split of the existing text yields a second
	 * piece of n characters, n + 1 - 2 characters are cut from the end of the typed text, so n = 2
	 * cuts 1 and n = 1 cuts none.
	 */
	InputFilter decimalFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			CharSequence toReturn = null;
			int digits = 2;
			if (!"".equals(source.toString())) {
				String [ ] inputStr = dest.toString().split("//.");
				if (inputStr.length > 1) {
					int digitsAfterZero=(inputStr[1].length()+1) - digits;
					if ( digitsAfterZero > 0 ) {
						//return an empty string to the start param (before the insertion) to the end parameter (after the insertion)
						toReturn = source.subSequence( start, end - digitsAfterZero);
					}
				}
			}
			return toReturn;
		}
	};

}
