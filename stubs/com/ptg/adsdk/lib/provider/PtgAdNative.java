// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): loads ads; every load reports no fill through the listener's onError.
package com.ptg.adsdk.lib.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ptg.adsdk.lib.interf.PtgInteractionAd;
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.interf.PtgRewardVideoAd;
import com.ptg.adsdk.lib.interf.PtgSplashAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdSlot;

public class PtgAdNative {

    public static final int NO_FILL = 20001;

    interface ErrorListener {
        void onError(AdError adError);
    }

    public interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(PtgSplashAd ad);

        void onTimeout();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(PtgNativeExpressAd ad);
    }

    public interface InteractionExpressAdListener extends ErrorListener {
        void onInteractionAdLoad(PtgInteractionAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(PtgRewardVideoAd ad);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private void noFill(AdSlot slot, ErrorListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(new AdError(NO_FILL, "no ad fill for slot " + (slot == null ? null : slot.getPtgSlotId()))));
        }
    }

    public void loadSplashAd(Context context, AdSlot slot, SplashAdListener listener) {
        noFill(slot, listener);
    }

    public void loadNativeExpressAd(Context context, AdSlot slot, NativeExpressAdListener listener) {
        noFill(slot, listener);
    }

    public void loadInteractionExpressAd(Context context, AdSlot slot, InteractionExpressAdListener listener) {
        noFill(slot, listener);
    }

    public void loadRewardVideoAd(Context context, AdSlot slot, RewardVideoAdListener listener) {
        noFill(slot, listener);
    }
}
