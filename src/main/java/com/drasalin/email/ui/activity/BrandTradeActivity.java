/*
 * Loads one order by its number and fills a detail screen with the order's figures, its delivery
 * place, the seller's contact and the seller's bank accounts. createContentView inflates the
 * layout, initViews binds the views and reads the OrderNum extra, and initSlidr starts the request
 * and attaches the bank adapter. The success callback keeps the response in orderBean, which
 * openOfferDetail reads when the order row is tapped. It also builds the call dialog, whose first
 * entry dials the seller through onItemClick. The title bar's back button opens MainActivity with
 * extras instead of finishing.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.drasalin.email.R;
import com.drasalin.email.bean.BrandTradeOrderBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BankAccountAdapter2;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 品牌交易详情页
 *
 */
public class BrandTradeActivity extends BaseTitleActivity implements OnItemClickListener{
    private String offerType;
    private ScrollView scrollView;
    private TextView sulpherContentView;
    private RelativeLayout teleConnectLayout;//联系商家的布局

    private TextView sellerInfoView;
    private String sendRemark;

    private TextView sellerContactView,sellerPhoneView;//联系人 和 联系电话

    private AlertView callAlertView;//点击联系商家的提示框
    /**
     * Raw list shared with BankAccountAdapter2; the success callback adds the response's accounts
     * to it and then notifies the adapter.
     */
    private ArrayList bankList;//银行卡的集合
    /**
     * Null until a request succeeds; openOfferDetail checks for that and returns early.
     */
    BrandTradeOrderBean orderBean;

