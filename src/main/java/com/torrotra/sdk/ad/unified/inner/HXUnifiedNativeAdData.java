/*
 * A self-rendered native ad as the app sees it: text, images and media for its own layout, the
 * advertised app's details and links, and the hook that binds the app's views. isValid tells
 * whether the ad can still be used, and destroy ends it.
 */
package com.torrotra.sdk.ad.unified.inner;

import android.view.View;
import android.view.ViewGroup;

import com.torrotra.sdk.ad.unified.HXImage;

import java.util.List;

/** A loaded self-rendered native ad: its material for the app's own layout, and its app info. */
public interface HXUnifiedNativeAdData {
    String getTitle();

    String getDesc();

    String getImageUrl();

    /**
     * Each image carries its own url, width and height.
     */
    List<HXImage> getImageList();

    int getMaterialType();

    View getMediaView();

    View getAdLogo();

    /**
     * HXUnifiedBaseNativeAdData returns null here unless a platform subclass overrides it.
     */
    String getActionButtonText();

    String getAppIcon();

    String getAppName();

    String getAppPackageName();

    String getAppPublisher();

    String getAppVersion();

    String getAppIntroduceUrl();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    boolean isValid();

    /**
     * The app passes its container and the views that should react, and the ad's exposure and
     * click events then arrive on interactionListener.
     */
    void registerViewForInteraction(ViewGroup adContainer, List<View> clickViews, List<View> creativeViews,
                                    HXUnifiedNativeAdInteractionListener interactionListener);

    void destroy();
}
