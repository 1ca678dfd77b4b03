/*
 * Carries one picked place between screens: a name, address, province, city and region, its
 * coordinates, a separate route start point, and a flag saying which route end this entry fills.
 * Every value is set and read through plain accessors, so callers fill it piece by piece; province
 * and region have setters but no getters, so they go out only through serialization.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A picked place: map-search result or route end points, handed between the search and map screens.
 */
public class AddressEntity implements Serializable {
    /**
     * 名称
     */
    @SerializedName("name")
    private String name;
    /**
     * 地址
     */
    @SerializedName("address")
    private String address;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("region")
    private String region;
    /**
     * Coordinates are primitive doubles, so an unset value reads as 0.0, not null, and a missing
     * point cannot be told from one at 0,0 by its value alone.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * 起点纬度
     */
    @SerializedName("startLat")
    private double startLat;
    /**
     * 起点经度
     */
    @SerializedName("startLon")
    private double startLon;
    /**
     * 起点名称
     */
    @SerializedName("startName")
    private String startName;
    /**
     * "startAddress" or "endAddress": which end of the route was picked
     */
    @SerializedName("addressFlag")
    private String addressFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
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

    /**
     * The start point is stored apart from latitude and longitude, so one entry can carry a route
     * start and the picked point at the same time.
     */
    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getAddressFlag() {
        return addressFlag;
    }

    /**
     * Any string is stored as given; nothing here limits it to the two flag values.
     */
    public void setAddressFlag(String addressFlag) {
        this.addressFlag = addressFlag;
    }
}
