/*
 * Holds one service appointment record decoded by Gson from JSON. It covers booking identifiers,
 * vehicle and contact details, the service point's coordinates and description, the appointment
 * day and start time, and two nested supplier objects. Each field maps to the JSON key in its
 * annotation, so Java names can change without affecting parsing. Primitive fields fall back to 0
 * when a key is missing, while string and object fields fall back to null. Getters and setters
 * read and write the fields with no checks or conversion.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintainAppointEntry implements Serializable {

    /**
     "annualAuditUuid"  //预约年审的预约单号
     "branchName"   //预约服务点名称
     "carOrigin"   //车辆来源(0线上车辆,1线下车辆)
     "carPlateNumber"   //车牌号
     "carServeDetail"     //服务详情
     "carServeType"     //车服务类型(年审)
     "carTypeName" //车型
     "contactName"    //联系人姓名
     "contactPhone"   //联系人电话
     "deviceId"    //设备号
     "distance"   //预约距离
     "belbezaCarMaintenanceInfoId"    //预约记录ID
     "latitude"  //服务点纬度
     "longitude" //服务点经度
     "memo"    //预约备注
     "reservationDay"    //预约日期
     "reservationOrderCode" //预约单号
     "segmentCode"   //车辆编码
     "serveDescribe"   //预约服务点服务描述
     "serveDescribeImg"   //预约服务点展示图片
     "serveStartTime"   //预约时间
     "status"  // 天天修记录状态(0:预约还未登记，1:已经预约并登记),
     "supplier" //服务商
     "supplierBranchCode" //预约服务点code
     "supplierBranchDetail" //服务商
     "supplierCode" //预约服务商code
     "supplierPhone"  //服务商电话
     */

    @SerializedName("annualAuditUuid")
    private String annualAuditUuid;
    @SerializedName("branchName")
    private String branchName;
    /**
     * 0 is both a code listed above and the default for a missing key, so an absent value reads as
     * code 0.
     */
    @SerializedName("carOrigin")
    private int carOrigin;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carServeDetail")
    private String carServeDetail;
    /**
     * This key and carServeTypeName are not in the list above; each is a separate string read from
     * its own key, kept alongside carServeDetail and carServeType.
     */
    @SerializedName("carServeDetailName")
    private String carServeDetailName;

    /**
     * Accessors for the two name fields sit above their declarations; Java allows members in any
     * order, so moving them changes nothing.
     */
    public String getCarServeDetailName() {
        return carServeDetailName;
    }

    public void setCarServeDetailName(String carServeDetailName) {
        this.carServeDetailName = carServeDetailName;
    }

    public String getCarServeTypeName() {
        return carServeTypeName;
    }

    public void setCarServeTypeName(String carServeTypeName) {
        this.carServeTypeName = carServeTypeName;
    }

    @SerializedName("carServeType")
    private String carServeType;

    @SerializedName("carServeTypeName")
    private String carServeTypeName;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Distance arrives as text, so parse it before sorting by distance, because string order puts
     * "10" before "9".
     */
    @SerializedName("distance")
    private String distance;
    /**
     * A missing key leaves 0, which a caller cannot tell apart from a record id of 0.
     */
    @SerializedName("belbezaCarMaintenanceInfoId")
    private int belbezaCarMaintenanceInfoId;
    /**
     * Absent keys leave the pair at (0.0, 0.0), which is still a valid coordinate, and nothing in
     * this class marks it as missing.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("memo")
    private String memo;
    /**
     * An int, unlike serveStartTime, which is text; a non-integer JSON value such as a date string
     * makes parsing fail.
     */
    @SerializedName("reservationDay")
    private int reservationDay;
    @SerializedName("reservationOrderCode")
    private String reservationOrderCode;
    @SerializedName("segmentCode")
    private String segmentCode;
    @SerializedName("serveDescribe")
    private String serveDescribe;
    @SerializedName("serveDescribeImg")
    private String serveDescribeImg;
    /**
     * The start time is kept as the raw string, with no parsing or time zone handling here.
     */
    @SerializedName("serveStartTime")
    private String serveStartTime;
    /**
     * Status is text, so compare it with "0".equals(status) or "1".equals(status); a missing key
     * leaves null.
     */
    @SerializedName("status")
    private String status;
    /**
     * A nested object that Gson parses from the "supplier" JSON object; it is null when the key is
     * absent, so guard before reading its members.
     */
    @SerializedName("supplier")
    private SupplierEntry supplier;
    @SerializedName("supplierBranchCode")
    private String supplierBranchCode;
    /**
     * Same rule as supplier: null when the key is missing.
     */
    @SerializedName("supplierBranchDetail")
    private SupplierBranchDetail supplierBranchDetail;
    /**
     * supplierCode and supplierBranchCode are plain strings kept apart from the nested objects, so
     * nothing keeps them in step.
     */
    @SerializedName("supplierCode")
    private String supplierCode;
    @SerializedName("supplierPhone")
    private String supplierPhone;

    public String getAnnualAuditUuid() {
        return annualAuditUuid;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getCarOrigin() {
        return carOrigin;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCarServeDetail() {
        return carServeDetail;
    }

    public String getCarServeType() {
        return carServeType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDistance() {
        return distance;
    }

    public int getBelbezaCarMaintenanceInfoId() {
        return belbezaCarMaintenanceInfoId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMemo() {
        return memo;
    }

    public int getReservationDay() {
        return reservationDay;
    }

    public String getReservationOrderCode() {
        return reservationOrderCode;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getServeDescribe() {
        return serveDescribe;
    }

    public String getServeDescribeImg() {
        return serveDescribeImg;
    }

    public String getServeStartTime() {
        return serveStartTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this entry.
     */
    public SupplierEntry getSupplier() {
        return supplier;
    }

    public String getSupplierBranchCode() {
        return supplierBranchCode;
    }

    /**
     * Also returns the stored reference rather than a copy.
     */
    public SupplierBranchDetail getSupplierBranchDetail() {
        return supplierBranchDetail;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setAnnualAuditUuid(String annualAuditUuid) {
        this.annualAuditUuid = annualAuditUuid;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * No range check is made, so any int is stored, not only the codes documented above.
     */
    public void setCarOrigin(int carOrigin) {
        this.carOrigin = carOrigin;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCarServeDetail(String carServeDetail) {
        this.carServeDetail = carServeDetail;
    }

    public void setCarServeType(String carServeType) {
        this.carServeType = carServeType;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setBelbezaCarMaintenanceInfoId(int belbezaCarMaintenanceInfoId) {
        this.belbezaCarMaintenanceInfoId = belbezaCarMaintenanceInfoId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Stores the int as given; no date validation happens here.
     */
    public void setReservationDay(int reservationDay) {
        this.reservationDay = reservationDay;
    }

    public void setReservationOrderCode(String reservationOrderCode) {
        this.reservationOrderCode = reservationOrderCode;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setServeDescribe(String serveDescribe) {
        this.serveDescribe = serveDescribe;
    }

    public void setServeDescribeImg(String serveDescribeImg) {
        this.serveDescribeImg = serveDescribeImg;
    }

    public void setServeStartTime(String serveStartTime) {
        this.serveStartTime = serveStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Keeps the passed reference, so later changes to that object are visible here.
     */
    public void setSupplier(SupplierEntry supplier) {
        this.supplier = supplier;
    }

    public void setSupplierBranchCode(String supplierBranchCode) {
        this.supplierBranchCode = supplierBranchCode;
    }

    /**
     * Same sharing rule as setSupplier.
     */
    public void setSupplierBranchDetail(SupplierBranchDetail supplierBranchDetail) {
        this.supplierBranchDetail = supplierBranchDetail;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }
}
