/*
 * Binds FilterFragment's logo image and its three list views by id from the given source, casting
 * each view to its field's type, and unbind sets the same four fields back to null. The quoted
 * field names only label the error messages.
 */
package com.drasalin.email.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class FilterFragment$$ViewBinder<T extends FilterFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws instead of returning null when the id is missing from the source
		// view.
		view = finder.findRequiredView(source, R.id.iv_filter_logo, "field " +
				"'ivFilterLogo'");
		target.ivFilterLogo = finder.castView(view, R.id.iv_filter_logo,
				"field 'ivFilterLogo'");
		view = finder.findRequiredView(source, R.id.group, "field " +
				"'group'");
		target.group = finder.castView(view, R.id.group, "field 'group'");
		view = finder.findRequiredView(source, R.id.child, "field " +
				"'child'");
		target.child = finder.castView(view, R.id.child, "field 'child'");
		view = finder.findRequiredView(source, R.id.param, "field " +
				"'param'");
		target.param = finder.castView(view, R.id.param, "field 'param'");
	}

	@Override
	public void unbind(T target) {
		target.ivFilterLogo = null;
		target.group = null;
		target.child = null;
		target.param = null;
	}
}
