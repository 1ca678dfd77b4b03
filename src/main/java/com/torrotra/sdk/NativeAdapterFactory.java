/*
 * Builds native-style ad adapters from slot configs and passes itself to each one as its adapter
 * listener. createAdapter selects the class from the slot's adType: NativeExpressAdapter for
 * PLATFORM_UBIX, FeedAdapterImpl for PLATFORM_FEED and NativeAdAdapter for PLATFORM_NATIVE.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.base.HXBaseListener;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdapterListener;
import com.torrotra.sdk.config.HXRequestConfig;

public class NativeAdapterFactory extends BaseAdManager implements HXNativeAdapterListener {

    public NativeAdapterFactory(Context context,HXRequestConfig requestConfig, HXBaseListener baseListener) {
        super(context,requestConfig,baseListener);
    }

    @Override
    public BaseAdAdapter createAdapter(AdSlotConfig advertSlot,AdCallback callback) {
        int adType = advertSlot.getAdType();
        if (adType ==  AdConstants.PLATFORM_UBIX) {
            return new NativeExpressAdapter(context, advertSlot, this);
        } else if (adType == AdConstants.PLATFORM_FEED) {
            return new FeedAdapterImpl(context,advertSlot, this);
        }else if (adType == AdConstants.PLATFORM_NATIVE) {
            return new NativeAdAdapter(context, advertSlot, this);
        } else {
            // Any other adType returns null, so no adapter is built for that slot.
            return null;
        }
    }
}
