/*
 * Shows the user's published offers in a pull-to-refresh list, pages through them with pull-up,
 * and filters them by state through a dialog. currentPage and publishState are the shared state.
 * Pull-down resets the page to 1, pull-up increments it and a filter change resets it, and each
 * path then calls initContent, which sends both values. Responses either replace the list (page 1)
 * or append to it, and the adapter was given that same list object. Tapping a row opens a detail
 * screen chosen by the offer type.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ManageGoodsBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.ManageGoodsAdapter;
import com.drasalin.email.ui.adapter.SelectableStringAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageGoodsActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener {
	private BaseTitleActivity activity;
	private ListView listView;
	private PullToRefreshListView refreshListView;
	private ManageGoodsAdapter goodsAdapter;
	private List<ManageGoodsBean.OfferPageVOEntity.ResultEntity> goodsList;
	private RelativeLayout stateLayout;
	private TextView stateText;
	/**
	 * Filter index: rows 0 and 1 store their own index and row 2 stores 3; the request sends this
	 * value plus one.
	 */
	private int publishState = 0;
	/**
	 * One-based page number sent as toPage.
	 */
	private int currentPage = 1;
	private String offerType;

	@Override
	public TitleBar createHeader(RelativeLayout layout) {
		TitleBar.Builder builder = new TitleBar.Builder(this, layout);
		TitleBar   titleBar = builder.setTitle("发布商品管理").build();
		builder.setBackButton(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				ManageGoodsActivity.this.finish();
			}
		}).build();
		
		builder.setRightIcon(R.drawable.icon_bankedit, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(JydApplication.getAppContext(), SoldOutFasterEditActivity.class));			}
		}).build();
		
		return titleBar;
	}
	
	@Override
	public View createContentView() {
		View view = View.inflate(this, R.layout.activity_goods_manage2, null);
		initViews(view);
		initSlidr();
		return view;
	}

	/**
	 * Issues the first request, then attaches an adapter over goodsList, which initContent fills
	 * on success.
	 */
	private void initSlidr() {
		initContent();
		goodsAdapter = new ManageGoodsAdapter(this, goodsList);
		listView.setAdapter(goodsAdapter);
	}

	/**
	 * Holds the most recent non-null response passed to onSuccess.
	 */
	ManageGoodsBean goodsBean;

	private void initViews(View view) {
		activity = this;
		goodsList = new ArrayList<>();
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.activity_manage_listview);
		listView = refreshListView.getRefreshableView();
		// Pull-down and pull-up both load and scroll-to-end loading is off, so paging happens only
		// by pulling up.
		refreshListView.setPullRefreshEnabled(true);
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(false);
		refreshListView.setOnRefreshListener(this);
		PullRefreshUtil.setup(refreshListView);
		// Starts a pull-down refresh from code after a 500 ms delay.
		refreshListView.doPullRefreshing(true, 500);
		stateText = (TextView) view.findViewById(R.id.goods_state);
		stateLayout = (RelativeLayout) view.findViewById(R.id.relativelayout_state);
		stateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showStateFilter();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The clicked row is read from the full loaded list at index i.
				if (i >= 0 && i < goodsList.size()) {
					offerType = goodsList.get(i).getOfferType();

					// Types 1 and 2 open CommodityActivity with flag 1, and types 3 and 4 open
					// FreeCommodityActivity; any other type does nothing.
					if (offerType.equals("1") || offerType.equals("2")) {
						Intent intent = new Intent(ManageGoodsActivity.this, CommodityActivity.class);
						intent.putExtra("mOfferNo", goodsList.get(i).getOfferNo());
						intent.putExtra("flag",1);
						startActivity(intent);
					} else if (offerType.equals("4") || offerType.equals("3")) {
						Intent intent = new Intent(ManageGoodsActivity.this, FreeCommodityActivity.class);
						intent.putExtra("mOfferNo", goodsList.get(i).getOfferNo());
						startActivity(intent);
					}

				}
			}
		});

	}

	/**
	 * The adapter starts with publishState as its selected row. Each choice resets the page, sets
	 * the adapter mode to the row index and reloads. Rows 0 and 1 send publichYn 1 and 2, while
	 * row 2 sets publishState to 3, so it sends publichYn 4.
	 */
	private void showStateFilter() {
		final ArrayList<String> labels = new ArrayList<String>();
		labels.add("商品在售中");
		labels.add("商品已下架");
		labels.add("售罄");

		final SelectableStringAdapter adapter = new SelectableStringAdapter(this, labels, publishState, 0);

		new ListDialog(this).showList(new ListDialog.ItemClickCallback() {

			@Override
			public void onItemClicked(AdapterView<?> parent, final View view, final int position, long id) {
				// The tapped row's tick is shown directly and the selection is stored in the
				// adapter.
				adapter.notifyDataSetChanged();
				ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
				imageView.setVisibility(View.VISIBLE);
				adapter.setSelectedIndex(position);

				currentPage = 1;
				if (position == 0) {
					// The page number is reset above, so a new filter is requested from the
					// first page.
					publishState = position ;
					goodsAdapter.setMode(publishState);
					initContent();
				} else if (position == 1) {
					publishState = position ;
					goodsAdapter.setMode(publishState);
					initContent();
				} else if (position == 2) {
					publishState = position ;
					goodsAdapter.setMode(publishState);
					publishState = position + 1;
					initContent();
				}

				goodsAdapter.notifyDataSetChanged();
				stateText.setText(labels.get(position).toString());
				
			}
		}, adapter, "选择商品状态");
	}

	/**
	 * On success, a page past a positive total page count stops paging: for totalPage 3 and
	 * currentPage 4 it marks no more data, ends both refresh indicators and returns with the list
	 * untouched. Page 1 clears the list before appending, and later pages only append. After
	 * appending, both indicators are ended and more data is assumed.
	 */
	public void initContent() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("publichYn", String.valueOf(publishState + 1));
		params.put("toPage", currentPage + "");
		ApiRequester.getInstance().getManageGoods(params, new ResponseCallback<ManageGoodsBean>() {
			@Override
			public void onSuccess(ManageGoodsBean result) {
				if (!TextUtils.isEmpty(result.getOfferPageVO().getTotalPage())) {
					int totalPage = Integer.parseInt(result.getOfferPageVO().getTotalPage());
					if (totalPage > 0 && currentPage > Integer.parseInt(result.getOfferPageVO().getTotalPage())) {
						refreshListView.setHasMoreData(false);
						refreshListView.onPullDownRefreshComplete();
						refreshListView.onPullUpRefreshComplete();

						return;
					}

				}
				if (result != null) {
					goodsBean = result;
				}

				if (currentPage <= 1) {
					goodsList.clear();
					refreshListView.onPullDownRefreshComplete();
				} else {
					refreshListView.onPullUpRefreshComplete();
				}

				goodsList.addAll(result.getOfferPageVO().getResult());
				goodsAdapter.notifyDataSetChanged();
				refreshListView.onPullDownRefreshComplete();
				refreshListView.onPullUpRefreshComplete();
				refreshListView.setHasMoreData(true);
			}

			// Failure and error only end the indicators. The list stays as it was and currentPage
			// is not rolled back, so after a failed pull-up for page 2 the next pull-up requests
			// page 3.
			@Override
			public void onFailure(String message, String result) {
				super.onFailure(message, result);
				refreshListView.onPullUpRefreshComplete();
				refreshListView.onPullDownRefreshComplete();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				refreshListView.onPullUpRefreshComplete();
				refreshListView.onPullDownRefreshComplete();
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		currentPage = 1;
		initContent();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		currentPage++;
		initContent();
	}

}
