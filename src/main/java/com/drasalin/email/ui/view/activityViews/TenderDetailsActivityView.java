/*
 * A RelativeLayout that shows one tender's details and lets the user bid on it or call about it.
 * The constructor inflates the details layout into itself, binds its child views and attaches a
 * watcher to the tonnage box. setData then fills every view from a TenderDetailsBean, with
 * tenderType (2 or 3) and the login and access state choosing the labels, whether the price is
 * masked, and which number the call button dials. All bound clicks go to setOnClick, which does
 * nothing until setData has stored details. The buy button runs tryBuy's checks and, if all of
 * them pass, opens the AlertDialog activity for a result.
 */
package com.drasalin.email.ui.view.activityViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.TenderDetailsBean;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.AccessManagerActivity;
import com.drasalin.email.ui.activity.HistoryCountActivity;
import com.drasalin.email.ui.activity.NewCompanyFirstActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.adapter.CustomParamsAdapter2;
import com.drasalin.email.ui.adapter.PriceRangeAdapter;
import com.drasalin.email.ui.view.AlertDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.ui.view.RingProgressBar;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.AmountUtils;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.KeyboardUtil;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.PrefUtils;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;

public class TenderDetailsActivityView extends RelativeLayout {
    @Bind(R.id.pay_layout)
    LinearLayout payLayout;
    @Bind(R.id.tonnage_layout)
    LinearLayout tonnageLayout;
    @Bind(R.id.rule_layout)
    LinearLayout ruleLayout;
    @Bind(R.id.ringbar)
    RingProgressBar ringBar;
    @Bind(R.id.text_finish)
    TextView textFinish;
    @Bind(R.id.surplus_day)
    TextView surplusDay;
    @Bind(R.id.surplus_hour)
    TextView surplusHour;
    @Bind(R.id.surplus_minute)
    TextView surplusMinute;
    @Bind(R.id.release_date)
    TextView releaseDate;
    @Bind(R.id.text_tender)
    TextView textTender;
    @Bind(R.id.tender_name)
    TextView tenderName;
    @Bind(R.id.text_tenderCount)
    TextView textTenderCount;
    @Bind(R.id.sale_count)
    TextView saleCount;
    @Bind(R.id.text_basePrice)
    TextView textBasePrice;
    @Bind(R.id.base_price)
    TextView basePrice;
    @Bind(R.id.tender_history_total)
    TextView tenderHistoryTotal;
    @Bind(R.id.tender_history)
    TextView tenderHistory;
    @Bind(R.id.control_history)
    ImageView controlHistory;
    @Bind(R.id.tender_history_layout)
    FrameLayout tenderHistoryLayout;
    @Bind(R.id.history_view)
    LinearLayout historyView;
    @Bind(R.id.vip_image)
    TextView vipImage;
    @Bind(R.id.company_tender)
    TextView companyTender;
    @Bind(R.id.company_tender_name)
    TextView companyTenderName;
    @Bind(R.id.contact_tender)
    TextView contactTender;
    @Bind(R.id.contact_phone)
    TextView contactPhone;
    @Bind(R.id.number_tender)
    TextView numberTender;
    @Bind(R.id.book_confirm)
    TextView bookConfirm;
    @Bind(R.id.type_tender)
    TextView typeTender;
    @Bind(R.id.param_list)
    ListViewForScrollView paramList;
    @Bind(R.id.other_info)
    TextView otherInfo;
    @Bind(R.id.place_where)
    TextView placeWhere;//交割地/交割库
    @Bind(R.id.whName_text)
    TextView whNameText;//交割地/交割库
    @Bind(R.id.end_time)
    TextView endTime;
    @Bind(R.id.style_send)
    TextView styleSend;//发货方式
    @Bind(R.id.transport)
    TextView tranSport;
    @Bind(R.id.min_count_tender)
    TextView minCountTender;
    @Bind(R.id.max_count_tender)
    TextView maxCountTender;
    @Bind(R.id.sell_over)
    ImageView sellOver;
    @Bind(R.id.date_over)
    ImageView dateOver;
    @Bind(R.id.tonnage)
    EditText tonnage;
    @Bind(R.id.warn)
    TextView warn;
    @Bind(R.id.rule_check)
    ImageView ruleCheck;
    @Bind(R.id.to_buy)
    TextView toBuy;
    @Bind(R.id.desc_tender)
    TextView descTender;
    @Bind(R.id.btn_rel_help)
    RelativeLayout btn_rel_help;
    @Bind(R.id.to_call)
    TextView toCall;
    @Bind(R.id.price_list)
    ListViewForScrollView priceList;

