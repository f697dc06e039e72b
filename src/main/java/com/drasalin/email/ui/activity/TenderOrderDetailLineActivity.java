/*
 * Shows the supply and settlement progress of one tender order, keyed by the tenderOrderNo extra.
 * createContentView binds the views and then calls initContent, which fetches a TendersDatailBean
 * through ApiRequester. On success, a TenderOrderLineAdapter fills the list, and four summary
 * lines show the plan, transport, settled and pending counts plus the payment already received.
 * The header icon and three of the summary texts each open a detail screen for the same order. A
 * needRefresh flag, set through setNeedRefresh and read through initSlidr, makes the next onResume
 * reload the data once.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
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
import com.drasalin.email.ui.adapter.TenderOrderLineAdapter;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class TenderOrderDetailLineActivity extends BaseTitleActivity implements View.OnClickListener
{

    private String tenderOrderNo;

    private boolean needRefresh = false;

    private TendersDatailBean detailBean;

    @Override
    public TitleBar createHeader(RelativeLayout headViewContainer)
    {
        TitleBar.Builder builder = new TitleBar.Builder(this, headViewContainer);
        TitleBar build = builder.setTitle("详情").build();
        builder.setBackButton(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();

            }
        }).build();
        return build;
    }

    @Override
    public View createContentView()
    {
        View contentView = View.inflate(this, R.layout.activity_tender_order_detail, null);
        bindViews(contentView);
        hideDivider();
        initContent();
        return contentView;
    }

    private void bindViews(View contentView)
    {
        // The order number is read here, before initContent runs in createContentView, because the
        // request depends on it.
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        View relativeLayout = contentView.findViewById(R.id.tenderorder_line_rela);
        relativeLayout.setBackgroundColor(Color.parseColor("#3190ff"));
        topText = (TextView)contentView.findViewById(R.id.title_top_tv);
        topText2 = (TextView)contentView.findViewById(R.id.title_top_tv2);
        bottomText = (TextView)contentView.findViewById(R.id.title_bottom_tv);
        bottomRightText = (TextView)contentView.findViewById(R.id.title_bottom_right_tv);
        paymentText = (TextView)contentView.findViewById(R.id.alreadyPayment);
        listView = (ListView)contentView.findViewById(R.id.listView);
        titleDetailIcon = (ImageView)contentView.findViewById(R.id.activity_title_detail);
        titleDetailIcon.setOnClickListener(this);
        bottomText.setOnClickListener(this);
        bottomRightText.setOnClickListener(this);
        topText2.setOnClickListener(this);

    }

    ListView listView;

    TextView topText;

    TextView topText2;

    TextView bottomText;

    TextView bottomRightText;

    TextView paymentText;

    ImageView titleDetailIcon;

    TenderOrderLineAdapter adapter;

    /**
     * Each build...Text method puts the value into a fixed HTML template, shown in white and
     * enlarged, and the text is inserted without escaping. Here the template ends with a comma so
     * it can be followed by the next line.
     */
    public Spanned buildPlanCountText(String str)
    {
        return Html.fromHtml("总投标&#8194;<font color='#ffffff'><big>" + str + "</big></font>&#12288吨" + ",");
    }

    public Spanned buildTransCountText(String str)
    {
        return Html.fromHtml("已供货&#8194;<font color='#ffffff'><big><u>" + str + "</u></big></font>&#8194;吨");
    }

    public Spanned buildPaidText(String str)
    {
        return Html.fromHtml("已收到货款&#8194;<font color='#ffffff'><big>" + str + "</big></font>&#12288元");
    }

    /**
     * Takes the settled and the pending tonnage; exactly one of them must be non-empty. An empty
     * settled renders the pending text and an empty pending renders the settled text. Otherwise
     * the result is null.
     */
    public Spanned buildSettlementText(String settled, String pending)
    {
        // The line at 432 passes the formatted payCount as settled and "" as pending, so it takes
        // the second branch. For example, ("12", "") gives the settled text. If the formatted
        // value is itself empty, both arguments are empty and the label gets null.
        if (settled.equals("") && !pending.equals(""))
        {
            return Html.fromHtml("待结算&#8194;<font color='#ffffff'><big><u>" + pending + "</u></big></font>&#12288吨");
        }
        else if (pending.equals("") && !settled.equals(""))
        {
            return Html.fromHtml("已结算&#8194;<font color='#ffffff'><big><u>" + settled + "</u></big></font>&#12288吨" + ",");
        }
        else
        {
            return null;
        }
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        // Every branch passes the same tenderOrderNo. BatchDetailActivity gets type "1" from the
        // settled text, "2" from the pending text and "3" from the transport text.
        switch (v.getId())
        {

            case R.id.activity_title_detail:
                intent.setClass(this, ResponseSupplyDetailActivity.class);
                intent.putExtra("tenderOrderNo", tenderOrderNo);
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.title_bottom_tv:
                intent.setClass(this, BatchDetailActivity.class);
                intent.putExtra("tenderOrderNo", tenderOrderNo);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.title_bottom_right_tv:
                intent.setClass(this, BatchDetailActivity.class);
                intent.putExtra("tenderOrderNo", tenderOrderNo);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.title_top_tv2:
                intent.setClass(this, BatchDetailActivity.class);
                intent.putExtra("tenderOrderNo", tenderOrderNo);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;

            default:
                break;
        }

    }

    public void initContent()
    {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("tenderOrderNo", tenderOrderNo);
        ApiRequester.getInstance().getTendersDetail(params, new ResponseCallback<TendersDatailBean>()
        {
            @Override
            public void onSuccess(TendersDatailBean response)
            {
                hideLoading();
                detailBean = response;
                if (detailBean != null)
                {
                    detailBean.getMsgList();
                }
                if (detailBean == null)
                    return;

                // The adapter is created on the first success and updated in place after that, so
                // reloads keep the same adapter on the list.
                if (adapter == null)
                {
                    adapter = new TenderOrderLineAdapter(TenderOrderDetailLineActivity.this, response);
                    listView.setAdapter(adapter);
                }
                else
                {
                    adapter.setTenderDetail(response);
                }

                // These two lines and the settled line use the raw counts. The "0" defaults below
                // apply only to the pending calculation.
                topText.setText(buildPlanCountText(NumberUtils.format(detailBean.getPlanCount())));
                topText2.setText(buildTransCountText(NumberUtils.format(detailBean.getTransCount())));
                bottomText.setText(buildSettlementText((NumberUtils.format(detailBean.getPayCount())), ""));
                // Empty or null counts become "0" before parsing, because Double.valueOf throws
                // NumberFormatException on an empty string. Example: transCount "10.5" and
                // payCount "4" give 6.5, which Double.toString turns into "6.5" before formatting
                // as pending.
                if (TextUtils.isEmpty(detailBean.getTransCount()))
                    detailBean.setTransCount("0");
                if (TextUtils.isEmpty(detailBean.getPayCount()))
                    detailBean.setPayCount("0");
                bottomRightText.setText(buildSettlementText("", NumberUtils.format(Double.toString(Double.valueOf(detailBean.getTransCount())
                    - Double.valueOf(detailBean.getPayCount())))));
                paymentText.setText(buildPaidText(NumberUtils.format(detailBean.getAlreadyPayment())));
            }

            @Override
            public void onFailure(String code, String msg)
            {
                super.onFailure(code, msg);
                // The server's message is shown when there is one; otherwise a fixed fallback text
                // is shown. The loading indicator is hidden in both cases.
                if (!TextUtils.isEmpty(msg))
                    ToastUtil.show(TenderOrderDetailLineActivity.this, msg);
                else
                    ToastUtil.show(TenderOrderDetailLineActivity.this, "获取失败");
                hideLoading();
            }

            @Override
            public void onError(Request req, Exception exp)
            {
                super.onError(req, exp);
                ToastUtil.show(TenderOrderDetailLineActivity.this, "获取失败");
                hideLoading();
            }
        });

    }

    @Override
    protected void onResume()
    {
        // The flag is cleared before reloading, so one setNeedRefresh(true) causes exactly one
        // reload on the next resume.
        if (initSlidr())
        {
            setNeedRefresh(false);
            initContent();
        }
        super.onResume();

    }

    /**
     * Reports whether the next onResume should reload the details.
     */
    public boolean initSlidr()
    {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh)
    {
        this.needRefresh = needRefresh;
    }

}
