/*
 * Shows a paged news list inside a pull-to-refresh list view and opens a tapped item in
 * WebViewActivity. onCreateView inflates the layout, builds the adapter over newsList and starts a
 * pull-down refresh. Pulling down resets page to 1 and scrolling to the end advances it, and both
 * paths call loadNews, which merges the server page into newsList and caches the whole list
 * through NewsService. On a network error the cached list is shown instead and page is recomputed
 * from its size. The refresh view, the list view, newsList and page are shared state that the
 * callbacks read and change.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.ResourceIds;
import com.drasalin.email.bean.NewsInfo;
import com.drasalin.email.bean.NewsInfo.ResultEntity;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.db.NewsService;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshBase.OnRefreshListener;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.adapter.IndustryNewsAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于页面商讯
 */
public class SteamcoalFragment extends BaseFragment implements OnClickListener,
		OnRefreshListener {
	/**
	 * Filled in initList with the values of ResourceIds.OrderStatus fields p0 to p6; a field that
	 * cannot be read adds -1.
	 */
	private ArrayList<Integer> resourceIds = new ArrayList<>();

	/**
	 * Page number sent to the server: reset to 1 on pull-down, incremented on pull-up, and
	 * recomputed from the cache size in onError.
	 */
	private int page = 1;

	private PullToRefreshListView refreshListView;
	private ListView listView;
	private IndustryNewsAdapter adapter;
	/**
	 * The same list object is handed to the adapter and is only cleared and refilled in place, so
	 * the adapter sees every change once notifyDataSetChanged is called.
	 */
	ArrayList<ResultEntity> newsList;
	/**
	 * Both base-class hooks return null because onCreateView builds and returns the whole view
	 * itself.
	 */
	@Override
	protected TitleBar createHeader(RelativeLayout titleBarHost) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.industry_dynamic_fragment,
				container, false);
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.industry_dynamic_listview);
		refreshListView.setOnRefreshListener(this);
		// Pull-up by gesture is off; more pages are loaded when scrolling reaches the list end.
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(true);
		listView = refreshListView.getRefreshableView();
		listView.setDividerHeight(0);
		listView.setDivider(null);
		listView.setVerticalScrollBarEnabled(true);
		PullRefreshUtil.setup(refreshListView);
		// initList must run before the refresh starts, because loadNews writes into newsList and
		// notifies the adapter that initList creates.
		initList();
		startRefresh();
		return view;
	}

	private void startRefresh() {
		refreshListView.doPullRefreshing(true, 500);
	}


	private void initList() {
		newsList = new ArrayList<>();
		adapter = new IndustryNewsAdapter(JydApplication.getAppContext(),newsList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(),WebViewActivity.class);
				// The tapped row's position indexes newsList directly, and the item's file path is
				// turned into a full URL by UrlHelper.buildUrl.
				String url = UrlHelper.buildUrl(newsList.get(position).getFilePath());
				i.putExtra("url", url);
                i.putExtra("title","商讯");
				startActivity(i);
            }
        });
		// Seven lookups, p0 through p6; a failed lookup adds -1 instead of throwing.
		for (int i = 0; i < 7; i++) {
			resourceIds.add(getStaticIntField("p" + i,
					ResourceIds.OrderStatus.class));
		}
	}


	/**
	 * Each time the fragment becomes visible it reloads from the top; the null check skips this
	 * when the hint arrives before onCreateView has created the views.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (refreshListView!=null) {
				refreshListView.doPullRefreshing(true, 500);
				listView.setSelection(0);
			}
		}
	}

	// 通过反射读取类中的静态整型字段，失败时返回 -1
	public static int getStaticIntField(String filedName, Class<?> clazz) {
		int value = 0;
		try {
			// For a static field the object passed to getInt is ignored, so passing the Field
			// itself works; a missing, inaccessible or non-static field throws here and yields -1.
			Field field = clazz.getDeclaredField(filedName);
			value = field.getInt(field);
		} catch (Exception e) {
			e.printStackTrace();
			value = -1;
		}
		return value;
	}

	@Override
	public void onClick(View v) {

	}

    /**
     * A pull-down restarts paging and re-enables loading more, which onSuccess turns off once page
     * passes the server's total page count.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page =1;
        refreshListView.setHasMoreData(true);
        loadNews();
    }

    /**
     * page is advanced before the request is sent and is not rolled back if the request fails.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        loadNews();
    }

    public void loadNews(){
        // Asks for page number page with 5 items per page; onError's page recomputation assumes
        // this size of 5.
        final Map<String,String>params=new HashMap<>();
        params.put("news.toPage",""+page);
        params.put("new.perPageSize","5");

        // Created per request, then used to save the merged list on success or to load it on a
        // network error.
        final NewsService newsCache=new NewsService(getContext());

        ApiRequester.getInstance().getNews(params,new ResponseCallback<NewsInfo>(){

            @Override
            public void onSuccess(NewsInfo result) {
                // A page past the server's total page count closes the pending pull-up refresh,
                // stops scroll-loading and returns early.
                if(Integer.parseInt(result.getTotalPage())>0){
                    LogUtils.d("mPage:"+page);
                    if(page>Integer.parseInt(result.getTotalPage())){
                        refreshListView.onPullUpRefreshComplete();
                        refreshListView.setHasMoreData(false);
                        return;
                    }

                }
                // A missing or empty result leaves newsList as it is but still completes the
                // refresh below.
                if(result!=null&&result.getResult()!=null&&result.getResult().size()>0){

                    // Page 1 replaces the whole list; later pages are merged into it.
                    if(page<=1){
                        newsList.clear();
                        newsList.addAll(result.getResult());
                    }else{
                        List<ResultEntity> mLists=result.getResult();
                        ResultEntity firstEntity=mLists.get(0);
                        // Searches newsList for the new page's first article id; if it is absent,
                        // i ends at newsList.size().
                        int i=0;
                        for(;i<newsList.size();i++){
                            if(newsList.get(i).getArticelId().equals(firstEntity.getArticelId())){
                                break;
                            }
                        }
                        // 去掉与已加载列表重叠的条目
                        int count=Math.min(newsList.size()-i,mLists.size());
                        // Example: newsList holds 10 items and the new first article is at index
                        // 8, so count = min(10 - 8, 5) = 2; two items are dropped and three
                        // appended. If it was not found, count = min(0, 5) = 0 and the whole page
                        // is appended.
                        for(int j=0;j<count;j++){
                            mLists.remove(0);
                        }
                        newsList.addAll(mLists);
                    }

                    // The whole merged list is cached, so a later network error can restore
                    // everything loaded so far.
                    newsCache.save(newsList);
                    adapter.notifyDataSetChanged();
                }

                if(page<=1){
                    refreshListView.onPullDownRefreshComplete();
                }else{
                    refreshListView.onPullUpRefreshComplete();
                }

                // Both indicators are completed regardless of which refresh was running.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                super.onFailure(errCode, errMessage);
                // A server-reported failure keeps the current list and page value and only stops
                // the indicators.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                // On a network error the cached list replaces what is shown.
                newsList.clear();
                newsList.addAll(newsCache.load());
                // Example: 23 cached items give page 4 under integer division by 5, matching the
                // five items asked per page.
                page=newsList.size()/5;
                adapter.notifyDataSetChanged();
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }

        });
    }

    @Override
	public void onRetry() {

	}

}
