/*
 * Splash ad manager that picks a concrete adapter for each slot from its ad type and relays the
 * splash-only skip event to the app listener. Every adapter it creates reports back to this object
 * as its listener.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.base.HXBaseListener;
import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.ad.splash.inner.HXSplashListener;
import com.torrotra.sdk.config.HXRequestConfig;

public class SplashAdapterFactory extends BaseAdManager implements HXSplashAdapterListener {

    public SplashAdapterFactory(Context context, HXRequestConfig config, HXBaseListener listener) {
        super(context, config, listener);
    }

    @Override
    public BaseAdAdapter createAdapter(AdSlotConfig slot, AdCallback listener) {
        // Maps the slot's ad type to an adapter, for example PLATFORM_FISSION yields
        // SplashAdapter3; an unrecognised type returns null.
        int platform = slot.getAdType();
        return platform == Constants2.PLATFORM_3 ? new SplashAdapter(context, slot, this)
                : platform == Constants2.PLATFORM_2 ? new InterstitialAdapter(context, slot, this)
                : platform == Constants2.PLATFORM_1 ? new FeedAdapter2(context, slot, this)
                : platform == Constants2.PLATFORM_4 ? new HXSplashAdapter(context, slot, this)
                : platform == Constants2.PLATFORM_FISSION ? new SplashAdapter3(context, slot, this) : null;
    }

    @Override
    public void onAdSkipped() {
        if (this.listener == null){
            return;
        }

        // Skip is forwarded only when the app listener is an HXSplashListener; other listener
        // types never see it.
        if (this.listener instanceof HXSplashListener){
            ((HXSplashListener)this.listener).onAdSkipped();
        }
    }
}
