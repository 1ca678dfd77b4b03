/*
 * Answers whether the device has a connected active network. A no-argument form uses the
 * application context, and the login prompt and logout are handed to LoginChecker.
 */
package com.lanrovex.mobile.belbeza.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.draleno.module.common.base.BaseApplication;
import com.lanrovex.mobile.belbeza.utils.LoginChecker;

/**
 * Network state, and the login prompt / logout the list screens reach through it.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing connectivity service counts as offline rather than throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which is read as offline. A network that exists
        // but is not yet connected also gives false.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(BaseApplication.getInstance());
    }

    /**
     * A logged-out user is sent to the login screen.
     */
    public static void showLoginPrompt(Activity activity) {
        LoginChecker.toLogin(activity);
    }

    public static void logout(Activity activity) {
        LoginChecker.logout(activity);
    }
}
