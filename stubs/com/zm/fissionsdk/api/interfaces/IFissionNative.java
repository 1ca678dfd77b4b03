// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): a loaded native ad.
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zm.fissionsdk.api.FissionVideoOption;

import java.util.List;

public interface IFissionNative extends IFissionAd {

    interface DislikeListener {
        void onDislike(int code, String message);
    }

    interface NativeExpressInteractionListener {
        void onShow();

        void onShowFailed(int code, String message);

        void onClick(View view);

        void onCreativeClick(View view);

        void onClose();
    }

    interface NativeInteractionListener {
        void onShow();

        void onShowFailed(int code, String message);

        void onClick(View view);

        void onCreativeClick(View view);
    }

    String getTitle();

    String getDesc();

    String getAppIcon();

    String getAppName();

    String getAppVersion();

    String getDeveloperName();

    String getFunctionDescUrl();

    String getPackageName();

    String getPermissionUrl();

    String getPrivacyUrl();

    int getMaterialType();

    List<String> getImageList();

    View getVideoView(Context context, FissionVideoOption option);

    View getExpressView(Context context);

    void setDislikeListener(DislikeListener listener);

    void setNativeExpressListener(NativeExpressInteractionListener listener);

    void setNativeInteractionListener(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, View dislikeView, NativeInteractionListener listener);
}
