/*
 * Lists goods offers and drives the per-row take-down and relist actions against the server.
 * setMode picks one row state for the whole list: 0 for on sale, 1 for taken down, 2 for sold out.
 * getView sets each row's status text, button label and button action from that mode. A button
 * click copies the tapped offer's number, price, tonnage and warehouse name into shared fields;
 * offShelf or reshelve then sends them and, on success, calls the activity's initContent. The
 * dynamic-trade link opens DynamicTradeActivity for the tapped offer.
 */
package com.drasalin.email.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ManageGoodsBean;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.DynamicTradeActivity;
import com.drasalin.email.ui.activity.ManageGoodsActivity;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情列表
 */

public class ManageGoodsAdapter extends BaseAdapter {

    /**
     * 要显示的集合
     */
    private List<ManageGoodsBean.OfferPageVOEntity.ResultEntity> goodsList;


    //编号
    private String offerNo;
    //价格
    private String unitPrice;
    //供应吨数
    private String totalCount;
    //发货地址
    private String otherWhName;


    /**
     * Used to inflate rows, launch screens and show toasts, and to call initContent after a
     * successful request.
     */
    private ManageGoodsActivity activity;

    // 每个item的按钮状态/时间
    private int mode = 0;

    /**
     * 构造方法
     */
    public ManageGoodsAdapter(ManageGoodsActivity activity, List<ManageGoodsBean.OfferPageVOEntity.ResultEntity> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {

        // A null list shows no rows.
        return goodsList == null? 0 : goodsList.size();
    }

    @Override
    public Object getItem(int position) {

        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The bean is resolved once per bind. The button and link handlers don't use position;
        // they read the bean from their view tags instead.
        final ManageGoodsBean.OfferPageVOEntity.ResultEntity goodsBean = goodsList
                .get(position);
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.manage_goodsdetail, null);
        }

        // The holder is created on the first bind of a fresh view and cached in its tag, so
        // recycled views skip the findViewById calls.
        final ViewHolder holder = ViewHolder.from(convertView);


