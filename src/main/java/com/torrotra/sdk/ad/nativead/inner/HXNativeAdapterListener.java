package com.torrotra.sdk.ad.nativead.inner;

import com.torrotra.sdk.AdCallback;

/** The manager side of this ad type's adapters: the common adapter events only. */
public interface HXNativeAdapterListener extends AdCallback {
}
