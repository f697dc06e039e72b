/*
 * Shows one coal offer's details and lets the user enter a tonnage and go on to order
 * confirmation. The offer either arrives as a serialized BlurbBean in the intent or, when an
 * "mOfferNo" extra is present, is fetched by loadOffer. loadOffer stores the result in blurb and
 * calls bindOfferDetails, and a "com.drasalin.refresh" broadcast repeats that fetch.
 * bindOfferDetails fills the views and sets the buy handler, then initSlidr overrides the button
 * for delisted or sold-out offers. The tonnage watcher, the rule check and the buy handler share
 * blurb, tonnageInput and ruleCheck, and the watcher and buy handler read blurb.getOfferDO(), so
 * they expect an offer to be bound first.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.email.R;
import com.drasalin.email.bean.BlurbBean;
import com.drasalin.email.common.ImageOptions;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CustomParamsAdapter;
import com.drasalin.email.ui.view.AlertDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.KeyboardUtil;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.PrefUtils;
import com.drasalin.email.util.StatusBarUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Detail screen built on BaseTitleActivity: createHeader supplies a hidden title bar, and
 * createContentView supplies the body, the refresh receiver registration and the one-time purchase
 * tip.
 */
public class CommodityActivity extends BaseTitleActivity
{
    private TextView unitPriceText;
    private TextView offerCompanyName;
    private TextView sellerName;
    private TextView totalCountText;
    private TextView offerNoText;
    private TextView offerNameText;
    private TextView otherWhNameText;
    private TextView catNameText;
    private TextView coalTypeText;
    private TextView placeWhere;
    private TextView otherWhTime;
    private TextView styleSendText;
    private ImageView backImage;
    private ViewPager viewPager;
    private ListViewForScrollView paramList;
    private TextView pactText;
    private TextView placeText;
    private RelativeLayout helpLayout;
    private LinearLayout orderInfoLayout;
    private ImageView sellOutImage;
    private ImageView sellOverImage;
    private TextView vipImage;
    ImageView historyToggleImage;
    private ScrollView contentScroll;
    private LinearLayout innerLayout;
    private EditText tonnageInput;
    private TextView totalPriceText;
    private TextView warnText;
    private ImageView pointImage;
    private TextView ruleText;
    private ImageView ruleCheck;
    private TextView commodHistoryText;
    private TextView priceSpreadText;
    private FrameLayout chatLayout;
    private CircleImageView sellerImage;
    private TextView buyNowText;

    View historyView,lineChartParent;
    TextView historyChartTitle;
    LineChart lineChart;

    /**
     * Offer number used by loadOffer; it comes from the "mOfferNo" extra or, on a refresh
     * broadcast, from the offer already bound.
     */
    private String offerNo;
    private Dialog callDialog;
    /**
     * The currently bound offer with its seller, attachments and history volume; each successful
     * load replaces it as a whole.
     */
    private BlurbBean blurb;

    private NumberFormat numberFormat;

    private CustomParamsAdapter paramAdapter;

