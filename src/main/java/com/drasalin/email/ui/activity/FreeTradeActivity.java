/*
 * Shows one order's details, looked up by the "OrderNum" intent extra, and lets the user call the
 * seller or open the ordered offer. createContentView inflates the layout and calls bindViews,
 * which reads the order number. It then calls initSlidr, which runs initContent to request
 * getSupplyOrder. On success, the callback fills the text views and stores orderBean and
 * sellerCellphone. It also builds the AlertView action sheet that the telephone row opens, and
 * picking that sheet's first item dials the seller through onItemClick. Until a response arrives,
 * the telephone row has no listener and a tap on the order block returns early.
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
import com.drasalin.email.bean.SupplyOrderBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class FreeTradeActivity extends BaseTitleActivity implements OnItemClickListener {


    private RelativeLayout orderDetailLayout ;
    private TextView sellerInfo;
    private TextView sellerContact;
    private TextView sellerPhone;

    private TextView timeView;
    private TextView contentView8;


    private TextView orderNumberView;
    private TextView orderDetailView;
    private TextView orderDetailName;
    private TextView purchaseNumber;
    private TextView tradeMoney;
    private TextView caoleType;
    private TextView deliveryArea;
    private TextView sulphurContent;

    private String orderNum;
    private String sellerCellphone;

    private String offerType;
    private RelativeLayout telephoneLayout ;
    private LinearLayout detailLayout;
    private ListView listView;
    /**
     * Holds the last successful response, and openOfferDetail reads it to choose which offer
     * screen to open. It stays null until a load succeeds.
     */
    SupplyOrderBean orderBean;
    private AlertView alertView;

    private String bankId;
    private ScrollView scrollView;
    private String sendRemark;

    @Override
    public TitleBar createHeader(RelativeLayout titleContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), titleContainer);
        TitleBar titleBar = builder.setTitle("订单").build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does not simply finish. It starts MainActivity with the extras flag=2 and
                // which=5, and this activity is not finished here.
                Intent intent = new Intent(FreeTradeActivity.this, MainActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("which", 5);
                startActivity(intent);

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

        // The layout is inflated with the application context rather than with this activity.
        View v = View.inflate(JydApplication.getAppContext(), R.layout.activity_freetrade_detail, null);
        bindViews(v);
        // bindViews must run first because it reads orderNum from the intent, and initContent
        // sends that value as the request parameter.
        initSlidr();
        scrollView =(ScrollView)v.findViewById(R.id.order_scrollview);
        // The content is scrolled to the top so the screen opens at the start of the details.
        scrollView.smoothScrollTo(0,0);

        return v;
    }


    private void initSlidr() {
        initContent();

    }

    private void bindViews(View v) {

        orderDetailLayout = (RelativeLayout) v.findViewById(R.id.order_detail_linear);
        sellerInfo = (TextView) v.findViewById(R.id.seller_info_detail);
        sellerContact = (TextView) v.findViewById(R.id.text_seller_contact);
        sellerPhone = (TextView) v.findViewById(R.id.seller_phone);


        timeView = (TextView) v.findViewById(R.id.time);
        contentView8 = (TextView) v.findViewById(R.id.content);


        orderNumberView = (TextView) v.findViewById(R.id.order_number);
        orderDetailView = (TextView) v.findViewById(R.id.order_detail);
        orderDetailName = (TextView) v.findViewById(R.id.order_detail_name);
        purchaseNumber = (TextView) v.findViewById(R.id.purchase_number);
        tradeMoney = (TextView) v.findViewById(R.id.trade_money);
        caoleType = (TextView) v.findViewById(R.id.caol_type);
        deliveryArea = (TextView) v.findViewById(R.id.delivery_area);
        sulphurContent = (TextView) v.findViewById(R.id.sulpher_content);
        // Reading the extra here ties the request parameter to bindViews having already run.
        orderNum = getIntent().getStringExtra("OrderNum");

        detailLayout = (LinearLayout) v.findViewById(R.id.detail_relativelayout);

        // The list and the telephone row are looked up inside detailLayout rather than the whole
        // view.
        listView = (ListView) detailLayout.findViewById(R.id.listviewforscrollview);

        telephoneLayout = (RelativeLayout) detailLayout.findViewById(R.id.tele_connect);

        // This listener is set before any data exists. openOfferDetail returns early while
        // orderBean is null, so an early tap does nothing.
        orderDetailLayout  .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOfferDetail();
            }
        });


    }


    /**
     * This is the AlertView item callback. Position 0 is the sheet's single entry, the seller
     * phone, and other positions do nothing.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            // ACTION_CALL places the call directly rather than opening the dialer, which on
            // Android requires the CALL_PHONE permission.
            Intent intent = new Intent(Intent.ACTION_CALL);
            // The URI is "tel:" followed by the number saved from the last response.
            intent.setData(Uri.parse("tel:" + sellerCellphone));
            startActivity(intent);
        }
    }


    public void initContent() {
        // The loading indicator is hidden again in each of the three callbacks below.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNum);
        ApiRequester.getInstance().getSupplyOrder(params, new ResponseCallback<SupplyOrderBean>() {
            @Override
            public void onSuccess(SupplyOrderBean response) {

                // The response is stored before the views are filled, so a tap on the order block
                // can use it as soon as data is shown.
                orderBean = response;
                orderNumberView.setText(response.getOrderDO().getOrderNo());
                orderDetailView .setText(response .getOfferDO().getOfferTitle());
                orderDetailName.setText(response .getOrderDO().getCatName());
                // The count, unit price and amount are shown with a unit suffix appended.
                // caoleType displays the order amount, not a type.
                purchaseNumber.setText(response .getOrderDO().getOrderCount()+"吨");
                tradeMoney .setText(response .getOrderDO().getUnitPrice()+"元");
                caoleType .setText(response .getOrderDO().getOrderAmt()+"元");
                deliveryArea .setText(response .getOfferDO().getOtherWhName());
                // The send remark is kept in a field and shown in the sulphurContent view.
                sendRemark =response.getOfferDO().getSendRemark();
                sulphurContent .setText(sendRemark);

                sellerInfo .setText(response .getOfferDO().getEnName());
                sellerContact .setText(response .getSellerVO().getLinkman());
                sellerPhone .setText(response .getSellerVO().getCellphone());
                bankId =response.getOfferDO().getBankId();
                // The same cellphone value is shown in sellerPhone and kept for dialing from
                // onItemClick.
                sellerCellphone=response .getSellerVO().getCellphone();

                // The sheet is rebuilt on every successful load, so its single item always carries
                // the latest phone number. This activity serves as both the context and the item
                // listener.
                alertView = new AlertView("联系商家", null, "取消", null, new String[]{

                        "商家电话："+sellerCellphone
                }, FreeTradeActivity.this, AlertView.Style.ActionSheet, FreeTradeActivity.this);

                // The telephone row only gets its click handler here, after alertView exists, so
                // alertView.show() cannot run before a load.
                telephoneLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertView.show();
                    }
                });
                hideLoading();

                Log.v(" phone",sellerCellphone );
                Log.e("付款验货详情访问成功啦", "访问成功啦"+response);

            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
            }
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                Log.v("付款验货详情出问题啦", String.valueOf(e.getMessage()));
                hideLoading();
            }

        });
    }

    /**
     * Offer types "1" to "3" open CommodityActivity with flag 1, and "4" opens
     * FreeCommodityActivity; any other type opens nothing. This reads orderBean, so it does
     * nothing until a load has completed.
     */
    private void openOfferDetail() {
        if (orderBean == null) {
            return;
        }
        offerType = orderBean.getOrderDO().getOfferType();
        if (offerType.equals("1") || offerType.equals("2") || offerType.equals("3")) {
            Intent intent = new Intent(this, CommodityActivity.class);
            intent.putExtra("mOfferNo", orderBean.getOrderDO().getOfferNo());
            intent.putExtra("flag", 1);
            startActivity(intent);
        } else if (offerType.equals("4")) {
            Intent intent = new Intent(this, FreeCommodityActivity.class);
            intent.putExtra("mOfferNo", orderBean.getOrderDO().getOfferNo());

            startActivity(intent);

        }
    }

}
