/*
 * Loads and shows one UBiX interstitial ad for a space and relays its lifecycle to the
 * BaseAdAdapter notify methods. loadAd2 checks the context and the library, starts the SDK through
 * SdkInitializer with posId, creates a new UBiXInterstitialManager, registers a listener and calls
 * loadAd. The listener callbacks map to notifyLoaded, notifyLoadError, notifyExposed,
 * notifyClicked, notifyShowError and notifyClosed. showAd, isValid, getEcpm and the bid notices
 * all read that manager, so before loadAd2 they report errors, return defaults or do nothing. Bid
 * notices and the SDK price are skipped when adStatus is PRICE_TYPE_FIXED.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.interstitial.inner.HXInterstitialAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.UBiXAdLossInfo;
import com.ubix.ssp.open.interstitial.UBiXInterstitialAdListener;
import com.ubix.ssp.open.interstitial.UBiXInterstitialManager;
import com.ubix.ssp.open.manager.UBiXAdManager;

import java.util.Map;

public class UbixInterstitialAdapter extends BaseAdAdapter {
    /**
     * Replaced on each loadAd2 call.
     */
    private UBiXInterstitialManager interstitialManager;

    public UbixInterstitialAdapter(Context context, AdSlotConfig slotConfig, HXInterstitialAdapterListener listener) {
        super(context, slotConfig, listener);
    }

    @Override
    public void showAd(Context container) {
        // The container, the manager and its validity are checked in that order. Each failure
        // reports its own error code and returns without showing. An exception thrown while
        // showing is reported as ERROR_SHOW_EXCEPTION with its message.
        try {
            if (container == null) {
                this.notifyShowError(new HXErrorInfo(AdConstants.ERROR_CONTAINER_NULL, "container is null"));
                return;
            }

            if (this.interstitialManager == null) {
                this.notifyShowError(new HXErrorInfo(AdConstants.ERROR_AD_NULL, "ad is null"));
                return;
            }

            if (!this.interstitialManager.isValid()) {
                this.notifyShowError(new HXErrorInfo(AdConstants.ERROR_AD_INVALID, "ad is not valid"));
                return;
            }

            this.interstitialManager.showAd(container);
        } catch (Exception e) {
            e.printStackTrace();
            this.notifyShowError(new HXErrorInfo(AdConstants.ERROR_SHOW_EXCEPTION, e.getMessage()));
        }

    }

    @Override
    public void sendWinNotice(Map<String, Object> objectMap) {
        if (this.adStatus == AdConstants.PRICE_TYPE_FIXED) {
            return;
        }

        if (this.interstitialManager == null) {
            return;
        }

        try {
            // The win notice sends the SDK's own price, not the discounted value that getEcpm
            // returns.
            this.interstitialManager.winNotice(this.interstitialManager.getPrice());
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getEcpm() {
        if (this.interstitialManager != null && this.adStatus != AdConstants.PRICE_TYPE_FIXED) {
            // The SDK price is cast to int before the discount is applied.
            return this.applyPriceDiscount((int) this.interstitialManager.getPrice());
        }

        return defaultEcpm;
    }

    @Override
    public boolean isValid() {
        if (this.interstitialManager == null) {
            return false;
        }

        // The SDK decides validity once a manager exists.
        return this.interstitialManager.isValid();
    }


    @Override
    public void loadAd2() {
        if (context == null) {
            this.notifyLoadError(new HXErrorInfo(AdConstants.ERROR_CONTEXT_NULL, AdConstants.ERROR_CONTEXT_NULL));
            return;
        }

        // The library check comes before init, so init is never attempted without the UBiX
        // classes.
        if (!SdkInitializer.getInstance().isSdkAvailable()) {
            this.notifyLoadError(new HXErrorInfo(AdConstants.ERROR_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }

        Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " loadInterstitialAd spaceId:" + spaceId);

        // This init takes no callback and returns at once, so the load follows straight after it.
        SdkInitializer.getInstance().init(posId);

        // A new manager is created for each load. loadInterstitialAd registers the listener and
        // loadAd starts the request.
        interstitialManager = UBiXAdManager.createInterstitialAd();
        interstitialManager.loadInterstitialAd(context, spaceId, new UBiXInterstitialAdListener() {

            @Override
            public void onAdClosed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdClosed");
                notifyClosed();
            }

            @Override
            public void onAdExposeFailed(AdError adError) {
                // When adError is null, both the code and the message are null in HXErrorInfo.
                // Otherwise the int code is turned into a string.
                String errorCode = null;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode() + "";
                    errorMessage = adError.getErrorMessage();
                }

                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdExposeFailed code:" + errorCode + ";message:" + errorMessage);
                notifyShowError(new HXErrorInfo(errorCode, errorMessage));

            }

            @Override
            public void onAdExposed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdExposed");
                notifyExposed();
            }

            @Override
            public void onAdClicked() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdClicked");
                notifyClicked();
            }

            @Override
            public void onAdLoadSucceed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdLoadSucceed");
                notifyLoaded();
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                // Same null handling as for expose failures.
                String errorCode = null;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode() + "";
                    errorMessage = adError.getErrorMessage();
                }

                Logger2.logDebug(AdConstants.TAG, AdConstants.UBIX_NAME + " onAdLoadFailed code:" + errorCode + ";message:" + errorMessage);
                notifyLoadError(new HXErrorInfo(errorCode, errorMessage));
            }
        });

        if (interstitialManager != null) {
            interstitialManager.loadAd();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> map) {
        if (this.adStatus == AdConstants.PRICE_TYPE_FIXED) {
            return;
        }

        if (this.interstitialManager != null && map != null) {
            try {
                UBiXAdLossInfo info = new UBiXAdLossInfo();
                // The caller's lossReason 1 is sent as "104", 2 as "101", and anything else as
                // "106". When the key is absent, the field keeps its UBiXAdLossInfo default.
                if (map.containsKey("lossReason")) {
                    int lossReason = (int) map.get("lossReason");
                    switch (lossReason) {
                        case 1:
                            info.lossReason = "104";
                            break;
                        case 2:
                            info.lossReason = "101";
                            break;
                        default:
                            info.lossReason = "106";
                            break;
                    }
                }

                if (map.containsKey("winPrice")) {
                    // A non-Integer value makes the cast throw. The exception is printed and no
                    // loss notice is sent.
                    info.winPrice = (int) map.get("winPrice");
                }

                // The winning platform is always reported as "other".
                info.winPlatform = "other";

                this.interstitialManager.lossNotice(info);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        // The SDK ad is destroyed before the base class releases its own state.
        if (interstitialManager != null) {
            interstitialManager.destroy();
        }
        super.release();
    }
}
