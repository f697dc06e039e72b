package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.TenderParamAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改投标
 */

public class ChAngeTenderActivity extends BaseTitleActivity {
    public static String ACTION_INPUT_CONTENT = "com.drasalin.send.input.contents";
    @Bind(R.id.confirmation_no_view) TextView confirmationNoView;
    @Bind(R.id.qy_view) TextView qyView;                     //企业名称
    @Bind(R.id.tender_time_view) TextView tenderTimeView;           //投标时间
    @Bind(R.id.delivery_view) TextView deliveryView;           //发货库房
    @Bind(R.id.coal_type_view) TextView coalTypeView;           //煤种
    @Bind(R.id.tender_start_time_view) TextView tenderStartTimeView;        //投标开始时间
    @Bind(R.id.tender_end_time_view) TextView tenderEndTimeView;     //投标结束时间
    @Bind(R.id.delivery_end_time_view) TextView deliveryEndTimeView;   //发货截止日期
    @Bind(R.id.transport_type_view) TextView transportTypeView;
    @Bind(R.id.delivery_type_view) TextView deliveryTypeView;    //发站
    @Bind(R.id.tender_html_view) TextView tenderHtmlView;        //确认函
    @Bind(R.id.tender_count_view) TextView tenderCountView;
    @Bind(R.id.price_view) TextView priceView;
    @Bind(R.id.ed_bz_view) TextView edBzView;
    @Bind(R.id.refuse_view) TextView refuseView;              //拒绝按钮
    @Bind(R.id.ok_view) TextView okView;                  //投标按钮
    @Bind(R.id.et_delivery_address_view)
    TextView tvDeliveryAddressView;
    @Bind(R.id.rel_delivery_address_view)
    RelativeLayout relDeliveryAddressView;

    private TenderParamAdapter paramAdapter;

    TendersDatailBean tenderDetail;
    String inputContent;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("修改投标").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    public void initContent() {
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_INPUT_CONTENT);
        registerReceiver(inputReceiver, intentFilter);
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.change_tender, null);
        ButterKnife.bind(this, view);
        initContent();
        hideDivider();
        initAdapter(view);
        String tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        loadTenderDetail(tenderOrderNo);
        return view;
    }

    private void initAdapter(View view) {
        paramAdapter = new TenderParamAdapter(this);
    }


    @OnClick({R.id.tender_html_view, R.id.refuse_view, R.id.ok_view, R.id.coal_type_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coal_type_view:
                loadParams(tenderDetail.getTenderOrderNo());
                break;
            case R.id.refuse_view:
                DialogFactory.createEditInputDialog(this, "拒绝理由", "确定");
                break;
            case R.id.ok_view:
                if (tenderDetail == null) break;
                WarehouseInputPsdActivity.startTender(ChAngeTenderActivity.this, tenderDetail
                        .getEnList().get(0).getEnId(), tenderDetail.getTenderOrderNo(), 1, "");
                break;
            case R.id.tender_html_view:
                if (tenderDetail == null) break;
                WebViewActivity.start(ChAngeTenderActivity.this, UrlHelper.buildUrl(tenderDetail
                        .getOrderTemplateUrlPath()), "确认函");
                break;
        }
    }

    private void loadParams(String offerNo) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        ApiRequester.getInstance().getParamInfo(params, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean response) {
                hideLoading();
                paramAdapter.setData(response.getParamList());
                showParamDialog(paramAdapter, "参数信息");
            }

            @Override
            public void onFailure(String code, String error) {
                super.onFailure(code, error);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.show(ChAngeTenderActivity.this, error);
                } else {
                    ToastUtil.show(ChAngeTenderActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.show(ChAngeTenderActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    private void showParamDialog(BaseAdapter adapter, String title) {
        ListDialog listDialog = new ListDialog(this);
        listDialog.showList((parent, view, position, id) -> {

        }, adapter, title);
        listDialog.setTextColor2(ContextCompat.getColor(this, R.color.guide_blue));
    }


    public void loadTenderDetail(String tenderOrderNo) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("tenderOrderNo", tenderOrderNo);
        ApiRequester.getInstance().getTendersDetail(params, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean response) {
                hideLoading();
                tenderDetail = response;
                if (response != null) bindTenderDetail(response);
            }

            @Override
            public void onFailure(String code, String error) {
                super.onFailure(code, error);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.show(ChAngeTenderActivity.this, error);
                } else {
                    ToastUtil.show(ChAngeTenderActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.show(ChAngeTenderActivity.this, "获取失败");
                hideLoading();
            }
        });
    }


    private void bindTenderDetail(TendersDatailBean response) {
        confirmationNoView.setText(response.getTenderOrderNo());
        qyView.setText(response.getEnList().get(0).getEnName());
        tenderTimeView.setText("投标时间：" + response.getOrderTime());
        deliveryView.setText(response.getWhName());
        coalTypeView.setText(response.getOfferTitle());
        tenderStartTimeView.setText(response.getCreateTime());
        tenderEndTimeView.setText(response.getTenderOfferTime());
        deliveryEndTimeView.setText(response.getValidEndDate());
        transportTypeView.setText(response.getTransfer());
        deliveryTypeView.setText(response.getSendRemark());
        tvDeliveryAddressView.setText(response.getSendRemark());
        tenderCountView.setText(response.getPlanCount());
        priceView.setText(response.getUnitPrice());
        edBzView.setText(response.getRejectReason());
        tenderHtmlView.setText(response.getOrderTemplateUrlName());
        if (!TextUtils.isEmpty(response.getDeliveryPlaceName())) {
            relDeliveryAddressView.setVisibility(View.VISIBLE);
            tvDeliveryAddressView.setText(response.getDeliveryPlaceName());
        } else {
            relDeliveryAddressView.setVisibility(View.GONE);
        }
    }

    /**
     * 拒绝报价
     */
    public void abandonTender(String tenderOrderNo, String rejectReason) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("tenderOrderNo", tenderOrderNo);
        params.put("rejectReason", rejectReason);
        if (tenderDetail != null) params.put("enName", tenderDetail.getEnList().get(0).getEnName());
        ApiClient.getInstance().cancelOrder(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                DialogFactory.createOkDialog(ChAngeTenderActivity.this, v -> finish(), "提示",
                        "您已放弃此投标，您可在“我的投标订单”→“流标”中查看", "确 定");
                hideLoading();
            }

            @Override
            public void onFailure(String code, String error) {
                super.onFailure(code, error);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.show(ChAngeTenderActivity.this, error);
                } else {
                    ToastUtil.show(ChAngeTenderActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.show(ChAngeTenderActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    private BroadcastReceiver inputReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_INPUT_CONTENT)) {
                inputContent = intent.getStringExtra("input_content");
                abandonTender(getIntent().getStringExtra("tenderOrderNo"), inputContent);
            }
        }
    };
}
