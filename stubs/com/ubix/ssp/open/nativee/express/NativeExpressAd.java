// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): a loaded template ad (never handed out here, since no ad fills).
package com.ubix.ssp.open.nativee.express;

import android.view.View;

import com.ubix.ssp.open.UBiXAdLossInfo;

public interface NativeExpressAd {

    View getNativeExpressView();

    long getPrice();

    void renderExpressNativeAd(UBiXNativeExpressInteractionListener listener);

    void winNotice(long price);

    void lossNotice(UBiXAdLossInfo lossInfo);

    void destroy();
}
