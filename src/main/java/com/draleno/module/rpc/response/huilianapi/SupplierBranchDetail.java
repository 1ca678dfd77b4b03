/*
 * Holds the detail of one supplier branch as mapped by Gson from JSON keys, with plain getters and
 * setters and no logic. Its eight fields appear in SupplierEntry under the same keys and types, so
 * the same JSON branch object can fill either class.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupplierBranchDetail implements Serializable {

    @SerializedName("address")
    private String address;
    @SerializedName("branchName")
    private String branchName;
    /**
     * Gson decodes the list element by element into BranchServeType. A missing key leaves it null
     * rather than an empty list, so callers should check for null before iterating.
     */
    @SerializedName("branchServeTypeList")
    private List<BranchServeType> branchServeTypeList;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("distance")
    private String distance;
    /**
     * reservationDay is an int and reads 0 when the key is absent.
     */
    @SerializedName("reservationDay")
    private int reservationDay;
    @SerializedName("serveCarType")
    private String serveCarType;
    @SerializedName("supplierBranchCode")
    private String supplierBranchCode;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<BranchServeType> getBranchServeTypeList() {
        return branchServeTypeList;
    }

    public void setBranchServeTypeList(List<BranchServeType> branchServeTypeList) {
        this.branchServeTypeList = branchServeTypeList;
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
}
