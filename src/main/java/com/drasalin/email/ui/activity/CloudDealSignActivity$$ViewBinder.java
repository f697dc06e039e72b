/*
 * Binds the four view fields of CloudDealSignActivity from the inflated layout and sends clicks on
 * the company picker and the sign button to the target's onClick. The other two views get no
 * listener, and unbind clears all four fields.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoScrollExpandableListView;

public class CloudDealSignActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.CloudDealSignActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// ButterKnife's findRequiredView throws when the id is absent, so the layout must contain
		// each of these four ids.
		view = finder.findRequiredView(source, R.id.pull_company, "field 'pullCompany' and method 'onClick'");
		target.pullCompany = finder.castView(view, R.id.pull_company, "field 'pullCompany'");
		// The debouncing listener drops a repeated click that arrives before the previous one has
		// finished dispatching, which keeps a double tap from opening the picker twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.base_price, "field 'basePrice'");
		target.basePrice = finder.castView(view, R.id.base_price, "field 'basePrice'");
		view = finder.findRequiredView(source, R.id.expandListView, "field 'expandListView'");
		target.expandListView = finder.castView(view, R.id.expandListView, "field 'expandListView'");
		view = finder.findRequiredView(source, R.id.go_sign, "field 'goSign' and method 'onClick'");
		target.goSign = finder.castView(view, R.id.go_sign, "field 'goSign'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T t) {
		t.pullCompany = null;
		t.basePrice = null;
		t.expandListView = null;
		t.goSign = null;
	}
}
