/*
 * Shows a tender order that did not go through, keyed by the tenderOrderNo extra. bindViews wires
 * the views and starts initContent, which loads a TendersDatailBean through ApiRequester. On
 * success, it shows the first message in the list, a status line chosen by flowType and the reject
 * reason. Taps open the order's template page in a WebView, the message log, or the supply detail
 * screen. Data loads once per creation, without a loading indicator, and failures get only the
 * callback's default handling.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.OrderMessageVOBean;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenderOrderFailDetailActivity extends BaseTitleActivity implements View.OnClickListener
{

    private TendersDatailBean detailBean;

    private String tenderOrderNo;

    public static void start(Context context, String tenderOrderNo)
    {
        Intent intent = new Intent(context, TenderOrderFailDetailActivity.class);
        intent.putExtra("tenderOrderNo", tenderOrderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headViewContainer)
    {
        TitleBar.Builder builder = new TitleBar.Builder(this, headViewContainer);
        TitleBar build = null;
        build = builder.setTitle("详情").build();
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
        View view = View.inflate(TenderOrderFailDetailActivity.this, R.layout.activity_tender_liu_detail, null);
        // This must be set before bindViews, because bindViews starts the request that sends it.
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        bindViews(view);
        hideDivider();
        return view;

    }

    private void bindViews(View view)
    {
        View relativeLayout = view.findViewById(R.id.tenderorder_line_rela);
        relativeLayout.setBackgroundColor(Color.parseColor("#3190ff"));
        itemDText = (TextView)view.findViewById(R.id.tenderR_itemD_text);
        statusText = (TextView)view.findViewById(R.id.title_top_tv);
        rejectText = (TextView)view.findViewById(R.id.tenderR_reject_text);
        contentText = (TextView)view.findViewById(R.id.msg_content);
        timeText = (TextView)view.findViewById(R.id.msg_time);
        messageItem = (View)view.findViewById(R.id.tenderR_item_message);// 投标消息布局
        titleIcon = (ImageView)view.findViewById(R.id.activity_title_detail);
        titleIcon.setOnClickListener(this);
        messageItem.setOnClickListener(this);
        itemDText.setOnClickListener(this);

        // The load starts here, so it runs once each time the content view is built and never on
        // resume.
        initContent();

    }

    ImageView titleIcon;

    TextView statusText;

    TextView rejectText;

    TextView itemDText;

    TextView contentText;

    TextView timeText;

    View messageItem;

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        switch (v.getId())
        {

            // This tap uses detailBean, which stays null until the request succeeds. Tapping
            // earlier does nothing.
            case R.id.tenderR_itemD_text:
                if (detailBean == null)
                {
                    break;
                }
                intent.setClass(this, WebViewActivity.class);
                // The page address comes from the bean's template path, run through
                // UrlHelper.buildUrl.
                intent.putExtra("url", UrlHelper.buildUrl(detailBean.getOrderTemplateUrlPath()));
                intent.putExtra("title", "确认函");
                startActivity(intent);
                break;
            case R.id.tenderR_item_message:
                intent.setClass(this, ResponseLogListActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean is passed under "messageList", not only its message list, so the
                // receiving screen reads the list from the bean.
                bundle.putSerializable("messageList", detailBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.activity_title_detail:
                intent.setClass(this, ResponseSupplyDetailActivity.class);
                // This uses the same "flag" value "1" as the detail icon in
                // TenderOrderDetailLineActivity.
                intent.putExtra("flag", "1");
                intent.putExtra("tenderOrderNo", tenderOrderNo);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    public void initContent()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("tenderOrderNo", tenderOrderNo);
        ApiRequester.getInstance().getTendersDetail(params, new ResponseCallback<TendersDatailBean>()
        {
            @Override
            public void onSuccess(TendersDatailBean response)
            {
                detailBean = response;
                List<OrderMessageVOBean> list;
                if (detailBean != null)
                {
                    list = detailBean.getMsgList();
                    // Only the first message is shown. A null or empty list leaves the message
                    // views with their layout text.
                    if (list != null && list.size() > 0)
                    {
                        contentText.setText(list.get(0).getContent());
                        timeText.setText(list.get(0).getCreateDate());
                    }
                    // flowType values "1", "2" and "3" each pick a status line; any other value,
                    // including null, leaves statusText unchanged. Putting the literal first keeps
                    // a null flowType from throwing.
                    if ("1".equals(detailBean.getFlowType()))
                    {
                        statusText.setText("很遗憾，您的投标已被管理员驳回");
                    }
                    else if ("2".equals(detailBean.getFlowType()))
                    {
                        statusText.setText("此标已失效！");
                    }
                    else if ("3".equals(detailBean.getFlowType()))
                    {
                        statusText.setText("本标已废！");
                    }
                    // The reject reason is shown whatever the flowType.
                    rejectText.setText(detailBean.getRejectReason());
                }

            }

            @Override
            public void onFailure(String code, String msg)
            {
                super.onFailure(code, msg);

            }

            @Override
            public void onError(Request req, Exception exp)
            {
                super.onError(req, exp);

            }
        });

    }
}
