// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): template ad render and interaction events.
package com.ubix.ssp.open.nativee.express;

import android.view.View;

import com.ubix.ssp.open.AdError;

public interface UBiXNativeExpressInteractionListener {

    void onAdRenderSucceed(View view);

    void onAdRenderFailed(AdError adError);

    void onAdExposed();

    void onAdExposeFailed(AdError adError);

    void onAdClicked(View view);

    void onAdClosed();
}
