package com.torrotra.sdk.ad.unified.inner;

import com.torrotra.sdk.AdCallback;

/** The manager side of this ad type's adapters: the common adapter events only. */
public interface HXUnifiedNativeAdapterListener extends AdCallback {
}
