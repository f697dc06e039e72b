/*
 * Renders tender entries as home-screen rows with a name, a day/hour/minute countdown, a delivery
 * deadline and three optional badges. getView reuses a recycled row and its tagged holder, and
 * fills the texts from the entry at that position. It then decides each badge's visibility from a
 * string flag on the entry.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.TenderListBean;

public class HomeTenderAdapter extends BaseListAdapter<TenderListBean> {

    public HomeTenderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating a row creates the holder once and stores it in the tag; a recycled row reads
        // it back instead of binding again.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_tender_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TenderListBean bean = items.get(position);
        viewHolder.deliveryName.setText(bean.getWhName());

        // The countdown parts are shown exactly as the entry holds them; no time arithmetic
        // happens here.
        viewHolder.surplusDay.setText(bean.getNearEndDay());
        viewHolder.surplusHour.setText(bean.getNearEndHour());
        viewHolder.surplusMinute.setText(bean.getNearEndMinute());
        viewHolder.param.setText("交货截止日：" + bean.getValidEndDate());
        // Each badge is set both ways because recycled rows keep the visibility from their
        // previous entry. The vip icon shows only for customize "1", and the deposit icon only for
        // tenderType "3". Comparing from the literal side means a null flag hides the badge.
        if ("1".equals(bean.getCustomize())) {
            viewHolder.homeVipIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.homeVipIcon.setVisibility(View.GONE);
        }
        if ("3".equals(bean.getTenderType())) {
            viewHolder.depositIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.depositIcon.setVisibility(View.GONE);
        }
        // On the same view, isAccess "4" shows the tenderfull image and "5" shows the tender_end
        // image; any other value, null included, hides it.
        if ("4".equals(bean.getIsAccess())) {
            viewHolder.tenderFail.setVisibility(View.VISIBLE);
            viewHolder.tenderFail.setImageResource(R.drawable.tenderfull);
        } else if ("5".equals(bean.getIsAccess())) {
            viewHolder.tenderFail.setImageResource(R.drawable.tender_end);
            viewHolder.tenderFail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tenderFail.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.delivery_name)
        TextView deliveryName;
        @Bind(R.id.text_finish)
        TextView textFinish;
        @Bind(R.id.surplus_day)
        TextView surplusDay;
        @Bind(R.id.text_day)
        TextView textDay;
        @Bind(R.id.surplus_hour)
        TextView surplusHour;
        @Bind(R.id.text_hour)
        TextView textHour;
        @Bind(R.id.surplus_minute)
        TextView surplusMinute;
        @Bind(R.id.param)
        TextView param;
        @Bind(R.id.home_vip_icon)
        ImageView homeVipIcon;
        @Bind(R.id.tender_fail)
        ImageView tenderFail;
        @Bind(R.id.deposit_icon)
        ImageView depositIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
