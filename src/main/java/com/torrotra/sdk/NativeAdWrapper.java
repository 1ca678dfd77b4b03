/*
 * Presents a UBiX native ad as HX unified native ad data. Most getters forward to the UBiX ad and
 * return null, or 0 for the material type, when none was given. Images are copied into HXImage
 * objects. registerViewForInteraction hooks the UBiX interaction callbacks and forwards each one
 * both to the owning adapter and to the caller's listener. destroy releases the UBiX ad and clears
 * context and adapter: getAdLogo then returns null and callbacks no longer reach the adapter.
 * nativeAd itself is kept, so the data getters still call into it.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrotra.sdk.ad.unified.HXImage;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedBaseNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdInteractionListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.nativee.NativeAd;
import com.ubix.ssp.open.nativee.UBiXImage;
import com.ubix.ssp.open.nativee.UBiXNativeInteractionListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper extends HXUnifiedBaseNativeAdData {

    /**
     * Used only to build the logo view; destroy clears it.
     */
    private Context context;

    private NativeAd nativeAd;

    /**
     * Receives click, exposure and exposure-failure notifications until destroy clears it.
     */
    private BaseAdAdapter adapter;

    public NativeAdWrapper(Context context,BaseAdAdapter baseAdAdapter, NativeAd uBiXNativeAdData) {
        this.context = context;
        this.nativeAd = uBiXNativeAdData;
        this.adapter = baseAdAdapter;
    }

    @Override
    public void destroy() {
        if (nativeAd!=null){
            // The UBiX ad is destroyed first, then the references used for the logo and for
            // callbacks are dropped.
            nativeAd.destroy();
        }
        context = null;
        adapter = null;
    }

    @Override
    public String getActionButtonText() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getActionButtonText();
    }

    @Override
    public String getAppIcon() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppIcon();
    }

    @Override
    public String getAppIntroduceUrl() {
        if (nativeAd == null) {
            return null;
        }
        // The three URL getters map to the UBiX methods named with "Link": introduce, permission
        // and privacy.
        return nativeAd.getAppIntroduceLink();
    }

    @Override
    public String getAppName() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppName();
    }

    @Override
    public String getAppPackageName() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppPackageName();
    }

    @Override
    public String getAppPermissionUrl() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppPermissionLink();
    }

    @Override
    public String getAppPrivacyUrl() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppPrivacyLink();
    }

    @Override
    public String getAppPublisher() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppPublisher();
    }

    @Override
    public String getAppVersion() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getAppVersion();
    }

    @Override
    public String getDesc() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getDesc();
    }

    @Override
    public int getMaterialType() {
        if (nativeAd == null) {
            return 0;
        }
        // Passes the UBiX creative type through unchanged.
        return nativeAd.getCreativeType();
    }

    @Override
    public View getAdLogo() {
        // Uses the context, which destroy() clears, so a call after destroy() returns null.
        if (context == null) {
            return null;
        }
        ImageView basicLogoLayout = new ImageView(context);
        basicLogoLayout.setScaleType(ImageView.ScaleType.FIT_XY);
        basicLogoLayout.setImageResource(R.drawable.hx_icon_logo);
        return basicLogoLayout;
    }

    @Override
    public String getTitle() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getTitle();
    }

    @Override
    public View getMediaView() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getMediaView();
    }

    @Override
    public List<HXImage> getImageList(){
        if (nativeAd == null) {
            return null;
        }
        // Returns null when there is no ad, the UBiX list is null or the list is empty, never an
        // empty list. Each image copies its url, width and height.
        List<UBiXImage> imageList = nativeAd.getImageList();
        List<HXImage> hxImageList = null;
        if (imageList != null && !imageList.isEmpty()) {
            hxImageList = new ArrayList<HXImage>();
            for (UBiXImage image : imageList){
                HXImage adImage = new HXImage();
                adImage.setUrl(image.getUrl());
                adImage.setWidth(image.getWidth());
                adImage.setHeight(image.getHeight());
                hxImageList.add(adImage);
            }
        }
        return hxImageList;
    }

    @Override
    public String getImageUrl() {
        if (nativeAd == null) {
            return null;
        }
        return nativeAd.getImageUrl();
    }

    @Override
    public boolean isValid() {
        if (nativeAd != null) {
            return nativeAd.isValid();
        } else {
            return false;
        }
    }

    @Override
    public void registerViewForInteraction(final ViewGroup adContainer, final List<View> clickableViewList, final List<View> creativeViewList, final HXUnifiedNativeAdInteractionListener interactionListener) {
        if (nativeAd == null) {
            return;
        }
        // Video sound is turned on before the views are registered.
        nativeAd.setVideoMute(false);
        // Only the container and the clickable views are registered with UBiX; the third argument
        // is null.
        nativeAd.registerViews(adContainer, clickableViewList, null, new UBiXNativeInteractionListener() {
            @Override
            public void onAdClicked(View clickView) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdClicked");
                // After destroy, adapter is null, so events reach only the caller's listener.
                if(adapter!=null){
                    adapter.notifyAdClicked();
                }
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            }

            @Override
            public void onAdExposed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdExposed");
                if(adapter!=null){
                    adapter.notifyAdExposed();
                }
                if (interactionListener != null) {
                    interactionListener.onAdExposed();
                }
            }

            @Override
            public void onAdExposeFailed(AdError adError) {
                // Without an AdError, the code stays -1, so the error info carries "-1" and a null
                // message.
                int errorCode = -1;
                String message = null;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    message = adError.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdExposeFailed code:"+errorCode +";msg:"+message);
                HXErrorInfo info = new HXErrorInfo(errorCode+"",message);
                if(adapter!=null){
                    adapter.notifyShowError(info);
                }
                if (interactionListener != null) {
                    interactionListener.onAdExposedFailed();
                }
            }

            // A close is only logged and is passed on to neither the adapter nor the listener.
            @Override
            public void onAdClosed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdClosed");
            }
        });
    }
}