    /**
     * Non-empty attachment paths shown by the pager; bindOfferDetails rebuilds it, and the same
     * list is handed to the full-screen image viewer.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public TitleBar createHeader(RelativeLayout headLayout) {

        // The serialized offer is read here; it is null when the screen is opened with only an
        // offer number, until loadOffer fills it.
        blurb = (BlurbBean) getIntent().getSerializableExtra("blurb");

        TitleBar mHeader = new TitleBar.Builder(this,headLayout)
                .setTitle("商品详情")
                .build();
        // The title bar is hidden because the layout has its own back image; the status bar is
        // styled separately by StatusBarUtil.
        mHeader.hide();
        StatusBarUtil.setupStatusBar(this);
        return mHeader;
    }

    @Override
    public View createContentView() {
        View content = View.inflate(this, R.layout.activity_commodity, null);
        buyNowText=((TextView)content.findViewById(R.id.tv_buynow));
        chatLayout = (FrameLayout) content.findViewById(R.id.view_chat);
        initBodyViews(content);

        // The tip appears only while the flag is unset; the flag is written before the tip starts,
        // so leaving the tip early does not bring it back.
        if(!PrefUtils.getBoolean("has_show_coal_buy_tip",this)) {
            PrefUtils.putBoolean("has_show_coal_buy_tip", true,this);
            OrderTipActivity.start(this, 2);
        }

        // Any "com.drasalin.refresh" broadcast reloads the offer. The receiver is registered here and
        // unregistered in onDestroy.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("com.drasalin.refresh");
        registerReceiver(refreshReceiver,localIntentFilter);
        return content;
    }


    private void initBodyViews(View content) {
        // Most views are found under body_commod, but pointImage, helpLayout and backImage are
        // looked up from the whole content view instead.
        View  body = content.findViewById(R.id.body_commod);
        contentScroll = (ScrollView)body.findViewById(R.id.content_scroll);
        innerLayout = (LinearLayout)body.findViewById(R.id.inner);
        unitPriceText = (TextView)body.findViewById(R.id.unit_price_commod);
        priceSpreadText = (TextView)body.findViewById(R.id.price_spread);
        sellerName = (TextView)body.findViewById(R.id.seller_name);
        sellerImage = (CircleImageView)body.findViewById(R.id.seller_image);
        offerNoText = (TextView)body.findViewById(R.id.offer_no_commod);
        offerNameText = (TextView)body.findViewById(R.id.offer_name);
        coalTypeText = (TextView)body.findViewById(R.id.coal_type);
        offerCompanyName = (TextView)body.findViewById(R.id.offer_company_name);
        placeWhere = (TextView)body.findViewById(R.id.place_where);
        otherWhTime = (TextView)body.findViewById(R.id.otherwh_time);
        styleSendText = (TextView)body.findViewById(R.id.style_send);
        vipImage = (TextView)body.findViewById(R.id.vip_image);
        catNameText = (TextView)body.findViewById(R.id.catname_commod);
        pactText = (TextView)body.findViewById(R.id.pact);
        otherWhNameText = (TextView)body.findViewById(R.id.otherwh_name_commod);
        totalCountText = (TextView)body.findViewById(R.id.total_count_commod);
        placeText = (TextView)body.findViewById(R.id.place);
        orderInfoLayout = (LinearLayout)body.findViewById(R.id.order_info);
        sellOutImage = (ImageView)body.findViewById(R.id.sell_out);
        sellOverImage = (ImageView)body.findViewById(R.id.sell_over);
        pointImage = (ImageView)content.findViewById(R.id.point);
        ruleText = (TextView)body.findViewById(R.id.rule_txt);
        bindRuleLink();
        ruleCheck = (ImageView)body.findViewById(R.id.rule_check);
        totalPriceText = (TextView)body.findViewById(R.id.total_price);
        warnText = (TextView)body.findViewById(R.id.warn);
        viewPager = (ViewPager)body.findViewById(R.id.viewpager);
        paramList = (ListViewForScrollView) body.findViewById(R.id.param_list);
        paramList.setDivider(null);
        tonnageInput = (EditText)body.findViewById(R.id.tonnage);
        // The decimal filter limits what the tonnage field accepts; the watcher and the buy
        // handler later parse this text with Double.parseDouble.
        tonnageInput.setFilters(new InputFilter[] {PasswordEncoder.DECIMAL_FILTER});
        tonnageInput.clearFocus();
        commodHistoryText = (TextView)body.findViewById(R.id.commod_history);
        historyView = body.findViewById(R.id.history_view);
        historyToggleImage=(ImageView)body.findViewById(R.id.control_history);
        historyChartTitle=(TextView)body.findViewById(R.id.history_chart_title);
        helpLayout=(RelativeLayout)content.findViewById(R.id.btn_rel_help);
        backImage=(ImageView) content.findViewById(R.id.back_image);
        backImage.setOnClickListener(v -> finish());
        // Opening the guide sets show_point_comm, and onResume uses that flag to hide the hint dot
        // from then on.
        helpLayout.setOnClickListener(v -> {
            PrefUtils.putBoolean("show_point_comm",true,CommodityActivity.this);
            WebViewActivity.start(CommodityActivity.this,"https://www.coal-trade.example/jsp/common/guide-phone-noback.htm","如何购买");
        });

        lineChartParent = body.findViewById(R.id.lineChart_parent);
        lineChart   = (LineChart) body.findViewById(R.id.lineChart);
        // Opens the history volume screen for this offer's category, brand and class; it
        // dereferences blurb, so it needs a bound offer.
        content.findViewById(R.id.commodity_history).setOnClickListener( v ->
                HistoryCountActivity.start(this, blurb.getOfferDO().getCatName(),blurb.getOfferDO().getBrandName(),blurb.getOfferDO().getClassName(), "", "购买历史成交量"));

        // With an offer number, the offer is fetched and bound asynchronously; otherwise the
        // intent's serialized offer is bound at once.
        if (getIntent().hasExtra("mOfferNo")) {

            offerNo = getIntent().getStringExtra("mOfferNo");

            loadOffer();
        } else {
            bindOfferDetails();
        }

        // The buy handler treats the selected state as blocking: while selected, the button is
        // greyed and a tap shows a rules prompt. Deselecting turns the button red again only if a
        // tonnage is already entered.
        ruleCheck.setOnClickListener(v -> {
            if (ruleCheck.isSelected()) {
                ruleCheck.setSelected(false);
                if(!TextUtils.isEmpty(tonnageInput.getText().toString()))
                    buyNowText.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                else
                    buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
            }else{
                ruleCheck.setSelected(true);
                buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
            }
        });

       chatLayout.setOnClickListener(v -> {
           if (!UserPreferences.isLogin()){
                ActivityLauncher.getInstance().toLogin(CommodityActivity.this).start();}
           else {
               callDialog = DialogFactory.createTwoButtonDialog(CommodityActivity.this, v1 -> {
                   Intent intent = new Intent(Intent.ACTION_CALL);
                   Uri data = Uri.parse("tel:" + "4000000000");
                   intent.setData(data);
                   startActivity(intent);
                   callDialog.dismiss();
               },"拨打提示", "确认拨打示例平台客服吗?","拨打","4000-000-000");
            }
        });

        // Validates the typed tonnage against the offer's supply and minimum as the user types,
        // and keeps the total price up to date.
        tonnageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tonnage = tonnageInput.getText().toString();
                // Empty text resets the total to 0.00 and hides the warning; afterTextChanged then
                // greys the button.
                if (!TextUtils.isEmpty(tonnage)) {
                    // The bounds are the offer's totalCount and beginCount, not the remaining
                    // amount shown in totalCountText. The upper bound is tested first, so only one
                    // warning shows at a time.
                    if (Double.parseDouble(tonnage) > Double.parseDouble(blurb.getOfferDO().getTotalCount())) {
                        warnText.setVisibility(View.VISIBLE);
                        warnText.setText("认购吨数不能大于供应量");
                    } else if (Double.parseDouble(tonnage) < Double.parseDouble(blurb.getOfferDO().getBeginCount())) {
                        warnText.setVisibility(View.VISIBLE);
                        warnText.setText("最小认购吨数" + blurb.getOfferDO().getBeginCount() + "吨");
                    } else {
                        warnText.setVisibility(View.GONE);
                    }
                    Double mTonnage = Double.parseDouble(tonnage);
                    // The button turns red whenever a tonnage is present and the rule check is not
                    // selected, even when the tonnage is out of range; the buy handler repeats the
                    // range checks.
                    if (!ruleCheck.isSelected()) {
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                    }
                    // Example: a unit price of 500 and a tonnage of 12.5 give formatPrice(6250.0)
                    // plus the currency suffix; out-of-range tonnages still get a total.
                    Double mUnitPrice = Double.parseDouble(blurb.getOfferDO().getUnitPrice());
                    totalPriceText.setText(NumberUtils.formatPrice(mUnitPrice * mTonnage) + "元");
                } else {
                    totalPriceText.setText("0.00");
                    warnText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so clearing the field always ends with the greyed
                // button, whatever onTextChanged set.
                if(TextUtils.isEmpty(tonnageInput.getText().toString())){
                    buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the help guide has been opened, the hint dot stays hidden on every later resume.
        if(PrefUtils.getBoolean("show_point_comm",this)){
            pointImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in createContentView; refreshReceiver is assigned when the
        // activity is constructed.
        if(refreshReceiver!=null){
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    /**
     * The scroll is posted so that it runs after the current message, by which time pending layout
     * of the inner view can finish and its measured height is current.
     */
    private void scrollToBottom(final ScrollView scroll, final View inner) {

        Handler mHandler = new Handler();

        mHandler.post(() -> {

            if (scroll == null || inner == null) {
                return;
            }

            // The offset is how far the content overflows the viewport. For example, inner content
            // 2400 px tall in a 1600 px scroll view gives 800; shorter content clamps to 0.
            int offset = inner.getMeasuredHeight() - scroll.getHeight();

            if (offset < 0) {
                offset = 0;
            }

            // scrollTo jumps at once; smoothScrollTo then targets the same offset.
            scroll.scrollTo(0, offset);
            scroll.smoothScrollTo(0,offset);
        });
    }


