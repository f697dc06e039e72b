/*
 * Builds a three-column cascading filter: categories on the left, the chosen category's custom
 * attributes in the middle, and that attribute's values on the right, with an OK button that opens
 * a result activity. The "TYPE" argument picks the source: 1 loads coal-mail options through
 * getFilterOptions, while 2 and 3 load tender options through getTenderList with chType 1 or 2.
 * Each click rebuilds the shared requestParams map and sends a request. The callback then refills
 * one of the three name lists the adapters hold and notifies that adapter. The chosen codes and
 * value stay in fields until OK puts them into the intent.
 */
package com.drasalin.email.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.FilterBean;
import com.drasalin.email.bean.TenderListFilterBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.CoalMailActivity;
import com.drasalin.email.ui.activity.PlatformTenderActivity;
import com.drasalin.email.ui.activity.PowerplantTenderActivity;
import com.drasalin.email.ui.adapter.FilterChildAdapter;
import com.drasalin.email.ui.adapter.FilterGroupAdapter;
import com.drasalin.email.ui.adapter.FilterParamAdapter;
import com.drasalin.email.util.ScreenUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 侧滑过滤fragment
 */
public class FilterFragment extends BaseFragment {

	@Bind(R.id.iv_filter_logo)
	ImageView ivFilterLogo;
	@Bind(R.id.group)
	ListView group;
	@Bind(R.id.child)
	ListView child;
	@Bind(R.id.param)
	ListView param;
	private FilterGroupAdapter groupAdapter;
	private FilterChildAdapter childAdapter;
	private FilterParamAdapter paramAdapter;
	private ArrayList<String> categoryNames = new ArrayList<>();
	private ArrayList<String> customNames = new ArrayList<>();
	private ArrayList<String> paramNames = new ArrayList<>();
	private ArrayList<String> items = new ArrayList<>();
	/**
	 * Fixed for the fragment's life from the "TYPE" argument. Only 1, 2 and 3 are handled; any
	 * other value sends no request, so the lists are never set up.
	 */
	private int type;
	private FilterBean filterBean;//煤炭邮件筛选bean
	private TenderListFilterBean tenderListFilter;//筛选bean
	Message message;
	private final int defaultType = 1;
	private TextView okView;
	/**
	 * Sent as "catCode" on OK. Each initial load sets it to the first category, so pressing OK
	 * without a click still passes the first category.
	 */
	private String selectedCatCode;
	/**
	 * Category used when requesting an attribute's values. Every write in this class also sets
	 * selectedCatCode, so the two always hold the same code.
	 */
	private String categoryCode;
	/**
	 * Attribute code from the middle-column click, sent as "catCustomCode". It is null until an
	 * attribute is chosen and is reset on each category click.
	 */
	private String customCode;
	/**
	 * Display name of the value picked in the right column, sent as "carCustomValue". Category
	 * clicks and attribute clicks both reset it.
	 */
	private String customValue;


