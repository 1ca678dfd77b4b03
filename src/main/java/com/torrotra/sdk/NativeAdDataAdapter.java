/*
 * Exposes one PtgNativeExpressAd as an HXNativeAdData, forwarding its view, rendering and
 * interaction events. Each click, show and dismiss goes first to the owning BaseAdAdapter's notify
 * methods and then to the caller's HXNativeAdInteractionListener, while render results go only to
 * the caller's listener. After destroy both references are null, so every method returns early and
 * later SDK events skip the adapter.
 */
package com.torrotra.sdk;

import android.view.View;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdInteractionListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.model.AdError;

public class NativeAdDataAdapter implements HXNativeAdData {
    private PtgNativeExpressAd nativeExpressAd;
    private BaseAdAdapter adapter;

    public NativeAdDataAdapter(BaseAdAdapter adapter, PtgNativeExpressAd nativeExpressAd){
        this.adapter = adapter;
        this.nativeExpressAd = nativeExpressAd;
    }

    @Override
    public void destroy() {
        PtgNativeExpressAd ad = nativeExpressAd;
        if (ad == null){
            return;
        }
        try {
            // The fields are cleared only after ad.destroy returns; if it throws, they are kept
            // and a later destroy call retries.
            ad.destroy();
            nativeExpressAd = null;
            adapter = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View getNativeAdView() {
        PtgNativeExpressAd ad = nativeExpressAd;
        if (ad == null){
            return null;
        }
        return ad.getExpressAdView();
    }

    @Override
    public void render() {
        PtgNativeExpressAd ad = nativeExpressAd;
        if (ad == null){
            return;
        }
        // Nothing is requested for a self-rendered ad.
        if (ad.isSelfRender()){
            return;
        }
        ad.render();
    }

    @Override
    public void setInteractionListener(HXNativeAdInteractionListener interactionListener) {
        PtgNativeExpressAd ad = nativeExpressAd;
        if (ad == null){
            return;
        }
        ad.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onAdClicked");
                // adapter is read when the event fires, so events after destroy reach only the
                // caller's listener.
                if (adapter != null){
                    adapter.notifyClicked();;
                }
                if (interactionListener != null){
                    interactionListener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onAdDismiss");
                if (adapter != null){
                    adapter.notifyClosed();;
                }
                if (interactionListener != null){
                    interactionListener.onAdClosed();
                }
            }

            @Override
            public void onAdShow() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onAdShow");
                if (adapter != null){
                    adapter.notifyExposed();;
                }
                if (interactionListener != null){
                    interactionListener.onAdExposed();
                }
            }

            @Override
            public void onRenderFail(AdError adError) {
                // With no AdError the code stays -1 and the message null; this failure is not sent
                // to the adapter as an expose failure.
                int code = -1;
                String message = null;
                if (adError != null){
                    code = adError.getErrorCode();
                    message = adError.getMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onRenderFail code:" + code + ";msg:" + message);
                HXErrorInfo errorInfo = new HXErrorInfo(String.valueOf(code), message);
                if (interactionListener != null){
                    interactionListener.onRenderFail(errorInfo);
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onRenderSuccess");
                if (interactionListener != null){
                    // Passes the rendered view with 0 for both numeric arguments.
                    interactionListener.onRenderSuccess(view, 0, 0);
                }
            }
        });
    }
}
