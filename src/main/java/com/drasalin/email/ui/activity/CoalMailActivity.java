/*
 * Shows a paged, pull-to-refresh list of coal offers, filtered by category values taken from the
 * launching intent. Pull-down sets pageIndex to 1 and reloads; pull-up raises it and fetches the
 * next page. loadMails posts the filter and page to ApiClient, and its callback either replaces or
 * extends coalList, which the adapter shares. A sliding FilterFragment menu opens from the title
 * text, and swiping from the left edge closes the activity. Tapping a row opens CommodityActivity
 * for that offer's number.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CoalBean;
import com.drasalin.email.bean.CoalMailBean;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.lib.slidingmenu.BaseSlidingActivity;
import com.drasalin.email.lib.slidingmenu.SlidingMenu;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.CoalListAdapter;
import com.drasalin.email.ui.fragment.FilterFragment;
import com.drasalin.email.ui.view.CloseDayDialog;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.StatusBarUtil;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoalMailActivity extends BaseSlidingActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private PullToRefreshListView refreshListView;
	private ListView listView;
	private CoalListAdapter adapter;
	private TextView noDataView;
	private FrameLayout titleBar;
	Dialog loadingDialog;
	/**
	 * One-based number of the page to request next. Pull-up raises it, pull-down resets it to 1,
	 * and a failed later page lowers it again.
	 */
	private int pageIndex = 1;
	/**
	 * The same list instance is handed to the adapter, so it is changed in place and then followed
	 * by notifyDataSetChanged.
	 */
	private List<CoalBean> coalList;

	private SlidingMenu slidingMenu;
	/**
	 * Read from the intent extras in onCreate and sent unchanged as request parameters; any of
	 * them is null when its extra is absent.
	 */
	private String categoryCode, customCode, customValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coalmail);
		categoryCode = getIntent().getStringExtra("catCode");
		customCode = getIntent().getStringExtra("catCustomCode");
		customValue = getIntent().getStringExtra("carCustomValue");

		// The dialog must exist before initList, because initList calls showLoading.
		loadingDialog = DialogUtils.createLoadingDialog(this);
		// initViews must run before initList, which uses refreshListView and noDataView through
		// loadMails.
		initViews();
		initList();
		initSlidingMenu();
		StatusBarUtil.init(this);

		initSlidr();

		// Trade users have the hint flag cleared. If the same user later opens this screen as
		// non-trade, the notice shows once more. For non-trade users the flag is set before
		// showing, so the notice appears only once.
		if (UserPreferences.isTrade()) {
			UserPreferences.setHintCoalShown(false);
		} else {
			if (!UserPreferences.isHintCoalShown()) {
				UserPreferences.setHintCoalShown(true);
				final CloseDayDialog dialog = new CloseDayDialog(this);
				dialog.show();
				// Both buttons only dismiss the dialog.
				dialog.showNotice(0, UserPreferences.getStartTime(),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						}, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
			}
		}
	}

	private void loadMails() {
		Map<String, String> params = new HashMap<String, String>();
		// The page goes out as a decimal string, for example pageIndex 3 becomes "3".
		params.put("toPage", pageIndex + "");
		params.put("catCode", categoryCode);
		params.put("catCustomCode", customCode);
		params.put("catCustomValue", customValue);
		ApiClient.getInstance().getCoalMail(params,
				new ResponseCallback<CoalMailBean>() {

					@Override
					public void onSuccess(CoalMailBean bean) {
						hideLoading();
						refreshListView.onPullDownRefreshComplete();
						refreshListView.onPullUpRefreshComplete();
						if (bean != null) {
							// A positive totalPage that pageIndex has passed ends paging without
							// touching the list. For example, totalPage "4" with pageIndex 5 calls
							// setHasMoreData(false). A totalPage of "0" skips this check, and a
							// non-numeric value makes parseInt throw.
							if (Integer.parseInt(bean.getTotalPage()) > 0
									&& pageIndex > Integer.parseInt(bean
											.getTotalPage())) {
								refreshListView.setHasMoreData(false);
							} else {
								if (bean.getResult() != null
										&& bean.getResult().size() > 0) {
									// Page 1 replaces the rows, and later pages append to them.
									if (pageIndex <= 1) {
										coalList.clear();
									}
									coalList.addAll(bean.getResult());
									adapter.notifyDataSetChanged();
									noDataView.setVisibility(View.GONE);
									if (pageIndex <= 1) {
										refreshListView.onPullDownRefreshComplete();
									} else {
										refreshListView.onPullUpRefreshComplete();
									}
								} else {
									// An empty page shows the no-data text but keeps any rows
									// already loaded.
									noDataView.setVisibility(View.VISIBLE);
								}
							}
						}
					}

					@Override
					public void onFailure(String errorCode, String errorInfoStr) {
						// Failures and errors finish both refresh states and hide the loading
						// dialog, so the list can be pulled again. A failed later page lowers
						// pageIndex again, so the next pull-up asks for the same page.
						super.onFailure(errorCode, errorInfoStr);
						if (pageIndex > 1) {
							pageIndex--;
						}
						refreshListView.onPullDownRefreshComplete();
						refreshListView.onPullUpRefreshComplete();
						hideLoading();
					}

					@Override
					public void onError(Request request, Exception exception) {
						super.onError(request, exception);
						// The same rollback and refresh cleanup as onFailure, applied to request
						// errors.
						if (pageIndex > 1) {
							pageIndex--;
						}
						refreshListView.onPullDownRefreshComplete();
						refreshListView.onPullUpRefreshComplete();
						hideLoading();
					}
				});
	}

	private void initViews() {
		refreshListView = (PullToRefreshListView) findViewById(R.id.pull_listview);
		refreshListView.setPullLoadEnabled(false);
		// More pages are requested through the scroll-load path rather than a pull-up drag.
		refreshListView.setScrollLoadEnabled(true);

		TextView mTitle = (TextView) findViewById(R.id.filter_text);

		ImageView leftMenu = (ImageView) findViewById(R.id.back_coal);
		noDataView = (TextView) findViewById(R.id.no_data);
		titleBar = (FrameLayout) findViewById(R.id.fl_title);
		titleBar.setBackgroundColor(getResources().getColor(
				R.color.color_global_colorscheme));
		mTitle.setOnClickListener(this);
		leftMenu.setOnClickListener(this);

	}

	private void initList() {
		coalList = new ArrayList<CoalBean>();
		// The first request goes out here. Its rows arrive later through the callback into
		// coalList.
		showLoading();
		loadMails();
		listView = refreshListView.getRefreshableView();
		adapter = new CoalListAdapter(this, coalList);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		listView.setOnItemClickListener(this);
		refreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

						// Resetting hasMoreData lets pull-up work again after an earlier page ran
						// past totalPage.
						pageIndex = 1;
						refreshListView.setHasMoreData(true);
						loadMails();

					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
						// The page is raised before the request. onFailure and onError undo the
						// raise if the request fails.
						pageIndex++;
						loadMails();
					}
				});
		PullRefreshUtil.configure(refreshListView);
		refreshListView.doPullRefreshing(true, 500);// 进入页面自动刷新
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void initSlidingMenu() {

		// The filter menu sits behind the content in menu_frame, created with TYPE 1 in its
		// arguments.
		setBehindContentView(R.layout.slid_menu_left);
		FilterFragment leftFrag = new FilterFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("TYPE", 1);
		leftFrag.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, leftFrag).commit();

		// 配置滑动菜单
		slidingMenu = getSlidingMenu();
		// 设置是左滑还是右滑，还是左右都可以滑
		slidingMenu.setMode(1);

		// 设置渐入渐出效果的值
		slidingMenu.setFadeDegree(0.8f);

		// 设置哪些屏幕支持手势开启菜单
		slidingMenu.setTouchModeAbove(0);
		// 设置滑动时拖动效果
		slidingMenu.setBehindScrollScale(0.0f);

		// Leaves one fifth of the screen width showing when the menu is open. For example, a 1080
		// px display gives a 216 px offset.
		slidingMenu.setBehindOffset(getWindowManager().getDefaultDisplay()
				.getWidth() / 5);
	}

	@Override
	public void onClick(View v) {
		// The back icon closes the screen, and the title text opens or closes the filter menu.
		switch (v.getId()) {
		case R.id.back_coal:
			finish();
			break;
		case R.id.filter_text:
			slidingMenu.toggle();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped position indexes coalList directly to pick the offer number. The flag extra
		// is fixed at 1.
		Intent intentCommodity = new Intent(CoalMailActivity.this,
				CommodityActivity.class);
		Bundle bundle = new Bundle();
		intentCommodity.putExtras(bundle);
		intentCommodity.putExtra("flag", 1);
		intentCommodity.putExtra("mOfferNo", coalList.get(position)
				.getOfferNo());
		startActivity(intentCommodity);
	}

	private SlidrConfig slidrConfig;
	public SlidrConfig.Builder slidrBuilder;
	private SlidrInterface slidrInterface;

	/**
	 * 初始化滑动返回控件
	 */
	private void initSlidr() {
		// The transparent colors leave the status bar unchanged while swiping. The black scrim
		// fades from 0.8 to 0 alpha as the page slides. The swipe starts only within 40 dp of the
		// left edge.
		int primary = getResources().getColor(R.color.transparent);
		int secondary = getResources().getColor(R.color.transparent);
		slidrBuilder = new SlidrConfig.Builder().primaryColor(primary).secondaryColor(secondary).sensitivity(1f)
				.touchSize(DensityUtil.dip2px(this, 40f)).edge(true)
				.position(SlidrPosition.LEFT).scrimColor(0xff000000).scrimStartAlpha(0.8f)
				.scrimEndAlpha(0.0f).velocityThreshold(2000f).distanceThreshold(0.35f);
		slidrConfig = slidrBuilder.build();
		slidrInterface = Slidr.attach(this, slidrConfig);
	}

	/**
	 * Posted to the UI thread so that callbacks can call it from any thread.
	 */
	protected void showLoading() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				DialogUtils.showDialog(loadingDialog);
			}
		});
	}

	/**
	 * Called first in onSuccess and last in the failure paths, so the dialog closes however a
	 * request ends.
	 */
	protected void hideLoading() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				DialogUtils.dismissDialog(loadingDialog);
			}
		});

	}
}
