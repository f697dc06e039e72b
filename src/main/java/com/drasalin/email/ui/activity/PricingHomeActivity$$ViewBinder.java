/*
 * Connects PricingHomeActivity's view fields and click handlers to the views of its layout through
 * ButterKnife. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and assigns it. It also attaches debouncing click listeners that forward to one of
 * the activity's two onViewClicked overloads. unbind nulls the same view fields again. The
 * target's fields therefore hold live views only between these two calls.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.drasalin.email.R;

/**
 * Typed on the activity so bind can write its package-visible fields directly; T must expose every
 * field assigned below and both onViewClicked overloads.
 */
public class PricingHomeActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.PricingHomeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of lines finds the view first and then
    // stores it, so a missing id stops binding at that point.
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field or
    // method in that failure, so a layout change that drops an id is reported by name.
    view = finder.findRequiredView(source, R.id.date_tab_parent, "field 'dateTabParent'");
    // castView casts to the field's declared type (SegmentTabLayout here). A layout that puts
    // another view class under this id fails during binding rather than at first use.
    target.dateTabParent = finder.castView(view, R.id.date_tab_parent, "field 'dateTabParent'");
    view = finder.findRequiredView(source, R.id.cloud_tab_parent, "field 'cloudTabParent'");
    target.cloudTabParent = finder.castView(view, R.id.cloud_tab_parent, "field 'cloudTabParent'");
    view = finder.findRequiredView(source, R.id.line, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.line, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.open_info_view, "field 'openInfoView'");
    target.openInfoView = finder.castView(view, R.id.open_info_view, "field 'openInfoView'");
    view = finder.findRequiredView(source, R.id.purchase_parent_view, "field 'purchaseParentView'");
    // purchaseParentView is declared as a plain View, so the found view is stored without a cast;
    // only its visibility is changed by the activity.
    target.purchaseParentView = view;
    view = finder.findRequiredView(source, R.id.goods_tab_parent, "field 'goodsTabParent'");
    target.goodsTabParent = finder.castView(view, R.id.goods_tab_parent, "field 'goodsTabParent'");
    view = finder.findRequiredView(source, R.id.goods_chart, "field 'goodsChart'");
    target.goodsChart = finder.castView(view, R.id.goods_chart, "field 'goodsChart'");
    view = finder.findRequiredView(source, R.id.goods_parent_view, "field 'goodsParentView'");
    // goodsParentView is also a plain View and is assigned without a cast.
    target.goodsParentView = view;
    view = finder.findRequiredView(source, R.id.base_prise_info_view, "field 'basePriseInfoView'");
    target.basePriseInfoView = finder.castView(view, R.id.base_prise_info_view, "field 'basePriseInfoView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.tonnage_view, "field 'tonnageView'");
    target.tonnageView = finder.castView(view, R.id.tonnage_view, "field 'tonnageView'");
    view = finder.findRequiredView(source, R.id.left_btn_imageview, "field 'leftBtnImageview'");
    target.leftBtnImageview = finder.castView(view, R.id.left_btn_imageview, "field 'leftBtnImageview'");
    view = finder.findRequiredView(source, R.id.left_btn_textview, "field 'leftBtnTextview'");
    target.leftBtnTextview = finder.castView(view, R.id.left_btn_textview, "field 'leftBtnTextview'");
    view = finder.findRequiredView(source, R.id.purchase_current_amount_view, "field 'purchaseCurrentAmountView'");
    target.purchaseCurrentAmountView = finder.castView(view, R.id.purchase_current_amount_view, "field 'purchaseCurrentAmountView'");
    view = finder.findRequiredView(source, R.id.purchase_current_time_view, "field 'purchaseCurrentTimeView'");
    target.purchaseCurrentTimeView = finder.castView(view, R.id.purchase_current_time_view, "field 'purchaseCurrentTimeView'");
    view = finder.findRequiredView(source, R.id.purchase_current_parent_view, "field 'purchaseCurrentParentView'");
    target.purchaseCurrentParentView = finder.castView(view, R.id.purchase_current_parent_view, "field 'purchaseCurrentParentView'");
    view = finder.findRequiredView(source, R.id.goods_current_amount_view, "field 'goodsCurrentAmountView'");
    target.goodsCurrentAmountView = finder.castView(view, R.id.goods_current_amount_view, "field 'goodsCurrentAmountView'");
    view = finder.findRequiredView(source, R.id.goods_current_time_view, "field 'goodsCurrentTimeView'");
    target.goodsCurrentTimeView = finder.castView(view, R.id.goods_current_time_view, "field 'goodsCurrentTimeView'");
    view = finder.findRequiredView(source, R.id.goods_current_parent_view, "field 'goodsCurrentParentView'");
    target.goodsCurrentParentView = finder.castView(view, R.id.goods_current_parent_view, "field 'goodsCurrentParentView'");
    view = finder.findRequiredView(source, R.id.blue_view, "field 'blueView'");
    target.blueView = finder.castView(view, R.id.blue_view, "field 'blueView'");
    view = finder.findRequiredView(source, R.id.blue2_view, "field 'blue2View'");
    target.blue2View = finder.castView(view, R.id.blue2_view, "field 'blue2View'");
    view = finder.findRequiredView(source, R.id.blue3_view, "field 'blue3View'");
    target.blue3View = finder.castView(view, R.id.blue3_view, "field 'blue3View'");
    view = finder.findRequiredView(source, R.id.tip_view, "field 'tipView'");
    target.tipView = finder.castView(view, R.id.tip_view, "field 'tipView'");
    // The text mentions both a field and a method because question_view gets a field binding and a
    // click binding.
    view = finder.findRequiredView(source, R.id.question_view, "field 'questionView' and method 'onViewClicked'");
    target.questionView = finder.castView(view, R.id.question_view, "field 'questionView'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks. The clicked view
    // is passed on so onViewClicked(View) can switch on its id and reach the question_view branch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // The field named scrollView is bound to the parent_view id; createContentView later sets its
    // background colour.
    view = finder.findRequiredView(source, R.id.parent_view, "field 'scrollView'");
    target.scrollView = view;
    view = finder.findRequiredView(source, R.id.purchase_price_view, "field 'purchasePriceView'");
    target.purchasePriceView = finder.castView(view, R.id.purchase_price_view, "field 'purchasePriceView'");
    view = finder.findRequiredView(source, R.id.goods_price_view, "field 'goodsPriceView'");
    target.goodsPriceView = finder.castView(view, R.id.goods_price_view, "field 'goodsPriceView'");
    // calendar_view has only a click binding and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.calendar_view, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          // Calls the no-argument overload, which builds the calendar popup on first use and then
          // shows it.
          target.onViewClicked();
        }
      });
    // Both bottom buttons share onViewClicked(View); the view's id selects the branch. The second
    // id is spelled botton_right_btn, as in the layout.
    view = finder.findRequiredView(source, R.id.bottom_left_btn, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.botton_right_btn, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * Nulls all 27 fields assigned in bind so the activity does not hold the views afterwards. The
   * click listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.dateTabParent = null;
    target.cloudTabParent = null;
    target.lineChart = null;
    target.openInfoView = null;
    target.purchaseParentView = null;
    target.goodsTabParent = null;
    target.goodsChart = null;
    target.goodsParentView = null;
    target.basePriseInfoView = null;
    target.priceView = null;
    target.tonnageView = null;
    target.leftBtnImageview = null;
    target.leftBtnTextview = null;
    target.purchaseCurrentAmountView = null;
    target.purchaseCurrentTimeView = null;
    target.purchaseCurrentParentView = null;
    target.goodsCurrentAmountView = null;
    target.goodsCurrentTimeView = null;
    target.goodsCurrentParentView = null;
    target.blueView = null;
    target.blue2View = null;
    target.blue3View = null;
    target.tipView = null;
    target.questionView = null;
    target.scrollView = null;
    target.purchasePriceView = null;
    target.goodsPriceView = null;
  }
}
