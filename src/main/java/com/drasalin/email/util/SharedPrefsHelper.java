/*
 * Writes a boolean to the private "sp_name" preferences file and caches the SharedPreferences on
 * first use; commit() writes synchronously on the calling thread.
 */
package com.drasalin.email.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
	private static SharedPreferences prefs;

	public static void saveBoolean(Context context, String key, boolean value){
		if (null == prefs) {
			prefs = context.getSharedPreferences("sp_name", Context.MODE_PRIVATE);
		}
		prefs.edit().putBoolean(key, value).commit();
	}
}
