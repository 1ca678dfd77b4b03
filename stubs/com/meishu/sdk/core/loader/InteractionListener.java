// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): ad interaction events.
package com.meishu.sdk.core.loader;

public interface InteractionListener {

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
