/*
 * Creates the native-ad adapter matching a slot's ad type and registers itself as each adapter's
 * listener, so adapter results flow back into this BaseAdManager subclass.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.base.HXBaseListener;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdapterListener;
import com.torrotra.sdk.config.HXRequestConfig;

public class UnifiedAdapterFactory extends BaseAdManager implements HXUnifiedNativeAdapterListener {

    public UnifiedAdapterFactory(Context context, HXRequestConfig requestConfig, HXBaseListener listener) {
        super(context, requestConfig, listener);
    }

    @Override
    public BaseAdAdapter createAdapter(AdSlotConfig slotConfig, AdCallback callback) {
        BaseAdAdapter adapter = null;
        // Three ad types are recognised, each adapter getting this factory's context and the slot
        // config; any other type returns null, which callers of createAdapter must handle.
        int adType = slotConfig.getAdType();
        if (adType == AdConstants.PLATFORM_UBIX) {
            adapter = new UbixNativeAdapter(context, slotConfig, this);
        } else if (adType == AdConstants.PLATFORM_SPLASH_V2) {
            adapter = new SplashAdapter2(context, slotConfig, this);
        }else if(adType == AdConstants.PLATFORM_FISSION){
            adapter = new FissionNativeAdapter(context,slotConfig,this);
        }
        return adapter;
    }



}
