/*
 * Renders tender summary rows for a list view from a list of tender beans. getView inflates a row
 * once per recycled view and keeps its child views in a TenderViewHolder stored as the view tag.
 * On each bind it rewrites every field: progress ring, remaining time, creation time, title,
 * marker icon, quantity and price. Quantity and price text are built as coloured HTML spans, and
 * the price is masked when the access flag is off.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TenderListBean;
import com.drasalin.email.ui.view.RingProgressBar;
import com.drasalin.email.util.NumberFormatUtil;
import com.drasalin.email.util.StyledTextUtil;

import java.util.List;

public class TenderListAdapter2 extends BaseAdapter {
    private Context context;
    private List<TenderListBean> tenders;

    public TenderListAdapter2(Context context, List<TenderListBean> tenderListBean) {
        this.context = context;
        this.tenders = tenderListBean;
    }

    @Override
    public int getCount() {
        return tenders == null ? 0 : tenders.size();
    }

    @Override
    public Object getItem(int position) {
        return tenders.get(position);
    }

    @Override
    public long getItemId(int positon) {
        return positon;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TenderViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_tender, null);
            holder = new TenderViewHolder();
            holder.ringProgress = (RingProgressBar) view.findViewById(R.id.ringbar);
            holder.vipIcon = (TextView) view.findViewById(R.id.vip_icon);
            holder.surplusDay = (TextView) view.findViewById(R.id.surplus_day);
            holder.surplusHour = (TextView) view.findViewById(R.id.surplus_hour);
            holder.surplusMinute = (TextView) view.findViewById(R.id.surplus_minute);
            holder.releaseDate = (TextView) view.findViewById(R.id.release_date);
            holder.norm = (TextView) view.findViewById(R.id.norm);
            holder.saleCount = (TextView) view.findViewById(R.id.sale_count);
            holder.basePrice = (TextView) view.findViewById(R.id.base_price);
            holder.tenderCountLabel = (TextView) view.findViewById(R.id.text_tenderCount);
            holder.tenderGoodsName = (TextView) view.findViewById(R.id.tender_goods_name);
            view.setTag(holder);
        } else {
            holder = (TenderViewHolder) view.getTag();
        }
        // The progress string is parsed as a float for the ring, so it must hold a numeric value.
        holder.ringProgress.setProgress(Float.parseFloat(tenders.get(i).getProgress()));
        holder.surplusDay.setText(tenders.get(i).getNearEndDay());
        holder.surplusHour.setText(tenders.get(i).getNearEndHour());
        holder.surplusMinute.setText(tenders.get(i).getNearEndMinute());
        // A fixed suffix is appended to the creation time rather than taken from a resource.
        holder.releaseDate.setText(tenders.get(i).getCreateTime() + "发布");
        holder.norm.setText(tenders.get(i).getIndex());
        holder.tenderGoodsName.setText(tenders.get(i).getOfferTitle());
        // The marker's drawable and its visibility are set independently: myCustomize picks which
        // background is used, and customize decides whether the icon shows at all. Both branches
        // run on every bind, so a recycled row never keeps an old state.
        if (tenders.get(i).getMyCustomize().equals("1")){
            holder.vipIcon.setBackgroundResource(R.drawable.home_identifying_bg);
        }else {
            holder.vipIcon.setBackgroundResource(R.drawable.home_identifying_other_bg);
        }
        if (tenders.get(i).getCustomize().equals("1")){
            holder.vipIcon.setVisibility(View.VISIBLE);
        }else {
            holder.vipIcon.setVisibility(View.GONE);

        }
        // Both "0" and "0.00" count as nothing sold yet. Any other sold count shows total and sold
        // as a ratio under the two-part label; otherwise only the total is shown, in red, followed
        // by a unit suffix.
        if (!"0".equals(tenders.get(i).getSaledCount()) && !"0.00".equals(tenders.get(i).getSaledCount())) {
            holder.tenderCountLabel.setText("招标量/已投标:");
            holder.saleCount.setText(StyledTextUtil.buildRatioText(NumberFormatUtil.formatNumber(tenders.get(i).getTotalCount())
                    , NumberFormatUtil.formatNumber(tenders.get(i).getSaledCount())));
        } else {
            holder.tenderCountLabel.setText("招标量:");
            // formatNumber is applied to the raw total string before it is wrapped in the red font
            // tag.
            holder.saleCount.setText(Html.fromHtml("<font color='#d92e2e'>" + NumberFormatUtil.formatNumber(tenders.get(i).getTotalCount()) + "</font>吨"));
        }
        // An access flag of "0" replaces the price with asterisks.
        if (tenders.get(i).getIsAccess().equals("0")) {
            holder.basePrice.setText("***");
        } else {
            // The unit price is split on the currency character; the first piece is formatted and
            // highlighted, and the second is appended after the character again. For example,
            // "850元/吨" yields "850" and "/吨", rendered as a red 850 followed by 元/吨.
            String[] priceArray = tenders.get(i).getUnitPrice().split("元");
            holder.basePrice.setText(Html.fromHtml("<font color='#d92e2e'>" + NumberFormatUtil.formatNumber(priceArray[0]) + "</font>元" + priceArray[1]));
        }
        return view;
    }

    /**
     * Static, so holders carry no reference to the adapter; fields are filled once per inflated
     * row and reused on every later bind.
     */
    public static class TenderViewHolder {
        RingProgressBar ringProgress;
        TextView vipIcon;
        TextView surplusDay;
        TextView surplusHour;
        TextView surplusMinute;
        TextView releaseDate;
        TextView norm;
        TextView saleCount;
        TextView basePrice;
        TextView tenderCountLabel;
        TextView tenderGoodsName;
    }
}
