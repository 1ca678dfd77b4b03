package com.lanrovex.mobile.belbeza.util;

import android.app.Activity;
import android.view.View;

/**
 * The map-app chooser for a destination given by its coordinates, under the names the older
 * station screens use.
 */
public class NavigationLauncher {

    public static void showNavigation(Activity activity, String latitude, String longitude, View anchor) {
        MapNavigator.showNavigation(activity, latitude, longitude, anchor);
    }

    public static void startNavigation(Activity activity, String latitude, String longitude, View anchor) {
        MapNavigator.showNavigation(activity, latitude, longitude, anchor);
    }
}
