/*
 * Shows one commodity offer in full and lets the user subscribe to a tonnage of it. The offer
 * comes either as a serialized BlurbBean in the launch intent, read in createHeader, or is fetched
 * by offer number through ApiClient when the intent carries "mOfferNo". Either way, fillData
 * copies it into the views and wires the buy button. The tonnage field drives a live total price
 * and range warning, and the buy click checks the input, the rule checkbox and the trading state
 * again before initContent hands off to AlertDialog. Touch dispatch hides the soft keyboard when a
 * press lands outside the focused EditText.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.drasalin.email.util.KeyboardUtil;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FreeCommodityActivity extends BaseTitleActivity {
    private  ScrollView contentScroll;
    private  LinearLayout innerLayout;

    private TextView unitPriceText;
    private TextView priceSpreadText;
    private TextView offerNoText;
    private TextView offerNameText;
    private TextView companyName;
    private TextView warnText;
    private TextView buyNowButton;
    private TextView placeWhere;
    private TextView pactText;
    private TextView otherWhTime;
    private TextView sendStyle;
    private TextView coalTypeText;
    private TextView catNameText;
    private TextView otherWhNameText;
    private TextView totalCountText;
    private TextView totalPrice;
    private ImageView ruleCheck;
    private EditText tonnageEdit;
    private TextView sellerName;
    private CircleImageView sellerImage;
    private TextView ruleText;
    private TextView place;
    /**
     * Latest text of the tonnage field, rewritten on every change by the watcher in initViews.
     */
    private String tonnage;
    private int type;

    private LinearLayout orderInfoLayout;
    private LinearLayout yesterdayLayout;
    private FrameLayout chatLayout;
    private FrameLayout historyLayout;
    private ImageView sellOutImage;
    private ImageView sellOverImage;
    private ListViewForScrollView paramList;
    private CustomParamsAdapter paramAdapter;
    /**
     * Relative picture paths of the offer, rebuilt by fillData; the pager shows them and passes
     * the whole list to ImageScaleActivity.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> attachmentUrls = new ArrayList<>();
    /**
     * The offer being shown; null until the intent supplies it or loadOfferDetail succeeds, which
     * is why the chat and price handlers check it first.
     */
    private BlurbBean blurb;
    private String offerNo;
    private ViewPager viewPager;
    private InputMethodManager inputMethodManager;

    @Override
    public TitleBar createHeader(RelativeLayout container) {
        // Both extras are optional: without "blurb" the field stays null, which is the normal case
        // when only an offer number is passed.
        type = getIntent().getIntExtra("type",0);
        blurb = (BlurbBean) getIntent().getSerializableExtra("blurb");
        TitleBar.Builder builder = new TitleBar.Builder(this, container);
        TitleBar titleBar = builder.setTitle("商品详情").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        }).build();
        // The right-side notification has no content of its own here; tapping it only shows the
        // error title "无数据".
        builder.setRightNotification(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showErrorTitle("无数据");
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_freecommodity, null);
        // Looked up before initViews runs, because initViews may call fillData at once, and that
        // sets this button's listener, colour and text.
        buyNowButton = (TextView) view.findViewById(R.id.tv_buynow);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Most widgets sit inside the body_commod sub-layout, while chat, warning, pager,
        // checkbox, total price and tonnage are found from the root view.
        View comView = view.findViewById(R.id.body_commod);
        contentScroll = (ScrollView) comView.findViewById(R.id.content_scroll);
        innerLayout = (LinearLayout) comView.findViewById(R.id.inner);
        chatLayout = (FrameLayout) view.findViewById(R.id.view_chat);
        unitPriceText = (TextView) comView.findViewById(R.id.unit_price_commod);
        priceSpreadText = (TextView) comView.findViewById(R.id.price_spread);
        sellerName = (TextView) comView.findViewById(R.id.seller_name);
        sellerImage = (CircleImageView) comView.findViewById(R.id.seller_image);
        offerNoText = (TextView) comView.findViewById(R.id.offer_no_commod);
        historyLayout = (FrameLayout) comView.findViewById(R.id.commodity_history);
        historyLayout.setVisibility(View.GONE);
        companyName = (TextView) comView.findViewById(R.id.offer_company_name);
        placeWhere = (TextView) comView.findViewById(R.id.place_where);
        otherWhTime = (TextView) comView.findViewById(R.id.otherwh_time);
        sendStyle = (TextView) comView.findViewById(R.id.style_send);
        coalTypeText = (TextView) comView.findViewById(R.id.coal_type);
        offerNameText = (TextView) comView.findViewById(R.id.offer_name);
        catNameText = (TextView) comView.findViewById(R.id.catname_commod);
        pactText = (TextView) comView.findViewById(R.id.pact);
        otherWhNameText = (TextView) comView.findViewById(R.id.otherwh_name_commod);
        totalCountText = (TextView) comView.findViewById(R.id.total_count_commod);
        warnText = (TextView) view.findViewById(R.id.warn);
        place = (TextView) comView.findViewById(R.id.place);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        paramList = (ListViewForScrollView) comView.findViewById(R.id.param_list);
        sellOutImage = (ImageView) comView.findViewById(R.id.sell_out);
        sellOverImage = (ImageView) comView.findViewById(R.id.sell_over);
        ruleText = (TextView) comView.findViewById(R.id.rule_txt);
        orderInfoLayout = (LinearLayout) comView.findViewById(R.id.order_info);
        yesterdayLayout = (LinearLayout) comView.findViewById(R.id.yesterDay);
        yesterdayLayout.setVisibility(View.GONE);
        ruleCheck = (ImageView) view.findViewById(R.id.rule_check);
        totalPrice = (TextView) view.findViewById(R.id.total_price);
        tonnageEdit = (EditText) view.findViewById(R.id.tonnage);
        tonnageEdit.setFilters(new InputFilter[]{PasswordEncoder.INPUT_FILTER});
        initRuleListener();
        // With an offer number, data is fetched and fillData runs later in the callback; otherwise
        // fillData runs now and does nothing if no blurb was passed.
        if(getIntent().hasExtra("mOfferNo")){
            offerNo  = getIntent().getStringExtra("mOfferNo");
            loadOfferDetail();
        }else{
            fillData();
        }
        // The checkbox is a selectable ImageView; its selected flag is what the buy click reads,
        // and the button colour is only a visual hint that follows it.
        ruleCheck.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(ruleCheck.isSelected()){
                    ruleCheck.setSelected(false);
                    buyNowButton.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                }else{
                    ruleCheck.setSelected(true);
                    buyNowButton.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                }
            }
        });

        // Chat opens only once the seller is known, using the seller's cellphone as the chat
        // userId; users who are not logged in go through ActivityLauncher with request code 120
        // instead.
        chatLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(blurb != null && blurb.getSellerVO()!= null){
                    Intent intent = new Intent(FreeCommodityActivity.this, ChatActivity.class);
                    intent.putExtra("userId", blurb.getSellerVO().getCellphone());
                    if(UserPreferences.isLogin()){
                        startActivity(intent);
                    }else{
                        ActivityLauncher.getInstance().prepare(FreeCommodityActivity.this, intent, 120).start();
                    }
                }
            }
        });
        tonnageEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field instead of s; both hold the same content at this point.
                tonnage = tonnageEdit.getText().toString();
                if(!TextUtils.isEmpty(tonnage) && !".".equals(tonnage) && blurb != null){
                    // Only the maximum and minimum warnings are computed here. Total price and the
                    // red button are still set even when the tonnage is out of range, so the buy
                    // click must check the bounds again. A lone "." that the filter lets through,
                    // or an offer not yet loaded, is handled like empty text.
                    if(Double.parseDouble(tonnage) > Double.parseDouble(blurb.getOfferDO().getTotalCount())){
                        warnText.setVisibility(View.VISIBLE);
                        warnText.setText("认购吨数不能大于供应量");
                    }else if(Double.parseDouble(tonnage) < Double.parseDouble(blurb.getOfferDO().getBeginCount())){
                        warnText.setVisibility(View.VISIBLE);
                        warnText.setText("最小认购吨数" + blurb.getOfferDO().getBeginCount() + "吨");
                    }else{
                        warnText.setVisibility(View.GONE);
                    }
                    buyNowButton.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                    Double d = Double.parseDouble(tonnage);
                    // Example: "650" times 12.5 tonnes gives 8125.0, shown through formatAmount
                    // with the unit 元.
                    double u = Double.parseDouble(blurb.getOfferDO().getUnitPrice());
                    double res = u*d;
                    totalPrice.setText(NumberUtils.formatAmount(res)+"元");
                }else{
                    // The reset text "0.00" has no 元 unit, unlike the computed totals.
                    totalPrice.setText("0.00");
                    warnText.setVisibility(View.GONE);
                }
            }
            @Override public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Switches the page to a closed state from the offer's publishYn: 4 shows the sell_out badge
     * with the sold-out label, and 2 shows the sell_over badge with the taken-down label. Both
     * hide the order info, grey the button and remove its click listener. Any other value leaves
     * the page buyable.
     */
    private void initSlidr() {
        if(blurb != null && !TextUtils.isEmpty(blurb.getOfferDO().getPublishYn())){
            // The emptiness check above keeps parseInt from seeing an empty string.
            switch (Integer.parseInt(blurb.getOfferDO().getPublishYn())){
                case 4:
                    sellOutImage.setVisibility(View.VISIBLE);
                    orderInfoLayout.setVisibility(View.GONE);
                    buyNowButton.setText("商品已售罄");
                    buyNowButton.setTextColor(getResources().getColor(R.color.guide_white));
                    buyNowButton.setBackgroundColor(getResources().getColor(R.color.industry_item_textview_gray));
                    buyNowButton.setOnClickListener(null);
                    break;
                case 2:
                    sellOverImage.setVisibility(View.VISIBLE);
                    orderInfoLayout.setVisibility(View.GONE);
                    buyNowButton.setText("商品已下架");
                    buyNowButton.setTextColor(getResources().getColor(R.color.guide_white));
                    buyNowButton.setBackgroundColor(getResources().getColor(R.color.industry_item_textview_gray));
                    buyNowButton.setOnClickListener(null);
                    break;
            }
        }
    }

    /**
     * The work is posted so it runs after the current message, which lets the scroll run once
     * pending layout has updated the measured heights. The Handler binds to the calling thread's
     * looper, so this must be called on the UI thread.
     */
    private void scrollToBottom(final ScrollView scroll, final View inner) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override public void run() {
                if (scroll == null || inner == null) {
                    return;
                }
                // Example: inner content 1800 px in a 1200 px viewport gives offset 600; content
                // shorter than the viewport gives a negative value, which is clamped to 0.
                int offset = inner.getMeasuredHeight() - scroll.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                // The jump puts the view at the offset straight away; the smooth call then targets
                // the same position.
                scroll.scrollTo(0, offset);
                scroll.smoothScrollTo(0,offset);
            }
        });
    }
    // 规则须知
    private void initRuleListener(){
        // Opens the trading rules page in WebViewActivity with a fixed address and title.
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent ruleIntent = new Intent(FreeCommodityActivity.this, WebViewActivity.class);
                ruleIntent.putExtra("url","https://www.trade-portal.example/jsp/common/rule.htm");
                ruleIntent.putExtra("title","交易规则须知");
                startActivity(ruleIntent);
            }
        });
    }

    /**
     * Does nothing when blurb is null. Otherwise it reads getAttacList, getPriceVO, getSellerVO
     * and getTemplateVO without null checks, so a loaded offer must carry all of them. It can run
     * more than once, so each list is cleared before it is refilled.
     */
    private void fillData(){
        if(blurb != null){
            imageUrls.clear();
            for (int i = 0; i < blurb.getAttacList().size(); i++) {
                if(blurb.getAttacList().get(i).getRealPath() != null && ! TextUtils.isEmpty(blurb.getAttacList().get(i).getRealPath())){
                    imageUrls.add(blurb.getAttacList().get(i).getRealPath());
                }
            }
            paramAdapter = new CustomParamsAdapter(FreeCommodityActivity.this);
            paramAdapter.addCustoms(blurb.getOfferDO().getCustom());
            paramList.setAdapter(paramAdapter);
            paramAdapter.notifyDataSetChanged();
            // The pager adapter is attached after imageUrls is filled, so its first getCount
            // already sees the final list.
            viewPager.setAdapter(new ImagePagerAdapter());
            paramList.setDivider(null);
            place.setText("煤炭交割地");
            // Only the text is preset; the watcher controls whether the warning is visible.
            warnText.setText("最小认购吨数" + blurb.getOfferDO().getBeginCount()+ "吨");
            unitPriceText.setText(blurb.getOfferDO().getUnitPrice() + "");
            // Spread is the offer's unit price minus the reference price from PriceVO. Example:
            // 650 and 630 give "20.0元/吨", since a double is shown with its default toString.
            priceSpreadText.setText((Double.parseDouble(blurb.getOfferDO().getUnitPrice()) - Double.parseDouble(blurb.getPriceVO().getPrice())) + "元/吨");
            // Prefers the contact person's name and falls back to the account user name when it is
            // empty.
            if(!TextUtils.isEmpty(blurb.getSellerVO().getLinkman())){
                sellerName.setText(blurb.getSellerVO().getLinkman());
            }else{
                sellerName.setText(blurb.getSellerVO().getUserName());
            }
            if(blurb.getSellerVO().getImagUrl() != null && !TextUtils.isEmpty(blurb.getSellerVO().getImagUrl())){
                ImageLoader.getInstance().displayImage("https://www.trade-portal.example/dzCore/"+blurb.getSellerVO().getImagUrl(), sellerImage, ImageOptions.pageIconOptions);
            }
            offerNoText.setText(blurb.getOfferDO().getOfferNo());
            offerNameText.setText(blurb.getOfferDO().getOfferTitle());
            companyName.setText(blurb.getOfferDO().getEnName());
            placeWhere.setText(blurb.getOfferDO().getPlaceOf());
            otherWhTime.setText(blurb.getOfferDO().getStockingPeriod());
            sendStyle.setText(blurb.getOfferDO().getSendRemark());
            coalTypeText.setText(blurb.getOfferDO().getClassName());
            catNameText.setText(blurb.getOfferDO().getCatName());
            otherWhNameText.setText(blurb.getOfferDO().getOtherWhName());
            // Remaining tonnage is total minus sold, computed in float. Example: "300" and "50"
            // give "250.0".
            String input = Float.toString(Float.parseFloat(blurb.getOfferDO().getTotalCount())-Float.parseFloat(blurb.getOfferDO().getSaledCount()));
            String finalValue = input;
            // Trims trailing zeros and then a bare trailing dot, so "250.0" becomes "250." and
            // then "250", while "12.5" is left as it is. The dot check keeps whole numbers such as
            // "100" from losing their zeros.
            if(input.indexOf(".") > 0){
                finalValue = input.replaceAll("0+?$", "");// 去掉后面无用的零
                finalValue = finalValue.replaceAll("[.]$", "");// 如小数点后面全是零则去掉小数点
            }
            // Shown as remaining over total, both passed through formatCount, for example
            // "250吨/300吨".
            totalCountText.setText(NumberUtils.formatCount(finalValue)+"吨/"+NumberUtils.formatCount(blurb.getOfferDO().getTotalCount())+"吨");
            attachmentUrls.clear();
            if(blurb.getTemplateVO().getAttList() != null && blurb.getTemplateVO().getAttList().size()>0){
                for (int i = 0; i < blurb.getTemplateVO().getAttList().size(); i++) {
                    if(blurb.getTemplateVO().getAttList().get(i).getRealPath() != null && !TextUtils.isEmpty(blurb.getTemplateVO().getAttList().get(i).getRealPath())){
                        attachmentUrls.add(blurb.getTemplateVO().getAttList().get(i).getRealPath());
                    }
                }
            }
            pactText.setText(blurb.getOfferDO().getTemplateName());
            // Tapping the contract name opens the offer's template document, built with UrlHelper,
            // in WebViewActivity.
            pactText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if(blurb.getOfferDO() != null){
                        Intent pactIntent = new Intent(FreeCommodityActivity.this, WebViewActivity.class);
                        pactIntent.putExtra("url", UrlHelper.buildUrl(blurb.getOfferDO().getTemplateUrlPath()));
                        pactIntent.putExtra("title", blurb.getOfferDO().getTemplateName());
                        startActivity(pactIntent);
                    }
                }
            });

            // Every tap first scrolls to the bottom and focuses the tonnage field. It then checks
            // in order: empty input, rule unchecked, out of range, market closed. The first check
            // that fails greys the button and shows a toast; only input that passes all four
            // reaches initContent.
            buyNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToBottom(contentScroll, innerLayout);
                    tonnageEdit.requestFocus();
                    if(TextUtils.isEmpty(tonnageEdit.getText())){
                        buyNowButton.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(FreeCommodityActivity.this,"认购吨数不能为空");
                        // The keyboard is raised only for empty input, since that is the case
                        // where the user must type next.
                        KeyboardUtil.showSoftInput(FreeCommodityActivity.this);
                    }else if(!ruleCheck.isSelected()){
                        buyNowButton.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(FreeCommodityActivity.this,"请勾选交易规则");
                    }else if(Double.parseDouble(tonnageEdit.getText().toString())>Double.parseDouble(blurb.getOfferDO().getTotalCount()) || Double.parseDouble(tonnageEdit.getText().toString())<Double.parseDouble(blurb.getOfferDO().getBeginCount())){
                        buyNowButton.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(FreeCommodityActivity.this,"认购吨数错误");
                    }else if(UserPreferences.isTrade()){
                        buyNowButton.setBackgroundColor(getResources().getColor(R.color.jyd_red));
                        initContent();
                    }else{
                        buyNowButton.setBackgroundColor(getResources().getColor(R.color.money_unselected));
                        ToastUtil.show(FreeCommodityActivity.this,"已闭市，请开市再购买");
                    }
                }
            });
            // Runs last so that a sold-out or withdrawn state can remove the buy listener set just
            // above.
            initSlidr();
        }
    }

    /**
     * Has the public single-View signature that an android:onClick layout attribute needs; it only
     * finishes the activity.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Passes the typed tonnage, the displayed total text including its 元 unit, the offer number
     * and a fixed type 3 to AlertDialog. Users who are not logged in are routed through
     * ActivityLauncher with request code 324.
     */
    public void initContent(){
        Intent intent = new Intent(FreeCommodityActivity.this, AlertDialog.class);
        intent.putExtra("tonnage",tonnageEdit.getText().toString());
        intent.putExtra("total_price",totalPrice.getText());
        intent.putExtra("offerNo",blurb.getOfferDO().getOfferNo());
        intent.putExtra("type",3);
        if(UserPreferences.isLogin()){
            startActivity(intent);
        }else{
            ActivityLauncher.getInstance().prepare(FreeCommodityActivity.this, intent, 324).start();
        }
    }
    /**
     * Reached for touches no view consumed, including non-down events that dispatchTouchEvent
     * passes on. Focus is taken off the tonnage field, and on a press the keyboard is hidden for
     * whatever view still holds focus. It returns false, so the event counts as unhandled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        tonnageEdit.clearFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return false;
    }

    /**
     * One page per entry in imageUrls. Each page is inflated fresh in instantiateItem and detached
     * in destroyItem, so nothing is reused between pages. The imageView field only holds the most
     * recently created page's image.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private ImageView imageView;

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View imageView = View.inflate(container.getContext(), R.layout.adapter_freecommod_item, null);
            this.imageView = (ImageView) imageView.findViewById(R.id.business_images);
            // Stored paths are relative, so each one is prefixed with the server base before
            // loading.
            ImageLoader.getInstance().displayImage("https://www.trade-portal.example/dzCore/" + imageUrls.get(position), this.imageView, ImageOptions.listIconOptions);

            this.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FreeCommodityActivity.this, ImageScaleActivity.class);
                    // The full list plus the tapped index are sent, so the viewer can open on the
                    // picture that was touched.
                    intent.putStringArrayListExtra("imageURL",imageUrls);
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            });
            container.addView(imageView);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    // 拉起数据操作
    private void loadOfferDetail(){
        // The loading indicator is hidden on every outcome. On failure or error the base callback
        // handles reporting, and blurb stays null, so the page stays unfilled while the
        // null-guarded handlers keep working.
        showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("offerNo",offerNo);
        ApiClient.getInstance().getBlurbList(params, new ResponseCallback<BlurbBean>() {
            @Override
            public void onSuccess(BlurbBean blurbBean) {
                // The field is set before fillData because fillData reads blurb rather than taking
                // a parameter.
                blurb = blurbBean;
                fillData();
                hideLoading();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden if the touch falls outside the focused EditText, and
        // the event then goes through normal dispatch. Other actions go to the window first and
        // fall back to onTouchEvent only if no view consumes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, so the hide is skipped in that case.
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev))
            return true;
        return onTouchEvent(ev);
    }

    /**
     *判定是否点击了输入框以外的区域
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event){
        // Null focus or a focused view that is not an EditText returns false, so the keyboard is
        // left as it is.
        if (view == null || !(view instanceof EditText)) {
            return false;
        } else {
            // The bounds come from window coordinates, which is the frame the activity-level
            // event's getX and getY use. The strict comparisons count a touch exactly on an edge
            // as outside. Example: a field at left 40, top 600, size 300 by 80 contains (200, 640)
            // but not (200, 700).
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
    }
}
