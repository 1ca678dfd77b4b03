// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): a loaded splash ad (never handed out here, since no ad fills).
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.ResultBean;

public interface ISplashAd {

    ResultBean getData();

    boolean isAdValid();

    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);
}
