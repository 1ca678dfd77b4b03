/*
 * Wraps one UBiX native express ad, rendered by the SDK, as an HXNativeAdData item. The caller
 * sets an interaction listener and calls render; on success the SDK-rendered view arrives through
 * onRenderSuccess, and getNativeAdView returns the SDK view directly. Exposure, click, close and
 * expose-failure events go to the owning adapter first, then to the caller's listener. Render
 * results go only to the listener. destroy drops the wrapped ad, after which view lookups return
 * null and render does nothing.
 */
package com.torrotra.sdk;

import android.view.View;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdInteractionListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.nativee.express.NativeExpressAd;
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressInteractionListener;

public class UbixNativeExpressAdData implements HXNativeAdData {
    private NativeExpressAd expressAd;
    /**
     * Read when each callback fires, not at render time, so the listener set most recently is the
     * one used.
     */
    private HXNativeAdInteractionListener interactionListener;
    private BaseAdAdapter adapter;

    public UbixNativeExpressAdData(BaseAdAdapter adapter, NativeExpressAd expressAd) {
        this.expressAd = expressAd;
        this.adapter = adapter;
    }

    /**
     * Static accessors that the anonymous render listener uses.
     */
    public static BaseAdAdapter getAdapter(UbixNativeExpressAdData adData) {
        return adData.adapter;
    }

    public static HXNativeAdInteractionListener getInteractionListener(UbixNativeExpressAdData adData) {
        return adData.interactionListener;
    }

    @Override
    public void destroy() {
        // Only the wrapped ad is cleared; the adapter and the listener stay set.
        if (this.expressAd != null) {
            this.expressAd.destroy();
        }
        this.expressAd = null;
    }

    @Override
    public View getNativeAdView() {
        if (expressAd == null) {
            return null;
        }
        return expressAd.getNativeExpressView();
    }

    @Override
    public void render() {
        if (expressAd == null) {
            return;
        }

        // Does nothing once the ad has been destroyed.
        expressAd.renderExpressNativeAd(new UBiXNativeExpressInteractionListener() {

            @Override
            public void onAdExposed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdExposed");
                if (getAdapter(UbixNativeExpressAdData.this) != null) {
                    getAdapter(UbixNativeExpressAdData.this).notifyExposed();
                }

                if (getInteractionListener(UbixNativeExpressAdData.this) != null) {
                    getInteractionListener(UbixNativeExpressAdData.this).onAdExposed();
                }
            }

            @Override
            public void onAdClicked(View view) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdClicked");
                if (getAdapter(UbixNativeExpressAdData.this) != null) {
                    getAdapter(UbixNativeExpressAdData.this).notifyClicked();
                }

                if (getInteractionListener(UbixNativeExpressAdData.this) != null) {
                    getInteractionListener(UbixNativeExpressAdData.this).onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdClosed");
                if (getAdapter(UbixNativeExpressAdData.this) != null) {
                    getAdapter(UbixNativeExpressAdData.this).notifyClosed();
                }

                if (getInteractionListener(UbixNativeExpressAdData.this) != null) {
                    getInteractionListener(UbixNativeExpressAdData.this).onAdClosed();
                }
            }

            @Override
            public void onAdExposeFailed(AdError adError) {
                // When adError is null, the reported code is -1 and the message is null.
                int errorCode = -1;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMessage = adError.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdExposeFailed code:" + errorCode + ";msg:" + errorMessage);
                HXErrorInfo errorInfo = new HXErrorInfo(String.valueOf(errorCode), errorMessage);
                // The adapter receives the error details, while the listener only learns that
                // exposure failed.
                if (getAdapter(UbixNativeExpressAdData.this) != null) {
                    getAdapter(UbixNativeExpressAdData.this).notifyShowError(errorInfo);
                }

                if (getInteractionListener(UbixNativeExpressAdData.this) != null) {
                    getInteractionListener(UbixNativeExpressAdData.this).onAdExposedFailed();
                }
            }

            @Override
            public void onAdRenderSucceed(View view) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onRenderSuccess");
                if (getInteractionListener(UbixNativeExpressAdData.this) != null) {
                    // Hands the rendered view to the listener with width and height both given as
                    // 0.
                    getInteractionListener(UbixNativeExpressAdData.this).onRenderSuccess(view, 0, 0);
                }
            }

            @Override
            public void onAdRenderFailed(AdError adError) {
                // Same null handling as for expose failures.
                int errorCode = -1;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMessage = adError.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdRenderFailed code:" + errorCode + ";msg:" + errorMessage);
                HXErrorInfo errorInfo = new HXErrorInfo(String.valueOf(errorCode), errorMessage);

                // A render failure only reaches the listener; the adapter is not notified.
                if (getInteractionListener(UbixNativeExpressAdData.this) != null) {
                    getInteractionListener(UbixNativeExpressAdData.this).onRenderFail(errorInfo);
                }
            }
        });
    }

    @Override
    public void setInteractionListener(HXNativeAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

}
