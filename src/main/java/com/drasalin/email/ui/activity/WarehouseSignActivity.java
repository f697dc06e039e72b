/*
 * Shows the signing details of one warehouse tender and lets the user pick an admitted enterprise
 * before the password-signing step. One of two static starters launches it with intent extras.
 * createContentView reads those extras, binds the views and calls initContent, which requests the
 * detail. On success, bindDetail fills the views and sets the enterprise picker and the next
 * button. enId, enStatus and selectedIndex are shared by bindDetail, the buyer dialog and
 * goToSign. Results from the screens it opens come back through onActivityResult, and both back
 * paths ask for confirmation before leaving.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnObjBean;
import com.drasalin.email.bean.TenderSignDetail;
import com.drasalin.email.bean.TenderSignOrder;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.EnterpriseNameAdapter;
import com.drasalin.email.ui.adapter.SignTenderAdapter;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.ui.view.popup.CustomPopupWindow;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class WarehouseSignActivity extends BaseTitleActivity {

    /**
     * Intent extras read in createContentView and sent unchanged as request parameters; price1 and
     * price2 are only put by startWithPrices, so they stay null when launched through
     * startForResult.
     */
    private String offerNo;
    private String orderCount;
    private String whCode;
    private String price1;
    private String price2;

    /**
     * Sent to the server and to the signing screen; the list adapter's setTransferType receives
     * enStatus, not this value.
     */
    private String transferType;

    /**
     * Kept in a field so the dialog's own button handler can dismiss it after opening the password
     * screen.
     */
    private Dialog pwdSetDialog;
    /**
     * Status of the chosen enterprise, null until bindDetail auto-selects a single enterprise or
     * the user picks one in the buyer dialog.
     */
    private String enStatus;

    /**
     * True only when the detail's tender type is "3"; forwarded to the signing screen.
     */
    private boolean isMarginTender;

    private ImageView vipIcon;

    /**
     * Recreated each time the buyer dialog opens.
     */
    private EnterpriseNameAdapter buyerAdapter;

    TextView pullCompanyTextView;
    TextView nextButton;
    TextView warehouseNameText;
    TextView validTimeText;
    TextView endTimeText;
    TextView coverPriceText;
    TextView scenePriceText;
    TextView depositText;
    TextView countText;

    ScrollView scrollView;

    ListViewForScrollView tenderListView;
    TextView validTimeLabel;
    TextView endTimeLabel;

    SignTenderAdapter tenderAdapter;
    /**
     * Null until the first successful detail response; the click listener refuses every click
     * while it is null.
     */
    TenderSignDetail tenderDetail;

    /**
     * Built lazily on the first deposit tap; popupView and popupText are filled by its view-ready
     * listener and reused afterwards.
     */
    CustomPopupWindow popupWindow;
    TextView popupText;
    View popupView;

    /**
     * 进入投标签章界面
     *
     * @param activity 前一个页面的引用
     * @see #startWithPrices
     */
    public static void startForResult(Activity activity, String offerNo, String orderCount, String transferType, String whCode, int requestCode) {
        // Without price extras, the detail request sends null prices and onSuccess skips building
        // the prices string.
        Intent intent = new Intent(activity, WarehouseSignActivity.class);
        intent.putExtra("offerNo", offerNo);
        intent.putExtra("orderCount", orderCount);
        intent.putExtra("transferType", transferType);
        intent.putExtra("whCode", whCode);

        // The caller gets RESULT_OK only when the signing screen returns OK for request 202; the
        // exit dialog finishes without a result, which Android reports as RESULT_CANCELED.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 进入投标签章界面
     *
     * @param activity 前一个页面的引用
     * @see #startForResult
     */
    public static void startWithPrices(Activity activity, String offerNo, String orderCount,
                                       String whCode, String price1, String price2,
                                       String transferType, int requestCode) {
        // With at least one non-empty price, onSuccess also joins every order's price into the
        // prices string sent on to signing.
        Intent intent = new Intent(activity, WarehouseSignActivity.class);
        intent.putExtra("offerNo", offerNo);
        intent.putExtra("orderCount", orderCount);
        intent.putExtra("price1", price1);
        intent.putExtra("price2", price2);
        intent.putExtra("transferType", transferType);
        intent.putExtra("whCode", whCode);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public TitleBar createHeader(RelativeLayout contentLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), contentLayout);
        TitleBar titleBar = builder.setTitle("投标签章").build();
        // The title-bar back button goes through the same exit confirmation as the hardware back
        // key in onKeyDown.
        builder.setBackButton(v -> showExitDialog()).build();
        builder.setRightNotification(v -> {
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_warehouse_sign, null);

        // Extras must be read before initContent, because it copies them into the request
        // parameters.
        offerNo = getIntent().getStringExtra("offerNo");
        orderCount = getIntent().getStringExtra("orderCount");
        whCode = getIntent().getStringExtra("whCode");
        transferType = getIntent().getStringExtra("transferType");
        price1 = getIntent().getStringExtra("price1");
        price2 = getIntent().getStringExtra("price2");

        findViews(contentView);
        initContent();

        return contentView;
    }

    private void findViews(View rootView) {
        coverPriceText = (TextView) rootView.findViewById(R.id.cover_price);
        // The HTML puts the unit on its own line in small grey text under the label.
        coverPriceText.setText(Html.fromHtml("基础价<br><font color='#666666'><small>(元)</small></font></br>"));
        scenePriceText = (TextView) rootView.findViewById(R.id.scene_price);
        countText = (TextView) rootView.findViewById(R.id.count);
        countText.setText(Html.fromHtml("投标吨数<font color='#666666'><small>(吨)</small></font>"));
        warehouseNameText = (TextView) rootView.findViewById(R.id.warehouseV_name);
        endTimeText = (TextView) rootView.findViewById(R.id.warehouseV_end_time);
        endTimeLabel = (TextView) rootView.findViewById(R.id.warehouseV_end_time_label);
        validTimeText = (TextView) rootView.findViewById(R.id.warehouseV_valid_time);
        validTimeLabel = (TextView) rootView.findViewById(R.id.warehouseV_valid_time_label);

        pullCompanyTextView = (TextView) rootView.findViewById(R.id.pull_company_textview);
        nextButton = (TextView) rootView.findViewById(R.id.next_btn);

        depositText = (TextView) rootView.findViewById(R.id.deposit);

        vipIcon = (ImageView) rootView.findViewById(R.id.delivery_vip_icon);

        nextButton.setOnClickListener(clickListener);
        pullCompanyTextView.setOnClickListener(clickListener);

        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        scrollView.smoothScrollTo(0, 0);

        tenderListView = (ListViewForScrollView) rootView.findViewById(R.id.listviewforscrollview);
        tenderAdapter = new SignTenderAdapter(this);
        tenderListView.setAdapter(tenderAdapter);

        TextView nextButton = (TextView) rootView.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(clickListener);

        //保证金 弹出提示框
        scenePriceText.setOnClickListener(v -> showDepositPopup(scenePriceText));
    }

    /**
     * 弹出保证金提示框
     */
    private void showDepositPopup(View anchorView) {
        // Later taps reuse the popup and the views captured by the view-ready listener instead of
        // rebuilding them.
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow.Builder(this)
                    .setLayoutResource(R.layout.popup_text)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnViewReadyListener((v, l) -> {
                        popupView = v;
                        popupText = (TextView) popupView.findViewById(R.id.popup_text);
                    })
                    .build();
        }
        popupText.setText("保证金 = 投标吨数 x 保证金单价");

        // The x offset is the anchor's measured width minus the popup width; with 300 and 200 it
        // is 100, so the popup shifts 100px right of the anchor's left edge and their right edges
        // line up.
        CustomPopupWindow.measure(popupView);
        popupWindow.showAsDropDown(anchorView, anchorView.getMeasuredWidth() - popupWindow.getWidth(), 0);
    }

    public void initContent() {
        // Each of the three callback paths below ends in hideLoading, so the loading state never
        // stays up.
        showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        params.put("whCode", whCode);
        params.put("orderCount", orderCount);
        params.put("transferType", transferType);
        params.put("price1", price1);
        params.put("price2", price2);
        ApiRequester.getInstance().getTenderSignDetail(params, new ResponseCallback<TenderSignDetail>() {
            @Override
            public void onSuccess(TenderSignDetail response) {
                tenderDetail = response;
                // Only for a launch with prices: orders priced 10 and 12 give "10,12". The field
                // starts as "" and initContent runs once, from createContentView, so nothing is
                // appended twice.
                if (!TextUtils.isEmpty(price1) || !TextUtils.isEmpty(price2)) {
                    for (TenderSignOrder bean : response.getOrderVO()) {
                        if (TextUtils.isEmpty(prices)) {
                            prices = bean.getPrice();
                        } else {
                            prices = prices + "," + bean.getPrice();
                        }
                    }
                }
                // Views are filled before the loading state is cleared.
                bindDetail();
                hideLoading();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The server's message is preferred; an empty message falls back to a generic
                // failure text.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(WarehouseSignActivity.this, msg);
                } else {
                    ToastUtil.show(WarehouseSignActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception exp) {
                super.onFailure(request, exp);
                ToastUtil.show(WarehouseSignActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    private void bindDetail() {
        warehouseNameText.setText(tenderDetail.getWhName());
        // Only a customize value of "1" shows the VIP icon.
        if ("1".equals(tenderDetail.getCustomize())) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        /**
         * 设置按钮
         */
        if (tenderDetail.getEnList() != null && tenderDetail.getEnList().size() != 0) {
            // With several enterprises, the picker is enabled and next stays disabled until one is
            // chosen. With exactly one, it is selected automatically. A null or empty list shows a
            // toast and disables both.
            if (tenderDetail.getEnList().size() > 1) {
                //为多个选项时，按钮默认不可点击
                pullCompanyTextView.setEnabled(true);
                nextButton.setEnabled(false);
                //只有一个可选项时，按钮可点击
            } else if (tenderDetail.getEnList().size() == 1) {
                // The single enterprise is treated exactly as if it had been picked in the buyer
                // dialog.
                enId = ((EnObjBean) tenderDetail.getEnList().get(0)).getEnId();
                enStatus = ((EnObjBean) tenderDetail.getEnList().get(0)).getStatus();
                pullCompanyTextView.setEnabled(false);
                pullCompanyTextView.setText(((EnObjBean) tenderDetail.getEnList().get(0)).getEnName());
                nextButton.setEnabled(true);
            }
        } else {
            ToastUtil.showMessage(this, "未获取到可用已准入企业");
            pullCompanyTextView.setEnabled(false);
            nextButton.setEnabled(false);
        }

        // Tender type "3" switches to margin mode: the deposit column and unit price are shown,
        // and the two date rows become delivery start and delivery end. Any other type shows the
        // tender's valid period as "start至end" and hides the deposit.
        if ("3".equals(tenderDetail.getTenderType())) {
            isMarginTender = true;
            tenderAdapter.setSaleType("3");
            scenePriceText.setText(Html.fromHtml("保证金<font color='#666666'><small>(元)</small></font>"));
            scenePriceText.setVisibility(View.VISIBLE);
            // The margin unit price is inserted as returned, in enlarged red text.
            depositText.setText(Html.fromHtml("保证金单价:&nbsp;&nbsp;&nbsp;<font color='#d92e2e'><big>" + tenderDetail.getMarginPrice()
                    + "</big></font> 元/吨"));
            depositText.setVisibility(View.VISIBLE);
            validTimeLabel.setText("交货开始时间：");
            validTimeText.setText(tenderDetail.getValidStartDate());
            endTimeLabel.setText("交货截止时间：");
            endTimeText.setText(tenderDetail.getValidEndDate());
            endTimeText.setPadding(0, 0, 0, 0);
        } else {
            tenderAdapter.setSaleType("1");
            isMarginTender = false;
            scenePriceText.setVisibility(View.GONE);
            depositText.setVisibility(View.GONE);
            validTimeLabel.setText("招标有效时间：");
            endTimeLabel.setText("交货截止日：");
            validTimeText.setText(tenderDetail.getStartTime() + "至" + tenderDetail.getEndTime());
            endTimeText.setText(tenderDetail.getValidEndDate());
        }

        // The adapter receives the enterprise status, which is null here when several enterprises
        // are waiting to be picked.
        tenderAdapter.setTransferType(enStatus);
        tenderAdapter.setItems(tenderDetail.getOrderVO());
    }

    /**
     * Returns "" until an enterprise is chosen.
     */
    public String getEnId() {
        return enId;
    }

    private void goToSign() {
        // enId starts as "", so signing is refused until an enterprise is chosen.
        if (TextUtils.isEmpty(enId)) {
            ToastUtil.showMessage(this, "请您选择要投标的企业");
        } else {
            // Joins the adapter's delivery places with commas and no trailing comma: ["A","B","C"]
            // becomes "A,B,C", and an empty array gives "".
            String marketCodes = "";
            String[] values = tenderAdapter.getDeliverPlaces();
            for (int i = 0; i < values.length; i++) {
                marketCodes = i == values.length - 1 ? marketCodes + values[i] : marketCodes + values[i] + ",";
            }
            // Request code 202 is matched in onActivityResult to pass success back and close this
            // screen.
            WarehouseInputPsdActivity.startSign(this, offerNo, orderCount, transferType, marketCodes, prices, whCode, enId, 202, isMarginTender);
        }
    }

    //下拉点击选择企业-选择框

    private void showBuyerDialog() {
        // Only an empty list stops here, with a prompt to apply for enterprise admission.
        if (tenderDetail.getEnList() != null && tenderDetail.getEnList().size() == 0) {
            ToastUtil.showMessage(this, "请进行企业准入申请，然后再确定投标");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        View alertDialog = inflater.inflate(R.layout.alertdialog_select_buyer, null);
        ListView listView = (ListView) alertDialog.findViewById(R.id.buyer_list_listview);
        // The dialog is shown first, and its window's size and content view are set afterwards at
        // the end of this method.
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();

        // The stored selectedIndex lets the adapter mark the previously chosen row; -1 marks none.
        buyerAdapter = new EnterpriseNameAdapter(this, tenderDetail.getEnList(), selectedIndex);
        buyerAdapter.notifyDataSetChanged();
        listView.setAdapter(buyerAdapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tick appears at once on the tapped row before the dialog closes.
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                buyerAdapter.setSelectedIndex(position);
                String companyName = ((EnObjBean) tenderDetail.getEnList().get(position)).getEnName();
                enId = ((EnObjBean) tenderDetail.getEnList().get(position)).getEnId();
                enStatus = ((EnObjBean) tenderDetail.getEnList().get(position)).getStatus();
                pullCompanyTextView.setText(companyName);
                nextButton.setEnabled(true);
                // Remembered so the next opening of the dialog marks this row.
                selectedIndex = position;

                // The order list is refreshed because its rows depend on the newly chosen
                // enterprise's status.
                tenderAdapter.setTransferType(enStatus);
                tenderAdapter.notifyDataSetChanged();

                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sized to 90% of the screen width and 80% of its height: a 1080x1920 display gives
        // 972x1536.
        p.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的90%
        p.height = (int) (d.getHeight() * 0.8);
        dialogWindow.setAttributes(p);
        dialog.getWindow().setContentView(alertDialog);
        ImageView imageView = (ImageView) alertDialog.findViewById(R.id.dialog_close);
        imageView.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Clicks go through a throttling listener; every handled click needs the detail to be loaded
     * first.
     */
    ClickThrottleListener clickListener = new ClickThrottleListener() {
        @Override
        public void onThrottledClick(final View v) {
            if (tenderDetail == null) {
                ToastUtil.show(WarehouseSignActivity.this, "获取失败");
                return;
            }
            switch (v.getId()) {
                case R.id.pull_company_textview:
                    showBuyerDialog();
                    break;
                case R.id.next_btn:
                    // A sign status of "1" means a signing password exists, so signing proceeds;
                    // otherwise a dialog sends the user to set the password first.
                    if (tenderDetail.getSignStatus().equals("1")) {
                        goToSign();
                    } else {
                        pwdSetDialog = DialogFactory.createOkDialog(WarehouseSignActivity.this, view -> {
                            PasswordInputActivity.startWithType(WarehouseSignActivity.this, 1);
                            pwdSetDialog.dismiss();
                        }, "提示", "您还未设置签章密码，请先完成签章密码设置", "设置密码");
                    }

                    break;
            }
        }
    };

    private void showExitDialog() {
        // Confirming dismisses the dialog and finishes without setting a result.
        signDialog = DialogFactory.createOkDialog(WarehouseSignActivity.this, view -> {
            if (signDialog != null) {
                signDialog.dismiss();
            }
            finish();
        }, "提示", "您的投标还未签章，如果回退则投标无效，是否放弃本页操作？", "确定");
    }

    Dialog signDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success from the signing screen is passed to this screen's caller, and this screen
        // closes.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // Marks the password as set locally, so the next tap on next goes straight to signing
        // without reloading the detail.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            tenderDetail.setSignStatus("1");
        }
        // Result 102 for request 101 updates one order's delivery place; a missing position extra
        // defaults to row 0.
        if (requestCode == 101 && resultCode == 102) {
            int position = data.getIntExtra("position", 0);
            String content = data.getStringExtra("content");
            tenderAdapter.setDeliverPlace(position, content);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the order list each time the screen returns to the foreground.
        tenderAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back按钮
        boolean handled = true;
        // Back is consumed (true is returned), so only the exit dialog's confirm can close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Comma-joined order prices; stays "" unless the screen was started with prices.
     */
    private String prices = "";
    /**
     * Starts as "" so goToSign's emptiness check works before any selection.
     */
    private String enId = "";

    /**
     * -1 means no enterprise has been picked in the dialog yet.
     */
    private int selectedIndex = -1;
}
