/*
 * Loads interstitial ads by letting the base manager drive loading while this class builds one
 * adapter per slot and receives every adapter's callbacks as their listener.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.base.HXBaseListener;
import com.torrotra.sdk.ad.interstitial.inner.HXInterstitialAdapterListener;
import com.torrotra.sdk.config.HXRequestConfig;

/**
 * 插全屏广告
 */
public class InterstitialAdLoader extends BaseAdManager implements HXInterstitialAdapterListener {

    public InterstitialAdLoader(Context context, HXRequestConfig hxRequestConfig, HXBaseListener adListener) {
        super(context, hxRequestConfig, adListener);
    }

    @Override
    public BaseAdAdapter createAdapter(AdSlotConfig slotConfigInfo, AdCallback adCallback) {
        BaseAdAdapter adAdapter = null;
        int adType = slotConfigInfo.getAdType();
        if (adType == AdConstants.PLATFORM_UBIX) {
            adAdapter = new UbixInterstitialAdapter(context, slotConfigInfo, this);
        } else if (adType == AdConstants.PLATFORM_INTERSTITIAL_UNSUPPORTED || adType == AdConstants.PLATFORM_NO_INTERSTITIAL) {
            // 无对应适配器
        } else if (adType == AdConstants.PLATFORM_FEED) {
            adAdapter = new FeedAdapter(context, slotConfigInfo, this);
        } else if (adType == AdConstants.PLATFORM_BANNER) {
            adAdapter = new BannerAdapter(context, slotConfigInfo, this);
        }
        return adAdapter;
    }
}
