package com.lanrovex.mobile.belbeza.util;

import android.app.Activity;

import com.lanrovex.mobile.belbeza.utils.NavigationUtils;

/**
 * Shows a rules or agreement page: by its title, or at a given address.
 */
public class RuleDialog {

    public static void show(Activity activity, String title) {
        NavigationUtils.openPageByTitle(activity, title);
    }

    public static void show(Activity activity, String title, String url) {
        NavigationUtils.openWebView(activity, title, url);
    }
}
