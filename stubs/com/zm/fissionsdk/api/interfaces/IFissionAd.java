// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): what every loaded ad offers (no ad is ever handed out here).
package com.zm.fissionsdk.api.interfaces;

public interface IFissionAd {

    int getECpm();

    void onBidSuccess(String price);

    void onBidFail(String winPrice, String winner);

    void destroy();
}
