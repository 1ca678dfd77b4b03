/*
 * Holds the city name and code and the position chosen for the charging map, as Gson parses them.
 * Latitude and longitude are strings, not numbers, so code that plots them must parse them first,
 * and an absent key leaves its field null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The city and position chosen for the charging map.
 */
public class LocationEvent implements Serializable {
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
