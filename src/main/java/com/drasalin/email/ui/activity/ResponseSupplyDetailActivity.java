/*
 * Loads one tender order by the "tenderOrderNo" extra and renders it once the request succeeds,
 * first in the success callback and then through fillTenderDetail. The "flag" extra decides the
 * layout: "1" shows the extra view and hides the log row, the next button and the line layout,
 * while any other value, including a missing extra, does the opposite. Picking a company in the
 * buyer dialog sets enId and enables the next button. The next button then opens the signing
 * screen for result 105, or, when no sign password exists, a dialog leading to password setup.
 * When the signing screen answers 106, this screen returns 109 and closes.
 */
package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BatchDOBean;
import com.drasalin.email.bean.CutDetailBean;
import com.drasalin.email.bean.EnObjBean;
import com.drasalin.email.bean.OrderMessageVOBean;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.DynamicOrderAdapter;
import com.drasalin.email.ui.adapter.EnterpriseNameAdapter;
import com.drasalin.email.ui.adapter.PriceRangeAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseSupplyDetailActivity extends BaseTitleActivity implements View.OnClickListener {
    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), parent);

        // This instance is built before the back and right buttons are set; the later build()
        // calls share the builder's views, so the returned bar shows those buttons too.
        TitleBar titleBar = builder.setTitle("详情")
                .build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).build();
        return titleBar;
    }

    private LinearLayout logListLayout;
    private LinearLayout otherLineLayout, showLineLayout;
    private TextView confirmationView, pullCompanyText;
    private TextView titleContentText, nextButton, entryAccessText, bidNumView;
    private TextView msgTimeText, msgContentText;
    private EnterpriseNameAdapter buyerAdapter;
    private List<EnObjBean> enList;
    private List<OrderMessageVOBean> msgList;
    private List<CutDetailBean> customList;
    private List<BatchDOBean> batchList;
    /**
     * Backs the buyer dialog's adapter; it is cleared and refilled from enList each time the
     * dialog opens, so it always mirrors the last loaded detail.
     */
    private ArrayList buyerItems;//买方候选列表数据
    /**
     * Updated on every pick and handed to the next dialog's adapter, so reopening the dialog marks
     * the company chosen last.
     */
    private int selectedIndex = 0; //默认打开买方列表选中的条目
    private Dialog dialog;

    private DynamicOrderAdapter customAdapter;

    /**
     * enId is set only by a pick in the buyer dialog; it is appended to the template path and
     * passed on to the signing screen.
     */
    private String tenderOrderNo, flag, enId;
    /**
     * Stays null until the detail request succeeds with a body; the log list and confirmation
     * actions read it.
     */
    private TendersDatailBean tenderDetail;

    private ScrollView scrollView;
    private ListViewForScrollView customListView, priceListView;

    private View showView;

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_response_supply_layout, null);

        // Both extras are read before initViews, because its flag branch and the request started
        // by initContent depend on them.
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        flag = getIntent().getStringExtra("flag");

        initViews(view);

        return view;
    }

    private TextView tenderNumText, bidNumText, tenderObjText, confirmationText;
    private TextView goodsNameText, tenderCountText, baseCostText;
    private TextView validTimeText, coalTypeText, transportTypeText, deliverySiteText;
    private TextView deliveryText, deliveryTypeText, endTimeText, otherText, orderFlagText;

    private void initViews(View convertView) {

        tenderNumText = (TextView) convertView.findViewById(R.id.tender_num);
        scrollView = (ScrollView) convertView.findViewById(R.id.scroll_view);
        orderFlagText = (TextView) convertView.findViewById(R.id.order_flag);

        bidNumText = (TextView) convertView.findViewById(R.id.bid_num);
        tenderObjText = (TextView) convertView.findViewById(R.id.tender_obj);
        confirmationText = (TextView) convertView.findViewById(R.id.confirmation_tv);

        goodsNameText = (TextView) convertView.findViewById(R.id.goods_name);
        tenderCountText = (TextView) convertView.findViewById(R.id.tender_zb_nums);
        baseCostText = (TextView) convertView.findViewById(R.id.base_cost);

        validTimeText = (TextView) convertView.findViewById(R.id.valid_time);
        coalTypeText = (TextView) convertView.findViewById(R.id.coal_type);
        deliverySiteText = (TextView) convertView.findViewById(R.id.delivery_site);

        deliveryText = (TextView) convertView.findViewById(R.id.delivery);
        deliveryTypeText = (TextView) convertView.findViewById(R.id.delivery_type);
        endTimeText = (TextView) convertView.findViewById(R.id.end_time);

        otherText = (TextView) convertView.findViewById(R.id.other);
        transportTypeText = (TextView) convertView.findViewById(R.id.transport_type);

        showView = convertView.findViewById(R.id.show_view);
        priceListView = (ListViewForScrollView) convertView.findViewById(R.id.price_list);

        scrollView.smoothScrollTo(0, 0);
        buyerItems = new ArrayList();//新建买方列表数据
        customListView = (ListViewForScrollView) convertView.findViewById(R.id.listviewforscrollview);
        // Created here but attached to customListView only when the response carries custom
        // fields.
        customAdapter = new DynamicOrderAdapter(this);
        customListView.setDividerHeight(0);
        logListLayout = (LinearLayout) convertView.findViewById(R.id.rizhi_list);//日志
        otherLineLayout = (LinearLayout) convertView.findViewById(R.id.line_other);//其它字段分割线布局
        confirmationView = (TextView) convertView.findViewById(R.id.confirmation_tv);//函电确认
        nextButton = (TextView) convertView.findViewById(R.id.next_btn);//下一步
        // bidNumView and bidNumText look up the same id, as do confirmationView and
        // confirmationText, so each pair refers to one view.
        bidNumView = (TextView) convertView.findViewById(R.id.bid_num);
        titleContentText = (TextView) convertView.findViewById(R.id.title_content);//文本内容
        entryAccessText = (TextView) convertView.findViewById(R.id.entryaccess_tv);
        pullCompanyText = (TextView) convertView.findViewById(R.id.pull_company_textview);
        msgTimeText = (TextView) convertView.findViewById(R.id.msg_time);
        msgContentText = (TextView) convertView.findViewById(R.id.msg_content);
        showLineLayout = (LinearLayout) convertView.findViewById(R.id.show_line_view);

        logListLayout.setOnClickListener(this);
        confirmationView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        entryAccessText.setOnClickListener(this);
        pullCompanyText.setOnClickListener(this);
        bidNumView.setOnClickListener(this);

        // The button stays disabled until a company is picked, which guarantees enId and
        // tenderDetail are set when it is tapped.
        nextButton.setEnabled(false);

        if ("1".equals(flag)) {
            showLineLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            logListLayout.setVisibility(View.GONE);
            showView.setVisibility(View.VISIBLE);
        } else {
            showLineLayout.setVisibility(View.VISIBLE);
            logListLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            showView.setVisibility(View.GONE);
        }

        // The request starts only after every view is bound, since its callbacks write straight
        // into them.
        initContent();
    }

    @Override
    public void onClick(View v) {
        // One Intent serves every branch; each case sets its own target and extras.
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.rizhi_list:
                intent.setClass(this, ResponseLogListActivity.class);
                Bundle bundle = new Bundle();
                // The whole detail bean travels to the log list under "messageList".
                bundle.putSerializable("messageList", tenderDetail);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.confirmation_tv:
                intent.setClass(this, WebViewActivity.class);
                // tenderDetail is only set in onSuccess. Until then the tap is ignored.
                if (tenderDetail == null) {
                    break;
                }
                intent.putExtra("url", UrlHelper.buildUrl(tenderDetail.getOrderTemplateUrlPath()));
                intent.putExtra("title", "确认函");
                startActivity(intent);
                break;
            case R.id.next_btn:
                // Signing needs a sign password; without one the user is sent to set it up
                // instead.
                if (UserPreferences.hasSignPassword()) {//进行密码判断
                    Log.e("password", UserPreferences.hasSignPassword() + "");
                    intent.setClass(this, StatementsDetailActivity.class);
                    // The company id is concatenated directly onto the template path, e.g. path
                    // "/tpl?enId=" and id "42" give "/tpl?enId=42" before buildUrl.
                    intent.putExtra("url", UrlHelper.buildUrl(tenderDetail.getOrderTemplateUrlPath() + enId));
                    intent.putExtra("title", "签章确认");
                    intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                    intent.putExtra("flag", "2");
                    intent.putExtra("enId", enId);
                    // Request code 105 is the one onActivityResult waits for.
                    startActivityForResult(intent, 105);
                } else {
                    // Kept in a field so the inner listener can dismiss the dialog after starting
                    // password setup with type 1.
                    dialog = DialogFactory.createOkDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//跳转到设置签章密码界面
                            PasswordInputActivity.startWithType(ResponseSupplyDetailActivity.this, 1);
                            dialog.dismiss();
                        }
                    }, "提示", "您还未设置签章密码，为了确保您的交易安全，请先设置签章密码", "设置密码");
                }
                break;
            case R.id.pull_company_textview:
                initSlidr();
                break;
            case R.id.entryaccess_tv:
                intent.setClass(ResponseSupplyDetailActivity.this, AccessApplyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * With no enterprise list (null or empty) only a notice asking for an access application is
     * shown; otherwise a dialog lists the companies to choose from.
     */
    private void initSlidr() {
        if ((enList == null) || (enList.size() == 0)) {
            ToastUtil.showNotice(ResponseSupplyDetailActivity.this, "请进行企业准入申请，然后再确定投标");
        } else {
            View buyerView = LayoutInflater.from(ResponseSupplyDetailActivity.this).inflate(R.layout.alertdialog_select_buyer, null);
            ListView buyerListView = (ListView) buyerView.findViewById(R.id.buyer_list_listview);
            final android.app.AlertDialog alertDialog = new AlertDialog.Builder(ResponseSupplyDetailActivity.this).create();
            // The dialog is shown first; its window content and size are replaced afterwards with
            // the custom buyer layout.
            alertDialog.show();

            // A fresh adapter per opening receives the current selectedIndex, then the shared list
            // is refilled before the view is attached.
            buyerAdapter = new EnterpriseNameAdapter(ResponseSupplyDetailActivity.this, buyerItems, selectedIndex);//买方的adapter
            buyerItems.clear();
            buyerItems.addAll(enList);
            buyerAdapter.notifyDataSetChanged();
            buyerListView.setAdapter(buyerAdapter);
            buyerListView.setDivider(null);
            buyerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImageView tickImage = (ImageView) view.findViewById(R.id.image_tick);

                    // The tick is shown on the tapped row directly, while the adapter records the
                    // index for later redraws.
                    tickImage.setVisibility(View.VISIBLE);
                    buyerAdapter.setSelectedIndex(position);
                    String enName = ((EnObjBean) buyerItems.get(position)).getEnName();
                    // The name comes from buyerItems and the id from enList; both share one order
                    // because buyerItems is a copy of enList.
                    enId = ((EnObjBean) enList.get(position)).getEnId();
                    pullCompanyText.setText(enName);
                    nextButton.setEnabled(true);
                    selectedIndex = position;
                    alertDialog.dismiss();
                }
            });

            Window window = alertDialog.getWindow();

            Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

            // For a 1080×1920 display the dialog becomes 972 pixels wide and 1536 high.
            p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9

            p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8

            window.setAttributes(p);

            window.setContentView(buyerView);

            ImageView imageView = (ImageView) buyerView.findViewById(R.id.dialog_close);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * Sends tenderOrderNo to the detail API; the loading indicator is hidden in each of the three
     * callbacks.
     */
    public void initContent() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("tenderOrderNo", tenderOrderNo);
        ApiRequester.getInstance().getTendersDetail(map, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean tenderDetailBean) {
                hideLoading();
                tenderDetail = tenderDetailBean;
                // An empty body hides the loading indicator and renders nothing; tenderDetail
                // stays null, so confirmation taps are ignored.
                if (tenderDetail == null) {
                    return;
                }
                enList = tenderDetail.getEnList();
                msgList = tenderDetail.getMsgList();
                customList = tenderDetail.getCustom();
                batchList = tenderDetail.getBatchList();

                if ((customList != null) && (customList.size() > 0)) {//判断是否存在自定义字段
                    // The divider layout's colour follows the count of custom fields: 4 fields
                    // give #f9f9f9, 3 give #ffffff, and none gives #ffffff.
                    if (customList.size() % 2 == 0) {
                        otherLineLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
                    } else {
                        otherLineLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    customListView.setVisibility(View.VISIBLE);
                    customListView.setAdapter(customAdapter);
                    customAdapter.setData(customList);
                    customAdapter.notifyDataSetChanged();
                } else {
                    customListView.setVisibility(View.GONE);
                    otherLineLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // Only the first message's content and time fill the summary row.
                if ((msgList != null) && (msgList.size() > 0)) {
                    msgContentText.setText(msgList.get(0).getContent());
                    msgTimeText.setText(msgList.get(0).getCreateDate());
                }
                fillTenderDetail(tenderDetail);
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                super.onFailure(code, errorMsg);
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.show(ResponseSupplyDetailActivity.this, errorMsg);
                else
                    ToastUtil.show(ResponseSupplyDetailActivity.this, "获取失败");
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception error) {
                super.onError(request, error);
                ToastUtil.show(ResponseSupplyDetailActivity.this, "获取失败");
                hideLoading();
            }
        });
    }


    /**
     * Price type "1" shows a single unit price, "2" a list of price ranges; for any other value
     * both views keep their layout visibility.
     */
    private void fillTenderDetail(TendersDatailBean tenderDetail) {
        if ("1".equals(tenderDetail.getPriceType())) {
            baseCostText.setVisibility(View.VISIBLE);
            priceListView.setVisibility(View.GONE);
            baseCostText.setText(tenderDetail.getUnitPrice());
        } else if ("2".equals(tenderDetail.getPriceType())) {
            priceListView.setVisibility(View.VISIBLE);
            baseCostText.setVisibility(View.GONE);
            priceListView.setAdapter(new PriceRangeAdapter(ResponseSupplyDetailActivity.this, tenderDetail.getPriceList()));
        }

        tenderNumText.setText(tenderDetail.getTenderOrderNo());
        bidNumText.setText(tenderDetail.getTenderOfferNo());
        tenderObjText.setText(tenderDetail.getEnName());
        confirmationText.setText(tenderDetail.getTemplateName());
        goodsNameText.setText(tenderDetail.getOfferTitle());
        // An empty total shows "--"; otherwise the formatted number is suffixed with the ton unit.
        if(TextUtils.isEmpty(tenderDetail.getTotalCount())){
            tenderCountText.setText("--");
        }else{
            tenderCountText.setText(NumberUtils.format(tenderDetail.getTotalCount()) + "吨");
        }
        validTimeText.setText(tenderDetail.getTenderOfferTime());
        coalTypeText.setText(tenderDetail.getCatName());
        transportTypeText.setText(tenderDetail.getTransfer());
        // A separate delivery place wins over the warehouse name; if both are empty, the label and
        // site keep their layout text.
        if (!TextUtils.isEmpty(tenderDetail.getOtherWhName())) {
            deliveryText.setText("交割地");
            deliverySiteText.setText(tenderDetail.getOtherWhName());
        } else if (!TextUtils.isEmpty(tenderDetail.getWhName())) {
            deliveryText.setText("交割库");
            deliverySiteText.setText(tenderDetail.getWhName());
        }
        deliveryTypeText.setText(tenderDetail.getSendRemark());
        endTimeText.setText(tenderDetail.getValidEndDate());
        if(TextUtils.isEmpty(tenderDetail.getDescrip())){
            otherText.setText("--");
        }else{
            otherText.setText(tenderDetail.getDescrip());
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only signing result 106 for request 105 ends this screen, passing 109 back to its
        // caller.
        if ((requestCode == 105) && (resultCode == 106)) {
            setResult(109);
            finish();
        }
    }
}
