/*
 * Carries one route point to send to the server. It has only setters, because code writes it and
 * serialises it, and nothing here reads it back.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A route point sent to the server.
 */
public class LatLngEntry implements Serializable {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
