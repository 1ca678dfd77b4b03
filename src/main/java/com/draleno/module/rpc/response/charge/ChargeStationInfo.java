package com.draleno.module.rpc.response.charge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 电站
 */
public class ChargeStationInfo implements Serializable {
    @SerializedName("stationId")
    private String stationId;
    @SerializedName("stationName")
    private String stationName;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }
}
