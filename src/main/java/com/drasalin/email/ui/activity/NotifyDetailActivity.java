/*
 * Shows the title and body of one message fetched by its seq. start packs seq and type into the
 * Intent, and createHeader reads both back into fields. bindViews, initContent and showDetail all
 * use those fields, so createHeader must run before createContentView. A type of 1 keeps the time
 * and company block hidden. Any other type shows that block, filled with the date part of the
 * creation time and the creator id.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.NotifyDetailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class NotifyDetailActivity extends BaseTitleActivity {
    TextView titleView;
    TextView contentTextView;
    View timeParent;
    TextView timeView;
    TextView companyView;
    /**
     * Key sent as the "seq" parameter to getNotifyDetail.
     */
    String seq;
    private int type;

    /**
     * Accepts any Context because it only needs startActivity; the extra names must match the ones
     * read in createHeader.
     */
    public static void start(Context activity, String seq,int type) {
        Intent intent = new Intent(activity, NotifyDetailActivity.class);
        intent.putExtra("seq", seq);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }


    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        // A missing "type" extra defaults to 1, so it behaves like type 1: title "通知消息" and the
        // time block hidden.
        type = getIntent().getIntExtra("type",1);
        seq = getIntent().getStringExtra("seq");
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar title = null;
        if (type == 1) {
            title = builder.setTitle("通知消息").build();
        } else {
            title = builder.setTitle("公告详情").build();
        }
        builder
                .setBackButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        return title;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_notify_detail, null);
        bindViews(view);
        initContent();
        return view;
    }

    private void initContent() {
        Map<String, String> params = new HashMap<>();
        params.put("seq", seq);
        // Every callback below calls hideLoading, so the loading view ends however the request
        // finishes.
        showLoading();
        ApiClient.getInstance().getNotifyDetail(params, new ResponseCallback<NotifyDetailBean>() {
            @Override
            public void onSuccess(NotifyDetailBean s) {
                showDetail(s);
                hideLoading();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }
        });
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.notifyD_title);
        contentTextView = (TextView) view.findViewById(R.id.notifyD_content);
        timeParent = view.findViewById(R.id.notifyD_time_parent);
        timeView = (TextView) view.findViewById(R.id.notifyD_time);
        companyView = (TextView) view.findViewById(R.id.notifyD_company);
        // Visibility is set here for the first layout pass and set again in showDetail when data
        // arrives.
        if (type == 1) {
            timeParent.setVisibility(View.GONE);
        } else {
            timeParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the single message from the response and fills the views bound in bindViews.
     */
    private void showDetail(NotifyDetailBean s) {
        titleView.setText(s.getSingleMsg().getTitle());
        contentTextView.setText(s.getSingleMsg().getContent());
        if (type == 1) {
            timeParent.setVisibility(View.GONE);
        } else {
            timeParent.setVisibility(View.VISIBLE);
            // Keeps only the text before the first space, e.g. "day time" shows "day"; a value
            // with no space is shown whole.
            timeView.setText(s.getSingleMsg().getCreateDate().split(" ")[0]);
            companyView.setText(s.getSingleMsg().getCreateId());
        }
    }
}
