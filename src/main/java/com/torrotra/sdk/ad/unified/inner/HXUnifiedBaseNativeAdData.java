package com.torrotra.sdk.ad.unified.inner;

/**
 * Base of the platforms' self-rendered native ads; an ad without an action button text gives null.
 */
public abstract class HXUnifiedBaseNativeAdData implements HXUnifiedNativeAdData {

    @Override
    public String getActionButtonText() {
        return null;
    }
}
