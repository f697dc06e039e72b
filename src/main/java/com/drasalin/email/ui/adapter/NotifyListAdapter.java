/*
 * Binds notices and messages to rows showing the formatted time, title and content, and routes a
 * tap on the detail view to a screen chosen by the item's type code. Items and the context come
 * from BaseListAdapter. Rows reuse their views through a holder stored in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.NotifyListBean;
import com.drasalin.email.ui.activity.AccessDetailActivity;
import com.drasalin.email.ui.activity.AccessInfoForSignActivity;
import com.drasalin.email.ui.activity.BusinessInfo;
import com.drasalin.email.ui.activity.NotifyDetailActivity;
import com.drasalin.email.ui.activity.PricingHomeActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.UrlHelper;

import java.text.ParseException;

/**
 * 公告，消息通知的UI适配器
 * NotifyListAdapter
 */

public class NotifyListAdapter extends BaseListAdapter {

    public NotifyListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NotifyItemHolder holder;

        // The first inflation finds the four views and stores them in the tag; later binds of the
        // same view read them back.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_notify, null);
            holder = new NotifyItemHolder();
            holder.timeText = (TextView) convertView.findViewById(R.id.notifyI_time);
            holder.titleText = (TextView) convertView.findViewById(R.id.notifyI_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.notifyI_content);
            holder.detailView = convertView.findViewById(R.id.notifyI_detail);
            convertView.setTag(holder);
        } else {
            holder = (NotifyItemHolder) convertView.getTag();
        }

        final NotifyListBean.PageVOBean.ResultBean bean = (NotifyListBean.PageVOBean.ResultBean) getItem(position);

        // If DateUtil cannot parse the date, the raw string is shown instead.
        try {
            holder.timeText.setText(DateUtil.formatDate(bean.getCreateDate()));
        } catch (ParseException e) {
            holder.timeText.setText(bean.getCreateDate());
            e.printStackTrace();
        }
        holder.titleText.setText(bean.getTitle());
        holder.contentText.setText(bean.getContent());

        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "3" opens the notice detail with mode 1 when paramUrl is null or empty, and
                // the pricing home screen for any non-empty paramUrl.
                if (bean.getType().equals("3")) {
                    if (TextUtils.isEmpty(bean.getParamUrl()) && !"1".equals(bean.getParamUrl())) {
                        NotifyDetailActivity.start(context, bean.getSeq(), 1);
                    } else {
                        context.startActivity(new Intent(context, PricingHomeActivity.class));
                    }
                } else if (bean.getType().equals("2")) {//企业信息详情
                    // Types "2", "12", "22" and "34" pass the order number as the id: "2" to the
                    // enterprise page under the extra "enId", "12" to the access detail, and both
                    // "22" and "34" to the signing access page.
                    Intent intent = new Intent(context, BusinessInfo.class);
                    intent.putExtra("enId", bean.getOrderNo());
                    context.startActivity(intent);
                } else if (bean.getType().equals("12")) {
                    AccessDetailActivity.start(context, bean.getOrderNo());
                } else if (bean.getType().equals("22")) {
                    AccessInfoForSignActivity.start(context, bean.getOrderNo());
                } else if (bean.getType().equals("34")) {
                    AccessInfoForSignActivity.start(context, bean.getOrderNo());
                } else if (bean.getType().equals("0")) {//公告
                    // Announcements open their link in a web view after UrlHelper builds the full
                    // URL, or the notice detail with mode 2 when there is no link; any other type
                    // does nothing.
                    if (!TextUtils.isEmpty(bean.getLink())) {
                        WebViewActivity.start(context, UrlHelper.buildUrl(bean.getLink()), "公告详情");
                    } else {
                        NotifyDetailActivity.start(context, bean.getSeq(), 2);
                    }
                }
            }
        });

        return convertView;
    }

    static class NotifyItemHolder {
        TextView timeText;
        TextView titleText;
        TextView contentText;
        View detailView;
    }
}
