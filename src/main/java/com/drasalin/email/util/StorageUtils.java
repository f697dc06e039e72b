/*
 * Small file-system helpers: existence and non-empty checks on paths, the external storage state
 * and root path, and the internal cache directory path.
 */
package com.drasalin.email.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils {

	public static boolean fileExists(String path) {
		if (TextUtils.isEmpty(path)) {
			// A null or empty path returns false instead of checking a File built from it.
			return false;
		}
		File file = new File(path);
		return file.exists();
	}

	public static File getFileIfValid(String filePath) {
		File file = new File(filePath);
		if (file.exists() && file.length() > 0) {
			return file;
		}
		// A missing or zero-length file yields File("") rather than null, so callers must test the
		// result, for example with exists().
		return new File("");
	}
	
	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state);
	}

	public static String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getPath();
	}
	
	public static String getCachePath(Context context) {
		File path = context.getCacheDir();
		// A null cache directory maps to an empty string.
		return path == null ? "" : path.getAbsolutePath();
	}
}
