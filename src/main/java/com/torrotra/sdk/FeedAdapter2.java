/*
 * Adapts the imported SplashAd to BaseAdAdapter. loadAd2 checks the context and the Octopus class,
 * initialises it with posId and creates a SplashAd bound to its own SplashContainer, sized from
 * width and height. The listener callbacks map onto the base class's notify methods, and showAd
 * shows the ad and then adds that container to the caller's view. Validity and price are read from
 * the SplashAd, bid notices are sent to it, and release destroys it.
 */
package com.torrotra.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.octopus.ad.SplashAd;
import com.octopus.ad.SplashAdListener;

import java.util.Map;

public class FeedAdapter2 extends BaseAdAdapter {

    /**
     * Null before loadAd2 and after release; each method that uses it checks it first.
     */
    private SplashAd splashAd;

    /**
     * Handed to SplashAd at creation; showAd attaches it to the host view and addLogoView draws on
     * it.
     */
    private SplashContainer splashContainer;

    public FeedAdapter2(Context context, AdSlotConfig adSlotConfig, HXSplashAdapterListener listener) {
        super(context, adSlotConfig, listener);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void loadAd2() {
        if (context == null) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
            return;
        }
        // ERROR_CODE_SDK_NOT_IMPORTED is the code BaseAdManager.onAdLoadFailed treats as marking
        // the slot without settling the load.
        if (!ClassChecker.isClassAvailable("com.octopus.ad.Octopus")) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }
        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " loadSplashAd spaceId:" + spaceId);
        OctopusInitializer.getInstance().init(posId);
        splashContainer = new SplashContainer(context);
        // width and height go in as raw layout values, with no dp conversion.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        splashContainer.setLayoutParams(params);
        splashAd = new SplashAd(context, spaceId, splashContainer, new SplashAdListener() {
            @Override
            public void onAdCacheLoaded(boolean status) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " onAdCacheLoaded");
            }

            @Override
            public void onAdClicked() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " onAdClicked");
                notifyClicked();
            }

            @Override
            public void onAdClosed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " onAdClosed");
                notifyClosed();
            }

            @Override
            public void onAdFailedToLoad(int code) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " onAdLoadFailed code:" + code);
                // The integer code becomes both code and message as strings: 3 gives ("3", "3").
                notifyLoadFailed(new HXErrorInfo(code + "", code + ""));
            }

            @Override
            public void onAdLoaded() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " onAdLoaded");
                notifyLoadSucceed();
            }

            @Override
            public void onAdShown() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_SPLASH + " onAdShown");
                // The logo is added on each onAdShown call, before exposure is reported.
                addLogoView();
                notifyExposed();
            }

            @Override
            public void onAdTick(long l) {

            }
        });
        splashAd.openAdInNativeBrowser(true);
    }

    private void addLogoView() {
        try {
            if (splashContainer == null || context == null) {
                return;
            }
            ImageView logoView = new ImageView(context);
            logoView.setImageResource(R.drawable.hx_icon_logo);
            // Fixed at 200 by 100 pixels in the bottom-right corner, 20 from the right edge and 35
            // from the bottom.
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(200, 100);
            logoParams.rightMargin = 20;
            logoParams.bottomMargin = 35;
            logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            splashContainer.addView(logoView, logoParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isValid() {
        if (splashAd == null) {
            return false;
        }
        return splashAd.isValid();
    }

    @Override
    public int getEcpm() {
        // While adStatus is STATE_NONE or no ad exists, defaultEcpm is returned; otherwise the SDK
        // price passes through applyPriceDiscount.
        if (splashAd == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        return applyPriceDiscount(splashAd.getPrice());
    }

    @Override
    public void showAd(ViewGroup container) {
        // Each failed precondition is reported through notifyExposeFailed with its own code
        // instead of being thrown.
        try {
            if (container == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_RENDER_FAILED, "container is null"));
                return;
            }
            if (splashAd == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "ad is null"));
                return;
            }
            if (!splashAd.isValid()) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_CACHE_FAILED, "ad is not valid"));
                return;
            }
            if (splashContainer == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_RENDER_FAILED, "custom container is null"));
                return;
            }
            splashAd.showAd();
            // If addView throws, for instance because the container already has a parent from an
            // earlier call, the catch reports ERROR_CODE_SHOW_FAILED with the exception message.
            container.addView(splashContainer);
        } catch (Exception e) {
            e.printStackTrace();
            notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SHOW_FAILED, e.getMessage()));
        }
    }

    @Override
    public void sendWinNotice(Map<String, Object> params) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (splashAd == null || params == null) {
            return;
        }
        try {
            if (params.containsKey("winPrice")) {
                // The cast needs an Integer value; any other type throws, is printed, and no
                // notice is sent.
                int winPrice = (int) params.get("winPrice");
                splashAd.sendWinNotice(winPrice);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> params) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (splashAd == null || params == null) {
            return;
        }
        try {
            // lossReason 1 maps to "1002", 2 to "1005", and any other or absent value keeps
            // "1006"; winPrice defaults to 0 and the last argument is always "OTHER".
            int winPrice = 0;
            String loseReason = "1006";
            if (params.containsKey("lossReason")) {
                int reason = (int) params.get("lossReason");
                if (reason == 1) {
                    loseReason = "1002";
                } else if (reason == 2) {
                    loseReason = "1005";
                }
            }
            if (params.containsKey("winPrice")) {
                winPrice = (int) params.get("winPrice");
            }
            splashAd.sendLossNotice(winPrice, loseReason, "OTHER");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void release() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        // The SDK ad is destroyed before the base release runs.
        super.release();
    }
}
