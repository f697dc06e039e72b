/*
 * Measures the bytes stored under the app's internal cache directory, plus the external one when
 * storage is mounted, and renders the total as a short string. getCacheSize sums getFolderSize
 * over both directories and passes the total to formatSize.
 */
package com.drasalin.email.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class FileSizeHelper {

	public static long getFolderSize(java.io.File dir) throws Exception {
		long size = 0;
		try {
			// listFiles returns null for a path that is not a readable directory. The exception
			// that follows is caught, so such a directory adds only what was summed before it,
			// which is 0 here.
			java.io.File[] fileList = dir.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	public static String formatSize(double size) {
		// Units step by 1024, and anything below 1024 bytes prints "0K". For example, 1536 bytes
		// gives 1.5 KB, which prints as "1.50KB".
		double kiloByte = size / 1024;
		if (kiloByte < 1) {
			return "0K";
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			// Double.toString gives BigDecimal the shortest decimal form, which is then rounded
			// half up to two places.
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ "KB";
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ "MB";
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ "GB";
		}
		BigDecimal result4 = new BigDecimal(teraBytes);
		return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}
	
	public static String getCacheSize(Context context) throws Exception{
		long size = getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			size += getFolderSize(context.getExternalCacheDir());
		}
		
		return formatSize(size);
	}
}
