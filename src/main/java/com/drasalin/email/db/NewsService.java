/*
 * Wraps the NewsStore singleton; constructing it runs init, which must happen before save or load
 * because the store has no helper until then.
 */
package com.drasalin.email.db;

import android.content.Context;

import com.drasalin.email.bean.NewsInfo;

import java.util.List;

public class NewsService
{
  public NewsService(Context context)
  {
    NewsStore.getInstance().init(context);
  }

  public void save(List<NewsInfo.ResultEntity>  newsList) {
    NewsStore.getInstance().saveNews(newsList);
  }

  public List<NewsInfo.ResultEntity> load() {
    return NewsStore.getInstance().loadNews();
  }
}
