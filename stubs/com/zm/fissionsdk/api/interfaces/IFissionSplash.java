// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): a loaded splash ad.
package com.zm.fissionsdk.api.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface IFissionSplash extends IFissionAd {

    interface SplashInteractionListener {
        void onShow();

        void onPresent();

        void onClick(View view);

        void onSkip();

        void onClose();

        void onShowFailed(int code, String message);
    }

    boolean isReady();

    void setSplashInteractionListener(SplashInteractionListener listener);

    void showSplash(ViewGroup container);
}