    /**
     * Maps publishYn to the buy button state. A value of 1 leaves it as bound, 2 shows the
     * delisted overlay and 4 the sold-out overlay; 2 and 4 hide the order inputs and remove the
     * click handler. Any other value changes nothing.
     */
    private void initSlidr() {
        if (blurb != null && !TextUtils.isEmpty(blurb.getOfferDO().getPublishYn())) {
            // Empty text is excluded by the check above; non-numeric text would make parseInt
            // throw.
            switch (Integer.parseInt(blurb.getOfferDO().getPublishYn())) {
                case 1:
                    break;
                case 2:
                    sellOverImage.setVisibility(View.VISIBLE);
                    orderInfoLayout.setVisibility(View.GONE);
                    buyNowText.setText("商品已下架");
                    buyNowText.setTextColor(getResources().getColor(R.color.guide_white));
                    buyNowText.setBackgroundColor(getResources().getColor(R.color.industry_item_textview_gray));
                    buyNowText.setOnClickListener(null);
                    break;
                case 4:
                    sellOutImage.setVisibility(View.VISIBLE);
                    orderInfoLayout.setVisibility(View.GONE);
                    buyNowText.setText("商品已售罄");
                    buyNowText.setTextColor(getResources().getColor(R.color.guide_white));
                    buyNowText.setBackgroundColor(getResources().getColor(R.color.industry_item_textview_gray));
                    buyNowText.setOnClickListener(null);
                    break;
                default:
            }
        }
    }

