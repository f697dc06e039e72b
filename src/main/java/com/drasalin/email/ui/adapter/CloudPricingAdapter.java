/*
 * Shows orders as rows in which the user ticks an order and types an amount. Each row's tick,
 * amount and validity are kept on its OrderListBean. getView reuses a row's ViewHolder and its
 * single InputWatcher, and points the watcher at the current bean. The watcher is switched off
 * while the saved amount is put back; then getView sets the checkbox listener, labels and hint.
 * The watcher checks each typed amount against the bean's min and max counts and writes both the
 * text and a validity flag back to the bean. Callers read those results through getOrderList after
 * setOrderList.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.drasalin.email.bean.CloudPruchPricingBean;
import com.drasalin.email.util.NumberUtil;
import com.drasalin.email.util.ToastUtil;

import java.util.List;

public class CloudPricingAdapter extends BaseAdapter {
  private Context context;
  /**
   * Null until setOrderList, so getCount reports 0 and getView is not reached before then.
   */
  private List<CloudPruchPricingBean.OrderListBean> orderList;

  public CloudPricingAdapter(Context context) {
    this.context = context;
  }

  @Override public int getCount() {
    return orderList == null ? 0 : orderList.size();
  }

  /**
   * getItem returns null and getItemId returns 0 for every row, so row data is read through
   * getOrderList.
   */
  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    final ViewHolder holder;
    if (convertView == null) {
      // Each holder gets one watcher for its whole life, added only at inflation, so recycling
      // never stacks listeners on the same EditText.
      convertView = View.inflate(context, R.layout.adapter_cloud_pricing, null);
      holder = new ViewHolder(convertView);
      holder.watcher = new InputWatcher(holder);
      holder.mEd_Num.addTextChangedListener(holder.watcher);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Only the first row shows the title header.
    if (position == 0) {
      holder.titleLayout.setVisibility(View.VISIBLE);
    } else {
      holder.titleLayout.setVisibility(View.GONE);
    }
    final CloudPruchPricingBean.OrderListBean bean = orderList.get(position);
    // setBean comes first so later edits go to this bean and not the row's previous one. The
    // watcher stays off during setText so restoring the text neither revalidates nor rewrites the
    // bean.
    holder.watcher.setEnabled(false);
    holder.watcher.setBean(bean);
    holder.mEd_Num.setText(bean.getPointPriceCount());
    holder.watcher.setEnabled(true);
    // A recycled row still shows the last bean's tick, so the tick, the input panel and the lock
    // are restored from this bean before the listener of this bean is set.
    holder.checkBox.setOnCheckedChangeListener(null);
    holder.checkBox.setChecked(bean.getChecked());
    holder.EdLayout.setVisibility(bean.getChecked() ? View.VISIBLE : View.GONE);
    // If max is below twice min, the only valid amount is the whole max (max minus any smaller
    // amount would leave less than min), so a ticked row's field is filled with max and locked.
    // Example: min 10, max 15 locks at 15.
    final boolean lockedAtMax = Double.valueOf(NumberUtil.toDecimal(bean.getMaxCount()).floatValue())
        < Double.valueOf(NumberUtil.toDecimal(bean.getMinCount()).floatValue()) * 2;
    // An unticked row is always editable. A ticked row is disabled only when lockedAtMax.
    holder.mEd_Num.setEnabled(!bean.getChecked() || !lockedAtMax);
    //显示点击item控制具体某一项显示数值.
    holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        bean.setValidity(false);
        holder.EdLayout.setVisibility(View.VISIBLE);
        if (lockedAtMax) {
          holder.mEd_Num.setText(NumberUtil.toInteger(bean.getMaxCount()) + "");
          holder.mEd_Num.setEnabled(false);
        } else if (Double.valueOf(NumberUtil.toDecimal(bean.getMaxCount()).floatValue()) == Double.valueOf(
            NumberUtil.toDecimal(bean.getMinCount()).floatValue()) * 2) {
          holder.mEd_Num.setEnabled(true);
          holder.mEd_Num.setHint("请输入" + bean.getMinCount() + "或" + bean.getMaxCount() + "的数值");
        } else {
          holder.mEd_Num.setEnabled(true);
          if (!holder.mEd_Num.getText().toString().equals(bean.getPointPriceCount())) {
            holder.mEd_Num.setText(bean.getPointPriceCount());
          }
        }
      } else {
        bean.setValidity(true);
        holder.EdLayout.setVisibility(View.GONE);
        holder.mEd_Num.setText("");
      }
      // The tick is stored last, after the setText calls above have run the watcher.
      bean.setChecked(isChecked);
    });

    holder.orderNumber.setText(bean.getOrderNo());
    holder.catName.setText(bean.getClassName());
    holder.warseHouse.setText(bean.getWhName());
    holder.pcPrice.setText(bean.getPcPrice());
    holder.orderTunnage.setText(
        Html.fromHtml("订单吨数:<font color='#3191ff'>" + bean.getOrderCount() + "</font>"));
    holder.pricingTunnage.setText(
        Html.fromHtml("已点价吨数:<font color='#3191ff'>" + bean.getHadPointPriceCount() + "</font>"));
    holder.finishDate.setText("点价截止日:" + bean.getBuyerEndDay());
    String salesAmount = bean.getSalesAmount();
    // A leading minus shows the magnitude with a down arrow, "0" hides the arrow, and anything
    // else shows an up arrow. For example, "-30" is displayed as "30" with the down icon.
    if (salesAmount.startsWith("-")) {
      holder.arrowIcon.setVisibility(View.VISIBLE);
      holder.discounts.setText(salesAmount.substring(1, salesAmount.length()));
      holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
    } else {
      if("0".equals(salesAmount)){
        holder.arrowIcon.setVisibility(View.GONE);
      } else {
        holder.arrowIcon.setVisibility(View.VISIBLE);
        holder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
      }
      holder.discounts.setText(salesAmount);
    }
    // Set on every bind, so it replaces the "or" hint left by an earlier tick of this row.
    holder.mEd_Num.setHint("请输入" + bean.getMinCount() + "-" + bean.getMaxCount() + "的数值");
    return convertView;
  }

  static class ViewHolder {
    @Bind(R.id.titleLayout) LinearLayout titleLayout;
    @Bind(R.id.order_number) TextView orderNumber;
    @Bind(R.id.class_name) TextView catName;
    @Bind(R.id.discounts) TextView discounts;
    @Bind(R.id.pc_price) TextView pcPrice;
    @Bind(R.id.checkBox) CheckBox checkBox;
    @Bind(R.id.warseHouse) TextView warseHouse;
    @Bind(R.id.finish_date) TextView finishDate;
    @Bind(R.id.Ed_layout) RelativeLayout EdLayout;
    @Bind(R.id.order_tunnage) TextView orderTunnage;
    @Bind(R.id.pricing_tunnage) TextView pricingTunnage;
    @Bind(R.id.ed_num) EditText mEd_Num;
    @Bind(R.id.show_input_count) TextView showInputCount;
    @Bind(R.id.arrow_icon) ImageView arrowIcon;
    /**
     * Shared by every bean this row shows. getView repoints it with setBean.
     */
    InputWatcher watcher;

    ViewHolder(View rootView) {
      ButterKnife.bind(this, rootView);
    }
  }

  public void setOrderList(List<CloudPruchPricingBean.OrderListBean> orderList) {
    this.orderList = orderList;
    notifyDataSetChanged();
  }

  public List<CloudPruchPricingBean.OrderListBean> getOrderList() {
    return orderList;
  }

  /**
   * 控制输入内容是否合法.
   */
  class InputWatcher implements TextWatcher {
    /**
     * When false, afterTextChanged does nothing. getView clears it only around its own setText.
     */
    private boolean enabled = true;
    private ViewHolder holder;
    private CloudPruchPricingBean.OrderListBean bean;

    public InputWatcher(ViewHolder holder) {
      this.holder = holder;
    }

    void setEnabled(boolean enabled) {
      this.enabled = enabled;
    }

    void setBean(CloudPruchPricingBean.OrderListBean bean) {
      this.bean = bean;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
      if (enabled) {
        double minCount;
        double maxCount;
        String minCountStr = bean.getMinCount();
        String maxCountStr = bean.getMaxCount();
        try {
          // Unparsable min or max shows a toast and returns, leaving the bean's validity and
          // stored count unchanged.
          minCount = Double.valueOf(NumberUtil.toDecimal(minCountStr).floatValue());
          maxCount = Double.valueOf(NumberUtil.toDecimal(maxCountStr).floatValue());
        } catch (NumberFormatException e) {
          e.printStackTrace();
          ToastUtil.show(context, "数据异常，请稍后重试");
          return;
        }
        // An empty input hides the message and counts as valid only when the row is unchecked,
        // and still stores "" as the count.
        if (TextUtils.isEmpty(s.toString())) {
          holder.showInputCount.setVisibility(View.INVISIBLE);
          bean.setValidity(!holder.checkBox.isChecked());
        } else {
          double inputCount;
          try {
            // A parse failure also returns before the text is stored, so the bean keeps its
            // previous count.
            inputCount = Double.valueOf(s.toString());
          } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtil.show(context, "您购买的数量不正确，请检查后重新输入");
            return;
          }
          // Rejects an amount whose remainder below max is less than min, unless it takes all of
          // max. With min 10 and max 25, 20 is rejected (it leaves 5), while 15 and 25 pass. An
          // amount above max, such as 30, also fails here because its remainder is negative.
          if (maxCount - inputCount < minCount && maxCount - inputCount != 0) {
            holder.showInputCount.setText("您购买的数量不正确，请输入" + minCountStr + "或" + maxCountStr + "的数值");
            holder.showInputCount.setVisibility(View.VISIBLE);
            bean.setValidity(false);
          } else if (inputCount < minCount || inputCount > maxCount) {
            holder.showInputCount.setText("您购买的数量不正确，请输入" + minCountStr + "-" + maxCountStr + "的数值");
            holder.showInputCount.setVisibility(View.VISIBLE);
            bean.setValidity(false);
          } else {
            holder.showInputCount.setVisibility(View.INVISIBLE);
            bean.setValidity(true);
          }
        }
        // The raw text is stored whether the amount is valid or not. Validity is kept separately
        // on the bean.
        bean.setPointPriceCount(s.toString());
      }
    }
  }
}
