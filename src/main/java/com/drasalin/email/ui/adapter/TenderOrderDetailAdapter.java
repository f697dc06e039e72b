/*
 * Builds the rows of a tender order detail screen from one TendersDatailBean: a fixed block of
 * rows followed by one row per cloud batch. setTenderDetail stores the bean and triggers a redraw;
 * getCount then picks the size of the fixed block from the order status, and bindItem maps each
 * position either to a fixed row (latest message, confirmation sheet, forecast, statements,
 * invoice, account amount) or to a batch. Click handlers on each row start the matching activity,
 * and the unpriced-batch pricing button first asks the server through enterPricing whether pricing
 * is open.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.bean.CloudBatchVO;
import com.drasalin.email.bean.OrderMessageVOBean;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.BatchDetailActivity;
import com.drasalin.email.ui.activity.CloudSupplyOrderDetailActivity;
import com.drasalin.email.ui.activity.CloudSupply_PricingAct;
import com.drasalin.email.ui.activity.DotPriceDealMoneyActivity;
import com.drasalin.email.ui.activity.ForecastActivity;
import com.drasalin.email.ui.activity.ForecastListActivity;
import com.drasalin.email.ui.activity.InvoiceMessageActivity;
import com.drasalin.email.ui.activity.ResponseLogListActivity;
import com.drasalin.email.ui.activity.StatementsListActivity;
import com.drasalin.email.ui.activity.TenderOrderDetailLineActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class TenderOrderDetailAdapter extends BaseAdapter {
    // 批次列表之前固定条目的数量
    private int fixedItemCount = 0;
    /**
     * Used to inflate rows, load drawables and start activities; enterPricing also casts it to
     * CloudSupplyOrderDetailActivity.
     */
    Context context;
    TendersDatailBean tenderDetail;
    String overTimeFlag = "0";
    /**
     * One Intent shared by every click handler; each click sets its target class again, while
     * extras put by earlier clicks stay on it.
     */
    Intent intent = new Intent();
    private String tenderOrderNo;

    public TenderOrderDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Recomputes fixedItemCount as a side effect, and bindItem relies on that value, so
        // getCount must run before any row is bound, which the list does before asking for views.
        // Until setTenderDetail is called fixedItemCount is still 0, so the list has no rows.
        int i = fixedItemCount;
        if (tenderDetail != null) {
            // Statuses "3" and "4" get seven fixed rows (cases 0 to 6 in bindItem); every other
            // status gets three. Example: status "3" with 2 batches gives 7 + 2 = 9 rows, and
            // positions 7 and 8 show batches 0 and 1.
            if ("2".equals(tenderDetail.getOrderStatus())) {
                fixedItemCount = 3;
            } else if ("3".equals(tenderDetail.getOrderStatus())) {
                fixedItemCount = 7;
            } else if ("4".equals(tenderDetail.getOrderStatus())) {
                fixedItemCount = 7;
            } else {
                fixedItemCount = 3;
            }
            if (tenderDetail.getCloudBatchList() == null) {
                i = fixedItemCount;
            } else {
                i = fixedItemCount + tenderDetail.getCloudBatchList().size();
            }
        }
        return i;
    }

    @Override
    public Object getItem(int position) {
        // Rows are not backed by item objects; bindItem reads tenderDetail directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its child views looked up once, with the holder kept in the
        // tag for when the row is recycled.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_supply_detail_batch, null);
            viewHolder = new ViewHolder();
            bindViews(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindItem(viewHolder, position);
        return convertView;
    }

    private void bindViews(ViewHolder viewHolder, View convertView) {
        viewHolder.topLine = convertView.findViewById(R.id.tenderR_item_top_line);
        viewHolder.middleLine = convertView.findViewById(R.id.tteaer);
        viewHolder.bottomLine = convertView.findViewById(R.id.tenderR_item_bottom_line);
        viewHolder.timeLayout = convertView.findViewById(R.id.tenderR_item_time);
        viewHolder.timeText = (TextView) convertView.findViewById(R.id.tenderR_item_time_text);
        viewHolder.timeDateText = (TextView) convertView.findViewById(R.id.tenderR_item_time_date);
        viewHolder.messageDetailText = (TextView) convertView.findViewById(R.id.massage_detail);
        viewHolder.dotView = convertView.findViewById(R.id.tenderR_item_dot);
        viewHolder.dotHintText = (TextView) convertView.findViewById(R.id.tenderR_itemD_hint);
        viewHolder.dotText = (TextView) convertView.findViewById(R.id.tenderR_itemD_text);
        viewHolder.dotBadgeText = (TextView) convertView.findViewById(R.id.tenderR_itemD_dot);
        viewHolder.batchLayout = convertView.findViewById(R.id.tenderR_item_batch);
        viewHolder.batchIdText = (TextView) convertView.findViewById(R.id.tenderR_itemB_id);
        viewHolder.statusLayout = (LinearLayout) convertView.findViewById(R.id.tender_status_ll);
        viewHolder.testedText = (TextView) convertView.findViewById(R.id.tender_tested_tv);
        viewHolder.pricedText = (TextView) convertView.findViewById(R.id.tender_priced_tv);
        viewHolder.settledText = (TextView) convertView.findViewById(R.id.tender_settled_tv);
        viewHolder.basicPriceLayout = (LinearLayout) convertView.findViewById(R.id.basic_price_rl);
        viewHolder.basicPriceText = (TextView) convertView.findViewById(R.id.basic_price_tv);
        viewHolder.upDownPriceLayout = (LinearLayout) convertView.findViewById(R.id.up_down_price_rl);
        viewHolder.upDownPriceText = (TextView) convertView.findViewById(R.id.up_down_price_tv);
        viewHolder.arrivedPriceLayout = (LinearLayout) convertView.findViewById(R.id.arrived_price_rl);
        viewHolder.arrivedPriceText = (TextView) convertView.findViewById(R.id.arrived_price_tv);
        viewHolder.arrivedPriceNameText = (TextView) convertView.findViewById(R.id.arrived_price_name_tv);
        viewHolder.settledPriceLayout = (LinearLayout) convertView.findViewById(R.id.setted_price_rl);
        viewHolder.settledPriceText = (TextView) convertView.findViewById(R.id.setted_price_tv);
        viewHolder.priceCountNameText = (TextView) convertView.findViewById(R.id.price_count_name_tv);
        viewHolder.pricingCountText = (TextView) convertView.findViewById(R.id.pricing_count_tv);
        viewHolder.deadLineLayout = (LinearLayout) convertView.findViewById(R.id.dead_line_ll);
        viewHolder.deadLineText = (TextView) convertView.findViewById(R.id.dead_line_tv);
        viewHolder.upDownArrow = (ImageView) convertView.findViewById(R.id.up_down_price_v);
        viewHolder.batchDetailText = (TextView) convertView.findViewById(R.id.tenderR_item_batch_detail);
        viewHolder.batchDetailLayout = (LinearLayout) convertView.findViewById(R.id.tenderR_item_batch_detail_ll);
        viewHolder.batchDetailTopText = (TextView) convertView.findViewById(R.id.tenderR_item_batch_detail_top);
        viewHolder.batchDetailBottomText = (TextView) convertView.findViewById(R.id.tenderR_item_batch_detail_bottom);
    }

    private void bindItem(ViewHolder viewHolder, final int position) {
        // tenderDetail is non-null here, since rows exist only after setTenderDetail has made
        // getCount non-zero.
        final String orderStatus = tenderDetail.getOrderStatus();
        // Positions past the fixed block become -1 and fall to the default batch branch. With
        // three fixed rows, position 3 onward are batches, so cases 3 to 6 are reached only for
        // statuses "3" and "4".
        switch (position < fixedItemCount ? position : -1) {
            case 0:
                viewHolder.timeLayout.setVisibility(View.VISIBLE);
                viewHolder.dotView.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                // Shows the first message of msgList; with no messages the two text views keep
                // whatever they held before.
                if (tenderDetail.getMsgList() != null && tenderDetail.getMsgList().size() != 0) {
                    viewHolder.timeText.setText(((OrderMessageVOBean) tenderDetail.getMsgList().get(0)).getContent());
                    viewHolder.timeDateText.setText(((OrderMessageVOBean) tenderDetail.getMsgList().get(0)).getCreateDate());
                }
                break;
            case 1:
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.dotView.setVisibility(View.VISIBLE);
                viewHolder.dotHintText.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                viewHolder.dotText.setText("查看确认单");
                viewHolder.dotBadgeText.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.dotView.setVisibility(View.VISIBLE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                // Row 2 depends on status: account amount for "2", forecast entry with a hint for
                // "3", and for "4" the dot row and its lines are all hidden, leaving the row
                // blank.
                if ("2".equals(orderStatus)) {
                    viewHolder.dotHintText.setVisibility(View.GONE);
                    viewHolder.dotText.setText("查看账户金额");
                } else if ("3".equals(orderStatus)) {
                    viewHolder.dotHintText.setVisibility(View.VISIBLE);
                    viewHolder.dotHintText.setText("如有新的发货预报,请点击“发起预报”进行操作");
                    viewHolder.dotText.setText("发起预报");
                } else if ("4".equals(orderStatus)) {
                    viewHolder.timeLayout.setVisibility(View.GONE);
                    viewHolder.batchLayout.setVisibility(View.GONE);
                    viewHolder.dotView.setVisibility(View.GONE);
                    viewHolder.dotHintText.setVisibility(View.GONE);
                    viewHolder.topLine.setVisibility(View.GONE);
                    viewHolder.bottomLine.setVisibility(View.GONE);
                    viewHolder.middleLine.setVisibility(View.GONE);
                }
                viewHolder.dotBadgeText.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.dotView.setVisibility(View.VISIBLE);
                viewHolder.dotHintText.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                viewHolder.dotText.setText("查看预报");
                viewHolder.dotBadgeText.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.dotView.setVisibility(View.VISIBLE);
                viewHolder.dotHintText.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                viewHolder.dotText.setText("结算单（" + tenderDetail.getSettlementAmount() + "）");
                // The unpaid-statements badge is hidden when the count is empty or "0" and shown
                // otherwise, e.g. "2" shows a badge reading 2.
                if (TextUtils.isEmpty(tenderDetail.getSettlementNotPayed()) || tenderDetail.getSettlementNotPayed().equals("0")) {
                    viewHolder.dotBadgeText.setVisibility(View.GONE);
                    viewHolder.dotBadgeText.setText("" + tenderDetail.getSettlementNotPayed());
                } else {
                    viewHolder.dotBadgeText.setVisibility(View.VISIBLE);
                    viewHolder.dotBadgeText.setText("" + tenderDetail.getSettlementNotPayed());
                }
                break;
            case 5:
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.dotView.setVisibility(View.VISIBLE);
                viewHolder.dotHintText.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                viewHolder.dotText.setText("发票基本信息");
                viewHolder.dotBadgeText.setVisibility(View.GONE);
                break;
            case 6:
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.dotView.setVisibility(View.VISIBLE);
                viewHolder.dotHintText.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.GONE);
                viewHolder.dotText.setText("查看账户金额");
                viewHolder.dotBadgeText.setVisibility(View.GONE);
                break;
            default:
                viewHolder.timeLayout.setVisibility(View.GONE);
                viewHolder.dotView.setVisibility(View.GONE);
                viewHolder.dotHintText.setVisibility(View.GONE);
                viewHolder.batchLayout.setVisibility(View.VISIBLE);
                // The batch index is the position minus the fixed block, e.g. position 8 with
                // seven fixed rows reads batch 1.
                CloudBatchVO cloudBatchVO = (CloudBatchVO) tenderDetail.getCloudBatchList().get(position - fixedItemCount);
                viewHolder.batchIdText.setText("批次号：" + cloudBatchVO.getBatchNo());
                String isAnalysed = cloudBatchVO.getIsAnalysed();

                String isPriced = cloudBatchVO.getIsPriced();
                String isSettled = cloudBatchVO.getIsSettled();

                viewHolder.statusLayout.setVisibility(View.VISIBLE);
                if ("1".equals(isAnalysed)) {
                    viewHolder.testedText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.testedText.setVisibility(View.GONE);
                }
                // Priced batches show the arrival price label, the settled price and the batch
                // detail link; unpriced ones show the deadline and, if over time, the detail link,
                // otherwise the two-button pricing layout.
                if ("1".equals(isPriced)) {
                    viewHolder.arrivedPriceNameText.setText("到  场  价");
                    viewHolder.pricedText.setVisibility(View.VISIBLE);
                    viewHolder.priceCountNameText.setText("点价吨数");
                    viewHolder.batchDetailText.setVisibility(View.VISIBLE);
                    viewHolder.batchDetailLayout.setVisibility(View.GONE);
                    viewHolder.settledPriceLayout.setVisibility(View.VISIBLE);
                    viewHolder.deadLineLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.arrivedPriceNameText.setText("参考到场价");
                    viewHolder.pricedText.setVisibility(View.GONE);
                    viewHolder.settledPriceLayout.setVisibility(View.GONE);
                    viewHolder.deadLineLayout.setVisibility(View.VISIBLE);
                    overTimeFlag = cloudBatchVO.getIsOverTime();
                    if ("1".equals(cloudBatchVO.getIsOverTime())) {     //进入 查看批次明细 界面
                        viewHolder.priceCountNameText.setText("实际入库吨数");
                        viewHolder.batchDetailText.setVisibility(View.VISIBLE);
                        viewHolder.batchDetailLayout.setVisibility(View.GONE);
                    } else {                                           //直接进入点价
                        viewHolder.priceCountNameText.setText("可点价吨数");
                        viewHolder.batchDetailText.setVisibility(View.GONE);
                        viewHolder.batchDetailLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the priced branch, so the settled-price row's final visibility
                // follows isSettled alone.
                if ("1".equals(isSettled)) {
                    viewHolder.settledText.setVisibility(View.VISIBLE);
                    viewHolder.settledPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.settledText.setVisibility(View.GONE);
                    viewHolder.settledPriceLayout.setVisibility(View.GONE);
                }
                // The status strip disappears only when all three flags are exactly "0"; a null
                // flag keeps it shown.
                if ("0".equals(isAnalysed) && "0".equals(isPriced) && "0".equals(isSettled)) {
                    viewHolder.statusLayout.setVisibility(View.GONE);
                }
                viewHolder.basicPriceText.setText(cloudBatchVO.getBasePrice());
                String increase = cloudBatchVO.getUpAndDownPrice();
                // 负值显示下降图标，0 不显示图标，其余显示上升图标
                if (increase.startsWith("-")) {
                    // For example "-15" is shown as 15 beside the down arrow; for "0" INVISIBLE
                    // keeps the arrow's space in the layout rather than removing it.
                    viewHolder.upDownPriceText.setText(increase.substring(1, increase.length()));
                    viewHolder.upDownArrow.setVisibility(View.VISIBLE);
                    viewHolder.upDownArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
                } else {
                    if ("0".equals(increase)) {
                        viewHolder.upDownArrow.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.upDownArrow.setVisibility(View.VISIBLE);
                        viewHolder.upDownArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
                    }
                    viewHolder.upDownPriceText.setText(increase);
                }
                viewHolder.arrivedPriceText.setText(cloudBatchVO.getDcPrice());
                viewHolder.settledPriceText.setText(cloudBatchVO.getSettlePrice());
                viewHolder.pricingCountText.setText(cloudBatchVO.getPricedCount());
                viewHolder.deadLineText.setText(cloudBatchVO.getPricingEndData());
                break;
        }
        // The last row's bottom line is INVISIBLE rather than GONE, keeping its space; every other
        // row shows it again, which also undoes the hiding done for status "4" row 2.
        if (position == getCount() - 1) {
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        // Listeners are set anew on every bind so they capture this row's position; the message
        // log screen receives the whole bean under "messageList".
        viewHolder.messageDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(context, ResponseLogListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageList", tenderDetail);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        viewHolder.dotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dot row is hidden on batch rows, so these branches are reached only from
                // fixed rows. Branches that start their own activity return early, as does row 2
                // for any status other than "2" or "3"; the rest fall through to startActivity
                // with the shared intent.
                if (position == 1) {
                    intent.setClass(context, WebViewActivity.class);
                    intent.putExtra("url", UrlHelper.buildUrl(tenderDetail.getOrderTemplateUrlPath()));
                    intent.putExtra("title", "确认单");
                } else if (position == 2) {
                    if ("3".equals(orderStatus)) {
                        // A transfer value of 汽运 is passed as "1", any other value as "2".
                        ForecastActivity.start(context, tenderDetail.getTenderOrderNo(), tenderDetail.getTransfer(), tenderDetail.getTransfer().equals("汽运") ? "1" : "2", "act_type_cloudPricing");
                        return;
                    } else if ("2".equals(orderStatus)) {
                        DotPriceDealMoneyActivity.start(context);
                        return;
                    }
                    return;
                } else if (3 == position) {
                    ForecastListActivity.start(context, tenderDetail.getTenderOrderNo());
                    return;
                } else if (4 == position) {
                    // Only when the host is a TenderOrderDetailLineActivity is it flagged to
                    // refresh; other hosts get no flag.
                    if (context instanceof TenderOrderDetailLineActivity) {
                        ((TenderOrderDetailLineActivity) context).setNeedRefresh(true);
                    }
                    intent.setClass(context, StatementsListActivity.class);
                    intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                } else if (5 == position) {
                    intent.setClass(context, InvoiceMessageActivity.class);
                    intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                } else if (6 == position) {
                    DotPriceDealMoneyActivity.start(context);
                    return;
                }
                context.startActivity(intent);
            }
        });
        viewHolder.batchDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(context, BatchDetailActivity.class);
                intent.putExtra("batchNo", ((CloudBatchVO) tenderDetail.getCloudBatchList().get(position - fixedItemCount)).getBatchNo());
                intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                CloudBatchVO clickedBatch = (CloudBatchVO) tenderDetail.getCloudBatchList().get(position - fixedItemCount);
                // Opens batch detail in pricing mode only for a batch that is unpriced and over
                // time; any other batch opens in priced mode.
                if (!"1".equals(clickedBatch.getIsPriced()) && "1".equals(clickedBatch.getIsOverTime())) {
                    intent.putExtra("type", "type_pricing");
                } else {
                    intent.putExtra("type", "type_priced");
                }
                context.startActivity(intent);
            }
        });
        viewHolder.batchDetailTopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(context, BatchDetailActivity.class);
                intent.putExtra("batchNo", ((CloudBatchVO) tenderDetail.getCloudBatchList().get(position - fixedItemCount)).getBatchNo());
                intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                // The top button of the unpriced layout always opens batch detail in pricing mode.
                intent.putExtra("type", "type_pricing");
                context.startActivity(intent);
            }
        });
        viewHolder.batchDetailBottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom button passes the batch's priced count and batch number to
                // enterPricing, which decides whether pricing can start.
                enterPricing(((CloudBatchVO) tenderDetail.getCloudBatchList().get(position - fixedItemCount)).getPricedCount(), ((CloudBatchVO) tenderDetail.getCloudBatchList().get(position - fixedItemCount)).getBatchNo());
            }
        });
    }

    /**
     * Shows the activity's loading state, asks the basic price endpoint with type "2", and hides
     * the loading state again in each of the three callbacks. The context must be a
     * CloudSupplyOrderDetailActivity for these casts to succeed.
     */
    private void enterPricing(final String countNum, final String batchNo) {
        ((CloudSupplyOrderDetailActivity) context).showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "2");
        ApiClient.getInstance().getBasicPrice(params, new ResponseCallback<BasicPriceBean>() {
            @Override
            public void onSuccess(BasicPriceBean basicPriceBean) {
                ((CloudSupplyOrderDetailActivity) context).hideLoading();
                String isTradeDay = basicPriceBean.getIsTradeDay();
                // A non-trading day ("0") blocks pricing first; next a batch with "0" tons
                // available blocks it; otherwise the pricing screen opens for this order and
                // batch.
                if (!TextUtils.isEmpty(isTradeDay) && "0".equals(isTradeDay)) {
                    ToastUtil.showLong(context, "点价未开放");
                } else if ("0".equals(countNum)) {
                    ToastUtil.showShort(context, "可点价吨数为0吨");
                } else {
                    CloudSupply_PricingAct.start(context, tenderOrderNo, batchNo, false);
                }
            }

            @Override
            public void onError(String resultCode, String resultMsg) {
                super.onError(resultCode, resultMsg);
                ((CloudSupplyOrderDetailActivity) context).hideLoading();
                // Server errors show the server's own message, while request failures show a fixed
                // network-failure text.
                ToastUtil.showShort(context, resultMsg);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                ((CloudSupplyOrderDetailActivity) context).hideLoading();
                ToastUtil.showShort(context, "网络请求失败");
            }
        });
    }

    public void setTenderDetail(TendersDatailBean tenderDetail) {
        // notifyDataSetChanged makes the list call getCount again, which recomputes fixedItemCount
        // before rows are rebound.
        this.tenderDetail = tenderDetail;
        notifyDataSetChanged();
    }

    /**
     * Child view references found once per inflated row by bindViews and reused while the row is
     * recycled.
     */
    static class ViewHolder {
        View topLine;
        View bottomLine;
        View middleLine;
        View timeLayout;
        TextView timeText;
        TextView timeDateText;
        View dotView;
        TextView dotHintText;
        TextView dotText;
        TextView dotBadgeText;
        View batchLayout;
        TextView batchIdText;
        LinearLayout statusLayout;
        TextView testedText;
        TextView pricedText;
        TextView settledText;
        LinearLayout basicPriceLayout;
        TextView basicPriceText;
        LinearLayout upDownPriceLayout;
        TextView upDownPriceText;
        LinearLayout arrivedPriceLayout;
        TextView arrivedPriceText;
        TextView arrivedPriceNameText;
        LinearLayout settledPriceLayout;
        TextView settledPriceText;
        TextView priceCountNameText;
        TextView pricingCountText;
        LinearLayout deadLineLayout;
        TextView deadLineText;
        ImageView upDownArrow;
        TextView batchDetailText;
        LinearLayout batchDetailLayout;
        TextView batchDetailTopText;
        TextView batchDetailBottomText;
        TextView messageDetailText;
    }

}
