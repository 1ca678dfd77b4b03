/*
 * Map-marker data for one station, read by Gson: ids for looking up its detail and a latitude and
 * longitude pair, all strings.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 地图上的电站
 */
public class StationSummary implements Serializable {
    @SerializedName("stationId")
    private String stationId;
    @SerializedName("operatorId")
    private String operatorId;
    /**
     * Coordinates arrive as text under the keys latitude and longitude; drawing a marker means
     * parsing both, and either may be null when absent.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public String getStationId() {
        return stationId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
