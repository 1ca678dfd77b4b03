/*
 * Holds one shop record from a store response, each field mapped from its JSON key by Gson through
 * @SerializedName and exposed by a plain getter and setter pair. Every field is a String, so Gson
 * accepts a JSON string, number or boolean for each (numbers are kept as their text), and absent
 * keys leave null. No method validates or converts anything, so parsing coordinates, distances or
 * the image list is left to callers.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields changes the computed one, and
 * older serialized copies then fail to read back.
 */
public class StoreEntry implements Serializable {

    @SerializedName("businessLabel")
    private String businessLabel;
    @SerializedName("labelBusinessType")
    private String labelBusinessType;
    @SerializedName("labelBusinessTypeName")
    private String labelBusinessTypeName;
    /**
     * latitude and longitude are kept as text, unlike the double coordinates in SupplierEntry, so
     * code placing stores and suppliers on one map must parse these first. A null or non-numeric
     * value fails at that parsing step, not here.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("qualificationLabel")
    private String qualificationLabel;
    /**
     * This is a single String despite the list in its name. If the server sends a JSON array for
     * this key, Gson throws instead of filling the field.
     */
    @SerializedName("qualificationLabelImageList")
    private String qualificationLabelImageList;
    @SerializedName("receptionLabel")
    private String receptionLabel;
    @SerializedName("shopAddress")
    private String shopAddress;
    @SerializedName("shopCode")
    private String shopCode;
    /**
     * shopDistance is kept as text, so ordering stores by it needs numeric parsing; plain string
     * order would put 10 before 9.
     */
    @SerializedName("shopDistance")
    private String shopDistance;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopPhone")
    private String shopPhone;
    @SerializedName("storefrontImage")
    private String storefrontImage;

    public String getBusinessLabel() {
        return businessLabel;
    }

    public void setBusinessLabel(String businessLabel) {
        this.businessLabel = businessLabel;
    }

    public String getLabelBusinessType() {
        return labelBusinessType;
    }

    public void setLabelBusinessType(String labelBusinessType) {
        this.labelBusinessType = labelBusinessType;
    }

    public String getLabelBusinessTypeName() {
        return labelBusinessTypeName;
    }

    public void setLabelBusinessTypeName(String labelBusinessTypeName) {
        this.labelBusinessTypeName = labelBusinessTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getQualificationLabel() {
        return qualificationLabel;
    }

    public void setQualificationLabel(String qualificationLabel) {
        this.qualificationLabel = qualificationLabel;
    }

    public String getQualificationLabelImageList() {
        return qualificationLabelImageList;
    }

    public void setQualificationLabelImageList(String qualificationLabelImageList) {
        this.qualificationLabelImageList = qualificationLabelImageList;
    }

    public String getReceptionLabel() {
        return receptionLabel;
    }

    public void setReceptionLabel(String receptionLabel) {
        this.receptionLabel = receptionLabel;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopDistance() {
        return shopDistance;
    }

    public void setShopDistance(String shopDistance) {
        this.shopDistance = shopDistance;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getStorefrontImage() {
        return storefrontImage;
    }

    public void setStorefrontImage(String storefrontImage) {
        this.storefrontImage = storefrontImage;
    }
}
