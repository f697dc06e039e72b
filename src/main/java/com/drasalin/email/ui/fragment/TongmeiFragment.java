/*
 * Shows the company coal lists for brand code "3" inside a pull-to-refresh scroll view.
 * onCreateView inflates the layout, wraps it in a PullToRefreshScrollView created in code and
 * looks up three embedded lists; initViews installs a listener whose pull-down and pull-up both
 * call loadBrandCoal, then starts a refresh. loadBrandCoal requests the brand's companies and
 * refills dongliCoalData and lianjiaoCoalData, which back the adapters of the streamcoal and
 * cokingcoal lists.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandComPanyBean1;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshBase.OnRefreshListener;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.DongliCoalAdapter;
import com.drasalin.email.ui.adapter.LianjiaoCoalAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TongmeiFragment extends BaseFragment implements OnClickListener {

	private PullToRefreshScrollView scrollRefresh;
	private ScrollView scrollView;
	private ListViewForScrollView pcicoalList;
	private ListViewForScrollView cokingcoalList;
	private ListViewForScrollView streamcoalList;
	private ArrayList coalList;
	/**
	 * Backing lists given to the adapters; loadBrandCoal refills these same objects, so the
	 * adapters keep valid references.
	 */
	private ArrayList lianjiaoCoalData;
	private ArrayList dongliCoalData;
	private DongliCoalAdapter dongliAdapter;
	private LianjiaoCoalAdapter lianjiaoAdapter;

	/**
	 * The builder is created only to set its context field; no TitleBar is built, and null is
	 * returned.
	 */
	@Override
	protected TitleBar createHeader(RelativeLayout titleBarHost) {
		new TitleBar.Builder(getActivity(), headerContainer)
				.context = getContext();
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_shenhua1, container, false);
		// The refresh view must exist before initViews configures it; the inflated layout is added
		// to its inner scroll view afterwards, and the wrapper is what gets returned as the
		// fragment view.
		scrollRefresh = new PullToRefreshScrollView(getContext());
		initViews(view);
		initAdapters();
		scrollView=scrollRefresh.getRefreshableView();
		scrollView.addView(view);
		return scrollRefresh;
	}

	private void initAdapters() {
		// A request is sent here before the adapters are assigned below; onSuccess uses both
		// adapters, so its callback must not run before this method returns.
		loadBrandCoal();
		dongliAdapter = new DongliCoalAdapter(getActivity(), dongliCoalData);
		lianjiaoAdapter = new LianjiaoCoalAdapter(getActivity(),
				lianjiaoCoalData);
		streamcoalList.setAdapter(dongliAdapter);
		cokingcoalList.setAdapter(lianjiaoAdapter);
	}

	private void initViews(View view) {
		pcicoalList = (ListViewForScrollView) view.findViewById(R.id.pcicoal);
		cokingcoalList = (ListViewForScrollView) view
				.findViewById(R.id.cokingcoal);
		streamcoalList = (ListViewForScrollView) view
				.findViewById(R.id.streamcoal);
		coalList = new ArrayList();
		lianjiaoCoalData = new ArrayList();
		dongliCoalData = new ArrayList();

		// Pull-down and pull-up both reload the full brand data; nothing is paged.
		scrollRefresh.setPullRefreshEnabled(true);
		scrollRefresh.setPullLoadEnabled(true);
		scrollRefresh.setScrollLoadEnabled(true);
		scrollRefresh
				.setOnRefreshListener(new OnRefreshListener<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						loadBrandCoal();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						loadBrandCoal();

					}
				});
		PullRefreshUtil.setup(scrollRefresh);
		// Starts a pull-down refresh as soon as the views are set up, and its listener calls
		// loadBrandCoal.
		scrollRefresh.doPullRefreshing(true, 500);
	}

	@Override
	public void onClick(View v) {

	}

	public void loadBrandCoal() {
		Map<String, String> map = new HashMap<>();
		// The sibling YiTaiFragment and ZhongmeiFragment send "4" and "2" here.
		map.put("brandCode", "3");
		ApiRequester.getInstance().getBrandCompany(map,
				new ResponseCallback<BrandComPanyBean1>() {
					@Override
					public void onSuccess(BrandComPanyBean1 info) {
						// Results replace the previous contents, the adapters are notified and
						// the refresh indicator is completed.
						dongliCoalData.clear();
						lianjiaoCoalData.clear();
						dongliCoalData.addAll(info.getDongliCoal());
						lianjiaoCoalData.addAll(info.getLianjiaoCoal());
						dongliAdapter.notifyDataSetChanged();
						lianjiaoAdapter.notifyDataSetChanged();
						scrollRefresh.onRefreshComplete();
					}

					@Override
					public void onFailure(String errCode, String errMessage) {
						super.onFailure(errCode, errMessage);
						// Failure and network error keep the previous lists on screen and only
						// stop the refresh indicator.
						scrollRefresh.onRefreshComplete();
					}

					@Override
					public void onError(Request request, Exception e) {
						super.onError(request, e);
						scrollRefresh.onRefreshComplete();
					}
				});
	}

	@Override
	public void onRetry() {

	}

}
