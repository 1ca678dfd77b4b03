// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): native ad load results.
package com.ubix.ssp.open.nativee;

import com.ubix.ssp.open.AdError;

import java.util.List;

public interface UBiXNativeAdListener {

    void onAdLoadSucceed(List<NativeAd> nativeAdList);

    void onAdLoadFailed(AdError adError);
}
