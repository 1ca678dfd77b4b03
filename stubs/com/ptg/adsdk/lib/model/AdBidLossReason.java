// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): why a bid was lost.
package com.ptg.adsdk.lib.model;

public class AdBidLossReason {

    private String lossCode;
    private int winPrice;
    private String winAdnId;

    public void setLossCode(String lossCode) {
        this.lossCode = lossCode;
    }

    public String getLossCode() {
        return lossCode;
    }

    public void setWinPrice(int winPrice) {
        this.winPrice = winPrice;
    }

    public int getWinPrice() {
        return winPrice;
    }

    public void setWinAdnId(String winAdnId) {
        this.winAdnId = winAdnId;
    }

    public String getWinAdnId() {
        return winAdnId;
    }
}
