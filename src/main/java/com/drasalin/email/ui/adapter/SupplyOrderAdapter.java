/*
 * Lists tender orders (TendersBean) as item_supply_order rows. Each row shows order time, order
 * number, title, type, category, delivery place, unit price with its price-type label, and three
 * tonnage figures. setTenders replaces the list and calls notifyDataSetChanged so the rows are
 * rebuilt from the new data; until it is called the adapter reports zero rows. getView looks up
 * the eleven TextViews only when it inflates a new row and otherwise reuses the ViewHolder in the
 * recycled view's tag. Each labelled field passes the full text, its label prefix and the hint
 * colour resource to PasswordEncoder.colorPrefix.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersBean;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.PasswordEncoder;

import java.util.List;

public class SupplyOrderAdapter extends BaseAdapter {

    /**
     * Null until setTenders is called; getCount treats null as 0 rows and getItem returns null for
     * it.
     */
    protected List<TendersBean> tenders;
    private Context context;
    private String filter;
    public SupplyOrderAdapter ( Context context){
        this.context = context;
    }

    @Override
    public int getCount ( ) {
        return tenders!=null?tenders.size ():0;
    }

    @Override
    public Object getItem ( int i ) {
        return tenders==null?null:tenders.get (i);
    }

    @Override
    public long getItemId ( int i ) {
        return 0;
    }

    @Override
    public View getView ( int i , View view , ViewGroup viewGroup ) {
        ViewHolder viewHolder ;
        // A recycled view was inflated by this method, so its tag already holds the ViewHolder
        // stored below.
        if (view!=null){
            viewHolder = (ViewHolder) view.getTag ();
        }else {
            // With a null parent, the layout_* attributes on the layout's root are not applied
            // against the list.
            view = LayoutInflater.from (context).inflate (R.layout.item_supply_order,null);
            viewHolder = new ViewHolder ();
            viewHolder.timeText = (TextView) view.findViewById (R.id.time_tv);
            viewHolder.confirmNoText = (TextView) view.findViewById (R.id.confirm_no_tv);
            viewHolder.className = (TextView) view.findViewById (R.id.class_name_tv);
            viewHolder.typeText = (TextView) view.findViewById (R.id.type_tv);
            viewHolder.classTypeName = (TextView) view.findViewById (R.id.class_type_name_tv);
            viewHolder.whPlace = (TextView) view.findViewById (R.id.wh_place_tv);
            viewHolder.supplyCount = (TextView) view.findViewById (R.id.supply_count_tv);
            viewHolder.price = (TextView) view.findViewById (R.id.price_tv);
            viewHolder.priceName = (TextView) view.findViewById (R.id.price_name_tv);
            viewHolder.pricedCount = (TextView) view.findViewById (R.id.count_priced_tv);
            viewHolder.countToPrice = (TextView) view.findViewById (R.id.count_price_tv);
            view.setTag (viewHolder);
        }
        // Reads tenders directly; i is in range because getCount reported this list's size.
        TendersBean tendersBean = tenders.get (i);
        viewHolder.timeText.setText (DateUtil.formatTime(tendersBean.getOrderTime ()));
        viewHolder.confirmNoText.setText (tendersBean.getTenderOrderNo ());
        viewHolder.className.setText (tendersBean.getOfferTitle ());
        viewHolder.typeText.setText (tendersBean.getTenderType ());
        // The delivery place prefers otherWhName over whName. If both are empty, whPlace is
        // cleared.
        if (!TextUtils.isEmpty(tendersBean.getOtherWhName ())){
            viewHolder.whPlace.setText (
                    PasswordEncoder.colorPrefix(context,"交割地："+tendersBean.getOtherWhName (),"交割地：",R.color.default_text_color_hind));
        }else if (!TextUtils.isEmpty(tendersBean.getWhName ())){
            viewHolder.whPlace.setText (
                    PasswordEncoder.colorPrefix(context,"交割地："+tendersBean.getWhName (),"交割地：",R.color.default_text_color_hind));
        }else {
            // Clearing is needed because a recycled row would otherwise keep the previous order's
            // delivery place.
            viewHolder.whPlace.setText ("");
        }
        // Only the 种类： prefix is passed as the prefix argument, together with the hint colour
        // resource; the category value follows it in the full text.
        viewHolder.classTypeName.setText (PasswordEncoder.colorPrefix(context,"种类："+tendersBean.getCatName (),"种类：", R.color.default_text_color_hind));
        // The price label is the price type with a full-width colon appended, placed beside the
        // unit price from getUnitPrice.
        viewHolder.priceName.setText ( tendersBean.getTenderPriceType ()+"：");
        viewHolder.price.setText (tendersBean.getUnitPrice ());
        // Each tonnage line falls back to 0 when the count is null or empty (TextUtils.isEmpty
        // covers both), so a missing order count shows 供货量：0 吨 rather than null 吨; the same rule
        // holds for the priced and to-price counts below.
        viewHolder.supplyCount.setText (
                PasswordEncoder.colorPrefix(
                        context,"供货量："+(TextUtils.isEmpty(tendersBean.getOrderCount ())?"0":tendersBean.getOrderCount ())+" 吨"
                        ,"供货量：",R.color.default_text_color_hind));
        viewHolder.pricedCount.setText (
                PasswordEncoder.colorPrefix(
                        context,"已点价吨数："+(TextUtils.isEmpty (tendersBean.getPricedCount ())?"0":tendersBean.getPricedCount ())+" 吨"
                        ,"已点价吨数：",R.color.default_text_color_hind));
        viewHolder.countToPrice.setText (
                PasswordEncoder.colorPrefix(
                        context,"可点价吨数："+(TextUtils.isEmpty (tendersBean.getToPricingCount ())?"0":tendersBean.getToPricingCount ())+" 吨"
                        ,"可点价吨数：",R.color.default_text_color_hind));
        return view;
    }

    /**
     * Keeps the caller's list reference without copying it; notifyDataSetChanged makes the
     * attached list call getCount and getView again.
     */
    public void setTenders ( List<TendersBean> tenders ) {
        this.tenders = tenders;
        notifyDataSetChanged ();
    }

    public void setFilter ( String filter ) {
        this.filter = filter;
    }


    static class ViewHolder {
        TextView timeText;
        TextView confirmNoText;
        TextView className;
        TextView typeText;
        TextView classTypeName;
        TextView whPlace;
        TextView supplyCount;
        TextView price;
        TextView pricedCount;
        TextView countToPrice;
        TextView priceName;
    }
}
