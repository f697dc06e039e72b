/*
 * Builds the rows of one tender order's detail list from a single TendersDatailBean. The rows are
 * a header with the newest message, fixed action rows (confirmation letter, invoice info,
 * settlement, view and start forecasts), an optional deposit (margin) summary, and then one row
 * per batch. getCount works out itemOffset, the number of fixed rows, from the order status and
 * tender type. getView reads that same field both to pick which fixed row a position shows and to
 * turn later positions into batchList indices, so getCount must run on the current bean before
 * rows are bound. Every row is the same inflated layout with its sections shown or hidden per
 * position, and click listeners are set again on each bind. Taps reuse one shared Intent to open
 * other screens, and amount chips open a popup that is built on first use.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ResMarginTenderVO;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.ui.activity.BatchDetailActivity;
import com.drasalin.email.ui.activity.ForecastActivity;
import com.drasalin.email.ui.activity.ForecastListActivity;
import com.drasalin.email.ui.activity.InvoiceMessageActivity;
import com.drasalin.email.ui.activity.PayDepositActivity;
import com.drasalin.email.ui.activity.ResponseLogListActivity;
import com.drasalin.email.ui.activity.StatementsListActivity;
import com.drasalin.email.ui.activity.TenderOrderDetailLineActivity;
import com.drasalin.email.ui.activity.WatchDetailsActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.view.popup.CustomPopupWindow;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.UrlHelper;

/**
 * The adapter holds no row list of its own; every row is derived on demand from tenderDetail and
 * the position, so the bean is the only data source.
 */
public class TenderOrderLineAdapter extends BaseAdapter {

    Context context;
    /**
     * The order being shown, read on every bind and every tap, so replacing it through
     * setTenderDetail also changes what later taps send.
     */
    TendersDatailBean tenderDetail;
    /**
     * Number of fixed rows before the first batch row. It is rewritten by every getCount call and
     * read by getView and the batch-detail tap to turn a position into a batchList index.
     */
    private int itemOffset = 0;
    /**
     * One Intent shared by all rows and taps. Each tap sets its target class and extras on it
     * before starting it, and extras put by earlier taps stay on it, because putExtra adds to the
     * existing extras.
     */
    Intent intent = new Intent();

    /**
     * Popup for refund and deduction amounts, created on first use in showPopupText and reused
     * after that; popupView and popupText are filled in by its ready listener.
     */
    CustomPopupWindow popupWindow;
    View popupView;
    TextView popupText;

    public TenderOrderLineAdapter(Context context, TendersDatailBean tenderDetail) {
        this.context = context;
        this.tenderDetail = tenderDetail;
    }

    /**
     * Replaces the bean and asks the list to rebind. The list then calls getCount again, which
     * recomputes itemOffset for the new status and type.
     */
    public void setTenderDetail(TendersDatailBean tenderDetail) {
        this.tenderDetail = tenderDetail;
        notifyDataSetChanged();
    }

    /**
     * Counts the fixed rows, then adds one row per batch, and leaves the fixed-row count in
     * itemOffset for getView.
     */
    @Override
    public int getCount() {
        // Order status "2" gives 2 fixed rows, "4" gives 5, "3" gives 6 and any other value gives
        // 4. Tender type "3" adds one more for the deposit row. Both strings must be non-null.
        if (tenderDetail.getOrderStatus().equals("2")) {
            itemOffset = 2;
        } else if (tenderDetail.getOrderStatus().equals("3")) {
            itemOffset = 6;
        } else if (tenderDetail.getOrderStatus().equals("4")) {
            itemOffset = 5;
        } else {
            itemOffset = 4;
        }
        if (tenderDetail.getTenderType().equals("3")) {
            itemOffset++;
        }
        // A null batch list counts as empty, so only the fixed rows appear. Example: status "4",
        // type "3" and three batches give 5 + 1 + 3 = 9 rows.
        return tenderDetail.getBatchList() == null ? itemOffset : tenderDetail.getBatchList().size() + itemOffset;
    }

