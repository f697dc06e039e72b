/*
 * Shows the details of one order, found by the order number passed in the launching intent.
 * createContentView reads that number, inflates and binds the layout, and then initContent
 * requests the details through ApiClient while a loading indicator shows. On success the response
 * fills the bound text views. Depending on whether haveSettled equals "1", it also relabels the
 * time and price rows and swaps which rows are visible. The response is kept in detailBean so that
 * a tap on the notice view can open its URL in WebViewActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.DotPriceDetailsBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class DotPriceDetailsDetailActivity extends BaseTitleActivity {
    @Bind(R.id.orderNo)
    TextView orderNo;
    @Bind(R.id.enName)
    TextView enName;
    @Bind(R.id.offerTitle)
    TextView offerTitle;
    @Bind(R.id.standardPrice)
    TextView standardPrice;
    @Bind(R.id.orderCount)
    TextView orderCount;
    @Bind(R.id.orderAmt)
    TextView orderAmt;
    @Bind(R.id.standardPrice_rel)
    RelativeLayout standardPriceRel;
    @Bind(R.id.settleCount)
    TextView settleCount;
    @Bind(R.id.settleCount_line)
    RelativeLayout settleCountLine;
    @Bind(R.id.pcPrice)
    TextView pcPrice;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.pcPrice_view)
    TextView pcPriceView;
    @Bind(R.id.dot_time_view)
    TextView dotTimeView;
    /**
     * Order number taken from the intent extra and sent as the request parameter. It is distinct
     * from the orderNo text view.
     */
    private String orderNo_;

    /**
     * Last response from getDotPriceDetails. It is null until a success arrives, and is set back
     * to null if a success carries no body.
     */
    DotPriceDetailsBean detailBean;

    /**
     * The extra key must match the one read back in createContentView.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, DotPriceDetailsDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder mBuilder = new TitleBar.Builder(this, parent);
        mBuilder.setBackButton(view -> finish()).build();
        mBuilder.setTitle("明细详情");
        return mBuilder.build();
    }

    @Override
    public View createContentView() {
        // Read before initContent runs, since the request parameters are built from it. A missing
        // extra leaves it null.
        orderNo_ = getIntent().getStringExtra("orderNo");
        View view = View.inflate(this, R.layout.activity_dot_price_details_detail, null);
        // Binding has to happen before initContent, whose callback writes straight into the bound
        // fields.
        ButterKnife.bind(this, view);
        initContent();
        return view;
    }

    private void initContent() {
        // All three callbacks below call hideLoading, so the indicator is cleared on success,
        // failure and error alike.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo_);
        ApiClient.getInstance().getDotPriceDetails(params, new ResponseCallback<DotPriceDetailsBean>() {
            @Override
            public void onSuccess(DotPriceDetailsBean obj) {
                detailBean = obj;
                hideLoading();
                if (obj == null) {
                    return;
                }
                orderNo.setText(obj.getOrderNo());
                enName.setText(obj.getEnName());
                offerTitle.setText(obj.getOfferTitle());
                standardPrice.setText(obj.getStandardPrice() + "元");
                orderCount.setText(obj.getOrderCount() + "吨");
                orderAmt.setText(obj.getOrderAmt() + "元");
                // Only the exact string "1" selects the settled layout. Any other value, including
                // null, falls to the else branch.
                if ("1".equals(obj.getHaveSettled())) {
                    time.setText(obj.getTime());
                    dotTimeView.setText("结算时间");
                    pcPriceView.setText("结算金额");
                    pcPrice.setText(obj.getSettleAmount() + "元");
                    settleCount.setText(obj.getSettleCount() + "吨");
                    // Settled orders hide the standard price row and show the settled quantity
                    // row. The else branch does the reverse, and both keep the divider visible.
                    standardPriceRel.setVisibility(View.GONE);
                    settleCountLine.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    time.setText(obj.getTime());
                    dotTimeView.setText("点价时间");
                    pcPriceView.setText("平仓价");
                    pcPrice.setText(obj.getPcPrice() + "元/吨");
                    standardPriceRel.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    settleCountLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // Failures show the server's message in a toast, while onError below only hides
                // the indicator.
                super.onFailure(errCode, errMsg);
                hideLoading();
                ToastUtil.showToast(DotPriceDetailsDetailActivity.this, errMsg);
            }

            @Override
            public void onError(Request response, Exception e) {
                super.onError(response, e);
                hideLoading();
            }
        });
    }

    /**
     * Runs from the debounced listener attached in the view binder. It does nothing until a
     * response with a non-empty notice path has arrived.
     */
    @OnClick({R.id.djtzs_view})
    public void onViewClicked() {
        // details may not be loaded yet
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getNoticeTemplateUrlPath())) {
            WebViewActivity.start(this, UrlHelper.buildUrl(detailBean.getNoticeTemplateUrlPath()), "点价通知书");
        }
    }
}
