// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): loads splash ads; every load reports no fill.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdErrorInfo;

public class SplashAdLoader {

    public static final int NO_FILL = 10001;

    private final MsAdSlot slot;
    private SplashAdEventListener listener;

    public SplashAdLoader(Context context, MsAdSlot slot, SplashAdEventListener listener, int timeout) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        SplashAdEventListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdError(new AdErrorInfo(NO_FILL, "no ad fill for pid " + (slot == null ? null : slot.getPid()))));
        }
    }

    public void destroy() {
        listener = null;
    }
}