    /**
     * Returns the position itself as the item and 0 as every id; nothing in this class reads
     * either.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled. A new row inflates the layout and keeps its views in a ViewHolder
        // tag, and a recycled row reads that holder back. Because all rows share one layout, each
        // branch below sets the visibility of every section it relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tender_order_line, null);
            holder = new ViewHolder();
            holder.timeLayout = convertView.findViewById(R.id.tenderR_item_time);
            holder.timeText = (TextView) convertView.findViewById(R.id.tenderR_item_time_text);
            holder.timeDate = (TextView) convertView.findViewById(R.id.tenderR_item_time_date);
            holder.timeDot = convertView.findViewById(R.id.tenderR_item_dot);
            holder.dHint = convertView.findViewById(R.id.tenderR_itemD_hint);
            holder.dText = convertView.findViewById(R.id.tenderR_itemD_text);
            holder.dDot = convertView.findViewById(R.id.tenderR_itemD_dot);
            holder.batchLayout = convertView.findViewById(R.id.tenderR_item_batch);
            holder.batchId = convertView.findViewById(R.id.tenderR_itemB_id);
            holder.trainAmount = convertView.findViewById(R.id.tenderR_itemB_train_amount);
            holder.carAmount = convertView.findViewById(R.id.tenderR_itemB_car_amount);
            holder.shipAmount = convertView.findViewById(R.id.tenderR_itemB_ship_amount);
            holder.pageAmount = convertView.findViewById(R.id.tenderR_itemB_page_amount);
            holder.trainParent = convertView.findViewById(R.id.tenderR_itemB_train_parent);
            holder.shipParent = convertView.findViewById(R.id.tenderR_itemB_ship_parent);
            holder.carParent = convertView.findViewById(R.id.tenderR_itemB_car_parent);
            holder.batchDetail = convertView.findViewById(R.id.tenderR_item_batch_detail);
            holder.messageDetail = convertView.findViewById(R.id.massage_detail);
            holder.bottomLine = convertView.findViewById(R.id.tenderR_item_bottom_line);
            holder.prepayLayout = convertView.findViewById(R.id.tenderR_item_prepay);
            holder.totalCount = convertView.findViewById(R.id.total_count);
            holder.deductedFee = convertView.findViewById(R.id.deducted_fee);
            holder.refundFee = convertView.findViewById(R.id.refund_fee);
            holder.toPayFee = convertView.findViewById(R.id.to_pay_fee);
            holder.failMessage = convertView.findViewById(R.id.fail_message);
            holder.payNow = convertView.findViewById(R.id.pay_now);
            holder.checkDetail = convertView.findViewById(R.id.check_detail);
            holder.verticalLine = convertView.findViewById(R.id.verticle_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Header row: shows the first msgList entry's content and creation date. With a null or
        // empty list the two text views are not set.
        if (position == 0) {
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeDot.setVisibility(View.GONE);
            holder.batchLayout.setVisibility(View.GONE);
            holder.prepayLayout.setVisibility(View.GONE);
            if (tenderDetail.getMsgList() != null && tenderDetail.getMsgList().size() != 0) {
                holder.timeText.setText(tenderDetail.getMsgList().get(0).getContent());
                holder.timeDate.setText(tenderDetail.getMsgList().get(0).getCreateDate());
            }
        } else if (position == 1) {
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeDot.setVisibility(View.VISIBLE);
            holder.dHint.setVisibility(View.GONE);
            holder.batchLayout.setVisibility(View.GONE);
            holder.prepayLayout.setVisibility(View.GONE);
            holder.dText.setText("查看确认函");
            holder.dDot.setVisibility(View.GONE);
        } else if (position == 2) {
            // Position 2 is the deposit summary when the order status is "2", and the invoice
            // information row for any other status.
            if (tenderDetail.getOrderStatus().equals("2")) {
                bindMarginView(holder);
            } else {
                holder.timeLayout.setVisibility(View.GONE);
                holder.timeDot.setVisibility(View.VISIBLE);
                holder.dHint.setVisibility(View.GONE);
                holder.batchLayout.setVisibility(View.GONE);
                holder.prepayLayout.setVisibility(View.GONE);
                holder.dText.setText("发票基本信息");
                holder.dDot.setVisibility(View.GONE);
            }
        } else if (position == 3) {
            // Settlement row; its label carries the settlement amount, for example "结算单（3）" for an
            // amount of 3.
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeDot.setVisibility(View.VISIBLE);
            holder.dHint.setVisibility(View.GONE);
            holder.batchLayout.setVisibility(View.GONE);
            holder.prepayLayout.setVisibility(View.GONE);
            holder.dText.setText("结算单（" + tenderDetail.getSettlementAmount() + "）");
            // The dDot badge is shown only when the unpaid settlement value is non-empty and not
            // "0". For example "2" shows a badge reading 2, while "0" or null hides it.
            if (TextUtils.isEmpty(tenderDetail.getSettlementNotPayed()) || tenderDetail.getSettlementNotPayed().equals("0")) {
                holder.dDot.setVisibility(View.GONE);
                holder.dDot.setText("" + tenderDetail.getSettlementNotPayed());
            } else {
                holder.dDot.setVisibility(View.VISIBLE);
                holder.dDot.setText("" + tenderDetail.getSettlementNotPayed());
            }
        } else if (position == 4) {
            // With tender type "3" the deposit summary takes position 4 and pushes the forecast
            // rows down by one. Otherwise position 4 is the "查看预报" (view forecasts) row.
            if (tenderDetail.getTenderType().equals("3")) {
                bindMarginView(holder);
            } else {
                holder.timeLayout.setVisibility(View.GONE);
                holder.timeDot.setVisibility(View.VISIBLE);
                holder.dHint.setVisibility(View.GONE);
                holder.batchLayout.setVisibility(View.GONE);
                holder.prepayLayout.setVisibility(View.GONE);
                holder.dText.setText("查看预报");
                holder.dDot.setVisibility(View.GONE);
            }
        } else if (position == 5) {
            // Position 5 is the view-forecasts row for type "3". Otherwise it is the first batch
            // row when the status is "4", and the "发起预报" (start a forecast) row with its hint for
            // any other status.
            if (tenderDetail.getTenderType().equals("3")) {
                holder.timeLayout.setVisibility(View.GONE);
                holder.timeDot.setVisibility(View.VISIBLE);
                holder.dHint.setVisibility(View.GONE);
                holder.batchLayout.setVisibility(View.GONE);
                holder.prepayLayout.setVisibility(View.GONE);
                holder.dText.setText("查看预报");
                holder.dDot.setVisibility(View.GONE);
            } else if (tenderDetail.getOrderStatus().equals("4")) {
                holder.timeLayout.setVisibility(View.GONE);
                holder.timeDot.setVisibility(View.GONE);
                holder.batchLayout.setVisibility(View.VISIBLE);
                holder.prepayLayout.setVisibility(View.GONE);
                // The batch index is the position minus itemOffset. With status "4" and a type
                // other than "3", itemOffset is 5, so position 5 binds batchList entry 0.
                holder.batchId.setText("批次号:" + tenderDetail.getBatchList().get(position - itemOffset).getBatchNo());
                holder.pageAmount.setText("化验单数:" + tenderDetail.getBatchList().get(position - itemOffset).getAttachmentAmount() + "份");
                // Each transport count (trains, cars, ships) hides its whole parent row when it is
                // empty or "0". isEmpty is checked first, so a null count never reaches the
                // comparison.
                if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount())) {
                    holder.trainParent.setVisibility(View.GONE);
                } else {
                    holder.trainParent.setVisibility(View.VISIBLE);
                    holder.trainAmount.setText("车列数:" + tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount() + "列");
                }
                if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount())) {
                    holder.carParent.setVisibility(View.GONE);
                } else {
                    holder.carParent.setVisibility(View.VISIBLE);
                    holder.carAmount.setText("车辆数:" + tenderDetail.getBatchList().get(position - itemOffset).getCarAmount() + "辆");
                }
                if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount())) {
                    holder.shipParent.setVisibility(View.GONE);
                } else {
                    holder.shipParent.setVisibility(View.VISIBLE);
                    holder.shipAmount.setText("船次数:" + tenderDetail.getBatchList().get(position - itemOffset).getShipAmount() + "次");
                }
            } else {
                holder.timeLayout.setVisibility(View.GONE);
                holder.timeDot.setVisibility(View.VISIBLE);
                holder.dHint.setVisibility(View.VISIBLE);
                holder.prepayLayout.setVisibility(View.GONE);
                holder.dHint.setText("如有新的发货预报,请点击“发起预报”进行操作");
                holder.batchLayout.setVisibility(View.GONE);
                holder.dText.setText("发起预报");
                holder.dDot.setVisibility(View.GONE);
            }
        } else if (position == 6) {
            // Position 6 for type "3" is the first batch row when the status is "4" (itemOffset 6,
            // index 0), and the start-forecast row otherwise.
            if (tenderDetail.getTenderType().equals("3")) {
                if (tenderDetail.getOrderStatus().equals("4")) {
                    holder.timeLayout.setVisibility(View.GONE);
                    holder.timeDot.setVisibility(View.GONE);
                    holder.batchLayout.setVisibility(View.VISIBLE);
                    holder.prepayLayout.setVisibility(View.GONE);
                    holder.batchId.setText("批次号:" + tenderDetail.getBatchList().get(position - itemOffset).getBatchNo());
                    holder.pageAmount.setText("化验单数:" + tenderDetail.getBatchList().get(position - itemOffset).getAttachmentAmount() + "份");
                    if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount())) {
                        holder.trainParent.setVisibility(View.GONE);
                    } else {
                        holder.trainParent.setVisibility(View.VISIBLE);
                        holder.trainAmount.setText("车列数:" + tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount() + "列");
                    }
                    if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount())) {
                        holder.carParent.setVisibility(View.GONE);
                    } else {
                        holder.carParent.setVisibility(View.VISIBLE);
                        holder.carAmount.setText("车辆数:" + tenderDetail.getBatchList().get(position - itemOffset).getCarAmount() + "辆");
                    }
                    if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount())) {
                        holder.shipParent.setVisibility(View.GONE);
                    } else {
                        holder.shipParent.setVisibility(View.VISIBLE);
                        holder.shipAmount.setText("船次数:" + tenderDetail.getBatchList().get(position - itemOffset).getShipAmount() + "次");
                    }
                } else {
                    holder.timeLayout.setVisibility(View.GONE);
                    holder.timeDot.setVisibility(View.VISIBLE);
                    holder.dHint.setVisibility(View.VISIBLE);
                    holder.dHint.setText("如有新的发货预报,请点击“发起预报”进行操作");
                    holder.batchLayout.setVisibility(View.GONE);
                    holder.prepayLayout.setVisibility(View.GONE);
                    holder.dText.setText("发起预报");
                    holder.dDot.setVisibility(View.GONE);
                }
            } else {
                // Position 6 for any other type is a batch row. Status "3" gives itemOffset 6 and
                // index 0; status "4" gives itemOffset 5 and index 1.
                holder.timeLayout.setVisibility(View.GONE);
                holder.timeDot.setVisibility(View.GONE);
                holder.batchLayout.setVisibility(View.VISIBLE);
                holder.prepayLayout.setVisibility(View.GONE);
                holder.batchId.setText("批次号:" + tenderDetail.getBatchList().get(position - itemOffset).getBatchNo());
                holder.pageAmount.setText("化验单数:" + tenderDetail.getBatchList().get(position - itemOffset).getAttachmentAmount() + "份");
                if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount())) {
                    holder.trainParent.setVisibility(View.GONE);
                } else {
                    holder.trainParent.setVisibility(View.VISIBLE);
                    holder.trainAmount.setText("车列数:" + tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount() + "列");
                }
                if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount())) {
                    holder.carParent.setVisibility(View.GONE);
                } else {
                    holder.carParent.setVisibility(View.VISIBLE);
                    holder.carAmount.setText("车辆数:" + tenderDetail.getBatchList().get(position - itemOffset).getCarAmount() + "辆");
                }
                if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount())) {
                    holder.shipParent.setVisibility(View.GONE);
                } else {
                    holder.shipParent.setVisibility(View.VISIBLE);
                    holder.shipAmount.setText("船次数:" + tenderDetail.getBatchList().get(position - itemOffset).getShipAmount() + "次");
                }
            }
        } else {
            // Positions from 7 up are batch rows. For example, status "3" with type "3" has
            // itemOffset 7, so position 7 binds index 0 and position 9 binds index 2.
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeDot.setVisibility(View.GONE);
            holder.batchLayout.setVisibility(View.VISIBLE);
            holder.prepayLayout.setVisibility(View.GONE);
            holder.batchId.setText("批次号:" + tenderDetail.getBatchList().get(position - itemOffset).getBatchNo());
            holder.pageAmount.setText("化验单数:" + tenderDetail.getBatchList().get(position - itemOffset).getAttachmentAmount() + "份");
            if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount())) {
                holder.trainParent.setVisibility(View.GONE);
            } else {
                holder.trainParent.setVisibility(View.VISIBLE);
                holder.trainAmount.setText("车列数:" + tenderDetail.getBatchList().get(position - itemOffset).getTransportAmount() + "列");
            }
            if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getCarAmount())) {
                holder.carParent.setVisibility(View.GONE);
            } else {
                holder.carParent.setVisibility(View.VISIBLE);
                holder.carAmount.setText("车辆数:" + tenderDetail.getBatchList().get(position - itemOffset).getCarAmount() + "辆");
            }
            if (TextUtils.isEmpty(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount()) || "0".equals(tenderDetail.getBatchList().get(position - itemOffset).getShipAmount())) {
                holder.shipParent.setVisibility(View.GONE);
            } else {
                holder.shipParent.setVisibility(View.VISIBLE);
                holder.shipAmount.setText("船次数:" + tenderDetail.getBatchList().get(position - itemOffset).getShipAmount() + "次");
            }
        }

        // The last row hides its bottom divider; INVISIBLE keeps the space, so the row height does
        // not change. Calling getCount here also recomputes itemOffset from the current bean.
        if (position == getCount() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        //消息详情
        holder.messageDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the whole order bean, under the key "messageList", to the message log
                // screen.
                intent.setClass(context, ResponseLogListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageList", tenderDetail);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Like the other listeners, this one is set on every bind rather than only when the row is
        // inflated, so a recycled row's handler uses the position it shows now.
        holder.timeDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // offset shifts targets by one for type "3", matching the deposit row placed at
                // position 4. View forecasts is position 4, or 5 for type "3".
                int offset = 0;
                if (tenderDetail.getTenderType().equals("3")) {
                    offset = 1;
                }
                if (position == 1) {
                    intent.setClass(context, WebViewActivity.class);
                    intent.putExtra("url", UrlHelper.buildUrl(tenderDetail.getOrderTemplateUrlPath()));
                    intent.putExtra("title", "确认函");
                } else if (position == 2) {
                    //发票基本信息
                    intent.setClass(context, InvoiceMessageActivity.class);
                    intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                } else if (position == offset + 4) {
                    //查看预报
                    ForecastListActivity.start(context, tenderDetail.getTenderOrderNo());
                    // Returns early so the shared intent is not also started after
                    // ForecastListActivity.start.
                    return;
                } else if (itemOffset == offset + 6 && position == offset + 5) {
                    //发起预报
                    ForecastActivity.start(context,
                            tenderDetail.getTenderOrderNo(),
                            tenderDetail.getTransfer(),
                            tenderDetail.getTransfer().equals("汽运") ? "1" : "2",
                            "act_type_cloudPricing");
                    // The start-forecast branch matches only when itemOffset equals offset plus 6,
                    // which getCount yields only for status "3". It passes "1" as the transport
                    // code when the transfer is "汽运" and "2" otherwise, then returns so the shared
                    // intent is not started.
                    return;
                } else {
                    //结算单
                    if (context instanceof TenderOrderDetailLineActivity) {
                        ((TenderOrderDetailLineActivity) context).setNeedRefresh(true);
                    }
                    // Any dot tap not matched above opens the settlement list. When the host is a
                    // TenderOrderDetailLineActivity, it is flagged to refresh first.
                    intent.setClass(context, StatementsListActivity.class);
                    intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                }
                // Starts whichever screen the branch above set on the shared intent, with the
                // extras it added.
                context.startActivity(intent);
            }
        });

        holder.batchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(context, BatchDetailActivity.class);
                // The batch index is computed again from itemOffset at tap time, so it uses the
                // offset from the latest getCount call.
                intent.putExtra("batchNo", tenderDetail.getBatchList().get(position - itemOffset).getBatchNo());
                intent.putExtra("tenderOrderNo", tenderDetail.getTenderOrderNo());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Fills the prepay section with the deposit summary and hides the other sections. It needs a
     * non-null marginVO whose pay status and margin status strings are non-null.
     */
    private void bindMarginView(final ViewHolder holder) {
        holder.timeLayout.setVisibility(View.GONE);
        holder.timeDot.setVisibility(View.GONE);
        holder.dHint.setVisibility(View.GONE);
        holder.batchLayout.setVisibility(View.GONE);
        holder.prepayLayout.setVisibility(View.VISIBLE);
        final ResMarginTenderVO marginVO = tenderDetail.getMarginVO();
        holder.totalCount.setText("总额 ￥" + marginVO.getTotalMoney());
        // The refund and deduction chips show only for amounts that are non-empty and not "0";
        // INVISIBLE keeps their space. Tapping a chip shows its amount in the popup anchored to
        // that chip.
        if (TextUtils.isEmpty(marginVO.getReturnMoney()) || marginVO.getReturnMoney().equals("0")) {
            holder.refundFee.setVisibility(View.INVISIBLE);
        } else {
            holder.refundFee.setVisibility(View.VISIBLE);
            holder.refundFee.setOnClickListener(view -> {
                showPopupText(holder.refundFee, marginVO.getReturnMoney());
            });
        }
        if (TextUtils.isEmpty(marginVO.getDeductMoney()) || marginVO.getDeductMoney().equals("0")) {
            holder.deductedFee.setVisibility(View.INVISIBLE);
        } else {
            holder.deductedFee.setVisibility(View.VISIBLE);
            holder.deductedFee.setOnClickListener(view -> {
                showPopupText(holder.deductedFee, marginVO.getDeductMoney());
            });
        }
        // Pay status "0" shows a failure line naming failureSeq; any other value hides the line.
        if (marginVO.getPayStatus().equals("0")) {
            holder.failMessage.setVisibility(View.VISIBLE);
            holder.failMessage.setText("订单" + marginVO.getFailureSeq() + "保证金缴纳失败");
        } else {
            holder.failMessage.setVisibility(View.GONE);
        }
        // Margin status "1" shows the fully-paid label and hides the pay button and its divider.
        // Any other value shows the amount due, formatted by NumberUtils.formatMoney, as
        // two-colour HTML.
        if (marginVO.getMarginStatus().equals("1")) {
            //全部缴纳 (马上缴纳隐藏)
            holder.toPayFee.setText("保证金已全部缴纳");
            holder.payNow.setVisibility(View.GONE);
            holder.verticalLine.setVisibility(View.GONE);
        } else {
            //待缴纳金额
            holder.toPayFee.setText(Html.fromHtml("<font color='#333333'>待缴纳保证金</font><font color='#d92e2e'>&nbsp;" + "\u00a5" + NumberUtils.formatMoney(marginVO.getToPayMoney()) + "</font>"));
            holder.payNow.setVisibility(View.VISIBLE);
            holder.verticalLine.setVisibility(View.VISIBLE);
        }
        // The pay button casts the context to TenderOrderDetailLineActivity, so the adapter must
        // be hosted by that activity whenever a deposit row can appear.
        holder.payNow.setOnClickListener(view -> {
            PayDepositActivity.start((TenderOrderDetailLineActivity) context, "", tenderDetail.getTenderOrderNo());
        });
        holder.checkDetail.setOnClickListener(view -> {
            WatchDetailsActivity.start(context, tenderDetail.getTenderOrderNo());
        });
    }

