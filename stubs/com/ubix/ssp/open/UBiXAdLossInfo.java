// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): why a bid was lost.
package com.ubix.ssp.open;

public class UBiXAdLossInfo {

    public String lossReason;
    public int winPrice;
    public String winPlatform;
}
