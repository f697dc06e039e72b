/*
 * Reads this app's versionCode from the package manager and returns 0 when the lookup throws
 * NameNotFoundException.
 */
package com.drasalin.email.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionHelper {

	public static int getVersionCode(Context context) {
		int version = 0;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384).versionCode;
		} catch (PackageManager.NameNotFoundException ex) {
		}

		return version;
	}
}
