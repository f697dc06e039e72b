/*
 * Feeds a list with sticky headers in which each TenderWareVO is a group. The group's header shows
 * its name, dates or countdown, quantity and a bid button, and each entry of its tender list
 * becomes one row of prices. setTenders must run first: it stores the groups and a status and
 * flattens them into the parallel arrays groupIndexes and childIndexes. getCount, getView,
 * getHeaderView, getHeaderId and gotoTender all read those arrays to map a list position to a
 * group and child. Row taps fetch parameters or show tiered prices in a ListDialog, and the header
 * button checks market state and access over the network before opening a details screen.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DeliveryTendersBean;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.TenderNewVO;
import com.drasalin.email.bean.TenderWareVO;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.AccessManagerActivity;
import com.drasalin.email.ui.activity.CompetitiveTenderDetailsActivity;
import com.drasalin.email.ui.activity.DeliveryTenderDetailsActivity;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.StickyListView.StickyHeaderProvider;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryTenderAdapter extends BaseAdapter implements StickyHeaderProvider {
    /**
     * Used for inflating, dialogs, toasts and starting activities. showAccessDialog casts it to
     * Activity, so the adapter needs an Activity context.
     */
    private Context context;
    /**
     * Set by setTenders and null before it. getCount returns 0 while groupIndexes is also null, so
     * no row or header is requested before then.
     */
    private List<TenderWareVO> tenders;
    /**
     * One loading dialog, created in the constructor and shown or dismissed around the parameter
     * request.
     */
    private Dialog loadingDialog;
    /**
     * Shared by every row. Each click listener loads its own price list into it just before
     * opening the dialog, so the dialog shows the list of the line last tapped.
     */
    private PriceListDialogAdapter priceListAdapter;
    /**
     * Group of the header bound most recently. getHeaderView overwrites it on every call, so it
     * describes the right group only during that call.
     */
    private TenderWareVO currentTender;
    private TenderParamAdapter paramAdapter;
    /**
     * Second argument of setTenders. A value of "0" or "2" masks every non-bidding price in
     * getView with "***".
     */
    private String tenderStatus;
    //每一行对应的分组下标
    private int[] groupIndexes;
    //每一行对应的子项下标
    private int[] childIndexes;

    /**
     * priceListAdapter is still null here, so both dialog adapters are created once per adapter
     * and reused for every dialog it opens.
     */
    public DeliveryTenderAdapter(Context context) {
        this.context = context;
        loadingDialog = DialogUtils.createLoadingDialog(context);
        if (priceListAdapter == null) {
            priceListAdapter = new PriceListDialogAdapter(context);
            paramAdapter = new TenderParamAdapter(context);
        }
    }


    /**
     * One row per child, plus one row for each group with no children, as counted in setTenders.
     */
    @Override
    public int getCount() {
        if (groupIndexes != null) {

        }
        return groupIndexes == null ? 0 : groupIndexes.length;
    }

    /**
     * No item object is exposed; getView reads row data through the two index arrays instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds the row at position: groupIndexes picks the group and childIndexes the child within
     * it. The row shows either the empty placeholder or up to two offer lines. Each price cell
     * ends in one of four states, checked in this order: bidding text when the group's tender type
     * is "2", "***" when tenderStatus is "0" or "2", a plain price for price type "1", and
     * otherwise a price suffixed "起" with a tappable tier list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its holder in the tag, so every widget whose state varies is reset
        // or rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_delivery_tender_item, null);
        }
        ChildViewHolder holder = ChildViewHolder.from(convertView);
        // A group whose list is null or empty still owns one row (see setTenders), shown as the
        // placeholder. The child index stored for it is 0 and is not read.
        if (tenders.get(groupIndexes[position]).getTenderList() == null || tenders.get(groupIndexes[position]).getTenderList().size() == 0) {
            holder.emptyLayoutChild.setVisibility(View.VISIBLE);
            holder.normalLayout.setVisibility(View.GONE);
        } else {
            // Each child is itself a list of offers: index 0 fills the first (car) line, and index
            // 1, when present, fills the second (transport) line. The cast is unchecked, so the
            // elements must really be TenderNewVO or the get calls below throw ClassCastException.
            List<TenderNewVO> tenderNewVOS = (List<TenderNewVO>) tenders.get(groupIndexes[position]).getTenderList().get(childIndexes[position]);
            holder.emptyLayoutChild.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            // Without clearing these, a recycled row whose prices are now fixed, masked or bidding
            // would still open the previous row's tiered-price dialog when tapped.
            holder.carSwitch.setVisibility(View.GONE);
            holder.transportSwitch.setVisibility(View.GONE);
            holder.carCoverPriceLine.setOnClickListener(null);
            holder.carPriceLine.setOnClickListener(null);
            holder.transportCoverPriceLine.setOnClickListener(null);
            holder.transportPriceLine.setOnClickListener(null);
            holder.tenderName.setText(tenderNewVOS.get(0).getCatName());
            holder.tenderValue.setText(tenderNewVOS.get(0).getIndex());
            // The lambda captures this row's offer list, and binding the row again replaces the
            // listener. Parameters are requested with the first offer's offerNo.
            holder.showValueView.setOnClickListener(view -> {
                loadParams(tenderNewVOS.get(0).getOfferNo());
            });
            // With two or more offers, only indexes 0 and 1 are shown; any further offers in the
            // list are not displayed.
            if (tenderNewVOS.size() > 1) {
                holder.car.setText(tenderNewVOS.get(0).getTransfer());
                holder.transport.setText(tenderNewVOS.get(1).getTransfer());
                // The single-offer branch hides this line, so a recycled view must show it again
                // here.
                holder.showTranLine.setVisibility(View.VISIBLE);
                holder.transportPriceContent.setVisibility(View.VISIBLE);
                holder.transportCoverContent.setVisibility(View.VISIBLE);
                // Raw prices are written first and then overwritten by the branches below, so the
                // last write wins. For example, a bidding group shows "竞价投标" whatever these values
                // are.
                holder.carCoverContent.setText(tenderNewVOS.get(0).getDcPrice());
                holder.carPriceContent.setText(tenderNewVOS.get(0).getPcPrice());
                holder.transportCoverContent.setText(tenderNewVOS.get(1).getDcPrice());
                holder.transportPriceContent.setText(tenderNewVOS.get(1).getPcPrice());
                //竞价投标
                if ("2".equals(tenders.get(groupIndexes[position]).getTenderType())) {
                    holder.carCoverContent.setText("竞价投标");
                    holder.carPriceContent.setText("竞价投标");
                    holder.transportCoverContent.setText("竞价投标");
                    holder.transportPriceContent.setText("竞价投标");
                    holder.priceListOneDc.setVisibility(View.GONE);
                    holder.priceListOnePc.setVisibility(View.GONE);
                    holder.priceListTwoDc.setVisibility(View.GONE);
                    holder.priceListTwoPc.setVisibility(View.GONE);
                } else {
                    // Status "0" and "2" mask prices with "***", as in the single-line branch
                    // below.
                    if ("0".equals(tenderStatus) || "2".equals(tenderStatus)) {
                        holder.carCoverContent.setText("***");
                        holder.carPriceContent.setText("***");
                        holder.transportCoverContent.setText("***");
                        holder.transportPriceContent.setText("***");
                        holder.priceListOneDc.setVisibility(View.GONE);
                        holder.priceListOnePc.setVisibility(View.GONE);
                        holder.priceListTwoDc.setVisibility(View.GONE);
                        holder.priceListTwoPc.setVisibility(View.GONE);
                    } else {
                        // Price type "1" keeps the plain price and makes the tier icon INVISIBLE,
                        // which still takes layout space. Any other value, null included, counts
                        // as tiered: the price gets the "起" suffix, the icon shows, and tapping
                        // the line loads that offer's list into the shared adapter and opens the
                        // dialog.
                        if ("1".equals(tenderNewVOS.get(0).getDcPriceType())) {
                            holder.priceListOneDc.setVisibility(View.INVISIBLE);
                        } else {
                            holder.carCoverContent.setText(tenderNewVOS.get(0).getDcPrice() + "起");
                            holder.priceListOneDc.setVisibility(View.VISIBLE);
                            // These click listeners are set only in the tiered case and are
                            // cleared at the start of each bind.
                            holder.carCoverPriceLine.setOnClickListener(v -> {
                                priceListAdapter.setPriceList(tenderNewVOS.get(0).getDcPriceList());
                                showPriceDialog(priceListAdapter, "阶梯价");
                            });
                        }
                        if ("1".equals(tenderNewVOS.get(0).getPcPriceType())) {
                            holder.priceListOnePc.setVisibility(View.INVISIBLE);
                        } else {
                            holder.carPriceContent.setText(tenderNewVOS.get(0).getPcPrice() + "起");
                            holder.priceListOnePc.setVisibility(View.VISIBLE);
                            holder.carPriceLine.setOnClickListener(v -> {
                                priceListAdapter.setPriceList(tenderNewVOS.get(0).getPcPriceList());
                                showPriceDialog(priceListAdapter, "阶梯价");
                            });
                        }
                        // The second offer's two prices follow the same rule independently, so one
                        // line can be tiered while the other is fixed.
                        if ("1".equals(tenderNewVOS.get(1).getDcPriceType())) {
                            holder.priceListTwoDc.setVisibility(View.INVISIBLE);
                        } else {
                            holder.transportCoverContent.setText(tenderNewVOS.get(1).getDcPrice() + "起");
                            holder.priceListTwoDc.setVisibility(View.VISIBLE);
                            holder.transportCoverPriceLine.setOnClickListener(v -> {
                                priceListAdapter.setPriceList(tenderNewVOS.get(1).getDcPriceList());
                                showPriceDialog(priceListAdapter, "阶梯价");
                            });
                        }
                        if ("1".equals(tenderNewVOS.get(1).getPcPriceType())) {
                            holder.priceListTwoPc.setVisibility(View.INVISIBLE);
                        } else {
                            holder.transportPriceContent.setText(tenderNewVOS.get(1).getPcPrice() + "起");
                            holder.priceListTwoPc.setVisibility(View.VISIBLE);
                            holder.transportPriceLine.setOnClickListener(v -> {
                                priceListAdapter.setPriceList(tenderNewVOS.get(1).getPcPriceList());
                                showPriceDialog(priceListAdapter, "阶梯价");
                            });
                        }
                    }

                }

            } else {
                // Single offer: the whole second line is hidden, so its texts and icons are left
                // as they were.
                holder.car.setText(tenderNewVOS.get(0).getTransfer());
                holder.showTranLine.setVisibility(View.GONE);
                holder.carCoverContent.setText(tenderNewVOS.get(0).getDcPrice());
                holder.carPriceContent.setText(tenderNewVOS.get(0).getPcPrice());
                //竞价投标
                if ("2".equals(tenders.get(groupIndexes[position]).getTenderType())) {
                    holder.carCoverContent.setText("竞价投标");
                    holder.carPriceContent.setText("竞价投标");
                    holder.priceListOneDc.setVisibility(View.GONE);
                    holder.priceListOnePc.setVisibility(View.GONE);
                } else {
                    // The same masking and tier rules as the two-offer branch, applied to the
                    // first line only.
                    if ("0".equals(tenderStatus) || "2".equals(tenderStatus)) {
                        holder.carCoverContent.setText("***");
                        holder.carPriceContent.setText("***");
                        holder.priceListOneDc.setVisibility(View.GONE);
                        holder.priceListOnePc.setVisibility(View.GONE);
                    } else {
                        if ("1".equals(tenderNewVOS.get(0).getDcPriceType())) {
                            holder.priceListOneDc.setVisibility(View.INVISIBLE);
                        } else {
                            holder.carCoverContent.setText(tenderNewVOS.get(0).getDcPrice() + "起");
                            holder.priceListOneDc.setVisibility(View.VISIBLE);
                            //阶梯价格可用
                            holder.carCoverPriceLine.setOnClickListener(v -> {
                                priceListAdapter.setPriceList(tenderNewVOS.get(0).getDcPriceList());
                                showPriceDialog(priceListAdapter, "阶梯价");
                            });
                        }
                        if ("1".equals(tenderNewVOS.get(0).getPcPriceType())) {
                            holder.priceListOnePc.setVisibility(View.INVISIBLE);
                        } else {
                            holder.carPriceContent.setText(tenderNewVOS.get(0).getPcPrice() + "起");
                            holder.priceListOnePc.setVisibility(View.VISIBLE);
                            holder.carPriceLine.setOnClickListener(v -> {
                                priceListAdapter.setPriceList(tenderNewVOS.get(0).getPcPriceList());
                                showPriceDialog(priceListAdapter, "阶梯价");
                            });
                        }
                    }
                }
            }
        }
        return convertView;
    }

    //请求参数
    private void loadParams(String offerNo) {
        // Loading is shown before the request, and each of the three callbacks hides it, so every
        // outcome dismisses it.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        ApiRequester.getInstance().getParamInfo(params, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean response) {
                hideLoading();
                //展示参数
                paramAdapter.setItems(response.getParamList());
                showPriceDialog(paramAdapter, "参数信息");
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // The base callback runs first. The toast prefers the server message and falls
                // back to "获取失败" when the message is null or empty.
                super.onFailure(errorCode, msg);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(context, msg);
                } else {
                    ToastUtil.showToast(context, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showToast(context, "获取失败");
                hideLoading();
            }
        });
    }

    /**
     * Builds a new ListDialog on each call around whichever adapter is passed, the tier list or
     * the parameter list, with an item click that does nothing. It then sets a colour through
     * setTextColor2. The parameter hides the field of the same name, so loadParams passing
     * paramAdapter shows that adapter.
     */
    private void showPriceDialog(BaseAdapter priceListAdapter, String title) {
        ListDialog listDialog = new ListDialog(context);
        listDialog.showList((parent, view, position, id) -> {
        }, priceListAdapter, title);
        listDialog.setTextColor2(ContextCompat.getColor(context, R.color.guide_blue));
    }

    /**
     * Replaces the groups and status and rebuilds both index arrays from scratch. Each group's
     * getTenderList() is dereferenced here without a null check, so it must be non-null when this
     * is called.
     */
    public void setTenders(List<TenderWareVO> tenders,String tenderStatus) {
        this.tenders = tenders;
        this.tenderStatus = tenderStatus;

        //没有子项的分组也占一行
        int allCount = 0;
        // Counting pass: a group with n children adds n rows, and a group with none adds 1. For
        // child counts 2, 0 and 3, allCount = 2 + 1 + 3 = 6.
        for (int i = 0; i < this.tenders.size(); i++) {
            for (int j = 0; j < (this.tenders.get(i).getTenderList().size() == 0 ? 1 : this.tenders.get(i).getTenderList().size()); j++) {
                allCount = allCount + 1;
            }
        }
        groupIndexes = new int[allCount];
        childIndexes = new int[allCount];
        int count = 0;
        // Fill pass with the same loop shape. For counts 2, 0 and 3, groupIndexes becomes
        // [0,0,1,2,2,2] and childIndexes becomes [0,1,0,0,1,2]; the empty group's single row gets
        // child 0.
        for (int i = 0; i < this.tenders.size(); i++) {
            for (int j = 0; j < (this.tenders.get(i).getTenderList().size() == 0 ? 1 : this.tenders.get(i).getTenderList().size()); j++) {
                groupIndexes[count] = i;
                childIndexes[count] = j;
                count++;
            }
        }
    }

    /**
     * Called for the header of position's group. Rows of one group share this header because
     * getHeaderId returns the group index.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tender_header_layout, null);
        }
        currentTender = tenders.get(groupIndexes[position]);
        ViewHolder holder = ViewHolder.from(convertView);
        // Empty group: only the placeholder with the name shows, and the dates, countdown and
        // price titles are skipped. The vip icon, deposit and quantity states below are still set
        // for it.
        if (currentTender.getTenderList() == null || currentTender.getTenderList().size() == 0) {
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.lineDelivity.setVisibility(View.GONE);
            holder.deliveryLibName.setText(currentTender.getWhName());
        } else {
            holder.emptyLayout.setVisibility(View.GONE);
            holder.lineDelivity.setVisibility(View.VISIBLE);
            holder.goneArea.setVisibility(View.GONE);
            holder.deliveryName.setText(currentTender.getWhName());
            //长期报价
            if ("3".equals(currentTender.getTenderType())) {
                holder.deposit.setVisibility(View.VISIBLE);
                holder.deposit.setText(Html.fromHtml("保证金单价:&nbsp;&nbsp;<font color='#d92e2e'>" +
                        "<big>" + currentTender.getMarginPrice() + "</big></font> 元/吨"));
                holder.releaseDate.setText("交货开始时间：" + currentTender.getValidStartDate());
                holder.leftTimeLayout.setVisibility(View.GONE);
                holder.textFinish.setText("交货截止时间：" + currentTender.getValidEndDate());
            } else {
                holder.deposit.setVisibility(View.GONE);
                //普通状态 和 竞价
                holder.releaseDate.setText("交货截至日：" + currentTender.getValidEndDate());
                //距离截止时间的天、小时、分钟
                holder.leftTimeLayout.setVisibility(View.VISIBLE);
                holder.deliveryDay.setText(currentTender.getNearEndDay());
                holder.deliveryHour.setText(currentTender.getNearEndHour());
                holder.deliveryMinute.setText(currentTender.getNearEndMinute());
                holder.textFinish.setText("");
            }

            // Both price headings are HTML: the tender's name for the price, then a smaller grey
            // unit line.
            holder.coverPrice.setText(Html.fromHtml(currentTender.getUnitPriceNamePC() + "<br><font color='#666666'><small>(元/吨)</small></font></br>"));
            holder.scenePrice.setText(Html.fromHtml(currentTender.getUnitPriceName() + "<br><font color='#666666'><small>(元/吨)</small></font></br>"));
        }
        //判断是否vip  是 1  否0
        if ("1".equals(currentTender.getCustomize())) {
            holder.deliveryVipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deliveryVipIcon.setVisibility(View.GONE);
        }

        //长期报价
        if ("3".equals(currentTender.getTenderType())) {
            holder.deposit.setVisibility(View.VISIBLE);
            holder.deposit.setText(Html.fromHtml("保证金单价:&nbsp;&nbsp;<font color='#d92e2e'>" +
                    "<big>" + currentTender.getMarginPrice() + "</big></font> 元/吨"));
        } else {
            holder.deposit.setVisibility(View.GONE);
        }

        //total是否可以竞标
        if ("0".equals(currentTender.getIsFull())) {
            holder.totalCount.setVisibility(View.VISIBLE);
            holder.tenderFull.setVisibility(View.GONE);
            holder.goTender.setVisibility(View.VISIBLE);
        } else {
            holder.totalCount.setVisibility(View.GONE);
            holder.tenderFull.setVisibility(View.VISIBLE);
            holder.goTender.setVisibility(View.GONE);
        }
        // An empty total hides the quantity as INVISIBLE, even when isFull is "0".
        // setTotalCountText writes text only and never changes visibility, so a full group keeps
        // its quantity hidden even though its text is filled.
        if (TextUtils.isEmpty(currentTender.getTotalCount())) {
            holder.totalCount.setVisibility(View.INVISIBLE);
        } else {
            //1.招标2.竞价3.长期报价
            if ("1".equals(currentTender.getTenderType())) {

                // Type 1 compares the strings as given. Equal total and left show the full amount.
                // A left of exactly "0.00" switches to the full mark and hides the button even
                // when isFull was "0", while "0" or "0.0" do not match that check. Any other left
                // is shown as remaining.
                if (currentTender.getTotalCount().equals(currentTender.getLeftCount())) {
                    setTotalCountText(currentTender.getTotalCount(), "招标量", holder.totalCount);
                } else {
                    if ("0.00".equals(currentTender.getLeftCount())) {
                        holder.totalCount.setVisibility(View.GONE);
                        holder.tenderFull.setVisibility(View.VISIBLE);
                        holder.goTender.setVisibility(View.GONE);
                    } else {
                        setTotalCountText(currentTender.getLeftCount(), "剩余招标量", holder.totalCount);
                    }
                }


            } else if ("2".equals(currentTender.getTenderType())) {
                // Type 2 always shows the total.
                setTotalCountText(currentTender.getTotalCount(), "招标量", holder.totalCount);
            } else {
                //3.对于长期报价这种仍然显示剩余数量
                setTotalCountText(currentTender.getLeftCount(), "招标量", holder.totalCount);
            }

        }

        // The listener is replaced on each bind and captures this header's position. gotoTender
        // resolves the group again from groupIndexes at the moment of the click.
        holder.goTender.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onThrottledClick(View view) {
                // Market state is read at click time, so a header bound while the market was open
                // still refuses a bid once it has closed.
                if (!UserPreferences.isTrade()) {
                    ToastUtil.showToast(context, "已闭市，请开市再投标");
                } else {
                    gotoTender(position);
                }
            }
        });
        return convertView;
    }


    /**
     * Fetches the delivery tenders for this group's whCode and routes the user by the access flag
     * in the response. The type is captured before the request, so routing uses the group's type
     * at click time.
     */
    private void gotoTender(final int position) {
        final String whCode = tenders.get(groupIndexes[position]).getWhCode();
        final String tenderType = tenders.get(groupIndexes[position]).getTenderType();
        Map<String, String> params = new HashMap<>();
        params.put("whCode", whCode);
        ApiRequester.getInstance().getDeliveryTenders(params, new ResponseCallback<DeliveryTendersBean>() {

            @Override
            public void onSuccess(DeliveryTendersBean response) {
                // Access is read from the first entry of the first list in the response: "0" asks
                // the user to apply, "2" reports a pending review, and any other value opens a
                // details screen.
                if ("0".equals(response.getTenderList().get(0).get(0).getIsAccess())) {
                    showAccessDialog();
                } else if ("2".equals(response.getTenderList().get(0).get(0).getIsAccess())) {
                    ToastUtil.showNotice(context, "您的准入申请正在审核中，审核通过后即可投标");
                } else {
                    // Types "1" and "3" share one details screen, and every other type, "2"
                    // included, opens the competitive one.
                    if ("1".equals(tenderType) || "3".equals(tenderType)) {
                        DeliveryTenderDetailsActivity.open(context, whCode);
                    } else {
                        CompetitiveTenderDetailsActivity.start(context, whCode);
                    }
                }
            }
        });
    }

    /**
     * 设置招标量
     *
     * @param count：招标量
     * @param msg            招标量前的文字
     * @param tv             显示招标量的TextView
     */
    private void setTotalCountText(String count, String msg, TextView tv) {
        // An empty or null count leaves tv's old text as it was. Example: "250000" is at least
        // 100000, so 250000 / 10000 = 25.0, and "25.0" goes to formatNumber with the 万吨 unit.
        // "99999.5" stays below the limit and is shown in 吨.
        if (!TextUtils.isEmpty(count)) {
            try {
                Double totalCount = Double.parseDouble(count);
                if (totalCount >= 100000) {
                    tv.setText(Html.fromHtml(msg + "<font color='#007aff'>" + NumberUtils.formatNumber(String.valueOf(totalCount / 10000)) + "</font>万吨"));
                } else {
                    tv.setText(Html.fromHtml(msg + "<font color='#007aff'>" + NumberUtils.formatNumber(String.valueOf(totalCount)) + "</font>吨"));
                }
            } catch (NumberFormatException e) {
                // A non-numeric count is shown as its raw text, with no label or unit.
                e.printStackTrace();
                tv.setText(count);
            }
        }

    }

    private void showAccessDialog() {
        // The cast requires the adapter's context to be an Activity. The OK button starts
        // AccessManagerActivity from that context.
        DialogFactory.createOkDialog((Activity) context,
                v -> context.startActivity(new Intent(context, AccessManagerActivity.class)),
                "提示",
                "您还没有准入资格，请先提交准入申请",
                "申请准入");
    }

    /**
     * Rows that share a group index share one sticky header. In the setTenders example, positions
     * 0 and 1 both return 0.
     */
    @Override
    public long getHeaderId(int position) {
        return groupIndexes[position];
    }

    /**
     * Both helpers go through DialogUtils with the single dialog created in the constructor.
     */
    protected void showLoading() {
        DialogUtils.showDialog(loadingDialog);
    }

    protected void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    /**
     * Holds the widgets of one price row. The fields are package-private so the binder can assign
     * them directly.
     */
    static class ChildViewHolder {
        @Bind(R.id.tender_name)
        TextView tenderName;
        @Bind(R.id.tender_value)
        TextView tenderValue;
        @Bind(R.id.car)
        TextView car;
        @Bind(R.id.car_price_content)
        TextView carPriceContent;
        @Bind(R.id.car_cover_content)
        TextView carCoverContent;
        @Bind(R.id.car_switch)
        CheckBox carSwitch;
        @Bind(R.id.car_full_tender)
        TextView carFullTender;
        @Bind(R.id.transport)
        TextView transport;
        @Bind(R.id.transport_price_content)
        TextView transportPriceContent;
        @Bind(R.id.transport_cover_content)
        TextView transportCoverContent;
        @Bind(R.id.transport_switch)
        CheckBox transportSwitch;
        @Bind(R.id.transport_full_tender)
        TextView transportFullTender;
        @Bind(R.id.ed_num)
        EditText edNum;
        @Bind(R.id.show_view_rel)
        RelativeLayout showViewRel;
        @Bind(R.id.view2)
        View view2;
        @Bind(R.id.vip_icon)
        ImageView vipIcon;
        @Bind(R.id.show_value_view)
        RelativeLayout showValueView;
        @Bind(R.id.show_car_line)
        LinearLayout showCarLine;
        @Bind(R.id.car_cover_price_line)
        LinearLayout carCoverPriceLine;
        @Bind(R.id.car_price_line)
        LinearLayout carPriceLine;
        @Bind(R.id.price_list_one_pc)
        ImageView priceListOnePc;
        @Bind(R.id.price_list_one_dc)
        ImageView priceListOneDc;
        @Bind(R.id.price_list_two_dc)
        ImageView priceListTwoDc;
        @Bind(R.id.price_list_two_pc)
        ImageView priceListTwoPc;
        @Bind(R.id.show_tran_line)
        LinearLayout showTranLine;
        @Bind(R.id.transport_price_line)
        LinearLayout transportPriceLine;
        @Bind(R.id.transport_cover_price_line)
        LinearLayout transportCoverPriceLine;
        @Bind(R.id.empty_layout_child)
        RelativeLayout emptyLayoutChild;
        @Bind(R.id.normal_layout)
        RelativeLayout normalLayout;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Caches the holder in the view's tag, so binding runs once per inflated row. The tag must
         * hold nothing else, or the cast throws ClassCastException.
         */
        public static ChildViewHolder from(View view) {
            ChildViewHolder pvh = (ChildViewHolder) view.getTag();
            if (pvh == null) {
                pvh = new ChildViewHolder(view);
                view.setTag(pvh);
            }
            return pvh;
        }
    }

    /**
     * Holds the widgets of one group header. The fields are package-private so the binder can
     * assign them.
     */
    static class ViewHolder {
        @Bind(R.id.delivery_name)
        TextView deliveryName;
        @Bind(R.id.total_count)
        TextView totalCount;
        @Bind(R.id.go_tender)
        TextView goTender;
        @Bind(R.id.text_finish)
        TextView textFinish;
        @Bind(R.id.left_time_layout)
        LinearLayout leftTimeLayout;
        @Bind(R.id.delivery_day)
        TextView deliveryDay;
        @Bind(R.id.text_day)
        TextView textDay;
        @Bind(R.id.delivery_hour)
        TextView deliveryHour;
        @Bind(R.id.text_hour)
        TextView textHour;
        @Bind(R.id.delivery_minute)
        TextView deliveryMinute;
        @Bind(R.id.release_date)
        TextView releaseDate;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.transportation)
        TextView transportation;
        @Bind(R.id.cover_price)
        TextView coverPrice;
        @Bind(R.id.scene_price)
        TextView scenePrice;
        @Bind(R.id.line_delivity)
        RelativeLayout lineDelivity;
        @Bind(R.id.gonearea)
        RelativeLayout goneArea;
        @Bind(R.id.delivery_vip_icon)
        ImageView deliveryVipIcon;
        @Bind(R.id.empty_layout)
        LinearLayout emptyLayout;
        @Bind(R.id.delivery_lib_name)
        TextView deliveryLibName;
        @Bind(R.id.tender_over)
        ImageView tenderOver;
        @Bind(R.id.tender_full)
        ImageView tenderFull;
        @Bind(R.id.deposit)
        TextView deposit;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Same tag caching as ChildViewHolder.from. A header view's tag must hold only this holder
         * type.
         */
        public static ViewHolder from(View view) {
            ViewHolder pvh = (ViewHolder) view.getTag();
            if (pvh == null) {
                pvh = new ViewHolder(view);
                view.setTag(pvh);
            }
            return pvh;
        }
    }
}
