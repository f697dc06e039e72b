/*
 * Wires HomeFragment's annotated fields and click handlers to views found in a layout. bind looks
 * up each id in source, casts the view to the field's declared type and assigns it on target, then
 * attaches debouncing click listeners that call the fragment's handler methods. unbind clears the
 * same field references. HomeFragment triggers bind through ButterKnife.bind after inflating its
 * header layout, and unbind from onDestroyView, so every id used here must exist in that header
 * layout.
 */
package com.drasalin.email.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.VerticalTextView;

/**
 * The type bound lets this binder serve any HomeFragment subclass, since it touches only fields
 * and methods declared on HomeFragment.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and its message names the field or
   * method given in the description string. castView checks the found view against the field's
   * type, so a layout or type mismatch fails here at bind time rather than later when the field is
   * used.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recommendOne = finder.castView((View) finder.findRequiredView(source, R.id.recommend_one, "field 'recommendOne'"), R.id.recommend_one, "field 'recommendOne'");
    // This field is declared as a plain View, so it needs no castView step.
    target.recommmendParentView = (View) finder.findRequiredView(source, R.id.recommend_parent_view, "field 'recommmendParentView'");
    target.recommendTwo = finder.castView((View) finder.findRequiredView(source, R.id.recommend_two, "field 'recommendTwo'"), R.id.recommend_two, "field 'recommendTwo'");
    target.recommendThree = finder.castView((View) finder.findRequiredView(source, R.id.recommend_three, "field 'recommendThree'"), R.id.recommend_three, "field 'recommendThree'");
    target.lableOne = finder.castView((View) finder.findRequiredView(source, R.id.lable_one, "field 'lableOne'"), R.id.lable_one, "field 'lableOne'");
    target.lableTwo = finder.castView((View) finder.findRequiredView(source, R.id.lable_two, "field 'lableTwo'"), R.id.lable_two, "field 'lableTwo'");
    target.lableThree = finder.castView((View) finder.findRequiredView(source, R.id.lable_three, "field 'lableThree'"), R.id.lable_three, "field 'lableThree'");
    target.areaOne = finder.castView((View) finder.findRequiredView(source, R.id.area_one, "field 'areaOne'"), R.id.area_one, "field 'areaOne'");
    target.areaTwo = finder.castView((View) finder.findRequiredView(source, R.id.area_two, "field 'areaTwo'"), R.id.area_two, "field 'areaTwo'");
    target.areaThree = finder.castView((View) finder.findRequiredView(source, R.id.area_three, "field 'areaThree'"), R.id.area_three, "field 'areaThree'");
    target.noticeContent = finder.castView((View) finder.findRequiredView(source, R.id.notice_content, "field 'noticeContent'"), R.id.notice_content, "field 'noticeContent'");
    target.noticeBar = finder.castView((View) finder.findRequiredView(source, R.id.notice_bar, "field 'noticeBar'"), R.id.notice_bar, "field 'noticeBar'");
    target.timeView = finder.castView((View) finder.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'");
    target.time2View = finder.castView((View) finder.findRequiredView(source, R.id.time_2_view, "field 'time2View'"), R.id.time_2_view, "field 'time2View'");
    target.priceView = finder.castView((View) finder.findRequiredView(source, R.id.price_view, "field 'priceView'"), R.id.price_view, "field 'priceView'");
    target.upView = finder.castView((View) finder.findRequiredView(source, R.id.up_view, "field 'upView'"), R.id.up_view, "field 'upView'");
    target.downView = finder.castView((View) finder.findRequiredView(source, R.id.down_view, "field 'downView'"), R.id.down_view, "field 'downView'");
    target.cgPriceViw = finder.castView((View) finder.findRequiredView(source, R.id.cg_price_viw, "field 'cgPriceViw'"), R.id.cg_price_viw, "field 'cgPriceViw'");
    target.cgUpView = finder.castView((View) finder.findRequiredView(source, R.id.cg_up_view, "field 'cgUpView'"), R.id.cg_up_view, "field 'cgUpView'");
    target.cgDownView = finder.castView((View) finder.findRequiredView(source, R.id.cg_down_view, "field 'cgDownView'"), R.id.cg_down_view, "field 'cgDownView'");
    // One local is reused for the three click targets; these views are never stored on the
    // fragment and are reached only through their listeners.
    View view;
    // DebouncingOnClickListener ignores a click that follows too quickly after the previous one,
    // so a fast double tap opens one screen rather than two.
    view = (View) finder.findRequiredView(source, R.id.home_cloud_left, "method 'clickLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.home_cloud_right, "method 'clickRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
    // onClick() with no argument is the close-button handler; it is separate from onClick(View),
    // which the fragment registers as its shared listener.
    view = (View) finder.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the fragment keeps no view references after its view
   * is destroyed; the click listeners sit on the views themselves and are not touched.
   */
  @Override
  public void unbind(T target) {
    target.recommendOne = null;
    target.recommmendParentView = null;
    target.recommendTwo = null;
    target.recommendThree = null;
    target.lableOne = null;
    target.lableTwo = null;
    target.lableThree = null;
    target.areaOne = null;
    target.areaTwo = null;
    target.areaThree = null;
    target.noticeContent = null;
    target.noticeBar = null;
    target.timeView = null;
    target.time2View = null;
    target.priceView = null;
    target.upView = null;
    target.downView = null;
    target.cgPriceViw = null;
    target.cgUpView = null;
    target.cgDownView = null;
  }
}
