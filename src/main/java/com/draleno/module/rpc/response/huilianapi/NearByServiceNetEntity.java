/*
 * Holds one nearby service outlet as Gson parses it: its name, address, description, phone number,
 * distance and coordinates. Every field is a string with only a getter, so an outlet is read-only
 * once parsed and an absent key leaves null. Distance and coordinates must be parsed before any
 * arithmetic, and the unit of distance is not stated.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 附近服务网点
 */
public class NearByServiceNetEntity implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    @SerializedName("telephonenumber")
    private String telephonenumber;
    @SerializedName("distance")
    private String distance;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getTelephonenumber() {
        return telephonenumber;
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
