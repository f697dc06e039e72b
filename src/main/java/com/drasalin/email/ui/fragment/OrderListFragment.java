package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.lib.PagerSlidingTab;
import com.drasalin.email.ui.activity.CloudSupplyOrderActivity;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.ui.activity.TenderOrderActivity;
import com.drasalin.email.ui.adapter.OrderPagerAdapter;

/**
 * 订单 tab of the main screen: the mall orders in one page per order state (OrderPagerAdapter,
 * titles from R.array.order_names). MainActivity asks for a page by putting "tag" 1 and "which"
 * (the page index) into its intent before it shows this tab.
 */
public class OrderListFragment extends BaseFragment {

	private PagerSlidingTab tabs;
	private ViewPager pager;

	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return new TitleBar.Builder(getActivity(), headerContainer)
				.setTitle(getString(R.string.main_order))
				.setRightNotification(null)
				.build();
	}

	@Override
	protected View createContent() {
		View contentView = View.inflate(getActivity(), R.layout.pay_order, null);
		tabs = (PagerSlidingTab) contentView.findViewById(R.id.order_pagerslingtab);
		pager = (ViewPager) contentView.findViewById(R.id.order_viewpager);
		// The order pages are children of this fragment, so they use its child manager.
		pager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), getActivity()));
		// The pager must have its adapter before the tabs read their titles from it.
		tabs.setViewPager(pager);
		// The tender and supply order lists open only for a logged-in user, else the login screen.
		View.OnClickListener open = v -> {
			// Login is checked at click time, so logging in later takes effect without rebuilding
			// the page.
			if (!UserPreferences.isLogin()) {
				startActivity(new Intent(getActivity(), LoginActivity.class));
			} else if (v.getId() == R.id.order_tender) {
				TenderOrderActivity.start(getActivity());
			} else {
				CloudSupplyOrderActivity.startSupplyOrders(getActivity());
			}
		};
		contentView.findViewById(R.id.order_tender).setOnClickListener(open);
		contentView.findViewById(R.id.order_supply).setOnClickListener(open);
		return contentView;
	}

	@Override
	public void onSelected() {
		super.onSelected();
		// A page asked for through the activity intent is shown once, then the request is cleared.
		Intent intent = getActivity().getIntent();
		// pager is null until createContent has run. "tag" 1 marks a pending page request.
		if (pager != null && intent.getIntExtra("tag", 0) == 1) {
			int which = intent.getIntExtra("which", -1);
			// A missing "which" (-1) or an out-of-range one leaves the current page, but the
			// request is still cleared.
			if (which >= 0 && which < pager.getAdapter().getCount()) {
				pager.setCurrentItem(which);
			}
			// Only "tag" is removed. A leftover "which" is not read again, because "tag" gates it.
			intent.removeExtra("tag");
		}
	}
}
