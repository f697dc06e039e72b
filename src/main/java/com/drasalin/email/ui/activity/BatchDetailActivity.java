/*
 * Shows one batch's details. The screen reads batchNo, tenderOrderNo and type from the launching
 * Intent and requests the batch's data once with those three values. From the reply it fills the
 * header text, a pricing panel and a list of attachment rows. createContentView must read the
 * extras before initViews runs, because initViews uses type to choose panels and ends by calling
 * initContent, which sends them. Butter Knife supplies the pricing-panel views and the remaining
 * views are found by id; the reply also leaves pricingHtmlPaths and noteDescription in fields that
 * the contract image's click listener reads later.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.AttachmentBean;
import com.drasalin.email.bean.BatchDOListBean;
import com.drasalin.email.bean.CloudBatchVO;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BatchDetailAdapter;
import com.drasalin.email.ui.view.NoScrollListview;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 批次详情
 */
public class BatchDetailActivity extends BaseTitleActivity {

    private NoScrollListview batchListView;

    private BatchDetailAdapter adapter;
    private TextView batchNumTv;
    private TextView carNumCountTv;
    private TextView supplyNumTv;

    private LinearLayout titleContainer;
    @Bind(R.id.priced_batch_container_ll)
    LinearLayout pricedBatchContainerLl;

    @Bind(R.id.priced_count_tv)
    TextView pricedCountTv; // 点了几车
    @Bind(R.id.basic_price_tv)
    TextView basicPriceTv; // 基准价
    @Bind(R.id.up_down_price_tv)
    TextView upDownPriceTv; // 升贴水
    @Bind(R.id.arrived_price_tv)
    TextView arrivedPriceTv; // 抵达价格
    @Bind(R.id.setted_price_tv)
    TextView settedPriceTv; // 结算价格
    @Bind(R.id.setted_price_rl)
    LinearLayout settedPriceRl; // 结算价格
    @Bind(R.id.priced_date_tv)
    TextView pricedDateTv; // 点价时间
    @Bind(R.id.up_down_price_iv)
    ImageView upDownPriceIv; // 升贴水 上下浮动
    @Bind(R.id.priced_contract_iv)
    ImageView pricedContractIv; // 点价合同
    @Bind(R.id.priced_line)
    View pricedLine;

    private LinearLayout noOrderLl;
    private LinearLayout noDataLl;

    /**
     * Intent extras read in createContentView and sent unchanged as request parameters by
     * initContent.
     */
    private String tenderOrderNo;
    private String batchNo;

    private String type; // 点价类型

    /**
     * Attachment rows from the last successful reply; a null or empty list switches the screen to
     * the noOrderLl panel.
     */
    private List<AttachmentBean> attachments;
    /**
     * Set by showPriceInfo from the reply and null until then, so a click on the contract image
     * before data arrives does nothing.
     */
    private List<String> pricingHtmlPaths;

    private String noteDescription;