        // Only an empty owner id hides the badge. A null id compares unequal to "" and leaves the
        // badge shown.
        if("".equals(goodsList.get(position).getOwnedEnId())){
            holder.vipImage.setVisibility(View.GONE);
        }else {
            holder.vipImage.setVisibility(View.VISIBLE);
        }
        holder.vipImage.setText("专享");
        // Each mode shows the time row and hides the take-down time row. Only modes 0, 1 and 2
        // have branches.
        if (mode==0){
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.offTimeLayout.setVisibility(View.GONE);

            // The publish date is a millisecond timestamp string. Long.valueOf throws
            // NumberFormatException on a non-numeric value, and an empty value skips formatting.
            if(!TextUtils.isEmpty(goodsList.get(position).getPublishDate())){
                holder.timeText.setText(DateUtil.format(new Date(Long.valueOf(goodsList.get(position).getPublishDate())), DateStyle.YYYY_MM_DD_HH_MM));//发布时间
            }
            holder.stateText.setText("商品在售中");

            holder.soldOutButton.setText("下架");
            // The row's bean travels in the button tag, so the handler acts on whichever bean was
            // bound last to this view when it is clicked, even after recycling.
            holder.soldOutButton.setTag(goodsList.get(position));
            holder.soldOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageGoodsBean.OfferPageVOEntity.ResultEntity bean =(ManageGoodsBean.OfferPageVOEntity.ResultEntity) v.getTag();

                    // The shared fields are filled from the clicked bean right before the request,
                    // because getView overwrites offerNo on every bind.
                    offerNo = bean.getOfferNo();
                    unitPrice = bean.getUnitPrice();
                    totalCount = bean.getTotalCount();
                    otherWhName = bean.getOtherWhName();

                    // offShelf sends only offerNo. The other copied fields are read by reshelve
                    // alone.
                    offShelf();
                }
            });
        }

        if (mode==1){
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.offTimeLayout.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(goodsList.get(position).getPublishDate())){
                holder.timeText.setText(DateUtil.format(new Date(Long.valueOf(goodsList.get(position).getPublishDate())), DateStyle.YYYY_MM_DD_HH_MM));//发布时间
            }

            holder.stateText.setText("商品已下架");

            // Relisting resends price, tonnage and warehouse name along with the offer number.
            holder.soldOutButton.setText("重新上架");
            holder.soldOutButton.setTag(goodsList.get(position));
            holder.soldOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   ManageGoodsBean.OfferPageVOEntity.ResultEntity bean =(ManageGoodsBean.OfferPageVOEntity.ResultEntity) v.getTag();

                    offerNo = bean.getOfferNo();
                    unitPrice = bean.getUnitPrice();
                    totalCount = bean.getTotalCount();
                    otherWhName = bean.getOtherWhName();

                    reshelve();
                }
            });
        }

        if (mode==2){
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.offTimeLayout.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(goodsList.get(position).getPublishDate())){
                // As in modes 0 and 1, this writes to timeText, whose layout is shown just
                // above.
                holder.timeText.setText(DateUtil.format(new Date(Long.valueOf(goodsList.get(position).getPublishDate())), DateStyle.YYYY_MM_DD_HH_MM));//发布时间
            }
            // Sold-out rows get the same take-down action as on-sale rows.
            holder.stateText.setText("商品已售罄");

            holder.soldOutButton.setText("下架");
            holder.soldOutButton.setTag(goodsList.get(position));
            holder.soldOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageGoodsBean.OfferPageVOEntity.ResultEntity bean =(ManageGoodsBean.OfferPageVOEntity.ResultEntity) v.getTag();

                    offerNo = bean.getOfferNo();
                    unitPrice = bean.getUnitPrice();
                    totalCount = bean.getTotalCount();
                    otherWhName = bean.getOtherWhName();

                    offShelf();
                }
            });
        }

        //商品编号
        holder.codeText.setText(goodsList.get(position).getOfferNo());
        //商品名称
        holder.nameText.setText(goodsList.get(position).getOfferTitle());
        //公司名称
        holder.companyText.setText(goodsList.get(position).getEnName());
        //金额
        holder.moneyText.setText( goodsList.get(position).getUnitPrice()+ "元");
        //供应吨数
        holder.supplyNumberText.setText(goodsList.get(position).getTotalCount() + "吨");
        // Overwrites the shared offerNo with the number of the row just bound. Every click handler
        // resets it from its own bean before using it.
        offerNo = holder.codeText.getText().toString();

        //动态交易
        holder.dynamicTradingText.setTag(goodsList.get(position));
        holder.dynamicTradingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link reads its own tag, so the offer number passed on is that of the tapped
                // row.
                ManageGoodsBean.OfferPageVOEntity.ResultEntity bean =(ManageGoodsBean.OfferPageVOEntity.ResultEntity) view.getTag();
                offerNo = bean.getOfferNo();
                Intent intent = new Intent(activity, DynamicTradeActivity.class);
                intent.putExtra("offerNo", offerNo);
                activity.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * 下架
     */
    private void offShelf(){
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        // The shared fields are copied into params before this asynchronous call, so a later bind
        // that changes offerNo does not alter the request.
        ApiRequester.getInstance().getGoodsOperation(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {

                ToastUtil.showNotice(activity, "商品已下架，请到已下架商品查看");
                // On success a notice is shown and the activity's initContent runs. Failures and
                // errors fall through to the ResponseCallback defaults.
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

    /**
     * 重新上架
     */
    private void reshelve(){
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        params.put("unitPrice", unitPrice);
        params.put("totalCount", totalCount);
        params.put("otherWhName", otherWhName);
        // Sends all four copied fields as an update request. Success and failure are handled the
        // same way as in offShelf.
        ApiRequester.getInstance().getGoodsUpdate(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {

                ToastUtil.showNotice(activity, "商品已上架，请到已上架商品查看");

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

    /**
     * The new mode takes effect on later getView calls. Rows already on screen keep their old
     * state until the list is redrawn.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Static, so holders keep no reference to the adapter; each holder belongs to a single row
     * view.
     */
    static class ViewHolder {
        TextView stateText, timeText, offTimeText, releaseTimeText, buyTimeText, vipImage;
        TextView codeText, nameText, companyText, moneyText, supplyNumberText;
        TextView soldOutButton, dynamicTradingText;
        RelativeLayout timeLayout, offTimeLayout;

        public ViewHolder(View view) {
            stateText = (TextView) view.findViewById(R.id.goods_state);
            timeText = (TextView) view.findViewById(R.id.time_textview);
            offTimeText = (TextView) view.findViewById(R.id.off_time_textview);

            releaseTimeText = (TextView) view.findViewById(R.id.release_time);
            buyTimeText = (TextView) view.findViewById(R.id.buytime);

            vipImage = (TextView) view.findViewById(R.id.vipImage);
            codeText = (TextView) view.findViewById(R.id.code_textview);
            nameText = (TextView) view.findViewById(R.id.name_textview);
            companyText = (TextView) view.findViewById(R.id.company_textview);
            moneyText = (TextView) view.findViewById(R.id.money_textview);
            supplyNumberText = (TextView) view.findViewById(R.id.supply_number_textview);
            soldOutButton = (TextView) view.findViewById(R.id.sold_out_textview);
            dynamicTradingText = (TextView) view.findViewById(R.id.dynamic_trading);

            timeLayout = (RelativeLayout) view.findViewById(R.id.time_relativelayout);
            offTimeLayout = (RelativeLayout) view.findViewById(R.id.off_time_relativelayout);
        }

        /**
         * Reuses the holder stored in the view's tag, creating and storing one on the first call
         * for a view. This relies on nothing else setting the row root's tag.
         */
        public static ViewHolder from(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
