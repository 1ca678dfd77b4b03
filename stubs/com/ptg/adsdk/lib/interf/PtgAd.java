// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): a loaded ad (never handed out here, since no ad fills).
package com.ptg.adsdk.lib.interf;

import com.ptg.adsdk.lib.model.AdBidLossReason;

public interface PtgAd {

    NativeAdvertData getAdvertData();

    void notifyBidWin(int price, int secondPrice);

    void notifyBidLoss(AdBidLossReason reason);

    void destroy();
}