    /**
     * Builds the title bar, whose back button closes this screen.
     */
    @Override
    public TitleBar createHeader(RelativeLayout root) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), root);
        TitleBar titleBar = builder.setTitle("批次详情").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
        // Butter Knife binds the @Bind fields against this inflated root; initViews needs them
        // before it touches pricedBatchContainerLl and pricedContractIv.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_batchdetail_layout, null);
        ButterKnife.bind(this, root);
        // The extras must be read before initViews, which chooses panels by type and sends all
        // three values in its request.
        batchNo = getIntent().getStringExtra("batchNo");
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        type = getIntent().getStringExtra("type");
        initViews(root);
        // initSlidr attaches the adapter that initContent's success callback fills with
        // attachments.
        initSlidr();
        return root;
    }

    private void initViews(View root) {
        batchListView = (NoScrollListview) root.findViewById(R.id.batch_listview);
        batchNumTv = (TextView) root.findViewById(R.id.batch_num);
        carNumCountTv = (TextView) root.findViewById(R.id.car_num_count);
        supplyNumTv = (TextView) root.findViewById(R.id.supply_num);
        titleContainer = (LinearLayout) root.findViewById(R.id.show_title_content);
        noOrderLl = (LinearLayout) root.findViewById(R.id.no_order);
        noDataLl = (LinearLayout) root.findViewById(R.id.no_data);

        // An empty or absent type shows titleContainer and leaves the pricing panel as the layout
        // defines it; "type_priced" hides the title and shows the pricing panel; any other value
        // hides both.
        if (TextUtils.isEmpty(type)) {
            titleContainer.setVisibility(View.VISIBLE);
        } else {
            titleContainer.setVisibility(View.GONE);

            if ("type_priced".equals(type)) {
                pricedBatchContainerLl.setVisibility(View.VISIBLE);
            } else {
                pricedBatchContainerLl.setVisibility(View.GONE);
            }
        }

        // Only the first path decides the viewer. If it ends in "html", it opens in
        // WebViewActivity with the URL that UrlHelper builds from it; otherwise the whole list
        // goes to ImageScaleActivity from index 0 with noteDescription. For example, ["a.html",
        // "b.jpg"] opens only a.html, while ["b.jpg", "a.html"] hands both paths to
        // ImageScaleActivity.
        pricedContractIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pricingHtmlPaths != null && pricingHtmlPaths.size() > 0) {
                    if (pricingHtmlPaths.get(0).endsWith("html")) {
                        Intent intent = new Intent();
                        intent.setClass(BatchDetailActivity.this, WebViewActivity.class);
                        intent.putExtra("url", UrlHelper.buildUrl(pricingHtmlPaths.get(0)));
                        intent.putExtra("title", "点价通知书");
                        BatchDetailActivity.this.startActivity(intent);
                    } else {
                        ImageScaleActivity.start(BatchDetailActivity.this, (ArrayList) pricingHtmlPaths, 0, true, noteDescription);
                    }
                }
            }
        });
        // The request starts at the end of initViews, after every view field it fills has been
        // looked up.
        initContent();
    }

    private void initSlidr() {
        adapter = new BatchDetailAdapter(BatchDetailActivity.this);
        batchListView.setAdapter(adapter);
    }

    /**
     * 点价信息
     */
    private void showPriceInfo(CloudBatchVO cloudBatchVO) {
        // The settlement row is shown only when a settle price is present.
        if (!TextUtils.isEmpty(cloudBatchVO.getSettlePrice())) {
            settedPriceRl.setVisibility(View.VISIBLE);
        } else {
            settedPriceRl.setVisibility(View.GONE);
        }
        String upAndDownPrice = cloudBatchVO.getUpAndDownPrice();
        if (!TextUtils.isEmpty(upAndDownPrice)) {
            // The sign becomes an arrow icon, not text. "-30" shows "30" with the down arrow, "0"
            // hides the icon but keeps its space, and "15" shows "15" with the up arrow; an empty
            // value leaves the text and icon as they were.
            if (upAndDownPrice.startsWith("-")) {
                upDownPriceTv.setText(upAndDownPrice.substring(1, upAndDownPrice.length()));
                upDownPriceIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
            } else {
                if ("0".equals(upAndDownPrice)) { // 0 不显示图标
                    upDownPriceIv.setVisibility(View.INVISIBLE);
                } else { // 正数显示向上的图标
                    upDownPriceIv.setVisibility(View.VISIBLE);
                    upDownPriceIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_up));
                }
                upDownPriceTv.setText(cloudBatchVO.getUpAndDownPrice());
            }
        }

        // Kept for the contract image's click listener rather than used here.
        pricingHtmlPaths = cloudBatchVO.getPricingHtmlPathList();

        noteDescription = cloudBatchVO.getNoteDescription();

        // These values are shown as returned, with no number formatting, unlike the total amount
        // in the header.
        pricedCountTv.setText(cloudBatchVO.getPricedCount());
        basicPriceTv.setText(cloudBatchVO.getBasePrice());
        arrivedPriceTv.setText(cloudBatchVO.getDcPrice());
        settedPriceTv.setText(cloudBatchVO.getSettlePrice());
        pricedDateTv.setText(cloudBatchVO.getPricedData());

    }

    /**
     * Shows the loading indicator and requests the batch with the three Intent values. The
     * indicator is hidden in each of onSuccess, onFailure and onError, in the last two after the
     * base callback's own handling.
     */
    public void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("batchNo", batchNo);
        params.put("tenderOrderNo", tenderOrderNo);
        params.put("type", type);
        ApiRequester.getInstance().getBatchDoList(params, new ResponseCallback<BatchDOListBean>() {
            @Override
            public void onSuccess(BatchDOListBean batchDOListBean) {
                hideLoading();
                // A null reply sets the three header lines to "0" and leaves the pricing panel and
                // the list untouched.
                if (batchDOListBean != null) {
                    attachments = batchDOListBean.getAnaList();
                    batchNumTv.setText(formatBatchNo(batchDOListBean.getBatchNo()));
                    carNumCountTv.setText(formatCarCount(batchDOListBean.getTransAmount()));
                    supplyNumTv.setText(formatTotalAmount(batchDOListBean.getTotalAmount()));
                    showPriceInfo(batchDOListBean.getCloudBatchVO());
                    // noDataLl is shown together with a non-empty list and noOrderLl when the list
                    // is null or empty; the two are always switched opposite ways.
                    if (attachments != null && attachments.size() > 0) {
                        adapter.setItems(attachments);
                        noDataLl.setVisibility(View.VISIBLE);
                        noOrderLl.setVisibility(View.GONE);
                    } else {
                        noDataLl.setVisibility(View.GONE);
                        noOrderLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    batchNumTv.setText(formatBatchNo("0"));
                    carNumCountTv.setText(formatCarCount("0"));
                    supplyNumTv.setText(formatTotalAmount("0"));
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    /**
     * 批次号
     */
    public Spanned formatBatchNo(String batchNo) {
        // Puts the value after the label in the #333333 font colour, e.g. "B12" gives 批次号: B12
        // with only B12 coloured; a null value appears as the text "null" through
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("批次号: <font color='#333333'>").append(batchNo).append("</font>");
        return Html.fromHtml(sb.toString());
    }

    /**
     * 共?车
     */
    public Spanned formatCarCount(String carCount) {
        StringBuilder sb = new StringBuilder();
        // For example "5" gives 共 5 车 with only the 5 coloured.
        sb.append("共 <font color='#333333'>").append(carCount).append("</font>").append(" 车");
        return Html.fromHtml(sb.toString());
    }

    /**
     * 本批次供货?吨
     */
    public Spanned formatTotalAmount(String totalAmount) {
        StringBuilder sb = new StringBuilder();
        // totalAmount goes through NumberUtils.formatNumber first and is then enlarged with big
        // and coloured; the null-reply path passes "0".
        sb.append("本批次供货").append("<font color='#d53234'>").append(" <big>").append(NumberUtils.formatNumber(totalAmount)).append("</big>").append("</font>").append(" 吨");
        return Html.fromHtml(sb.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
