/*
 * Holds one supplier or branch record from a JSON list response. Gson maps it onto private fields
 * through their @SerializedName keys, and plain getters and setters store and return the values
 * unchanged. Nearly every field is a String, including coordinates and distance; only favorites
 * and status are primitive ints. Any numeric use, sorting or display formatting therefore happens
 * in the caller, which must parse text and treat null as a missing key.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the computed identifier follows the field list, and
 * changing the fields breaks reading back copies serialized earlier.
 */
public class NetListEntry implements Serializable {

    @SerializedName("supplierId")
    private String supplierId;
    /**
     * distance is kept as text exactly as sent. Sorting entries by it in String order puts "10"
     * before "9", so parse it to a number first.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("supplierBranchCode")
    private String supplierBranchCode;
    @SerializedName("supplierCode")
    private String supplierCode;
    @SerializedName("supplierShortName")
    private String supplierShortName;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("region")
    private String region;
    @SerializedName("supplierType")
    private String supplierType;
    @SerializedName("branchName")
    private String branchName;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("description")
    private String description;
    @SerializedName("qualificationType")
    private String qualificationType;
    @SerializedName("serveCarType")
    private String serveCarType;
    @SerializedName("serveRange")
    private String serveRange;
    @SerializedName("serveTime")
    private String serveTime;
    /**
     * The key servicecontent is all lower case, unlike its neighbours. Gson matches keys
     * case-sensitively, so a response key spelled serviceContent would not fill this field.
     */
    @SerializedName("servicecontent")
    private String servicecontent;
    @SerializedName("carBrand")
    private String carBrand;
    @SerializedName("dynamicRatingLabel")
    private String dynamicRatingLabel;
    @SerializedName("detailImg")
    private String detailImg;
    /**
     * favorites and status are primitive ints, so an absent or null key leaves 0, which looks the
     * same as a 0 that was actually sent. Gson also accepts a JSON string of digits such as "3"
     * and parses it into the int.
     */
    @SerializedName("favorites")
    private int favorites;
    @SerializedName("status")
    private int status;
    @SerializedName("serviceCapabilityLabel")
    private String serviceCapabilityLabel;
    /**
     * address and contactAddress come from separate keys. Nothing here falls back from one to the
     * other, so either can be null on its own.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("contactAddress")
    private String contactAddress;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    /**
     * The coordinates are strings, unlike the doubles in MethanolEntry.
     * Double.parseDouble(getLatitude()) turns "39.9" into 39.9, but it throws NullPointerException
     * for null and NumberFormatException for empty or non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("previewImg")
    private String previewImg;

    public String getSupplierId() {
        return supplierId;
    }

    public String getDistance() {
        return distance;
    }

    public String getSupplierBranchCode() {
        return supplierBranchCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierShortName() {
        return supplierShortName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getRegion() {
        return region;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDescription() {
        return description;
    }

    public String getQualificationType() {
        return qualificationType;
    }

    public String getServeCarType() {
        return serveCarType;
    }

    public String getServeRange() {
        return serveRange;
    }

    public String getServeTime() {
        return serveTime;
    }

    public String getServicecontent() {
        return servicecontent;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getDynamicRatingLabel() {
        return dynamicRatingLabel;
    }

    public String getDetailImg() {
        return detailImg;
    }

    /**
     * Returns the int as stored, so a value that was never received reads as 0.
     */
    public int getFavorites() {
        return favorites;
    }

    /**
     * Returns the status as a bare int. This class defines no named values for it, so callers
     * compare it against numbers themselves.
     */
    public int getStatus() {
        return status;
    }

    public String getServiceCapabilityLabel() {
        return serviceCapabilityLabel;
    }

    public String getAddress() {
        return address;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setSupplierBranchCode(String supplierBranchCode) {
        this.supplierBranchCode = supplierBranchCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierShortName(String supplierShortName) {
        this.supplierShortName = supplierShortName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQualificationType(String qualificationType) {
        this.qualificationType = qualificationType;
    }

    public void setServeCarType(String serveCarType) {
        this.serveCarType = serveCarType;
    }

    public void setServeRange(String serveRange) {
        this.serveRange = serveRange;
    }

    public void setServeTime(String serveTime) {
        this.serveTime = serveTime;
    }

    public void setServicecontent(String servicecontent) {
        this.servicecontent = servicecontent;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setDynamicRatingLabel(String dynamicRatingLabel) {
        this.dynamicRatingLabel = dynamicRatingLabel;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    /**
     * The setters do no range checks, so a negative count is stored as is.
     */
    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setServiceCapabilityLabel(String serviceCapabilityLabel) {
        this.serviceCapabilityLabel = serviceCapabilityLabel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Like the other setters, this stores the reference unchanged. Gson never calls it, because it
     * writes the field directly.
     */
    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }
}
