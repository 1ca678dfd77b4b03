package com.torrotra.sdk.ad.base;

import com.torrotra.sdk.model.HXErrorInfo;

/**
 * What the app hears about one ad: loaded or not, shown or not, clicked, closed.
 */
public interface HXBaseListener {
    void onAdLoadSucceed();

    void onAdLoadFailed(HXErrorInfo errorInfo);

    void onAdExposed();

    void onAdExposeFailed(HXErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();
}
