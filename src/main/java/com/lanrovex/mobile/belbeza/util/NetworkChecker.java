package com.lanrovex.mobile.belbeza.util;

import android.content.Context;

/**
 * The network state of NetworkUtils under the name the wallet screens use.
 */
public class NetworkChecker extends NetworkUtils {

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
