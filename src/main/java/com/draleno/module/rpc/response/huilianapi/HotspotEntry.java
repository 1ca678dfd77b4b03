/*
 * Describes one point of interest decoded by Gson from JSON. It holds location names, an address,
 * a free-text description, tags, a comma-joined list of image paths, a numeric id and coordinates.
 * Strings are kept as received, and only latitude, longitude and poiId are numeric.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotspotEntry implements Serializable {

    @SerializedName("address")
    private String address;  //"": 资源点地址,
    @SerializedName("city")
    private String city;   //"": 所在城市名称,
    @SerializedName("classType")
    private String classType; //"": 类型,
    @SerializedName("description")
    private String description;//"": 展示详情,
    /**
     * Splitting on commas gives the separate paths, so "a.jpg,b.jpg" yields two, while an empty
     * string still yields one empty element.
     */
    @SerializedName("enviromentUrl")
    private String enviromentUrl;//"": 环境图片路径，多张逗号隔开,
    @SerializedName("fcode")
    private String fcode;//"": 资源点编号,
    /**
     * When the key is absent the coordinate stays 0.0, which cannot be told apart from a real zero
     * value.
     */
    @SerializedName("latitude")
    private double latitude;   //"": 纬度,
    @SerializedName("longitude")
    private double longitude; //"": 经度,
    /**
     * An absent key leaves 0, and a number beyond int range makes parsing fail.
     */
    @SerializedName("poiId")
    private int poiId; //"": 资源点id,
    @SerializedName("province")
    private String province; //"": 所在省份名称,
    @SerializedName("region")
    private String region; //"": 所在区县名称,
    /**
     * Tags arrive as a single string, and any splitting is left to the caller.
     */
    @SerializedName("tags")
    private String tags;//"": 标签
    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getClassType() {
        return classType;
    }

    public String getDescription() {
        return description;
    }

    public String getEnviromentUrl() {
        return enviromentUrl;
    }

    public String getFcode() {
        return fcode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPoiId() {
        return poiId;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getTags() {
        return tags;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnviromentUrl(String enviromentUrl) {
        this.enviromentUrl = enviromentUrl;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    /**
     * Setters store values without range checks, so a latitude outside -90 to 90 is kept as given.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
