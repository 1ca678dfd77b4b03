// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): a loaded interstitial ad.
package com.ptg.adsdk.lib.interf;

import android.app.Activity;

public interface PtgInteractionAd extends PtgAd {

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onRenderError(int code, String message);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void showInteractionAd(Activity activity);
}
