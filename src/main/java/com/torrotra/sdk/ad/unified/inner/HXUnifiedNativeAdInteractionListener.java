package com.torrotra.sdk.ad.unified.inner;

/** Events of a self-rendered native ad. */
public interface HXUnifiedNativeAdInteractionListener {
    void onAdExposed();

    void onAdExposedFailed();

    void onAdClicked();
}
