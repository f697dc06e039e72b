/*
 * Renders tender order rows whose layout depends on listType, a string code set before binding.
 * getView reads a TendersBean for each row, marks exclusive items, hides some row sections for
 * certain codes and fills the shared labels. Codes 9, 2, 3, 4 and 6 then pass the row to
 * fillTenderItem for delivery place, price and tender-type details, while code 5 fills its own
 * smaller set. Labels are built as small HTML snippets that color the caption and the value
 * separately, and order times arrive as epoch-millisecond strings.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PriceListBean;
import com.drasalin.email.bean.TendersBean;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.NumberUtils;

import java.util.Date;

public class TenderListAdapter extends BaseListAdapter {
    /**
     * Holds one of the codes compared in getView; null or any other value leaves every view except
     * the exclusive flag untouched.
     */
    private String listType;

    public TenderListAdapter(Context context) {
        super(context);
    }

    /**
     * Does not refresh the list, so set it before the items are shown or redraw afterwards.
     */
    public void setListType(String listType) {
        this.listType = listType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.response_list_item_layout, null);
        }
        TenderViewHolder holder = TenderViewHolder.from(convertView);
        if (items != null) {
            // The raw items list is cast per row, so every entry must be a TendersBean.
            TendersBean item = (TendersBean) items.get(position);
            // Customize value "1" marks an exclusive tender and shows the 专享 flag; any other
            // value, including null, hides the flag, which resets recycled rows.
            if ("1".equals(item.getCustomize())) {
                //专享
                holder.responseFlagView.setVisibility(View.VISIBLE);
                holder.responseFlagView.setText("专享");
            } else {
                holder.responseFlagView.setVisibility(View.GONE);
            }
            // Codes 9, 2, 4 and 6 fill the same fields, and 9, 2 and 6 also hide section 5.
            // getView only ever hides these sections and never shows them again, so any section
            // not hidden keeps the visibility the inflated or recycled view already has.
            if ("9".equals(listType)) {
                holder.responseItem5Layout.setVisibility(View.GONE);
                // Each bound code sets the order date first, and a time string that does not parse
                // stops the row here before any other field is filled.
                holder.timeView.setText(formatOrderTime(item.getOrderTime()));
                holder.responseNumView.setText(formatLabel("确认函编号：", item.getTenderOrderNo()));
                holder.coalTypeView.setText(formatLabel("种类：", item.getCatName()));
                holder.zhongbiaoNumView.setText(formatWeightLabel("投标量：", item.getOrderCount()));
                fillTenderItem(item, holder);
            } else if ("2".equals(listType)) {
                holder.responseItem5Layout.setVisibility(View.GONE);
                holder.timeView.setText(formatOrderTime(item.getOrderTime()));
                holder.responseNumView.setText(formatLabel("确认函编号：", item.getTenderOrderNo()));
                holder.coalTypeView.setText(formatLabel("种类：", item.getCatName()));
                holder.zhongbiaoNumView.setText(formatWeightLabel("投标量：", item.getOrderCount()));
                fillTenderItem(item, holder);
            } else if ("3".equals(listType)) {
                // Code 3 keeps section 5 and also fills the supplied and settled tonnages;
                // fillTenderItem replaces both for tenders whose type contains 点价.
                holder.timeView.setText(formatOrderTime(item.getOrderTime()));
                holder.responseNumView.setText(formatLabel("确认函编号：", item.getTenderOrderNo()));
                holder.coalTypeView.setText(formatLabel("种类：", item.getCatName()));
                holder.zhongbiaoNumView.setText(formatWeightLabel("投标量：", item.getOrderCount()));
                holder.yigongNumView.setText(formatWeightLabel("已供货：", item.getAlreadyTender()));
                holder.jiesuanNumView.setText(formatWeightLabel("已结算：", item.getAlreadySettle()));
                fillTenderItem(item, holder);
            } else if ("4".equals(listType)) {
                holder.timeView.setText(formatOrderTime(item.getOrderTime()));
                holder.responseNumView.setText(formatLabel("确认函编号：", item.getTenderOrderNo()));
                holder.coalTypeView.setText(formatLabel("种类：", item.getCatName()));
                holder.zhongbiaoNumView.setText(formatWeightLabel("投标量：", item.getOrderCount()));
                fillTenderItem(item, holder);
            } else if ("5".equals(listType)) {
                // Code 5 hides sections 4 to 6 and does not call fillTenderItem. firmNameView
                // therefore shows the enterprise name instead of the offer title, and the tender
                // name row is filled instead.
                holder.responseItem4Layout.setVisibility(View.GONE);
                holder.responseItem5Layout.setVisibility(View.GONE);
                holder.responseItem6Layout.setVisibility(View.GONE);
                holder.timeView.setText(formatOrderTime(item.getOrderTime()));
                holder.responseNumView.setText(formatLabel("确认函编号：", item.getTenderOrderNo()));
                holder.firmNameView.setText(item.getEnName());
                holder.zhongbiaoNumView.setText(formatWeightLabel("投标量：", item.getOrderCount()));
                // The delivery place takes priority over the warehouse. If both are empty, the
                // settlement row is cleared.
                if (!TextUtils.isEmpty(item.getOtherWhName())) {
                    holder.settlementView.setText(formatLabel("交割地：", item.getOtherWhName()));
                } else if (!TextUtils.isEmpty(item.getWhName())) {
                    holder.settlementView.setText(formatLabel("交割库：", item.getWhName()));
                } else {
                    holder.settlementView.setText("");
                }
                holder.coalTypeView.setText(formatLabel("种类：", item.getCatName()));
                holder.tenderNameView.setText(formatLabel("招标名称：", item.getOfferTitle()));
            } else if ("6".equals(listType)) {
                holder.responseItem5Layout.setVisibility(View.GONE);
                holder.timeView.setText(formatOrderTime(item.getOrderTime()));
                holder.responseNumView.setText(formatLabel("确认函编号：", item.getTenderOrderNo()));
                holder.coalTypeView.setText(formatLabel("种类：", item.getCatName()));
                holder.zhongbiaoNumView.setText(formatWeightLabel("投标量：", item.getOrderCount()));
                fillTenderItem(item, holder);
            }
        }
        return convertView;
    }

    /**
     * Fills the parts shared by codes 9, 2, 3, 4 and 6. It runs after getView has set the count
     * labels, because tenders whose type contains 点价 replace the tonnage and price labels set
     * earlier.
     */
    public void fillTenderItem(TendersBean item, TenderViewHolder holder) {
        if (!TextUtils.isEmpty(item.getOtherWhName())) {
            holder.settlementView.setText(formatLabel("交割地：", item.getOtherWhName()));
        } else if (!TextUtils.isEmpty(item.getWhName())) {
            holder.settlementView.setText(formatLabel("交割库：", item.getWhName()));
        } else {
            holder.settlementView.setText("");
        }
        // An empty caption leaves just the colored value, so this row shows the offer title alone.
        holder.firmNameView.setText(formatLabel("", item.getOfferTitle()));
        holder.tenderTypeView.setText(formatLabel("", item.getTenderType()));
        // Price type "1" shows the unit price under the tender price type label. Type "2" shows
        // the first price-list entry. Any other value clears basisCostView.
        if ("1".equals(item.getPriceType())) {
            // Example: a unit price of "500" shows the price type caption and colon in grey, then
            // 500 in red, then 元/吨.
            holder.basisCostView.setText(formatPriceLabel(item.getTenderPriceType() + "：", item.getUnitPrice()));
        } else if ("2".equals(item.getPriceType()) && item.getPriceList().size() > 0) {
            holder.basisCostView.setText(formatPriceLabel("", ((PriceListBean) item.getPriceList().get(0)).getPrice()));
        } else {
            holder.basisCostView.setText("");
        }
        // getTenderType must not be null here, since contains is called on it directly. Any type
        // text that includes 点价 replaces four labels set earlier, including a type 1 or type 2
        // price.
        if (item.getTenderType().contains("点价")) {
            // These values go through NumberUtils.formatDecimal here and then, inside
            // formatWeightLabel, through formatAmount as well.
            holder.zhongbiaoNumView.setText(formatWeightLabel("供货量：", NumberUtils.formatDecimal(item.getOrderCount())));
            holder.basisCostView.setText(formatPriceLabel("参考到场价：", NumberUtils.formatDecimal(item.getUnitPrice())));
            holder.yigongNumView.setText(formatWeightLabel("已点价吨数：", NumberUtils.formatDecimal(item.getPricedCount())));
            holder.jiesuanNumView.setText(formatWeightLabel("可点价吨数：", NumberUtils.formatDecimal(item.getToPricingCount())));
        }
    }

    /**
     * The caption is grey #777777 and the value dark #333333, with a space between them. Both go
     * into the HTML unescaped, and a null value becomes the text null.
     */
    public Spanned formatLabel(String label, String value) {
        return Html.fromHtml("<font color='#777777'>" + label + "</font> <font color='#333333'>" + value + "</font>");
    }

    /**
     * Uses the same colors as formatLabel, but runs the value through NumberUtils.formatAmount and
     * adds the ton unit 吨 inside the dark span.
     */
    public Spanned formatWeightLabel(String label, String value) {
        return Html.fromHtml("<font color='#777777'>" + label + "</font> <font color='#333333'>" + NumberUtils.formatAmount(value) + " 吨</font>");
    }

    /**
     * The value is red #d53234 and enlarged with big. The per-ton price unit 元/吨 follows the
     * colored span in the default text color.
     */
    public Spanned formatPriceLabel(String label, String value) {
        return Html.fromHtml("<font color='#777777'>" + label + "</font>" + "<font color='#d53234'> <big>" + value + "</big></font> 元/吨");
    }

    /**
     * Parses the string as epoch milliseconds and formats it with DateUtil in the year-month-day
     * style; null or non-numeric input throws NumberFormatException.
     */
    private String formatOrderTime(String timeMillis) {
        return DateUtil.formatDate(new Date(Long.parseLong(timeMillis)), DateStyle.YYYY_MM_DD);
    }

    /**
     * Looks up every row view by id once per inflated layout and is reused through the view tag;
     * getView and fillTenderItem write to these fields directly.
     */
    static class TenderViewHolder {
        TextView timeView;
        TextView responseNumView;
        TextView firmNameView;
        TextView coalTypeView;
        TextView settlementView;
        TextView responseFlagView;
        TextView zhongbiaoNumView;
        TextView basisCostView;
        TextView yigongNumView;
        TextView jiesuanNumView;
        TextView tenderNameView;
        TextView again_tender;
        private View showView;
        private View showViewAgain;
        RelativeLayout responseItem1Layout;
        RelativeLayout responseItem2Layout;
        RelativeLayout responseItem3Layout;
        RelativeLayout responseItem4Layout;
        RelativeLayout responseItem5Layout;
        RelativeLayout responseItem6Layout;
        RelativeLayout tenderShowNameLayout;
        RelativeLayout againTender;
        TextView tenderTypeView;

        public TenderViewHolder(View view) {
            timeView = (TextView) view.findViewById(R.id.time);
            responseNumView = (TextView) view.findViewById(R.id.responseNum);
            firmNameView = (TextView) view.findViewById(R.id.firm_name);
            coalTypeView = (TextView) view.findViewById(R.id.coal_type);
            settlementView = (TextView) view.findViewById(R.id.settlement);
            responseFlagView = (TextView) view.findViewById(R.id.response_flag);
            zhongbiaoNumView = (TextView) view.findViewById(R.id.zhognbiao_num);
            basisCostView = (TextView) view.findViewById(R.id.basis_cost);
            yigongNumView = (TextView) view.findViewById(R.id.yigong_num);
            jiesuanNumView = (TextView) view.findViewById(R.id.jiesuan_num);
            tenderNameView = (TextView) view.findViewById(R.id.tender_name);
            again_tender = (TextView) view.findViewById(R.id.again_tender);
            tenderTypeView = (TextView) view.findViewById(R.id.tender_tyep);
            showView = view.findViewById(R.id.show_view);
            showViewAgain = view.findViewById(R.id.show_view_again);
            responseItem1Layout = (RelativeLayout) view.findViewById(R.id.rel_response_item1);
            responseItem2Layout = (RelativeLayout) view.findViewById(R.id.rel_response_item2);
            responseItem3Layout = (RelativeLayout) view.findViewById(R.id.rel_response_item3);
            responseItem4Layout = (RelativeLayout) view.findViewById(R.id.rel_response_item4);
            responseItem5Layout = (RelativeLayout) view.findViewById(R.id.rel_response_item5);
            responseItem6Layout = (RelativeLayout) view.findViewById(R.id.rel_response_item6);
            againTender = (RelativeLayout) view.findViewById(R.id.again_tender_rel);
            tenderShowNameLayout = (RelativeLayout) view.findViewById(R.id.tender_show_name);
        }

        public static TenderViewHolder from(View view) {
            TenderViewHolder holder = (TenderViewHolder) view.getTag();
            if (holder == null) {
                holder = new TenderViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
