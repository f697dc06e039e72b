/*
 * Lists the user's tenders with status, code, title, company, unit price and total tonnage, and
 * lets the user take one offline. A single state for the whole list, set by the hosting
 * ManageTendersActivity, decides each row's status label and whether the off button shows.
 * Clicking the off button stores the row's offer number in the shared offerNo field and opens a
 * confirm dialog. Confirming posts that number through ApiRequester and, on success, has the
 * activity reload its content. Clicking the trading link opens ReleaseTenderActivity for that
 * row's offer number.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ManageTenderBean;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.ManageTendersActivity;
import com.drasalin.email.ui.activity.ReleaseTenderActivity;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 我的招标管理 适配器
 * ManageTenderAdapter
 */

public class ManageTenderAdapter extends BaseAdapter {

    private ManageTendersActivity activity;
    private List<ManageTenderBean.TenderInfo> tenders;
    /**
     * Shared by getView, the click handlers and takeOffline; getView overwrites it on each bind,
     * so it names the chosen tender only right after a click stores it.
     */
    private String offerNo;
    /**
     * One state for the whole list: 0 in progress, 1 taken down, 2 ended, 3 expired; set it before
     * the list binds.
     */
    private int state;
    /**
     * Kept in a field so the network callback can dismiss the dialog after a successful request.
     */
    private ConfirmDialog confirmDialog;

