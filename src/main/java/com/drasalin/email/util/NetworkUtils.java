package com.drasalin.email.util;

import android.content.Context;

/**
 * Whether any network is connected; see {@link NetworkUtil#getNetworkType(Context)}.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        // Any connected type counts, NETWORK_OTHER included; reachability of servers is not
        // checked.
        return NetworkUtil.getNetworkType(context) != NetworkUtil.NETWORK_NONE;
    }
}
