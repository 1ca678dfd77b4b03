/*
 * Read-only station-detail model that Gson fills from matching JSON keys; every value is a string
 * except isFavorite. Status, location, parking and stay-fee values are coded strings whose
 * meanings are given in the field comments. pictures holds a JSON array as text, so a second parse
 * is needed to get the URLs.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 电站详情 (LanrovexApi#getstationdetailbyid).
 */
public class StationDetail implements Serializable {
    @SerializedName("stationId")
    private String stationId;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("address")
    private String address;
    /**
     * distance stays the server's text, and no unit or rounding is fixed here.
     */
    @SerializedName("distance")
    private String distance;
    /**
     * 50, 1, 5, 6
     */
    @SerializedName("stationStatus")
    private String stationStatus;
    /**
     * 0 地上, 1 地下
     */
    @SerializedName("stationLocation")
    private String stationLocation;
    @SerializedName("partnerName")
    private String partnerName;
    /**
     * 1: 停车优惠
     */
    @SerializedName("parkingFeeConcessions")
    private String parkingFeeConcessions;
    /**
     * 0: 无占位费
     */
    @SerializedName("stayFee")
    private String stayFee;
    /**
     * 1: 已收藏
     */
    @SerializedName("isFavorite")
    private int isFavorite;
    /**
     * JSON array of photo URLs
     */
    @SerializedName("pictures")
    private String pictures;
    /**
     * Charger counts are strings, so adding fast and slow counts needs parsing first, and either
     * is null when absent.
     */
    @SerializedName("fastChargeCount")
    private String fastChargeCount;
    @SerializedName("slowChargeCount")
    private String slowChargeCount;
    /**
     * Coordinates are strings under the keys stationLat and stationLng, which differ from
     * StationSummary's keys; map code must parse them.
     */
    @SerializedName("stationLat")
    private String stationLat;
    @SerializedName("stationLng")
    private String stationLng;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    public String getStationLocation() {
        return stationLocation;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getParkingFeeConcessions() {
        return parkingFeeConcessions;
    }

    public String getStayFee() {
        return stayFee;
    }

    /**
     * A missing key gives 0, which is not the favorited value 1.
     */
    public int getIsFavorite() {
        return isFavorite;
    }

    /**
     * Returns the undecoded JSON array string, not a list, so callers must decode it themselves.
     */
    public String getPictures() {
        return pictures;
    }

    public String getFastChargeCount() {
        return fastChargeCount;
    }

    public String getSlowChargeCount() {
        return slowChargeCount;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }
}
