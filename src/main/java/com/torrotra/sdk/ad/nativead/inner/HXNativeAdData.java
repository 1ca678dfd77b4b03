package com.torrotra.sdk.ad.nativead.inner;

import android.view.View;

/** A loaded native (express) ad: render it, then add its view. */
public interface HXNativeAdData {
    View getNativeAdView();

    void render();

    void setInteractionListener(HXNativeAdInteractionListener listener);

    void destroy();
}
