/*
 * Shows read-only rows of priced orders, one per OrderListBean: order number, class name,
 * warehouse, price, priced amount and a signed sales amount. getView inflates a row only when none
 * is recycled, gets or creates its ViewHolder through the view's tag, and fills the labels. It
 * also attaches a click handler on the notice view that opens the order's template page in
 * WebViewActivity. setOrderList replaces the data and refreshes the list.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudPruchPricingBean;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.UrlHelper;

import java.util.List;

public class CloudPricingSignAdapter extends BaseAdapter {
  private Context context;
  /**
   * Null until setOrderList, so getCount returns 0 until then.
   */
  private List<CloudPruchPricingBean.OrderListBean> orderList;

  public CloudPricingSignAdapter(Context context) {
    this.context = context;
  }

  @Override public int getCount() {
    return orderList == null ? 0 : orderList.size();
  }

  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.adapter_cloud_pricing_sign, null);
    }
    // Works for both new and recycled rows because the holder is cached in the view's tag.
    ViewHolder holder = ViewHolder.obtain(convertView);
    final CloudPruchPricingBean.OrderListBean bean = orderList.get(position);
    holder.tenderOrder.setText(bean.getOrderNo());
    holder.catName.setText(bean.getClassName());
    holder.warseHouse.setText(bean.getWhName());
    // This text is overwritten below in both branches of the sign check.
    holder.discounts.setText(bean.getSalesAmount());
    holder.pcPrice.setText(bean.getPcPrice());
    holder.tunnage.setText(bean.getPointPriceCount());

    String salesAmount = bean.getSalesAmount();
    // A leading minus shows the magnitude with a down arrow, "0" hides the arrow, and anything
    // else shows an up arrow.
    if (salesAmount.startsWith("-")) {
      holder.discounts.setText(salesAmount.substring(1, salesAmount.length()));
      holder.discountsImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
      holder.discountsImg.setVisibility(View.VISIBLE);
    } else {
      if ("0".equals(salesAmount)) {
        holder.discountsImg.setVisibility(View.GONE);
      } else {
        holder.discountsImg.setVisibility(View.VISIBLE);
        holder.discountsImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
      }
      holder.discounts.setText(salesAmount);
    }
    // A new listener replaces the old one on each bind. It captures this call's bean, so a
    // recycled row opens its current order's template.
    holder.notice.setOnClickListener(new ClickThrottleListener() {
      @Override protected void onThrottledClick(View v) {
        WebViewActivity.start(context, UrlHelper.buildUrl(bean.getOrderTemplateUrlPath()), "点价通知书");
      }
    });
    return convertView;
  }

  static class ViewHolder {
    @Bind(R.id.tender_order) TextView tenderOrder;
    @Bind(R.id.cat_name) TextView catName;
    @Bind(R.id.warse_house) TextView warseHouse;
    @Bind(R.id.discounts) TextView discounts;
    @Bind(R.id.discounts_img) ImageView discountsImg;
    @Bind(R.id.pc_price) TextView pcPrice;
    @Bind(R.id.tunnage) TextView tunnage;
    @Bind(R.id.notice) TextView notice;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

    /**
     * The first call on a view binds a holder and stores it as the tag; later calls return the
     * stored one. The tag must hold only this holder, or the cast throws ClassCastException.
     */
    public static ViewHolder obtain(View convertView) {
      ViewHolder holder = (ViewHolder) convertView.getTag();
      if (holder == null) {
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      }
      return holder;
    }
  }

  public void setOrderList(List<CloudPruchPricingBean.OrderListBean> orderList) {
    this.orderList = orderList;
    notifyDataSetChanged();
  }
}
