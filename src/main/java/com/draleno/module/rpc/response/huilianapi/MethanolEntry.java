/*
 * Holds one location record from a JSON response: name, address, coordinates, contact details,
 * flags and a nested list of goods details. Gson fills the private fields by reflection through
 * their @SerializedName keys, so the setters are not used during parsing and serve only code that
 * builds or edits an entry by hand. Each accessor returns or stores its field unchanged, with no
 * checks, copies or conversions, so parsing text values such as distance or price is left to the
 * caller.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape; adding, removing or retyping a field changes it, and copies serialized before the
 * change can no longer be read back.
 */
public class MethanolEntry implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("address")
    private String address;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("stationPhoto")
    private String stationPhoto;
    @SerializedName("bigLogo")
    private String bigLogo;
    @SerializedName("smallLogo")
    private String smallLogo;
    /**
     * The coordinates are primitive doubles, so a missing or null JSON value leaves 0.0, which
     * cannot be told apart from a real coordinate of 0. Unlike the String coordinates in
     * NearByStationEntity and NetListEntry, they need no parsing.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * callBack and the three is* flags are boxed Integers, so an absent key leaves null rather
     * than 0. An expression such as getCallBack() == 1 unboxes the value and throws
     * NullPointerException when it is null.
     */
    @SerializedName("callBack")
    private Integer callBack;
    /**
     * distance and lowestPrice stay as text. Gson accepts a JSON number for a String field and
     * keeps its literal text, so 12.5 arrives as "12.5" and must be parsed, with null and empty
     * text handled first.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("openingHours")
    private String openingHours;
    @SerializedName("stationCode")
    private String stationCode;
    @SerializedName("businessScope")
    private String businessScope;
    @SerializedName("linkCode")
    private String linkCode;
    @SerializedName("lowestPrice")
    private String lowestPrice;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("supportSeriesName")
    private String supportSeriesName;
    @SerializedName("isNeedAdditive")
    private Integer isNeedAdditive;
    @SerializedName("isOnlineInvoiced")
    private Integer isOnlineInvoiced;
    @SerializedName("isInsured")
    private Integer isInsured;
    /**
     * Gson fills this List with an ArrayList of GoodsDetailEntry. An absent key leaves it null
     * rather than empty, so check for null before iterating. Java serialization of a non-null list
     * also requires every element to be Serializable.
     */
    @SerializedName("goodsDetailList")
    private List<GoodsDetailEntry> goodsDetailList;

    public String getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getStationPhoto() {
        return stationPhoto;
    }

    public String getBigLogo() {
        return bigLogo;
    }

    public String getSmallLogo() {
        return smallLogo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Integer getCallBack() {
        return callBack;
    }

    public String getDistance() {
        return distance;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSupportSeriesName() {
        return supportSeriesName;
    }

    public Integer getIsNeedAdditive() {
        return isNeedAdditive;
    }

    public Integer getIsOnlineInvoiced() {
        return isOnlineInvoiced;
    }

    public Integer getIsInsured() {
        return isInsured;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through it also changes this
     * entry.
     */
    public List<GoodsDetailEntry> getGoodsDetailList() {
        return goodsDetailList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setStationPhoto(String stationPhoto) {
        this.stationPhoto = stationPhoto;
    }

    public void setBigLogo(String bigLogo) {
        this.bigLogo = bigLogo;
    }

    public void setSmallLogo(String smallLogo) {
        this.smallLogo = smallLogo;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCallBack(Integer callBack) {
        this.callBack = callBack;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSupportSeriesName(String supportSeriesName) {
        this.supportSeriesName = supportSeriesName;
    }

    public void setIsNeedAdditive(Integer isNeedAdditive) {
        this.isNeedAdditive = isNeedAdditive;
    }

    public void setIsOnlineInvoiced(Integer isOnlineInvoiced) {
        this.isOnlineInvoiced = isOnlineInvoiced;
    }

    public void setIsInsured(Integer isInsured) {
        this.isInsured = isInsured;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here too.
     */
    public void setGoodsDetailList(List<GoodsDetailEntry> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }
}
