/*
 * Shows a pull-to-refresh list of orders requested with status "2", and opens a detail screen when
 * an item is tapped. onCreateView builds the list view in code and wires pull-down to loadOrders.
 * It also creates the orders list before the adapter that displays it. loadOrders refills that
 * same list in place on success and tells the adapter, so the adapter never needs a new list.
 * Pull-up only closes its indicator, so there is no paging.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.ResourceIds;
import com.drasalin.email.bean.OrderListBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.ui.adapter.OrderListAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 运单管理
 */
public class DeliveryFragment extends BaseFragment{

	private PullToRefreshListView refreshListView;
	private ListView listView;	
	OrderListAdapter adapter;
	/**
	 * Created in initListView and handed to the adapter in initData; loadOrders clears and refills
	 * this same instance, so the adapter sees each change.
	 */
	private ArrayList orders;//订单集合	
	/**
	 * Filled in initData with seven values read from fields p0 to p6 of ResourceIds.OrderStatus,
	 * with -1 for any field that could not be read.
	 */
	private ArrayList<Integer> statusCodes = new ArrayList();
	@Override
	protected TitleBar createHeader(RelativeLayout parent) {
		return null;
	}

	@Override
	protected View createContent() {
		return new TextView(JydApplication.getAppContext());
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built here rather than from the inflater, and the method returns it without
		// calling the superclass version.
		refreshListView= new PullToRefreshListView(getContext());
		refreshListView.setPullLoadEnabled(true);
		refreshListView.setScrollLoadEnabled(true);
		listView = refreshListView.getRefreshableView();
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			/*下拉刷新*/
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadOrders();
			}
			/*上拉加载更多*/
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshListView.onPullUpRefreshComplete();
			}
		});
		// Must run before initData, because it creates the orders list that initData passes to the
		// adapter.
		initListView(); //ListView事件
		initData();	//初始化数据
		PullRefreshUtil.setup(refreshListView);
		refreshListView.doPullRefreshing(true, 5L);
		return refreshListView;
	}
	/**
	 * listView初始化事件
	 */
	private void initListView() {
		listView.setOnItemClickListener(new DeliveryItemClickListener());
		orders = new ArrayList<>();
	}
	/**
	 * 初始化数据添加
	 */
	private void initData() {
     // The request starts before the adapter exists, and the success callback checks for a null
     // adapter in case it runs first.
     loadOrders();
     adapter = new OrderListAdapter(getActivity(), orders, "2");
     listView.setAdapter(adapter);
      for(int i = 0;i < 7;i++){
        statusCodes.add(getIntConstant("p"+i, ResourceIds.OrderStatus.class));
      }
	}
    /**
     * 通过反射获取key值，失败时返回-1
     */
   public static int getIntConstant(String intConstant, Class<?> c) {
        int result = -1;
        try {
            Field field = c.getDeclaredField(intConstant);
            // For a static field, getInt ignores its object argument, so this reads the class
            // constant. A missing name, or a field that is not static or cannot be read as an int,
            // throws and is caught, leaving -1. getDeclaredField sees only fields declared on c
            // itself, not inherited ones.
            result = field.getInt(field);
        } catch (Exception e) {
           e.printStackTrace();
        }
        return result;
    }
	@Override
	public void onRetry() {

	}
	/**
	 * 请求订单列表并替换订单集合
	 */
	public void loadOrders() {
		Log.v("付款验货走方法了吗", "走了");
		Map<String, String> urlParams = new HashMap<String, String>();
		urlParams.put("order.status", "2");
		ApiRequester.getInstance().getOrderList(urlParams,new ResponseCallback<OrderListBean>(){
					@Override
					public void onSuccess(OrderListBean response) {
		             // Every load fetches the whole list, so it replaces what is already held.
		             orders.clear();
		             orders.addAll(response.getOrderPage().getResult());
					Log.e("Tag", "付款验货访问成功啦" + response);

					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}

					// Closes the indicator opened by pull-down or by doPullRefreshing; the failure
					// and error callbacks close it as well.
					refreshListView.onPullDownRefreshComplete();

				}

					@Override
					public void onFailure(String errorCode, String errorMessage) {
						super.onFailure(errorCode, errorMessage);
						refreshListView.onPullDownRefreshComplete();


					}

					@Override
					public void onError(Request request, Exception e) {
						super.onError(request, e);
                        Log.e("付款验货出问题啦","付款验货访问成功啦"+e.getMessage());
						refreshListView.onPullDownRefreshComplete();

					}
				});
	}
	class DeliveryItemClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent =new Intent(getActivity(),DeliveryDetailActivity.class);
			startActivity(intent);
		}
	}
}