	/**
	 * Request parameters shared by every load. Each click clears the map and puts only the keys
	 * its step needs, so keys from an earlier step are not sent.
	 */
	private Map<String, String> requestParams;
	private Class<?> targetActivity = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here. A missing "TYPE" key reads as 0, which matches no
		// case in loadFilterData.
		type = getArguments().getInt("TYPE");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	protected TitleBar createHeader(RelativeLayout layout) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public void onRetry() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {


		View v = inflater.inflate(R.layout.sliding_filter, null);
		okView = (TextView) v.findViewById(R.id.tv_ok);
		// The OK button gets a bottom margin equal to how far the real screen height exceeds the
		// reported display height. For example, 1920 real and 1794 reported gives a 126 px margin,
		// while equal heights leave the layout unchanged.
		int heightPx = getActivity().getWindowManager().getDefaultDisplay()
				.getHeight();
		int diff = ScreenUtil2.getRealScreenHeight(getActivity()) - heightPx;
		if (diff > 0) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
					okView.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, diff);
		}

		// Binding comes before loadFilterData because the load callbacks call setupLists, which
		// uses the bound list views.
		ButterKnife.bind(this, v);
		loadFilterData();
		return v;
	}

	/**
	 * 加载数据
	 */

	private void loadFilterData() {
		// A fresh map for each load. Types 2 and 3 differ only in the chType value they send.
		requestParams = new HashMap<>();
		switch (type) {
			case 1:
				loadFilter();
				break;
			case 2:
				requestParams.put("chType", "1");
				loadTenderFilter();
				break;
			case 3:
				requestParams.put("chType", "2");
				loadTenderFilter();
				break;
		}
	}

	/**
	 * 加载招标采购筛选
	 */
	private void loadTenderFilter() {
		ApiClient.getInstance().getTenderList(requestParams,
				new ResponseCallback<TenderListFilterBean>() {
					@Override
					public void onSuccess(TenderListFilterBean data) {
						// A null response leaves the name lists as they were but still runs
						// setupLists.
						if (data != null) {
							tenderListFilter = data;
							//加载类别列表
							categoryNames.clear();
							// The initial codes are set only when the category list is non-empty;
							// otherwise they keep their earlier values.
							if (data.getCategoryList() != null && data.getCategoryList().size() > 0) {
								//初始化类别code
								categoryCode = data.getCategoryList().get(0).getCatCode();
								selectedCatCode = categoryCode;
								for (int i = 0; i < data.getCategoryList().size(); i++) {
									categoryNames.add(data.getCategoryList().get(i).getCatName());
								}
							}
							//加载类别属性
							customNames.clear();
							if (data.getCustomList().size() > 0) {
								for (int i = 0; i < data.getCustomList().size(); i++) {
									customNames.add(data.getCustomList().get(i).getCatCustomName
											());
								}
							}
						}
						// setupLists is called only here and in loadFilter, so the adapters and
						// click listeners exist only after a first response reaches onSuccess.
						setupLists();
					}
				});
	}

	/**
	 * 加载筛选
	 */
	private void loadFilter() {
		ApiClient.getInstance().getFilterOptions(requestParams,
				new ResponseCallback<FilterBean>() {
					@Override
					public void onSuccess(FilterBean data) {
						if (data != null) {
							filterBean = data;
							//加载类别列表
							categoryNames.clear();
							// Same handling as loadTenderFilter, applied to the coal-mail bean
							// stored in filterBean.
							if (data.getCategoryList() != null && data.getCategoryList().size() > 0) {
								//初始化类别code
								categoryCode = data.getCategoryList().get(0).getCatCode();
								selectedCatCode = categoryCode;
								for (int i = 0; i < data.getCategoryList().size(); i++) {
									categoryNames.add(data.getCategoryList().get(i).getCatName());
								}
							}
							//加载类别属性
							customNames.clear();
							if (data.getCustomList().size() > 0) {
								for (int i = 0; i < data.getCustomList().size(); i++) {
									customNames.add(data.getCustomList().get(i).getCatCustomName
											());
								}
							}
						}
						setupLists();
					}
				});
	}

	/**
	 * Selecting a category reloads the second column (custom names) and empties the third (param
	 * values). It also resets customCode and customValue, so values from the previous category
	 * are not passed on OK.
	 */
	class CategoryItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int
				position, long id) {
			groupAdapter.setSelectedPosition(position);
			customCode = null;
			customValue = null;
			v.setBackgroundColor(getResources().getColor(R.color
					.jyd_red));
			groupAdapter.notifyDataSetChanged();
			// Clearing drops the catCustomCode key left by an earlier attribute click, so this
			// request is scoped to the category alone.
			requestParams.clear();
			switch (type) {
				case 1:
					// The position indexes the category list of the bean stored by the most recent
					// response for this type.
					categoryCode = filterBean.getCategoryList().get(position)
							.getCatCode();
					selectedCatCode = categoryCode;
					requestParams.put("categoryId",
							categoryCode);
					loadFilterCategoryChildren();
					break;
				case 2:
					categoryCode = tenderListFilter.getCategoryList().get
							(position).getCatCode();
					selectedCatCode = categoryCode;
					requestParams.put("chType", "1");
					requestParams.put("categoryId",
							categoryCode);
					loadTenderCategoryChildren();
					break;
				case 3:
					categoryCode = tenderListFilter.getCategoryList().get
							(position).getCatCode();
					selectedCatCode = categoryCode;
					requestParams.put("chType", "2");
					requestParams.put("categoryId",
							categoryCode);
					loadTenderCategoryChildren();
					break;
			}
		}
	}

	/**
	 * 加载招标采购类别子项
	 */
	private void loadTenderCategoryChildren() {
		// The response replaces tenderListFilter, so later attribute clicks index the same custom
		// list that filled the middle column. The right column is emptied because its values
		// belonged to the previous category.
		ApiClient.getInstance().getTenderList(requestParams,
				new ResponseCallback<TenderListFilterBean>() {
					@Override
					public void onSuccess(TenderListFilterBean data) {
						tenderListFilter = data;
						customNames.clear();
						for (int i = 0; i < data.getCustomList().size(); i++) {
							customNames.add(data.getCustomList().get(i)
									.getCatCustomName());
						}
						childAdapter.notifyDataSetChanged();
						paramNames.clear();
						paramAdapter.notifyDataSetChanged();
					}
				});
	}

	/**
	 * 加载煤炭邮件筛选子项
	 */
	private void loadFilterCategoryChildren() {
		// Coal-mail counterpart of loadTenderCategoryChildren: it replaces the stored bean in the
		// same way and empties the right column.
		ApiClient.getInstance().getFilterOptions(requestParams,
				new ResponseCallback<FilterBean>() {
					@Override
					public void onSuccess(FilterBean data) {
						filterBean = data;
						customNames.clear();
						for (int i = 0; i < data.getCustomList().size(); i++) {
							customNames.add(data.getCustomList().get(i)
									.getCatCustomName());
						}
						childAdapter.notifyDataSetChanged();
						paramNames.clear();
						paramAdapter.notifyDataSetChanged();
					}
				});
	}

	/**
	 * Creates the three adapters over the shared name lists, so later callbacks only refill those
	 * lists and notify. It also wires the OK button and the click listeners for all three columns.
	 */
	private void setupLists() {
		message = new Message();

		groupAdapter = new FilterGroupAdapter(getContext(), categoryNames);
		childAdapter = new FilterChildAdapter(getContext(), customNames);
		paramAdapter = new FilterParamAdapter(getContext(),
				paramNames);

		group.setDivider(null);
		child.setDivider(null);
		param.setDivider(null);

		group.setAdapter(groupAdapter);
		child.setAdapter(childAdapter);
		param.setAdapter(paramAdapter);

		okView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The extras carry whatever has been chosen so far. customCode and customValue are
				// null if their columns were never clicked.
				Intent intent = new Intent();
				//传递的参数
				intent.putExtra(
						"catCode", selectedCatCode);
				intent.putExtra("catCustomCode",
						customCode);
				intent.putExtra("carCustomValue",
						customValue);
				// setupLists runs only from the type 1, 2 and 3 loads, so one of these cases
				// always sets targetActivity before setClass.
				switch (type) {
					case 1:
						//煤炭邮件
						targetActivity = CoalMailActivity.class;
						break;
					case 2:
						//平台采购
						targetActivity = PlatformTenderActivity.class;
						break;
					case 3:
						//电厂采购
						targetActivity = PowerplantTenderActivity.class;
						break;
				}
				intent.setClass(getContext(), targetActivity);
				startActivity(intent);
				// Finishing the host activity closes the filter screen as the result activity
				// starts.
				getActivity().finish();

			}
		});

		group.setOnItemClickListener(new CategoryItemClickListener());

		child.setOnItemClickListener(new AdapterView
				.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View
					view, int subPosition, long id) {
				childAdapter.setSelectedPosition(subPosition);
				// Resetting customValue keeps a value picked under the previous attribute from
				// reaching OK.
				customValue = null;
				TextView tv = (TextView) view.findViewById(R.id.tv_filter_childitem);
				tv.setTextColor(getResources().getColor(R.color.jyd_red));
				childAdapter.notifyDataSetChanged();
				requestParams.clear();
				switch (type) {
					case 1:
						// subPosition lines up with this custom list because customNames was built
						// from the same stored bean.
						customCode = filterBean.getCustomList().get
								(subPosition).getCatCustomCode();
						requestParams.put("categoryId",
								categoryCode);
						requestParams.put("catCustomCode",
								customCode);
						loadFilterCustomDetails();
						break;
					case 2:
						customCode = tenderListFilter.getCustomList().get
								(subPosition).getCatCustomCode();
						requestParams.put("chType", "1");
						requestParams.put("categoryId",
								categoryCode);
						requestParams.put("catCustomCode",
								customCode);
						loadTenderCustomDetails();
						break;
					case 3:
						customCode = tenderListFilter.getCustomList().get
								(subPosition).getCatCustomCode();
						requestParams.put("chType", "2");
						requestParams.put("categoryId",
								categoryCode);
						requestParams.put("catCustomCode",
								customCode);
						loadTenderCustomDetails();
						break;
				}
			}
		});
		param.setOnItemClickListener(new AdapterView
				.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View
					view, int thirdPosition, long id) {
				paramAdapter.setSelectedPosition(thirdPosition);
				paramAdapter.notifyDataSetChanged();
				// The value sent on OK is the displayed name string, not a code.
				customValue = paramNames.get(thirdPosition);
			}
		});
	}

	/**
	 * 加载平台和电厂筛选子项内容
	 */
	private void loadTenderCustomDetails() {
		// Values come only from the first entry of the returned custom list. An empty custom list,
		// or a first entry without details, leaves the right column empty.
		ApiClient.getInstance().getTenderList(requestParams,
				new ResponseCallback<TenderListFilterBean>() {

					@Override
					public void onSuccess(TenderListFilterBean data) {
						paramNames.clear();
						if (data.getCustomList().size() > 0
								&& data.getCustomList().get(0)
								.getCategoryCustomDetailVOList() != null
								&& data.getCustomList().get(0)
								.getCategoryCustomDetailVOList().size() > 0) {
							for (int i = 0; i < data.getCustomList().get(0)
									.getCategoryCustomDetailVOList().size(); i++) {
								paramNames.add(data.getCustomList().get(0)
										.getCategoryCustomDetailVOList().get(i)
										.getCatCustomDetailName());
							}
						}
						paramAdapter.notifyDataSetChanged();
					}
				});
	}

	/**
	 * 加载煤炭邮件筛选子项内容
	 */
	private void loadFilterCustomDetails() {
		// Coal-mail counterpart of loadTenderCustomDetails, using the same first-entry rule.
		ApiClient.getInstance().getFilterOptions(requestParams,
				new ResponseCallback<FilterBean>() {

					@Override
					public void onSuccess(FilterBean data) {
						paramNames.clear();
						if (data.getCustomList().size() > 0
								&& data.getCustomList().get(0)
								.getCategoryCustomDetailVOList() != null
								&& data.getCustomList().get(0)
								.getCategoryCustomDetailVOList().size() > 0) {
							for (int i = 0; i < data.getCustomList().get(0)
									.getCategoryCustomDetailVOList().size(); i++) {
								paramNames.add(data.getCustomList().get(0)
										.getCategoryCustomDetailVOList().get(i)
										.getCatCustomDetailName());
							}
						}
						paramAdapter.notifyDataSetChanged();
					}
				});
	}

}