    private View rootView;
    private Context context;
    /**
     * Set only by setData; setOnClick returns early while it is null.
     */
    private TenderDetailsBean details;
    /**
     * Only 2 and 3 are handled by the switches in setData and startBuyDialog; any other value
     * leaves labels, prices and the dialog type untouched.
     */
    private int tenderType;
    private Dialog callDialog;
    /**
     * Defaults used by the call dialog; setData replaces this text and callNumber for tenderType
     * 3, using the contact's cellphone and a matching prompt.
     */
    private String callConfirmText = "确认拨打客服电话吗?";
    private String callNumber = "4000-000-000";

    /**
     * View.inflate with this as root attaches the layout's children to this view and returns this,
     * so binding rootView fills this object's fields. setupTonnageInput must follow the bind
     * because it uses tonnage.
     */
    public TenderDetailsActivityView(Context context, int tenderType) {
        super(context);
        this.context = context;
        this.tenderType = tenderType;
        rootView = View.inflate(this.context, R.layout.activity_tender_details, this);
        ButterKnife.bind(rootView);
        setupTonnageInput();
    }

    private void setupTonnageInput() {
        // The filter comes from PasswordEncoder and limits what can be typed; tryBuy later parses
        // the text with Double.parseDouble.
        tonnage.setFilters(new InputFilter[]{PasswordEncoder.INPUT_FILTER});
        tonnage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recolours toBuy on each edit, but only for access-granted tenders (isAccess "1"). It
            // reads details, so it relies on setData having run before any text is entered.
            // Example: with ruleCheck not selected, typing "5" turns toBuy red; with ruleCheck
            // selected, or after the box is cleared, it takes the unselected colour.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("1".equals(details.getIsAccess())) {
                    if (!ruleCheck.isSelected() && !TextUtils.isEmpty(s.toString())) {
                        toBuy.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                    } else {
                        toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setData(TenderDetailsBean details) {
        this.details = details;
        // Drops any focus listener left by an earlier call. setupAccessPrice adds a fresh one only
        // when access is not granted, so repeated setData calls do not keep a stale hint.
        tonnage.setOnFocusChangeListener(null);
        // For intention tenders the call button, its prompt and the number it dials switch to the
        // tender's contact.
        if (tenderType == 3) {//意向
            toCall.setText("联系招标方");
            callConfirmText = "确认拨打招标方电话吗?";
            callNumber = this.details.getLinkManCellphone();
        }
        // publishYn "4" and "5" each show their own marker image and hide the tonnage, rule and
        // pay rows.
        if ("4".equals(this.details.getPublishYn())) {
            sellOver.setVisibility(View.VISIBLE);
            tonnageLayout.setVisibility(View.GONE);
            ruleLayout.setVisibility(View.GONE);
            payLayout.setVisibility(View.GONE);
        }
        if ("5".equals(this.details.getPublishYn())) {
            dateOver.setVisibility(View.VISIBLE);
            tonnageLayout.setVisibility(View.GONE);
            ruleLayout.setVisibility(View.GONE);
            payLayout.setVisibility(View.GONE);
        }
        if ("1".equals(this.details.getCustomize())) {//定制
            vipImage.setVisibility(View.VISIBLE);
            // getMyCustomize is parsed as an int here, so a non-numeric value throws
            // NumberFormatException; a value of 1 picks the own-customization background.
            if (Integer.parseInt(this.details.getMyCustomize()) == 1) {//我的定制
                vipImage.setBackgroundResource(R.drawable.home_identifying_bg);
            } else {
                vipImage.setBackgroundResource(R.drawable.home_identifying_other_bg);
            }
        }

        // When logged in, type 2 goes through setupCustomizedPrice, which can mask the price or
        // check access, and type 3 goes through setupIntentionPrice. When logged out, type 2
        // always masks the price, while type 3 still shows it through setupIntentionPrice.
        if (UserPreferences.isLogin()) {
            switch (tenderType) {
                case 2:
                    companyTenderName.setText("招标名称");
                    companyTender.setText(this.details.getOfferTitle());
                    setupCustomizedPrice();
                    break;
                case 3:
                    companyTenderName.setText("招标企业名称");
                    companyTender.setText(this.details.getEnName());
                    setupIntentionPrice();
                    break;
            }
        } else {
            switch (tenderType) {
                case 2:
                    toBuy.setText("立即投标");
                    basePrice.setText("***");
                    companyTenderName.setText("招标名称");
                    companyTender.setText(this.details.getOfferTitle());
                    break;
                case 3:
                    setupIntentionPrice();
                    companyTenderName.setText("招标企业名称");
                    companyTender.setText(this.details.getEnName());
                    break;
            }
        }

        // A zero sold count is matched only as the strings "0", "0.0" or "0.00". In that case the
        // label switches and just the total is shown in red with the ton suffix. Any other string,
        // such as "0.000" or "12.5", goes to formatSaleCount with both counts formatted.
        if ("0".equals(this.details.getSaledCount()) || "0.0".equals(this.details.getSaledCount()) || "0.00".equals(this.details.getSaledCount())) {
            textTenderCount.setText("招标量:");

            // getTotalCount must parse as a double; an empty or null string throws here.
            String result = NumberUtils.formatDouble(Double.parseDouble(this.details.getTotalCount()));
            saleCount.setText(Html.fromHtml("<font color='#d92e2e'>" + result + "</font>吨"));
        } else {
            saleCount.setText(AmountUtils.formatSaleCount(NumberUtils.format(details.getTotalCount()), NumberUtils.format(details.getSaledCount())));
        }
        // An empty progress string shows 0; any other value must parse as a float.
        if (TextUtils.isEmpty(this.details.getProgress())) {
            ringBar.setProgress(0);
        } else {
            ringBar.setProgress(Float.parseFloat(this.details.getProgress()));
        }
        surplusDay.setText(details.getNearEndDay());
        surplusHour.setText(details.getNearEndHour());
        surplusMinute.setText(details.getNearEndMinute());
        releaseDate.setText(this.details.getCreateTime() + "发布");
        tenderName.setText(details.getOfferTitle());
        tenderHistory.setText(details.getHisVolume());
        contactTender.setText(details.getLinkMan());
        contactPhone.setText(details.getLinkManCellphone());
        numberTender.setText(details.getOfferNo());
        bookConfirm.setText(details.getTemplateName());
        typeTender.setText(details.getCatName());
        // The params adapter is rebuilt on every setData call, replacing any earlier one.
        paramList.setAdapter(new CustomParamsAdapter2(context, details.getCustom()));
        if (TextUtils.isEmpty(this.details.getDescrip())) {
            descTender.setText("--");
        } else {
            descTender.setText(this.details.getDescrip());
        }
        // With no warehouse name, the label switches and the value falls back to the
        // other-warehouse field; otherwise the other label is used and whName is shown.
        if (TextUtils.isEmpty(details.getWhName())) {
            whNameText.setText("交割地");
            placeWhere.setText(this.details.getOtherWhName());
        } else {
            whNameText.setText("交割库");
            placeWhere.setText(details.getWhName());
        }
        endTime.setText(details.getValidEndDate());
        styleSend.setText(details.getSendRemark());
        tranSport.setText(details.getTransfer());
        // Both limits are formatted by NumberUtils.format with the ton suffix; tryBuy compares the
        // raw bean strings, not these texts.
        minCountTender.setText(NumberUtils.format(details.getBeginCount()) + "吨");
        maxCountTender.setText(NumberUtils.format(details.getMaxTenderOrderCount()) + "吨");
    }


    /**
     * One handler serves the seven clickable ids, and the binder routes each listener here. It
     * returns early while details is null, so clicks before setData are ignored.
     */
    @OnClick({R.id.book_confirm, R.id.to_buy, R.id.tender_history_layout, R.id.rule_check, R.id.rule_txt, R.id.btn_rel_help, R.id.to_call})
    public void setOnClick(View view) {
        if (null == details) return;
        switch (view.getId()) {
            case R.id.book_confirm:
                Intent intent = new Intent(context, WebViewActivity.class);
                // UrlHelper.buildUrl turns the template path into the page URL, and the template
                // name becomes the page title.
                intent.putExtra("url", UrlHelper.buildUrl(details.getTemplateUrlPath()));
                intent.putExtra("title", details.getTemplateName());
                context.startActivity(intent);
                break;
            case R.id.to_buy:
                tryBuy();
                break;
            case R.id.rule_check:
                // Toggles the rule checkbox. Deselecting turns toBuy red when tonnage has text;
                // selecting sets the unselected colour, but only for access-granted tenders.
                // Example: with tonnage "20" and ruleCheck selected, a tap deselects it and turns
                // toBuy red.
                if (ruleCheck.isSelected()) {
                    if (!TextUtils.isEmpty(tonnage.getText())) {
                        toBuy.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                    }
                    ruleCheck.setSelected(false);
                } else {
                    ruleCheck.setSelected(true);
                    if ("1".equals(details.getIsAccess())) {
                        toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    }
                }
                break;
            case R.id.tender_history_layout:
                // Passes the category name, two empty strings, the "ZB" code and the history
                // title.
                HistoryCountActivity.start(context, details.getCatName(), "", "", "ZB", "招标历史成交量");
                break;

            case R.id.btn_rel_help:
                // The preference flag is stored on every tap, not only on the first.
                PrefUtils.putBoolean("show_point_tenders", true, context);
                Intent intent1 = new Intent(context, WebViewActivity.class);
                intent1.putExtra("url", "https://www.tender-platform.example/jsp/common/phone-zbhelp-noback.htm");
                intent1.putExtra("title", "如何投标");
                context.startActivity(intent1);
                break;
            case R.id.rule_txt:
                Intent intent2 = new Intent(context, WebViewActivity.class);
                intent2.putExtra("url", "https://www.tender-platform.example/jsp/common/tenderServiceProtocol.shtml");
                intent2.putExtra("title", "服务协议");
                context.startActivity(intent2);
                break;
            case R.id.to_call:
                // Logged-out users go to the launcher instead of the dialog; context must be an
                // Activity for the cast.
                if (!UserPreferences.isLogin()) {
                    ActivityLauncher.getInstance().with((Activity) context).launch();
                } else {
                    showCallDialog();
                }
                break;
        }
    }

    /**
     * Stores the dialog in callDialog before any tap can happen, so the confirm listener can
     * dismiss it. ACTION_CALL dials at once and needs the CALL_PHONE permission. For tenderType 3
     * it dials callNumber, the contact's cellphone from setData; for other types it dials a fixed
     * number.
     */
    private void showCallDialog() {
        callDialog = DialogFactory.createTwoButtonDialog((Activity) context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse(tenderType == 3 ? "tel:" + callNumber : "tel:4000000000");
                intent3.setData(data);
                getContext().startActivity(intent3);
                callDialog.dismiss();
            }
        }, "拨打提示", callConfirmText, "拨打", callNumber);
    }