    /**
     * Views of one item_tender_order_line row, looked up once and kept as the row's tag.
     * timeLayout is the header, timeDot is the action row with dHint, dText and dDot, batchLayout
     * is the batch row and prepayLayout is the deposit summary.
     */
    static class ViewHolder {
        View timeLayout;
        TextView timeText;
        TextView timeDate;
        View timeDot;
        TextView dHint;
        TextView dText;
        TextView dDot;
        View batchLayout;
        View trainParent;
        View carParent;
        View shipParent;
        TextView batchId;
        TextView trainAmount;
        TextView carAmount;
        TextView pageAmount;
        TextView shipAmount;
        TextView batchDetail;
        TextView messageDetail;
        View bottomLine;
        View prepayLayout;
        TextView totalCount;
        TextView deductedFee;
        TextView refundFee;
        TextView toPayFee;
        TextView failMessage;
        TextView payNow;
        TextView checkDetail;
        View verticalLine;
    }

    /**
     * Shows textContent with a "￥" prefix in a popup placed below the anchor.
     */
    private void showPopupText(View anchor, String textContent) {
        // The popup is built once and reused. The first call depends on the ready listener having
        // set popupView and popupText before they are used below.
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow.Builder(context)
                    .setLayoutResource(R.layout.popup_text)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnViewReadyListener((contentView, size) -> {
                        popupView = contentView;
                        popupText = contentView.findViewById(R.id.popup_text);
                    })
                    .build();
        }

        popupText.setText("￥" + textContent);

        CustomPopupWindow.measure(popupView);
        // The x offset is the anchor's measured width minus the popup's width. For an anchor 200
        // px wide and a popup 120 px wide the popup starts 80 px right of the anchor, so their
        // right edges line up.
        popupWindow.showAsDropDown(anchor, anchor.getMeasuredWidth() - popupWindow.getWidth(), 0);
    }

}
