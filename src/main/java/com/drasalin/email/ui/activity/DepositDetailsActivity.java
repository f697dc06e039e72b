/*
 * Shows a paged list of detail records for one enterprise, loaded from the server into a
 * pull-to-refresh list, with a refund button whose state follows the server's margin status. start
 * puts the enterprise id and a type into the intent. createHeader reads them back through
 * initContent, and createContentView binds the views, builds the adapter and requests the first
 * page. loadDetails sends enId, pageNo and type. On success it replaces or appends rows and moves
 * pageNo forward only while more pages remain. Pull-down and a successful result for request 101
 * restart from page 1, and pull-up requests the current pageNo.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositDetailsBean;
import com.drasalin.email.bean.DepositDetailsListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.DepositDetailsAdapter;
import com.drasalin.email.ui.view.errorview.ErrorView;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositDetailsActivity extends BaseTitleActivity implements PullToRefreshBase
		.OnRefreshListener  {
	/**
	 * Extra key shared by start and initContent, so the sender and the reader of type stay in
	 * step.
	 */
	public static String typeKey = "type";
	/**
	 * Type 1 shows the refund row and one title, and type 2 hides it and uses another. Any other
	 * value sets no title and leaves the row at its layout default.
	 */
	int type = 0;

	@Bind(R.id.apply_rebate_view)
	TextView applyRebateView;
	@Bind(R.id.apply_refund_view)
	RelativeLayout applyRefundView;
	@Bind(R.id.line_view)
	View lineView;
	@Bind(R.id.error_view)
	ErrorView errorView;

	PullToRefreshListView refreshListView;
	/**
	 * Page to request next. It starts at 1 and is incremented only after a successful page that is
	 * not the last.
	 */
	private int pageNo = 1;
	private ListView listView;
	private List<DepositDetailsBean> details;
	private DepositDetailsAdapter adapter;

	private String enterpriseId;

	/**
	 * The enterprise id goes under "enId", which initContent reads back and loadDetails sends
	 * unchanged.
	 */
	public static void start(Context context, String enterpriseId, int type) {
		Intent intent = new Intent(context, DepositDetailsActivity.class);
		intent.putExtra(typeKey, type);
		intent.putExtra("enId", enterpriseId);
		context.startActivity(intent);
	}

	@Override
	public TitleBar createHeader(RelativeLayout headView) {
		// type and enterpriseId are set only here. initViews and the adapter read type, so if the
		// content view were built first they would see 0.
		initContent();

		TitleBar.Builder builder = new TitleBar.Builder(this, headView);
		builder.setBackButton(view -> finish()).build();

		if (type == 1) {
			builder.setTitle("保证金明细");
		} else if (type == 2) {
			builder.setTitle("货款明细");
		}
		return builder.build();
	}

	private void initContent() {
		type = getIntent().getIntExtra(typeKey, 0);
		enterpriseId = getIntent().getStringExtra("enId");
	}

	@Override
	public View createContentView() {
		View view = View.inflate(this, R.layout.activity_deposit_details, null);
		// Binding must come before initViews, because initViews changes the visibility of
		// applyRefundView and lineView.
		ButterKnife.bind(this, view);
		initViews(view);
		initSlidr();
		return view;
	}

	/**
	 * Runs after initViews because listView is assigned there. It attaches an empty adapter and
	 * then starts the page-1 load.
	 */
	private void initSlidr() {

		details = new ArrayList<>();
		adapter = new DepositDetailsAdapter(this, type);
		listView.setAdapter(adapter);

		loadDetails();
	}

	private void initViews(View view) {
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.deposit_details_list_view);
		refreshListView.setOnRefreshListener(this);
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		listView = refreshListView.getRefreshableView();
		listView.setVerticalScrollBarEnabled(false);
		listView.setDivider(null);

		// The refund row and its divider are shown or hidden together.
		if (type == 1) {
			applyRefundView.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.VISIBLE);
		} else if (type == 2) {
			applyRefundView.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.apply_rebate_view)
	public void onViewClicked() {
		ApplyRefundActivity.start(this, enterpriseId);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		pageNo = 1;
		loadDetails();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		loadDetails();
	}

	/**
	 * showLoading is always paired with hideLoading in each of the three callbacks.
	 */
	private void loadDetails() {
		showLoading();

		Map<String, String> params = new HashMap<>();
		params.put("enId", enterpriseId);
		params.put("pageNo", pageNo + "");
		params.put("type", type + "");
		ApiClient.getInstance().getDepositDetails(params, new ResponseCallback<DepositDetailsListBean>() {
			@Override
			public void onSuccess(DepositDetailsListBean depositDetailsBeanList) {
				hideLoading();
				// Both refresh indicators are completed, because the load may have come from
				// either gesture or from a direct call.
				refreshListView.onPullDownRefreshComplete();
				refreshListView.onPullUpRefreshComplete();
				// The constant is placed first, so a null status falls into the disabled "under
				// review" branch and does not throw.
				if ("0".equals(depositDetailsBeanList.getMarginStatus())) {
					applyRebateView.setEnabled(true);
					applyRebateView.setText("申请退款");
				} else {
					applyRebateView.setEnabled(false);
					applyRebateView.setText("退款申请审核中");
				}
				// A null or empty result leaves the existing rows in place and shows the
				// empty-state view, even on a later page.
				if (depositDetailsBeanList.getPageVO().getResult() != null && depositDetailsBeanList.getPageVO()
						.getResult().size() > 0) {

					// Only the first page replaces the list, and later pages append.
					if (pageNo <= 1) {
						details.clear();
					}
					details.addAll(depositDetailsBeanList.getPageVO().getResult());
					adapter.setItems(details);
					adapter.notifyDataSetChanged();
					errorView.setVisibility(View.GONE);

					// For example, with totalPage "3" and pageNo 3 there is no more data. With
					// pageNo 2 there is more, and the next block raises pageNo to 3. An empty
					// totalPage leaves hasMoreData true and pageNo unchanged.
					if (!TextUtils.isEmpty(depositDetailsBeanList.getPageVO().getTotalPage()) &&
							pageNo >= Integer.parseInt(depositDetailsBeanList.getPageVO().getTotalPage())) {
						refreshListView.setHasMoreData(false);
					} else {
						refreshListView.setHasMoreData(true);
					}

					if (!TextUtils.isEmpty(depositDetailsBeanList.getPageVO().getTotalPage()) && Integer
							.parseInt(depositDetailsBeanList.getPageVO().getTotalPage()) > pageNo) {
						pageNo++;
					}
				} else {
					errorView.setVisibility(View.VISIBLE);
					errorView.setErrorImageResource(R.drawable.no_message);
					errorView.setErrorTitle("暂无相关内容");
				}
			}

			@Override
			public void onFailure(String code, String message) {
				super.onFailure(code, message);
				ToastUtil.showToast(DepositDetailsActivity.this, message);
				hideLoading();
				refreshListView.onPullDownRefreshComplete();
				refreshListView.onPullUpRefreshComplete();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				hideLoading();
				refreshListView.onPullDownRefreshComplete();
				refreshListView.onPullUpRefreshComplete();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads from page 1 so the list is replaced rather than appended.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			pageNo = 1;
			loadDetails();
		}
	}
}
