// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): a loaded splash ad.
package com.ptg.adsdk.lib.interf;

import android.view.ViewGroup;

import com.ptg.adsdk.lib.model.AdError;

public interface PtgSplashAd extends PtgAd {

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdTimeOver();

        void onRenderError(AdError adError);
    }

    void setSplashInteractionListener(AdInteractionListener listener);

    void showAd(ViewGroup container);
}
