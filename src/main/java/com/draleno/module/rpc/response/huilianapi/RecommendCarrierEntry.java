/*
 * Holds one recommended carrier for a city as Gson parses it: its name, business phone, served
 * vehicle type, distance and coordinates. Every field is a string with a getter and no setter, so
 * an entry is read-only once parsed. An absent key leaves null, and distance and coordinates must
 * be parsed before they are used as numbers.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推荐承运商 (BelbeZaNewApi#queryRecommendCarrierByCity).
 */
public class RecommendCarrierEntry implements Serializable {
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("businessPhoneNumber")
    private String businessPhoneNumber;
    @SerializedName("serveCarType")
    private String serveCarType;
    @SerializedName("distance")
    private String distance;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public String getCustomerName() {
        return customerName;
    }

    public String getBusinessPhoneNumber() {
        return businessPhoneNumber;
    }

    public String getServeCarType() {
        return serveCarType;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