    /**
     * The rules page opens in WebViewActivity, with its address and title passed as the url and
     * title extras.
     */
    private void bindRuleLink() {
        ruleText.setOnClickListener(v -> {
            Intent rule = new Intent(CommodityActivity.this, WebViewActivity.class);
            rule.putExtra("url", "https://www.coal-trade.example/jsp/common/rule.htm");
            rule.putExtra("title", "交易规则须知");
            startActivity(rule);
        });
    }

    /**
     * Binds every view from blurb and does nothing when blurb is null. It runs once for the
     * intent's offer or after each successful load, so each call rebuilds the images and
     * parameters and re-registers the listeners.
     */
    private void bindOfferDetails() {
        numberFormat = NumberFormat.getInstance();
        /*设置精确到小数点后2位*/
        numberFormat.setMaximumFractionDigits(2);
        if (blurb != null) {
            // Clearing first keeps a reload from appending duplicates; attachments whose path is
            // null or empty are skipped.
            imageUrls.clear();
            for (int i = 0; i < blurb.getAttacList().size(); i++) {
                if (blurb.getAttacList().get(i).getRealPath() != null && !TextUtils.isEmpty(blurb.getAttacList().get(i).getRealPath())) {
                    imageUrls.add(blurb.getAttacList().get(i).getRealPath());
                }
            }
            // A fresh adapter is installed each time so the pager reflects the rebuilt list.
            viewPager.setAdapter(new ImagePagerAdapter());

            paramAdapter = new CustomParamsAdapter(this);
            paramAdapter.addCustoms(blurb.getOfferDO().getCustom());
            paramList.setAdapter(paramAdapter);

            unitPriceText.setText(blurb.getOfferDO().getUnitPrice() + "");
            // Customize values 1 and 2 pick different badge backgrounds and make the badge
            // visible; any other value leaves its visibility as the layout set it, though its text
            // is always set.
            if ("1".equals(blurb.getOfferDO().getCustomize())) {
                vipImage.setVisibility(View.VISIBLE);
                vipImage.setBackgroundResource(R.drawable.home_identifying_bg);
            } else if("2".equals(blurb.getOfferDO().getCustomize())){
                vipImage.setVisibility(View.VISIBLE);
                vipImage.setBackgroundResource(R.drawable.home_identifying_other_bg);
            }
            vipImage.setText("专享");
            commodHistoryText.setText(blurb.getHisVolume() + "吨");
            priceSpreadText.setText(blurb.getOfferDO().getRisePercent());
            // The colour follows the sign: a leading '+' is red, and a leading '-' is green unless
            // the text also ends with '-' (a lone "-", for instance). Everything else is grey.
            String risePercent = blurb.getOfferDO().getRisePercent();
            if (risePercent.startsWith("+")){
                priceSpreadText.setTextColor(Color.parseColor("#d92e2e"));
            }else if (risePercent.startsWith("-")&&!risePercent.endsWith("-")){
                priceSpreadText.setTextColor(Color.parseColor("#4bd663"));
            }else {
                priceSpreadText.setTextColor(Color.parseColor("#999999"));
            }

            // The trader label falls back to the user name when no linkman is set.
            if(!TextUtils.isEmpty(blurb.getSellerVO().getLinkman())){
                sellerName.setText("交易员：" + blurb.getSellerVO().getLinkman());
            }else{
                sellerName.setText("交易员：" + blurb.getSellerVO().getUserName());
            }
            // The seller avatar loads only for a non-empty path, which is appended to the site's
            // image base address.
            if (blurb.getSellerVO().getImagUrl() != null&&!TextUtils.isEmpty(blurb.getSellerVO().getImagUrl())) {
                ImageLoader.getInstance().displayImage("https://www.coal-trade.example/dzCore/" + blurb.getSellerVO().getImagUrl(), sellerImage, ImageOptions.listIconOptions);
            }
            warnText.setText("最小认购吨数" + blurb.getOfferDO().getBeginCount() + "吨");
            offerNoText.setText(blurb.getOfferDO().getOfferNo());
            // Offer type 1 uses the warehouse label and whName; every other type uses the
            // delivery-place label and otherWhName.
            if (Integer.parseInt(blurb.getOfferDO().getOfferType()) != 1) {
                placeText.setText("煤炭交割地");
                otherWhNameText.setText(blurb.getOfferDO().getOtherWhName());
            } else {
                placeText.setText("煤炭交割库");
                otherWhNameText.setText(blurb.getOfferDO().getWhName());
            }
            coalTypeText.setText(blurb.getOfferDO().getClassName());
            offerCompanyName.setText(blurb.getOfferDO().getEnName());
            placeWhere.setText(blurb.getOfferDO().getPlaceOf());
            otherWhTime.setText(blurb.getOfferDO().getStockingPeriod());
            styleSendText.setText(blurb.getOfferDO().getSendRemark());
            offerNameText.setText(blurb.getOfferDO().getOfferTitle());
            catNameText.setText(blurb.getOfferDO().getCatName());
            pactText.setText(blurb.getOfferDO().getTemplateName());
            // The contract link builds its address from the template path with UrlHelper and uses
            // the template name as the page title.
            pactText.setOnClickListener(v -> {
                if (blurb.getOfferDO() != null) {
                    Intent intent = new Intent(CommodityActivity.this, WebViewActivity.class);
                    intent.putExtra("url", UrlHelper.buildUrl(blurb.getOfferDO().getTemplateUrlPath()));
                    intent.putExtra("title", blurb.getOfferDO().getTemplateName());
                    startActivity(intent);
                }
            });
            // Example: totalCount 1000 and saledCount 350 display as 650 remaining over 1000, each
            // formatted by NumberUtils.formatCount.
            double remainCount = Double.parseDouble(blurb.getOfferDO().getTotalCount()) - Double.parseDouble(blurb.getOfferDO().getSaledCount());
            totalCountText.setText(NumberUtils.formatCount(remainCount) + "吨/" + NumberUtils.formatCount(Double.parseDouble(blurb.getOfferDO().getTotalCount())) + "吨");
            // Checks run in order, and the first failure wins. The order is: not logged in,
            // exclusive offer (customize 2), empty tonnage, selected rule check, above totalCount,
            // below beginCount, market closed, and the user's own offer (stored mobile equals the
            // seller's cellphone). initContent is reached only when all pass.
            buyNowText.setOnClickListener(v -> {
                if (!UserPreferences.isLogin()){
                    ActivityLauncher.getInstance().toLogin(CommodityActivity.this).start();
                }else if("2".equals(blurb.getOfferDO().getCustomize())){
                   showCompanyAuthDialog();
                } else {
                    // Scrolling and focusing come before validation, so the tonnage field is on
                    // screen whichever check fails.
                    scrollToBottom(contentScroll, innerLayout);
                    tonnageInput.requestFocus();
                    if (TextUtils.isEmpty(tonnageInput.getText())){
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(CommodityActivity.this, "请先填写认购吨数");
                        KeyboardUtil.showSoftInput(CommodityActivity.this);
                    }else if (ruleCheck.isSelected()) {
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(CommodityActivity.this, "请勾选交易规则");
                    } else if (Double.parseDouble(tonnageInput.getText().toString()) > Double.parseDouble(blurb.getOfferDO().getTotalCount())) {
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(CommodityActivity.this, "认购吨数错误");
                    } else if (Double.parseDouble(tonnageInput.getText().toString()) < Double.parseDouble(blurb.getOfferDO().getBeginCount())) {
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(CommodityActivity.this, "认购吨数错误");
                    } else if (!UserPreferences.isTrade()) {
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(CommodityActivity.this, "已闭市，请开市再购买");
                    } else if(UserPreferences.getMobile().equals(blurb.getSellerVO().getCellphone())){
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(CommodityActivity.this, "不能购买自己发布的报盘");
                    }else {
                        buyNowText.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                        initContent();
                    }
                }
            });

            // This call must stay after the buy listener is set, because the delisted and sold-out
            // states clear that listener.
            initSlidr();
        }
    }

