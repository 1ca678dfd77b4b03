// Stand-in for the AMap 3D map SDK (com.amap.api.maps, native-only upstream): privacy consent and the context map resources load from.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static Context context;
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        remember(context);
        privacyContained = isContains;
        privacyShown = isShow;
        // the combined map SDK passes the consent on to its search part (here the separate search jar)
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        remember(context);
        privacyAgreed = isAgree;
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(context, isAgree);
    }

    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyContained && privacyAgreed;
    }

    static void remember(Context c) {
        if (c != null && context == null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static Context getContext() {
        return context;
    }
}