    //显示页面的全局变量 银行卡上面的；
    private TextView orderNoView,offerTitleView,catNameView
            ,orderCountView,unitPriceView,orderAmtView;
    //最上面那个布局和按钮
    private TextView whNameView,deliveryTypeView;
    private RelativeLayout orderDetailLayout;
    /**
     * Set in the success callback and used both for the dialog's entry text and for the tel: URI
     * in onItemClick.
     */
    private String sellerPhone;
    private LinearLayout bankContainer;
    private BankAccountAdapter2 bankAdapter;
    private ListView bankListView;
    private String orderNo;
    @Override
    public TitleBar createHeader(RelativeLayout rl_parent) {
        // The title bar is built with the application context rather than this activity.
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), rl_parent);
        TitleBar mTitleBar = builder.setTitle("订单").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BrandTradeActivity.this, MainActivity.class);
                // Back sends MainActivity the extras flag 2 and which 4 rather than calling
                // finish.
                intent.putExtra("flag", 2);
                intent.putExtra("which", 4);
                startActivity(intent);
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build();
        return mTitleBar;
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(JydApplication.getAppContext(), R.layout.activity_brandtrade_detail, null);
        initViews(contentView);
        // initViews must come first, because the request sends the orderNo it reads and the
        // callback writes into the views it binds.
        initSlidr();
        scrollView = (ScrollView) contentView.findViewById(R.id.order_scrollview);
        scrollView.smoothScrollTo(0, 0);
        return contentView;
    }



    /**
     * initContent only starts an asynchronous request, so the adapter is attached while bankList
     * is still empty and fills once the response arrives.
     */
    private void initSlidr() {
        initContent();
        bankListView.setAdapter(bankAdapter);
    }
    private void initViews(View contentView) {
        orderDetailLayout = (RelativeLayout) contentView.findViewById(R.id.order_detail_linear);
        deliveryTypeView = (TextView) contentView.findViewById(R.id.delivery_type);
        orderNoView = (TextView) contentView.findViewById(R.id.order_number);
        offerTitleView = (TextView) contentView.findViewById(R.id.order_detail);
        catNameView = (TextView) contentView.findViewById(R.id.order_detail_name);
        orderCountView = (TextView) contentView.findViewById(R.id.purchase_number);
        unitPriceView = (TextView) contentView.findViewById(R.id.trade_money);
        orderAmtView = (TextView) contentView.findViewById(R.id.caol_type);
        whNameView = (TextView) contentView.findViewById(R.id.delivery_area);
        sulpherContentView = (TextView) contentView.findViewById(R.id.sulpher_content);
        sellerInfoView = (TextView) contentView.findViewById(R.id.seller_info_detail);
        sellerContactView = (TextView)contentView.findViewById(R.id.text_seller_contact);
        sellerPhoneView = (TextView) contentView.findViewById(R.id.seller_phone);
        // Read here, before initSlidr sends it as the orderNo request parameter.
        orderNo = getIntent().getStringExtra("OrderNum");

        bankContainer = (LinearLayout) contentView.findViewById(R.id.detail_relativelayout);
        // The account list and the contact row are looked up inside bankContainer rather than the
        // whole content view.
        bankListView = (ListView) bankContainer.findViewById(R.id.remittance_account_listview);
        teleConnectLayout = (RelativeLayout) bankContainer.findViewById(R.id.tele_connect);
        bankList = new ArrayList();
        bankAdapter = new BankAccountAdapter2(bankList, JydApplication.getAppContext());
        // Attached before any data is loaded; openOfferDetail's null check covers taps made before
        // a response.
        orderDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOfferDetail();
            }
        });

    }
    @Override
    public void onItemClick(Object o, int position) {
        // The dialog built in the success callback has one entry, the seller phone, at position 0.
        // ACTION_CALL dials directly, which Android allows only with the CALL_PHONE permission.
        if (position == 0) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + sellerPhone));
            startActivity(intent);
        }
    }

    public void initContent() {
    	
    	showLoading();
        Map<String, String> params = new HashMap<>();
        Log.v("品牌交易的访问方法走了", "品牌交易的访问方法走了");
        params.put("orderNo", orderNo);
        Log.v("请求的参数", params+"");
        ApiRequester.getInstance().getBrandTradeOrder(params, new ResponseCallback<BrandTradeOrderBean>() {
            @Override
            public void onSuccess(BrandTradeOrderBean response) {
                orderBean = response;
                Log.v("拿到的是什么数据", String.valueOf(response.getOrderDO().getOrderAmt()));
                orderNoView.setText(response.getOrderDO().getOrderNo());
                offerTitleView.setText(response.getOrderDO().getOfferTitle());
                catNameView.setText(response.getOrderDO().getCatName());
                // Units are appended as text, tons for the count and yuan for price and amount,
                // e.g. a count of 50 shows as "50吨".
                orderCountView.setText(response.getOrderDO().getOrderCount() + "吨");
                unitPriceView.setText(response.getOrderDO().getUnitPrice() + "元");
                orderAmtView.setText(response.getOrderDO().getOrderAmt() + "元");
                deliveryTypeView.setText(response.getOrderDO().getCatName());
                // An offer type of "1" labels the place as a delivery warehouse and shows whName.
                // Any other value labels it as a delivery location and shows otherWhName.
                if(response.getOfferDO().getOfferType().equals("1")){
                    deliveryTypeView.setText("煤炭交割库");
                    whNameView.setText(response.getOfferDO().getWhName());
                }else{
                    deliveryTypeView.setText("煤炭交割地");
                    whNameView.setText(response.getOfferDO().getOtherWhName());
                }
                sendRemark = (response.getOfferDO().getSendRemark());
                sulpherContentView.setText(sendRemark);
                sellerInfoView.setText(response.getOfferDO().getEnName());
                sellerContactView.setText(response.getSellerVO().getLinkman());
                sellerPhoneView.setText(response.getSellerVO().getCellphone());
                sellerPhone = response.getSellerVO().getCellphone();
                //获取银行帐户信息
                bankList.addAll(response.getBankList());
                bankAdapter.notifyDataSetChanged();
                // Rebuilt on every success so the entry shows the current sellerPhone. It has a
                // cancel button and this activity as its item listener, so tapping the phone entry
                // reaches onItemClick with position 0.
                callAlertView = new AlertView("联系商家", null, "取消", null,
                        new String[]{"商家电话：" + sellerPhone},
                        BrandTradeActivity.this, AlertView.Style.ActionSheet, BrandTradeActivity.this);
                // The contact row gets its listener only after a successful load, so before that,
                // tapping it opens no dialog.
                teleConnectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callAlertView.show();
                    }
                });
                hideLoading();
                Log.e("品牌交易访问成功啦","访问成功啦"+response);
            }

            @Override
            public void onFailure(String errorNo, String errorMessage) {
                super.onFailure(errorNo, errorMessage);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                // Log.v with a null message throws, so the message is passed through String.valueOf
                // to keep a null getMessage from failing here before hideLoading runs.
                Log.v("品牌交易详情出问题啦", String.valueOf(e.getMessage()));
                hideLoading();
            }
        });
    }

    private void openOfferDetail(){
        // Depends on orderBean from a successful load. Tapping the order before the response
        // arrives does nothing. Offer types 1 to 3 open CommodityActivity with flag 1, type 4
        // opens FreeCommodityActivity, and any other value does nothing.
        if (orderBean == null) {
            return;
        }
        // The type is read from the order record here, while the delivery label in initContent
        // uses the offer record's type.
        offerType = orderBean.getOrderDO().getOfferType();
        if (offerType.equals("1") || offerType.equals("2") || offerType.equals("3")) {
            Intent intent = new Intent(this, CommodityActivity.class);
            intent.putExtra("mOfferNo", orderBean.getOrderDO().getOfferNo());
            intent.putExtra("flag", 1);
            startActivity(intent);
        } else if (offerType.equals("4")){
            Intent intent = new Intent(this, FreeCommodityActivity.class);
            intent.putExtra("mOfferNo", orderBean.getOrderDO().getOfferNo());
            startActivity(intent);
        }
    }

}
