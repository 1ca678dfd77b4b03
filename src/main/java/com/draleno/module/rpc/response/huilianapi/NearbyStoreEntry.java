/*
 * Holds one nearby dealer store as Gson parses it, from both the list call and the detail call:
 * its name, address, contact number, distance in metres and coordinates. All fields are strings
 * with getters only.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 附近门店 (BelbeZaNewApi#selectDealerList, #selectDealerDetail).
 */
public class NearbyStoreEntry implements Serializable {
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("address")
    private String address;
    @SerializedName("contactsNumber")
    private String contactsNumber;
    /**
     * in metres
     */
    @SerializedName("distance")
    private String distance;
    /**
     * The server sends the longitude under the key lot, so lat and lot together make one
     * latitude/longitude point.
     */
    @SerializedName("lat")
    private String lat;
    /**
     * longitude
     */
    @SerializedName("lot")
    private String lot;

    public String getStationName() {
        return stationName;
    }

    public String getAddress() {
        return address;
    }

    public String getContactsNumber() {
        return contactsNumber;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLot() {
        return lot;
    }
}
