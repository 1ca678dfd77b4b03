// Stand-in for the CJ ad SDK (cj.mobile, not served, native upstream): SDK start-up and privacy settings.
package cj.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.listener.CJInitListener;

public final class CJMobileAd {

    private static boolean privacyAgreed;
    private static boolean canUseAppList = true;
    private static String appUserId;
    private static String appId;

    private CJMobileAd() {
    }

    public static void privacyCompliance(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void isCanUseAppList(boolean canUse) {
        canUseAppList = canUse;
    }

    public static void setAppUserId(String userId) {
        appUserId = userId;
    }

    public static void init(Context context, String id, CJInitListener listener) {
        appId = id;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (privacyAgreed) {
                listener.initSuccess();
            } else {
                listener.initFailed("privacy compliance not agreed");
            }
        });
    }
}
