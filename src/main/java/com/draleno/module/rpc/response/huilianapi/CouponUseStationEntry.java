package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 优惠券可用电站 (BelbeZaNewApi#selectCouponsCanUseOperatorList); also filled from StationListEntry.
 */
public class CouponUseStationEntry implements Serializable {
    /**
     * Describes one station where a coupon can be used: its id, name, coordinates, distance and
     * operator. Gson fills it from the coupon-station response, and the setters let code fill the
     * same shape field by field from other station data. Latitude and longitude are doubles, so an
     * absent key reads as 0.0 rather than null, while absent string fields stay null.
     */
    @SerializedName("stationId")
    private String stationId;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Distance is the text as received, not a number, and its unit is not stated here.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("operatorName")
    private String operatorName;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
