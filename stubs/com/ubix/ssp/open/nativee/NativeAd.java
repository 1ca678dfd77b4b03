// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): a loaded native ad (never handed out here, since no ad fills).
package com.ubix.ssp.open.nativee;

import android.view.View;
import android.view.ViewGroup;

import com.ubix.ssp.open.UBiXAdLossInfo;

import java.util.List;

public interface NativeAd {

    String getTitle();

    String getDesc();

    String getActionButtonText();

    String getAppIcon();

    String getAppIntroduceLink();

    String getAppName();

    String getAppPackageName();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    String getAppPublisher();

    String getAppVersion();

    int getCreativeType();

    List<UBiXImage> getImageList();

    String getImageUrl();

    View getMediaView();

    long getPrice();

    boolean isValid();

    void setVideoMute(boolean mute);

    void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews, UBiXNativeInteractionListener listener);

    void winNotice(long price);

    void lossNotice(UBiXAdLossInfo lossInfo);

    void destroy();
}
