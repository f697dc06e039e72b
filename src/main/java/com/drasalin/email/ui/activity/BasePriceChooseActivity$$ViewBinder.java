/*
 * Wires BasePriceChooseActivity's fields and click handlers from its content view. Each required
 * view is looked up by id and cast into its field, and four views get a debounced listener that
 * forwards to the target's onClick. bind must run before those fields are used, and unbind sets
 * the fields back to null.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.MySwipeMenuListView;

public class BasePriceChooseActivity$$ViewBinder<T extends BasePriceChooseActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is missing, and the description string names the field
		// and method in that error.
		view = (View) finder.findRequiredView(source, R.id.check_one_price, "field 'checkOnePrice' and method 'onClick'");
		target.checkOnePrice = (ImageView) finder.castView(view, R.id.check_one_price, "field 'checkOnePrice'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// onePrcie and priceList only receive a field and get no click listener.
		target.onePrcie = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.one_prcie, "field 'onePrcie'"), R.id.one_prcie, "field 'onePrcie'");
		view = (View) finder.findRequiredView(source, R.id.check_list_price, "field 'checkListPrice' and method 'onClick'");
		target.checkListPrice = (ImageView) finder.castView(view, R.id.check_list_price, "field 'checkListPrice'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.priceList = (MySwipeMenuListView) finder.castView((View) finder.findRequiredView(source, R.id.price_list, "field 'priceList'"), R.id.price_list, "field 'priceList'");
		// button_price and price_confirm have no field; they only route clicks to onClick, which
		// switches on the view id.
		view = (View) finder.findRequiredView(source, R.id.button_price, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.price_confirm, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.checkOnePrice = null;
		target.onePrcie = null;
		target.checkListPrice = null;
		target.priceList = null;
	}
}
