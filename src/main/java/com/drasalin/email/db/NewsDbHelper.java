/*
 * Keeps one helper per process for the news database file; version 1 creates one table of four
 * text columns with no key.
 */
package com.drasalin.email.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewsDbHelper extends SQLiteOpenHelper
{
  private static NewsDbHelper instance = null;

  public static NewsDbHelper getInstance(Context context)
  {
    if (instance == null) {
      // Only the application context is held, so the helper does not keep an Activity alive;
      // contexts passed on later calls are ignored.
      instance = new NewsDbHelper(context.getApplicationContext());
    }
    return instance;
  }

  private NewsDbHelper(Context context) {
    super(context, "jyd_news.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL("CREATE TABLE business_news (title TEXT, content TEXT, url TEXT, id TEXT); ");
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
  }
}
