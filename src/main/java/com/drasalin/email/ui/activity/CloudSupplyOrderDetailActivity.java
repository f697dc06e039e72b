/*
 * Shows one tender order's detail. The order number comes in as an intent extra, is read once the
 * content view is built, and is sent to ApiRequester.getTendersDetail. A successful response goes
 * to the list adapter and, when not null, fills the header text views with tonnage and payment
 * totals. initViews must find the header views before initContent runs, because the callback
 * writes to them. Three header texts open BatchDetailActivity for the same order, each with its
 * own type code, and a RESULT_OK for request code 1 fetches the detail again.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.TenderOrderDetailAdapter;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/***
 * 招标信息 —— 详情
 * @see com.drasalin.email.net.ApiRequester#getTendersDetail(Map, ResponseCallback)
 */
public class CloudSupplyOrderDetailActivity extends BaseTitleActivity implements View.OnClickListener{

    /***
     *@param context
     * @param tenderOrderNo 招标信息编号
     */
    public static void start(Context context, String tenderOrderNo) {
        // The extra key "tenderOrderNo" must match the one initSlidr reads. A null number is
        // stored as is and put into the request map unchanged.
        Intent intent = new Intent(context, CloudSupplyOrderDetailActivity.class);
        intent.putExtra("tenderOrderNo", tenderOrderNo);
        context.startActivity(intent);
    }

    /**
     * Created in initViews and handed each successful response, including a null one.
     */
    private TenderOrderDetailAdapter adapter;
    private String tenderOrderNo;
    /**
     * Holds the latest response, which may be null. bindDetail also writes "0" into its empty
     * transport and pay counts, so later reads see "0" rather than an empty value.
     */
    private TendersDatailBean detailBean;

    @Override
    public TitleBar createHeader(RelativeLayout headerContainer) {
        TitleBar.Builder titleBuilder = new TitleBar.Builder(this, headerContainer);
        TitleBar titleBar = titleBuilder.setTitle("详情")
                .build();
        titleBuilder.setBackButton(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // The order matters: views and the adapter must exist before initSlidr starts the request
        // whose callback fills them.
        View contentView = View.inflate(this, R.layout.activity_tender_order_detail, null);
        hideDivider();
        initViews(contentView);
        initSlidr();
        return contentView;
    }

    private void initViews(View contentView) {
        contentView.findViewById(R.id.tenderorder_line_rela).setBackgroundColor(Color.parseColor("#3190ff"));
        topTv = (TextView) contentView.findViewById(R.id.title_top_tv);
        topSubTv = (TextView) contentView.findViewById(R.id.title_top_tv2);
        bottomTv = (TextView) contentView.findViewById(R.id.title_bottom_tv);
        bottomRightTv = (TextView) contentView.findViewById(R.id.title_bottom_right_tv);
        paymentTv = (TextView) contentView.findViewById(R.id.alreadyPayment);
        titleDetailIcon = (ImageView) contentView.findViewById(R.id.activity_title_detail);
        listView = (ListView) contentView.findViewById(R.id.listView);
        // 创建适配器
        adapter = new TenderOrderDetailAdapter(this);
        // 绑定适配器
        listView.setAdapter(adapter);
        // 监听器
        titleDetailIcon.setOnClickListener(this);
        bottomTv.setOnClickListener(this);
        bottomRightTv.setOnClickListener(this);
        topSubTv.setOnClickListener(this);
    }

    private void initSlidr() {
        // Read only after initViews has run, then used at once to start the load.
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        initContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v){
        // Each case sends the same order number to BatchDetailActivity and differs only in the
        // "type" extra. The settled text sends "1", the unsettled text sends "2" and the supplied
        // text sends "3".
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.title_bottom_right_tv:
                intent.setClass(CloudSupplyOrderDetailActivity.this, BatchDetailActivity.class);
                intent.putExtra("tenderOrderNo",tenderOrderNo);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.title_bottom_tv:
                intent.setClass(CloudSupplyOrderDetailActivity.this, BatchDetailActivity.class);
                intent.putExtra("tenderOrderNo",tenderOrderNo);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.title_top_tv2:
                intent.setClass(CloudSupplyOrderDetailActivity.this, BatchDetailActivity.class);
                intent.putExtra("tenderOrderNo",tenderOrderNo);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
        }
    }

    public void initContent() {
        // Each of the three callbacks calls hideLoading, so the indicator is cleared on success,
        // server error and transport failure alike.
        showLoading();
        Map<String,String> map = new HashMap<>();
        map.put("tenderOrderNo",tenderOrderNo);
        ApiRequester.getInstance().getTendersDetail(map, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean data) {
                hideLoading();
                detailBean = data;
                if (detailBean != null) {
                    detailBean.getMsgList();
                }
                // A null response still reaches the adapter, which then shows no rows; the
                // header is left as it is.
                adapter.setTenderDetail(detailBean);
                if (detailBean != null) {
                    bindDetail(detailBean);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                // The server's message is shown when it has text; a null or empty message falls
                // back to the fixed failure text.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(CloudSupplyOrderDetailActivity.this, message);
                } else {
                    ToastUtil.show(CloudSupplyOrderDetailActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception exception){
                super.onFailure(
                        request, exception);
                // The exception itself is not shown; the user always sees the same fixed failure
                // text.
                ToastUtil.show(CloudSupplyOrderDetailActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    private void bindDetail(TendersDatailBean detailBean) {
        // The header strings are formatted from the raw bean values, before the empty counts below
        // are replaced by "0".
        String planCount = NumberUtils.format(detailBean.getPlanCount());
        String transCount = NumberUtils.format(detailBean.getTransCount());
        String payCount = NumberUtils.format(detailBean.getPayCount());
        String alreadyPayment = NumberUtils.format(detailBean.getAlreadyPayment());

        //设置数据
        topTv.setText(PasswordEncoder.highlight("总投标 "+planCount+" 吨，",planCount,1.3f,false));
        topSubTv.setText(PasswordEncoder.highlight("已供货 "+transCount +" 吨",transCount,1.3f,true));
        bottomTv.setText(PasswordEncoder.highlight("已结算  "+ payCount +" 吨，",payCount,1.3f,true));

        // 计算未结算的数量
        if (TextUtils.isEmpty(detailBean.getTransCount())) {
            detailBean.setTransCount("0");
        }
        if (TextUtils.isEmpty(detailBean.getPayCount())) {
            detailBean.setPayCount("0");
        }
        // Example: transCount "12.5" and payCount "4" give 8.5, Double.toString yields "8.5", and
        // NumberUtils.format then formats that. A count that is present but not numeric throws
        // NumberFormatException here.
        String unTransCount = Double.toString(Double.valueOf(detailBean.getTransCount()) - Double.valueOf(detailBean.getPayCount()));
        unTransCount = NumberUtils.format(unTransCount);
        bottomRightTv.setText(PasswordEncoder.highlight("未结算  "+ unTransCount +" 吨",unTransCount,1.3f,true));
        paymentTv.setText(PasswordEncoder.highlight("已收到货款 " + alreadyPayment + " 元", alreadyPayment,1.3f,false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads, using the same loading and binding path as
        // the first load. Any other code or result is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1: {
                    initContent();
                    break;
                }
                default: break;
            }
        }
    }

    private TextView topTv;
    private TextView topSubTv;
    private TextView bottomTv;
    private TextView bottomRightTv;
    private TextView paymentTv;
    private ImageView titleDetailIcon;
    private ListView listView;
}