    /**
     * Exclusive offers need a linked company: confirming the dialog opens NewCompanyFirstActivity
     * and closes this screen.
     */
    private void showCompanyAuthDialog() {
        final Intent intent = new Intent(this, NewCompanyFirstActivity.class);
        DialogFactory.createOkDialog(this, v -> {
            startActivity(intent);
            finish();
        },"","该报盘为专享报盘，请您关联专享企业后下单！","关联企业");
    }

    /**
     * Has the public void (View) shape that an XML onClick attribute requires; it only closes the
     * screen.
     */
    public void back(View v) {
        this.finish();
    }

    /**
     * Packs the tonnage text, the displayed total price text and the offer number into an intent
     * for the AlertDialog activity. A type extra is added only for offer types 1 and 2.
     */
    public void initContent() {
        Intent intent = new Intent(CommodityActivity.this, AlertDialog.class);
        intent.putExtra("tonnage", tonnageInput.getText().toString());
        intent.putExtra("total_price", totalPriceText.getText());
        intent.putExtra("offerNo", blurb.getOfferDO().getOfferNo());
        switch (Integer.parseInt(blurb.getOfferDO().getOfferType())) {
            case 1:
                intent.putExtra("type", 1);
                break;
            case 2:
                intent.putExtra("type", 2);
                break;
        }

        // Login is checked again here. Without a login, the login flow is started with this intent
        // and request code 121.
        if (UserPreferences.isLogin()) {
            startActivity(intent);
        } else {
            ActivityLauncher.getInstance().toLoginForResult(this, intent, 121).start();
        }
    }