    public ManageTenderAdapter(ManageTendersActivity activity, List<ManageTenderBean.TenderInfo> tenders) {
        this.activity = activity;
        this.tenders = tenders;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ManageTenderBean.TenderInfo tenderInfo = tenders.get(position);

        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_manage_tender, null);
        }

        TenderItemHolder itemHolder = TenderItemHolder.getHolder(convertView);

        //显示专享标签
        if ("1".equals(tenders.get(position).getCustomize())) {
            // Shows the exclusive label only when customize is exactly "1"; null or any other
            // value hides it.
            itemHolder.vipText.setVisibility(View.VISIBLE);
        } else {
            itemHolder.vipText.setVisibility(View.GONE);
        }
        itemHolder.vipText.setText("专享");

        //招标中
        if (state == 0) {
            // In states 0, 2 and 3 the button reads its tender from its own tag rather than from
            // the position, so a recycled row always acts on the tender it currently shows.
            itemHolder.offButtonLayout.setVisibility(View.VISIBLE);
            itemHolder.stateText.setText("招标中");
            itemHolder.soldOutText.setText("下架");
            itemHolder.soldOutText.setTag(tenders.get(position));
            itemHolder.soldOutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageTenderBean.TenderInfo tag = (ManageTenderBean.TenderInfo) v.getTag();
                    offerNo = tag.getOfferNo();
                    confirmOffline();
                }
            });
        }
        if (state == 1) {
            // State 1 hides the off button, so no offline action is offered.
            itemHolder.stateText.setText("已下架");
            itemHolder.offButtonLayout.setVisibility(View.GONE);
        }
        if (state == 2) {
            itemHolder.offButtonLayout.setVisibility(View.VISIBLE);
            itemHolder.stateText.setText("已结束");
            itemHolder.soldOutText.setTag(tenders.get(position));
            itemHolder.soldOutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageTenderBean.TenderInfo tag = (ManageTenderBean.TenderInfo) v.getTag();
                    offerNo = tag.getOfferNo();
                    confirmOffline();
                }
            });
        }
        if (state == 3) {
            itemHolder.stateText.setText("已过期");
            itemHolder.offButtonLayout.setVisibility(View.VISIBLE);
            itemHolder.soldOutText.setTag(tenders.get(position));
            itemHolder.soldOutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageTenderBean.TenderInfo tag = (ManageTenderBean.TenderInfo) v.getTag();
                    offerNo = tag.getOfferNo();
                    confirmOffline();
                }
            });
        }

        itemHolder.createTimeText.setText(tenders.get(position).getCreateTime());//创建时间
        itemHolder.codeText.setText(tenders.get(position).getOfferNo());//编号
        itemHolder.nameText.setText(tenders.get(position).getOffetTitle());//名称
        itemHolder.companyText.setText(tenders.get(position).getEnName());//公司名称
        // String.valueOf turns the price into text; passing an int straight to setText would treat
        // it as a string resource id.
        itemHolder.moneyText.setText(String.valueOf(tenders.get(position).getUnitPrice()));//单价
        itemHolder.supplyText.setText(tenders.get(position).getTotalCount() + "吨");//供货总量
        // Holds the last bound row's code; a click handler replaces it with the clicked tender's
        // code before it is used.
        offerNo = itemHolder.codeText.getText().toString();//获得编号

        itemHolder.dynamicTradingText.setTag(tenders.get(position));
        // Opens the release screen for this row's offer number, read from the tag in the same way
        // as the off button.
        itemHolder.dynamicTradingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManageTenderBean.TenderInfo deliverInfo = (ManageTenderBean.TenderInfo) v.getTag();
                offerNo = deliverInfo.getOfferNo();
                ReleaseTenderActivity.start(activity, offerNo);
            }
        });

        return convertView;
    }

    /**
     * 确认下架操作
     */
    private void confirmOffline() {
        confirmDialog = ConfirmDialog.newInstance(activity);
        // Snapshot of the clicked offer number: the list may rebind while the dialog is open and
        // getView rewrites offerNo, so the confirm handler restores it before the request.
        final String chosenOfferNo = offerNo;

        confirmDialog.setTitle("提示");//再次确认
        confirmDialog.setContent("是否要下架该招标信息？");
        confirmDialog.setConfirmText("确认").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerNo = chosenOfferNo;
                takeOffline();//确认下架
            }
        }).setCancelText("取消").setCancelListener(new View.OnClickListener() {//取消下架
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent.
                confirmDialog.dismiss();
            }
        }).show();
    }

    /**
     * 请求下架
     */
    private void takeOffline() {
        Map<String, String> params = new HashMap<>();
        // The request carries just the offer number, under the key "offerNo".
        params.put("offerNo", offerNo);

        ApiRequester.getInstance().getManageTenderOperation(params,
                new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast(activity, "商品已下架，请到已下架商品查看");
                        // The dialog stays open until the request succeeds; on failure or error
                        // the calls go to the base callback and the dialog remains.
                        confirmDialog.dismiss();
                        // Reloads the activity's content so the tender leaves this list.
                        activity.initContent();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                    }
                });
    }

    public void setState(int state) {
        this.state = state;
    }

    static class TenderItemHolder {
        LinearLayout offButtonLayout;
        TextView stateText;//商品状态
        TextView createTimeText;//创建时间
        TextView releaseTimeText;//发布时间
        TextView buyTimeText;//起拍时间
        TextView vipText;//专享标签
        TextView codeText;//货源编号
        TextView nameText;//商品名称
        TextView companyText;//公司名称
        TextView moneyText;//单价
        TextView supplyText;//供货量
        TextView soldOutText;//下架按钮
        TextView dynamicTradingText;//商品动态
        RelativeLayout timeLayout;//控制时间

        public TenderItemHolder(View view) {
            offButtonLayout = (LinearLayout) view.findViewById(R.id.off_btn);//下架按钮布局

            stateText = (TextView) view.findViewById(R.id.goods_state);//商品状态

            createTimeText = (TextView) view.findViewById(R.id.time_textview);//创建时间

            releaseTimeText = (TextView) view.findViewById(R.id.release_time);//发布时间

            buyTimeText = (TextView) view.findViewById(R.id.buytime);//起拍时间

            vipText = (TextView) view.findViewById(R.id.vipImage);//专享标签

            codeText = (TextView) view.findViewById(R.id.code_textview);//货源编号

            nameText = (TextView) view.findViewById(R.id.name_textview);//商品名称

            companyText = (TextView) view.findViewById(R.id.company_textview);//公司名称

            moneyText = (TextView) view.findViewById(R.id.money_textview);//单价

            supplyText = (TextView) view.findViewById(R.id.supply_number_textview);//供货量

            soldOutText = (TextView) view.findViewById(R.id.sold_out_textview);//下架按钮

            dynamicTradingText = (TextView) view.findViewById(R.id.dynamic_trading);//商品动态

            timeLayout = (RelativeLayout) view.findViewById(R.id.time_relativelayout);//控制时间
        }

        public static TenderItemHolder getHolder(View view) {
            // Returns the holder stored in the view's tag, creating and storing it on first use.
            TenderItemHolder holder = (TenderItemHolder) view.getTag();
            if (holder == null) {
                holder = new TenderItemHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
