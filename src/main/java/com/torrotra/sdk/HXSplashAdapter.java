/*
 * Runs UBiX splash ads behind the base adapter and reports their events through the base class's
 * notify methods. loadAd2 checks the context and whether the SDK is present, initializes the SDK
 * with posId, creates a splash manager and loads it with a listener that forwards each UBiX
 * callback. showAd places the ad in a new SplashContainer sized to the inherited width and height,
 * and the exposure callback overlays a logo on that container. showAd, isValid, getEcpm, release
 * and the win and loss notices all read splashManager and skip their work when it is null. Price
 * and notice paths skip bidding when adStatus equals PRICE_TYPE_FIXED.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.UBiXAdLossInfo;
import com.ubix.ssp.open.manager.UBiXAdManager;
import com.ubix.ssp.open.splash.UBiXSplashAdListener;
import com.ubix.ssp.open.splash.UBiXSplashManager;

import java.util.Map;

public class HXSplashAdapter extends BaseAdAdapter {

    /**
     * Assigned only in loadAd2, so any call made before a load takes the null branch of its
     * method.
     */
    private UBiXSplashManager splashManager;
    /**
     * Recreated on each showAd call. addLogoView draws into it, so the logo appears only if
     * exposure is reported after showAd has built it.
     */
    private SplashContainer splashContainer;

    public HXSplashAdapter(Context mContext, AdSlotConfig advertSlot, HXSplashAdapterListener listener) {
        super(mContext,advertSlot,listener);
    }

    @Override
    public void loadAd2() {
        // The context is checked before the SDK. The first check that fails reports a load error,
        // and nothing is requested.
        if(context == null){
            notifyLoadError(new HXErrorInfo(AdConstants.ERROR_CONTEXT_NULL, AdConstants.ERROR_CONTEXT_NULL));
            return;
        }
        boolean isHasSdk = SdkInitializer.getInstance().isSdkAvailable();
        if(!isHasSdk){
            notifyLoadError(new HXErrorInfo(AdConstants.ERROR_SDK_NOT_IMPORTED,"sdk is not import"));
            return;
        }
        Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " "+"loadSplashAd"+" spaceId:"+spaceId);
        // The SDK is initialized on every load, before the splash manager is created.
        SdkInitializer.getInstance().init(posId);
        // Each load creates a new manager, and the listener below is bound to that instance.
        splashManager = UBiXAdManager.createSpreadAd();
        splashManager.loadSplashAd(context, spaceId, new UBiXSplashAdListener() {

            @Override
            public void onAdClicked() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdClicked");
                notifyAdClicked();
            }

            @Override
            public void onAdClosed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdClosed");
                notifyAdClosed();
            }

            @Override
            public void onAdExposed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdExposed");
                // The logo is added before listeners hear of the exposure, so the overlay is
                // already in place when they react.
                addLogoView();
                notifyAdExposed();
            }

            @Override
            public void onAdSkipped() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdSkipped");
                notifyAdSkipped();
            }

            @Override
            public void onAdLoadSucceed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdLoadSucceed");
                notifyAdLoaded();
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                // Both values stay null when adError is null, and the error info then carries
                // null. A numeric code is turned into a string by concatenation, so 5004 becomes
                // "5004".
                String errorCode = null;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode() + "";
                    errorMessage = adError.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdLoadFailed code:"+errorCode+";message:"+errorMessage);
                notifyLoadError(new HXErrorInfo(errorCode, errorMessage));
            }

            @Override
            public void onAdExposeFailed(AdError adError) {
                String errorCode = null;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode() + "";
                    errorMessage = adError.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdExposeFailed code:"+errorCode+";message:"+errorMessage);
                notifyShowError(new HXErrorInfo(errorCode, errorMessage));
            }
        });
        if (splashManager != null) {
            // The listener is registered by loadSplashAd before loadAd is called.
            splashManager.loadAd();
        }
    }


    @Override
    public void showAd(ViewGroup container) {
        try {
            // Checks run in this order: container, manager, validity, context. The first failure
            // reports a show error, and no view is added.
            if (container == null) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_CONTAINER_NULL, "container is null"));
                return;
            }
            if (splashManager == null) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_AD_NULL, "ad is null"));
                return;
            }
            if (!splashManager.isValid()) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_AD_INVALID, "ad is not valid"));
                return;
            }
            if (context == null) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_CONTEXT_NULL, AdConstants.ERROR_CONTEXT_NULL));
                return;
            }
            // The manager renders into the new container before that container is added to the
            // caller's container.
            splashContainer = new SplashContainer(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            splashContainer.setLayoutParams(layoutParams);
            splashManager.showAd(splashContainer);
            container.addView(splashContainer);
        } catch (Exception e) {
            // Any exception thrown while building or attaching the views becomes ERROR_SHOW_FAILED
            // with the exception's message.
            e.printStackTrace();
            notifyShowError(new HXErrorInfo(AdConstants.ERROR_SHOW_FAILED, e.getMessage()));
        }
    }

    @Override
    public boolean isValid() {
        if (splashManager != null) {
            return splashManager.isValid();
        } else {
            return false;
        }
    }

    @Override
    public void release() {
        if (splashManager != null) {
            splashManager.destroy();
        }
        super.release();
    }

    @Override
    public int getEcpm() {
        // For bidding, the platform price is cast to int, dropping any fraction, and then passed
        // to applyPriceDiscount. At a fixed price, or with no manager, defaultEcpm is returned.
        if (splashManager != null && adStatus != AdConstants.PRICE_TYPE_FIXED) {
            return applyPriceDiscount((int) splashManager.getPrice());
        }
        return defaultEcpm;
    }

    @Override
    public void sendLossNotice(Map<String, Object> extMap) {
        if (adStatus == AdConstants.PRICE_TYPE_FIXED) {
            return;
        }
        if (splashManager!=null && extMap != null) {
            try {
                UBiXAdLossInfo ubixLossInfo = new UBiXAdLossInfo();
                // Maps reason 1 to "104", reason 2 to "101" and any other value to "106". Without
                // the key, no reason is set. A value that is not an Integer, or is null, throws
                // inside the try block, and no notice is sent.
                if (extMap.containsKey("lossReason")) {
                    int lossReason = (Integer) extMap.get("lossReason");
                    // Translate the loss reason into the UBiX reason code
                    switch (lossReason) {
                        case 1:
                            ubixLossInfo.lossReason = "104";
                            break;
                        case 2:
                            ubixLossInfo.lossReason = "101";
                            break;
                        default:
                            ubixLossInfo.lossReason = "106";
                            break;
                    }
                }
                if (extMap.containsKey("winPrice")) {
                    ubixLossInfo.winPrice = (Integer) extMap.get("winPrice");
                }
                // The winner is always reported as "other", whichever platform actually won.
                ubixLossInfo.winPlatform = "other";
                splashManager.lossNotice(ubixLossInfo);
            } catch (Throwable e) {
                // Throwable is caught, so a failure in the loss report never reaches the caller.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendWinNotice(Map<String, Object> extMap) {
        if (adStatus == AdConstants.PRICE_TYPE_FIXED) {
            return;
        }
        if (splashManager == null) {
            return;
        }
        try {
            // The win notice reports the manager's own price back to it.
            splashManager.winNotice(splashManager.getPrice());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Runs from the exposure callback. It returns silently when no container or context exists,
     * and it swallows any failure so that exposure is still reported.
     */
    private void addLogoView() {
        try {
            if (splashContainer == null) {
                return;
            }
            if (context == null) {
                return;
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.hx_icon_logo);
            // Fixed pixel size of 220 by 120. The logo is anchored at the bottom left, 15 pixels
            // from the left edge and 105 pixels above the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(220, 120);
            params.leftMargin = 15;
            params.bottomMargin = 105;
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
            splashContainer.addView(imageView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
