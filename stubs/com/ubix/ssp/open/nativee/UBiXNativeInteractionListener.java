// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): native ad interaction events.
package com.ubix.ssp.open.nativee;

import android.view.View;

import com.ubix.ssp.open.AdError;

public interface UBiXNativeInteractionListener {

    void onAdClicked(View clickView);

    void onAdExposed();

    void onAdExposeFailed(AdError adError);

    void onAdClosed();
}
