/*
 * Shared store that replaces and reads the cached news rows through the helper set by init. Both
 * public operations are synchronized on the single instance, so a save and a load never
 * interleave. init has to be called first, because the helper is null until then.
 */
package com.drasalin.email.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drasalin.email.bean.NewsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsStore
{
  private static NewsStore instance = new NewsStore();
  private NewsDbHelper helper;

  void init(Context context)
  {
    this.helper = NewsDbHelper.getInstance(context);
  }

  public static synchronized NewsStore getInstance() {
    return instance;
  }

  public synchronized void saveNews(List<NewsInfo.ResultEntity> newsList) {
    SQLiteDatabase database = this.helper.getWritableDatabase();
    boolean open = database.isOpen();
    if (!open)
      return;

    // The stored news are replaced by the given list.
    database.delete("business_news", null, null);
    Iterator iterator = newsList.iterator(); NewsInfo.ResultEntity entity; ContentValues values;
    while(iterator.hasNext()){  entity = (NewsInfo.ResultEntity)iterator.next();
      values = new ContentValues();
      // title is always put, so a null title is stored as NULL; the other columns are left out
      // when null, which also leaves them NULL.
      values.put("title", entity.getTitle());
      if (entity.getSummary()!=null) {
        values.put("content", entity.getSummary());
      }
      if (entity.getTitleImagePath()!=null) {
        values.put("url", entity.getTitleImagePath());
      }
      if (entity.getArticelId()!=null) {
        values.put("id", entity.getArticelId());
      }
      // The table has no unique column, so replace never meets a conflict and inserts one row per
      // entity.
      database.replace("business_news", null, values);
    }
  }

  public synchronized List<NewsInfo.ResultEntity> loadNews() {
    // Stays null when the database is not open; an empty table gives an empty list instead.
    List<NewsInfo.ResultEntity> newsList = null;

    SQLiteDatabase database = this.helper.getReadableDatabase();
    boolean open = database.isOpen();
    if (open) {
      newsList = new ArrayList<NewsInfo.ResultEntity>();
      Cursor cursor = database.rawQuery("select * from business_news", null);

      while (cursor.moveToNext()) {
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        String url = cursor.getString(cursor.getColumnIndex("url"));
        String id = cursor.getString(cursor.getColumnIndex("id"));

        NewsInfo.ResultEntity entity = new NewsInfo.ResultEntity(title, content, url, id);
        newsList.add(entity);
      }
      cursor.close();
      // The next getWritableDatabase or getReadableDatabase call on the helper reopens the
      // database closed here.
      database.close();
    }
    return newsList;
  }
}
