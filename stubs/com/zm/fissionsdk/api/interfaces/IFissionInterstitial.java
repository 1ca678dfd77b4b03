// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): a loaded interstitial ad.
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.view.View;

public interface IFissionInterstitial extends IFissionAd {

    interface InterstitialInteractionListener {
        void onShow();

        void onClick(View view);

        void onClose();

        void onShowFailed(int code, String errMsg);
    }

    void setInterstitialInteractionListener(InterstitialInteractionListener listener);

    void showInterstitial(Context context);
}
