// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): a loaded template ad.
package com.ptg.adsdk.lib.interf;

import android.view.View;

import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.NativeAdvertExtraInfo;

public interface PtgNativeExpressAd extends PtgAd {

    interface AdInteractionListener {
        void onRenderSuccess(View view);

        void onRenderFail(AdError adError);

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }

    void setExpressInteractionListener(AdInteractionListener listener);

    View getExpressAdView();

    NativeAdvertExtraInfo getExtraInfo();

    boolean isSelfRender();

    void render();

    void render(View view);
}
