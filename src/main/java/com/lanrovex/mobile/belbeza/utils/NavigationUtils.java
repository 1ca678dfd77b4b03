package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;

import com.lanrovex.mobile.belbeza.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens H5 pages in WebViewActivity (extras Title and Url).
 */
public class NavigationUtils {

    public static final String CUSTOMER_SERVICE_URL = "https://www.service-portal.example/payment/#/customerServiceCenter?app_stoken=";
    public static final String INTEGRAL_URL = "https://www.service-portal.example/hich5/#/UserIntegralIndex?app_stoken=";

    /**
     * The fixed pages opened by their title.
     */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("服务协议", "https://www.docs-portal.example/h5Static/#/ServiceAgreenment");
        PAGES.put("隐私政策", "https://www.docs-portal.example/h5Static/PrivacyAgreement.html");
    }

    public static void openWebView(Activity activity, String title, String url) {
        activity.startActivity(WebViewActivity.newIntent(activity, title, url));
    }

    public static void openWebPage(Activity activity, String title, String url) {
        openWebView(activity, title, url);
    }

    public static void openWebViewWithId(Activity activity, String title, String url, String uniqueId) {
        activity.startActivity(WebViewActivity.newIntentWithUniqueId(activity, title, url, uniqueId));
    }

    /**
     * Opens the page known under this title; the points page ("积分") carries the session token.
     * A title without a known page opens the web screen with that title and no address.
     */
    public static void openPageByTitle(Activity activity, String title) {
        if ("积分".equals(title)) {
            openIntegralPage(activity, title);
            return;
        }
        openWebView(activity, title, PAGES.get(title));
    }

    public static void openIntegralPage(Activity activity, String title) {
        openWebView(activity, title, INTEGRAL_URL + CacheHelper.getCachedResult().getApp_stoken());
    }

    public static void openOnlineService(Activity activity) {
        openWebView(activity, "在线客服", CUSTOMER_SERVICE_URL + CacheHelper.getCachedResult().getApp_stoken());
    }
}
