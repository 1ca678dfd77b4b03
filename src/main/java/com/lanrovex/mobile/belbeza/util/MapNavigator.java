package com.lanrovex.mobile.belbeza.util;

import android.app.Activity;
import android.view.View;

/**
 * The map-app chooser of utils.MapNavigator for a destination given only by its coordinates.
 */
public class MapNavigator extends com.lanrovex.mobile.belbeza.utils.MapNavigator {

    public static void showNavigation(Activity activity, String latitude, String longitude, View anchor) {
        showMapNavigation(activity, latitude, longitude, "", anchor);
    }

    public static void navigate(Activity activity, String latitude, String longitude, View anchor) {
        showMapNavigation(activity, latitude, longitude, "", anchor);
    }
}
