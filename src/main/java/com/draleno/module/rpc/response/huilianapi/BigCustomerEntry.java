/*
 * Holds one big-customer ability setting; queryStationLimit is an Integer, so it stays null rather
 * than 0 when the key is absent.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 大客户能力配置 (BelbeZaNewApi#getCustomerAbilityConfig).
 */
public class BigCustomerEntry implements Serializable {
    /**
     * 1: 限制查询电站
     */
    @SerializedName("queryStationLimit")
    private Integer queryStationLimit;

    public Integer getQueryStationLimit() {
        return queryStationLimit;
    }
}
