/*
 * Shows three tabs and swaps a child fragment into R.id.fragment_dynamic to match the tab tapped.
 * onCreateView replaces the inherited version without calling it, so the base title layout, header
 * and error view are never built here, and the two factory methods are not reached from this
 * class. The tab fields are set in onCreateView and read in onClick, so clicks depend on the view
 * having been created. Each click restyles all three tabs and replaces the child.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

public class BaseCoalFragment extends BaseFragment implements
		View.OnClickListener {

	/**
	 * Assigned from the inflated layout in onCreateView; onClick assumes all three tabs are
	 * non-null by then.
	 */
	protected TextView leftTab;
	protected TextView middleTab;
	protected TextView rightTab;
	protected RelativeLayout industryLayout;





	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_businessnews_detail,
				container, false);
		
		industryLayout = (RelativeLayout) view.findViewById(R.id.industry_pressed);

		leftTab = (TextView) view.findViewById(R.id.screenleft1);

		middleTab = (TextView) view.findViewById(R.id.screenright2);

		rightTab = (TextView) view.findViewById(R.id.businessnews_right);

		middleTab.setOnClickListener(this);
		leftTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);
		
		// The first view opens on IndustryDynamicFragment, which matches the left tab; every call
		// creates a new child instance.
		replaceChildFragment(R.id.fragment_dynamic,new IndustryDynamicFragment(),null,false);
		
		return view;
	}

	@Override
	public void onClick(View v) {
		// Each case gives exactly one tab its "2" background and white text and the other two
		// their plain background and orange text, so the tabs behave as a single selection. The
		// middle and right cases both load PriceDynamicFragment.
		switch (v.getId()) {
		case R.id.screenleft1:

			leftTab.setBackgroundResource(R.drawable.businessnews_left2);
			middleTab.setBackgroundResource(R.drawable.businessnews_middle);
			rightTab.setBackgroundResource(R.drawable.businessnews_right);
			
			leftTab.setTextColor(getResources().getColor(R.color.guide_white));
			middleTab.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
			rightTab.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));

			replaceChildFragment(R.id.fragment_dynamic,new IndustryDynamicFragment(),null,false);
			
			break;

		case R.id.screenright2:

			leftTab.setBackgroundResource(R.drawable.businessnews_left);
			middleTab.setBackgroundResource(R.drawable.businessnews_middle2);
			rightTab.setBackgroundResource(R.drawable.businessnews_right);
			
			leftTab.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
			middleTab.setTextColor(getResources().getColor(R.color.guide_white));
			rightTab.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));

			replaceChildFragment(R.id.fragment_dynamic,new PriceDynamicFragment(), null, false);
			
			break;

		case R.id.businessnews_right:

			leftTab.setBackgroundResource(R.drawable.businessnews_left);
			middleTab.setBackgroundResource(R.drawable.businessnews_middle);
			rightTab.setBackgroundResource(R.drawable.businessnews_right2);
			
			leftTab.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
			middleTab.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
			rightTab.setTextColor(getResources().getColor(R.color.guide_white));

			replaceChildFragment(R.id.fragment_dynamic,new PriceDynamicFragment(), null, false);
			
			break;
		}

	}
	@Override
	public void onRetry() {

	}
}
