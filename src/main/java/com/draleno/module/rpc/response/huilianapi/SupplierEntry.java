/*
 * Holds one supplier branch from a supplier list, mapped from JSON keys by Gson via
 * @SerializedName, with plain getters and setters. It carries every field of SupplierBranchDetail
 * under the same keys. On top of those it has the supplier's codes and names, city, contact
 * address, numeric coordinates and a checked flag. checked is mapped like the others but can also
 * be set by callers, and that change is lost if the entry is decoded again.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an entry also needs every BranchServeType in branchServeTypeList to be
 * serializable. The serialVersionUID is computed from the class shape, so it changes whenever a
 * field does.
 */
public class SupplierEntry implements Serializable {

    @SerializedName("address")
    private String address;
    @SerializedName("branchName")
    private String branchName;
    /**
     * Gson fills this list with BranchServeType objects it builds, and leaves it null when the key
     * is missing. The getter hands out this same list, not a copy.
     */
    @SerializedName("branchServeTypeList")
    private List<BranchServeType> branchServeTypeList;
    @SerializedName("carServeType")
    private String carServeType;
    @SerializedName("carServeTypeName")
    private String carServeTypeName;
    @SerializedName("city")
    private String city;
    @SerializedName("contactAddress")
    private String contactAddress;
    @SerializedName("contactPhone")
    private String contactPhone;
    /**
     * distance stays text even though the coordinates are numeric, so a distance comparison must
     * parse it or recompute it from latitude and longitude.
     */
    @SerializedName("distance")
    private String distance;
    /**
     * latitude and longitude are doubles here, so a missing key reads 0.0 rather than null and
     * cannot be told apart from a real zero. StoreEntry keeps its coordinates as text instead.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * reservationDay must be a whole JSON number within int range, or Gson fails the whole parse.
     */
    @SerializedName("reservationDay")
    private int reservationDay;
    @SerializedName("serveCarType")
    private String serveCarType;
    @SerializedName("supplierBranchCode")
    private String supplierBranchCode;
    @SerializedName("supplierCode")
    private String supplierCode;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("supplierShortName")
    private String supplierShortName;
    /**
     * checked is false when the JSON lacks the key, and setChecked overwrites whatever the server
     * sent.
     */
    @SerializedName("checked")
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public List<BranchServeType> getBranchServeTypeList() {
        return branchServeTypeList;
    }

    public void setBranchServeTypeList(List<BranchServeType> branchServeTypeList) {
        this.branchServeTypeList = branchServeTypeList;
    }

    public String getCarServeType() {
        return carServeType;
    }

    public void setCarServeType(String carServeType) {
        this.carServeType = carServeType;
    }

    public String getCarServeTypeName() {
        return carServeTypeName;
    }

    public void setCarServeTypeName(String carServeTypeName) {
        this.carServeTypeName = carServeTypeName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public int getReservationDay() {
        return reservationDay;
    }

    public void setReservationDay(int reservationDay) {
        this.reservationDay = reservationDay;
    }

    public String getServeCarType() {
        return serveCarType;
    }

    public void setServeCarType(String serveCarType) {
        this.serveCarType = serveCarType;
    }

    public String getSupplierBranchCode() {
        return supplierBranchCode;
    }

    public void setSupplierBranchCode(String supplierBranchCode) {
        this.supplierBranchCode = supplierBranchCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierShortName() {
        return supplierShortName;
    }

    public void setSupplierShortName(String supplierShortName) {
        this.supplierShortName = supplierShortName;
    }
}
