/*
 * Holds a points summary from JSON: a numeric total, a pending amount kept as text and a sign-in
 * flag.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntegralEntry implements Serializable {

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public String getWaitReceiveIntegral() {
        return waitReceiveIntegral;
    }

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("totalIntegral")
    private int totalIntegral;
    /**
     * Kept as a string, so it must be parsed before any arithmetic, and it is null when absent.
     */
    @SerializedName("waitReceiveIntegral")
    private String waitReceiveIntegral;

    /**
     * False when the key is missing.
     */
    @SerializedName("haveSign")
    private boolean haveSign;

    public boolean isHaveSign() {
        return haveSign;
    }

    public void setHaveSign(boolean haveSign) {
        this.haveSign = haveSign;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setWaitReceiveIntegral(String waitReceiveIntegral) {
        this.waitReceiveIntegral = waitReceiveIntegral;
    }
}
