// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): splash load results.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.utils.AdErrorInfo;

public interface SplashAdEventListener {

    void onSplashAdReady(ISplashAd ad);

    void onAdReady(Object ad);

    void onAdError(AdErrorInfo error);
}