    /**
     * Only customized tenders owned by someone else (customize "1" and myCustomize not "1") are
     * masked and given the bid label; every other case continues into setupAccessPrice.
     */
    private void setupCustomizedPrice() {
        if (details.getCustomize().equals("1")) {
            //带有定制灰标，显示***。
            if (details.getMyCustomize().equals("1")) {
                //我的定制
                setupAccessPrice();
            } else {
                basePrice.setText("***");
                toBuy.setText("立即投标");
            }
        } else {
            setupAccessPrice();
        }
    }

    /**
     * With access granted (isAccess "1"), priceType 2 hides the single price and fills priceList
     * with ranges, while any other priceType shows the formatted unit price. Without access, the
     * price is masked, the button becomes the red apply-for-access action, and a focus listener on
     * tonnage shows an access hint.
     */
    private void setupAccessPrice() {
        if ("1".equals(details.getIsAccess())) {//已准入
            if (Integer.parseInt(details.getPriceType()) == 2) {
                //按价格列表显示
                basePrice.setVisibility(GONE);
                priceList.setAdapter(new PriceRangeAdapter(context, details.getPriceList()));
            } else {
                basePrice.setText(AmountUtils.formatPrice(details.getUnitPrice()));
            }
        } else {
            toBuy.setText("申请准入");
            basePrice.setText("***");
            toBuy.setBackgroundColor(getResources().getColor(R.color.jyd_red));
            // hasFocus is not checked, so the hint appears both when the box gains focus and when
            // it loses it.
            tonnage.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    ToastUtil.showHint(context, "您的企业还未准入，请先在准入管理中申请准入");
                }
            });
        }
    }

    /**
     * Intention tenders hide the history row and show a price whatever the login or access state;
     * priceType must parse as an int, and 2 selects the range list.
     */
    private void setupIntentionPrice() {
        historyView.setVisibility(GONE);
        toBuy.setText("投标意向");
        if (Integer.parseInt(details.getPriceType()) == 2) {
            //按价格列表显示
            basePrice.setVisibility(GONE);
            priceList.setAdapter(new PriceRangeAdapter(context, details.getPriceList()));
        } else {
            basePrice.setText(AmountUtils.formatPrice(details.getUnitPrice()));
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: login, own tender (user mobile
     * equals the contact cellphone), exclusive customization, access "0", empty tonnage, above
     * maximum, below minimum, unchecked rule, market closed. startBuyDialog runs only if all of
     * them pass. Example: with beginCount "10", max "100" and tonnage "5", the maximum test passes
     * and the minimum test stops it.
     */
    private void tryBuy() {
        if (!UserPreferences.isLogin()) {
            ActivityLauncher.getInstance().with((Activity) context).launch();
        } else {
            if (UserPreferences.getMobile().equals(details.getLinkManCellphone())) {
                toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                ToastUtil.show(context, "您无权对自己发布的招标进行投标");
            } else {
                // An exclusive tender has customize "1" with myCustomize exactly "0"; this check
                // comes before the access check, so such tenders never reach the access page.
                if ("1".equals(details.getCustomize()) && details.getMyCustomize().equals("0")) {
                    showSharedTenderDialog();
                } else if ("0".equals(details.getIsAccess())) {//未准入
                    toBuy.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                    context.startActivity(new Intent(context, AccessManagerActivity.class));
                } else if (TextUtils.isEmpty(tonnage.getText())) {//无投标数量
                    toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    ToastUtil.show(context, "请输入投标吨数");
                    KeyboardUtil.showSoftInput(context);
                } else if (Double.parseDouble(tonnage.getText().toString()) > Double.parseDouble(details.getMaxTenderOrderCount())) {//投标数量大于最大数量
                    toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    ToastUtil.show(context, "投标吨数不能大于最大投标量");
                } else if (Double.parseDouble(tonnage.getText().toString()) < Double.parseDouble(details.getBeginCount())) {//投标数量小于最小
                    toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    ToastUtil.show(context, "投标吨数不能小于最小投标量");
                } else if (!ruleCheck.isSelected()) {//未勾选规则
                    toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    ToastUtil.show(context, "请阅读并同意《云海电子商务平台招标协议》");
                } else if (!UserPreferences.isTrade()) {//未开市
                    toBuy.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                    ToastUtil.show(context, "已闭市，请开市再投标");
                } else {
                    toBuy.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                    startBuyDialog();
                }
            }
        }
    }

    /**
     * The OK button opens the company-linking screen and finishes the hosting Activity, so context
     * must be an Activity.
     */
    private void showSharedTenderDialog() {
        DialogFactory.createOkDialog((Activity) context, new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewCompanyFirstActivity.class));
                ((Activity) context).finish();
            }
        }, "", "此招标为专享招标，请关联相关企业后再投标", "关联企业");
    }

    /**
     * Passes the entered tonnage, the offer number and the customization flag. type is 5 for
     * tenderType 2 and 4 for tenderType 3; no type extra is added for other values.
     */
    private void startBuyDialog() {
        Intent intent = new Intent(context, AlertDialog.class);
        intent.putExtra("tonnage", tonnage.getText().toString());
        intent.putExtra("offerNo", details.getOfferNo());
        intent.putExtra("customize", details.getCustomize());
        switch (tenderType) {
            case 2:
                intent.putExtra("type", 5);//招标
                break;
            case 3:
                intent.putExtra("type", 4);//意向
                break;
        }
        // Started for a result with request code 102 only when context is an Activity, and
        // otherwise nothing opens; the result returns to that Activity's onActivityResult.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 102);
        }
    }

}
