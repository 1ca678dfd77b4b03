/*
 * Carries one coupon's status string from JSON; there is no setter or constructor, so the value
 * comes only from deserialization.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 奖券/红包
 */
public class RedPacket implements Serializable {
    /**
     * e.g. "已回收"
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
