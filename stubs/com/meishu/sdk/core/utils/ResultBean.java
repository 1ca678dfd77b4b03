// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): the bid data of a loaded ad.
package com.meishu.sdk.core.utils;

public class ResultBean {

    private String ecpm;

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }
}