    /**
     * showLoading is matched by hideLoading on success, failure and error. On success the new
     * offer replaces blurb and is rebound, and the scroll view returns to the top.
     */
    private void loadOffer() {
        showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("offerNo", offerNo);
        ApiClient.getInstance().getBlurbList(map, new ResponseCallback<BlurbBean>() {
            @Override
            public void onSuccess(BlurbBean blurbBean) {
                blurb = blurbBean;
                bindOfferDetails();
                hideLoading();
                // Both calls target the top: fullScroll moves there and smoothScrollTo settles at
                // offset 0.
                contentScroll.fullScroll(ScrollView.FOCUS_UP);
                contentScroll.smoothScrollTo(0, 0);
            }

            @Override
            public void onFailure(String errcode, String msg) {
                super.onFailure(errcode, msg);

                hideLoading();
            }

            @Override
            public void onError(Request request, Exception error) {
                super.onError(request, error);
                hideLoading();
            }
        });
    }

    /**
     * Pages over imageUrls; each page inflates its own view and, when tapped, opens the
     * full-screen viewer at its own position.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * Holds only the image of the most recently created page; each page's click listener
         * captures its own position rather than reading this field.
         */
        private ImageView pageImage;

        @Override
        public int getCount() {
            if (imageUrls == null) return 0;
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(container.getContext(), R.layout.adapter_commod_item, null);
            pageImage = (ImageView) view.findViewById(R.id.business_images);
            ImageLoader.getInstance().displayImage("https://www.coal-trade.example/dzCore/" + imageUrls.get(position), pageImage, ImageOptions.pageIconOptions);
            pageImage.setOnClickListener(v -> {
                Intent mIntent = new Intent(CommodityActivity.this, ImageScaleActivity.class);
                mIntent.putStringArrayListExtra("imageURL", imageUrls);
                mIntent.putExtra("position", position);
                startActivity(mIntent);
            });
            // The adapter adds the page to the container itself and returns the view as its key,
            // which isViewFromObject and destroyItem depend on.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * If no offer number was passed in, it is taken from the offer bound from the intent, so this
     * refresh and later ones both go through loadOffer.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (offerNo == null && blurb != null) {
                offerNo = blurb.getOfferDO().getOfferNo();
            }
            loadOffer();
        }
    };

    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks the keyboard and goes through the normal activity dispatch.
        // Other actions go straight to the window and fall back to onTouchEvent when the window
        // does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (shouldHideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev))
            return true;

        return onTouchEvent(ev);
    }

    /**
     * Compares the event's coordinates with the focused view's bounds in window coordinates, using
     * strict inequalities, so a touch on an edge counts as outside. For example, a view at left
     * 40, top 300, sized 600×80 keeps the keyboard for (100, 350) but not for (100, 380). A null
     * or non-EditText focus never hides it.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return false;
    }

}
