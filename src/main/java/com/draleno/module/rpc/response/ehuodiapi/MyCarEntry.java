/*
 * Holds one vehicle record that Gson decodes from a JSON response. Each annotated field is filled
 * from the key named in its @SerializedName. Every getter and setter only reads or writes its own
 * field, with no checks, conversions or links to other fields. Dates, counts, amounts and mileages
 * are nearly all kept as Strings exactly as received, so callers must parse and validate them. The
 * netError flag has no annotation and sits beside the decoded data.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and copies serialized before the change will then fail to
 * deserialize.
 */
public class MyCarEntry implements Serializable {

    /**
     * Kept as a String even though its accessor is named like a flag, so callers compare the
     * received text rather than testing a boolean.
     */
    @SerializedName("isCommon")
    private String isCommon;
    @SerializedName("carAuthManageId")
    private String carAuthManageId;
    @SerializedName("linkId")
    private String linkId;
    @SerializedName("carType")
    private String carType;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("rentalCode")
    private String rentalCode;
    @SerializedName("status")
    private String status;
    @SerializedName("openStatus")
    private String openStatus;
    /**
     * The initializer only matters when no key arrives. Gson builds the object through the
     * implicit no-arg constructor, so the initializer runs first and a response without
     * "homeDisplay" leaves the value false.
     */
    @SerializedName("homeDisplay")
    private boolean homeDisplay = false;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    /**
     * A primitive int, so a response without this key leaves 0, and callers cannot tell an absent
     * value from a real zero.
     */
    @SerializedName("overDue")
    private int overDue;
    /**
     * Filled from "violationCnt" only. The separate violationCount field reads "violationCount",
     * so the two are decoded independently and writing one never changes the other.
     */
    @SerializedName("violationCnt")
    private String violationCnt;
    /**
     * Likewise independent of maintenanceCount, which comes from the "maintenanceCount" key.
     */
    @SerializedName("maintenanceCnt")
    private String maintenanceCnt;
    @SerializedName("startAuditDate")
    private String startAuditDate;
    @SerializedName("endAuditDate")
    private String endAuditDate;
    @SerializedName("carTypeImg")
    private String carTypeImg;
    @SerializedName("rentalCarNumber")
    private String rentalCarNumber;
    /**
     * A primitive int with the accessors getIsHIC and setIsHIC. A missing key leaves 0.
     */
    @SerializedName("isHIC")
    private int isHIC;
    @SerializedName("customerName")
    private String customerName;
    /**
     * Dates such as this one are plain text whose format is never checked here. Comparing or
     * ordering them requires parsing them first.
     */
    @SerializedName("rentDate")
    private String rentDate;
    @SerializedName("rentDateEnd")
    private String rentDateEnd;
    @SerializedName("grantDate")
    private String grantDate;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("vehicleLicense")
    private String vehicleLicense;
    @SerializedName("driverLicense")
    private String driverLicense;
    /**
     * Boxed Integer, so it stays null when the key is absent. Unboxing getExternal() into an int
     * without a null check throws NullPointerException.
     */
    @SerializedName("external")
    private Integer external;
    /**
     * Amounts are Strings. Gson's String adapter also accepts a JSON number here and stores its
     * text, so a value of 12.5 arrives as "12.5" and callers parse it themselves.
     */
    @SerializedName("unpaidAmountSum")
    private String unpaidAmountSum;
    @SerializedName("violationCount")
    private String violationCount;
    @SerializedName("maintenanceCount")
    private String maintenanceCount;
    @SerializedName("curUnpaidAmount")
    private String curUnpaidAmount;
    @SerializedName("curBillEndDate")
    private String curBillEndDate;
    @SerializedName("grantStatus")
    private String grantStatus;
    @SerializedName("nextAnnualDay")
    private String nextAnnualDay;
    /**
     * Read from "nextMaintenanceMiles", while nextMaintainMileage below reads
     * "nextMaintainMileage". The two are separate keys with no link between them.
     */
    @SerializedName("nextMaintenanceMiles")
    private String nextMaintenanceMiles;
    @SerializedName("insuranceLimitDays")
    private String insuranceLimitDays;
    @SerializedName("returnLimitDays")
    private String returnLimitDays;
    @SerializedName("nextMaintainMileage")
    private String nextMaintainMileage;
    @SerializedName("vehicleStatus")
    private String vehicleStatus;
    @SerializedName("totalMileage")
    private String totalMileage;
    /**
     * Boxed Double, left null when the response has no "soc" key, so callers must check for null
     * before doing arithmetic with it.
     */
    @SerializedName("soc")
    private Double soc;
    @SerializedName("type")
    private String type;
    @SerializedName("carOriginName")
    private String carOriginName;
    /**
     * A primitive int decoded separately from the carOriginName text above. Nothing here keeps the
     * code and the name consistent, and a missing key leaves 0.
     */
    @SerializedName("carOrigin")
    private int carOrigin;
    @SerializedName("agreeAuditDate")
    private String agreeAuditDate;
    /**
     * The extend-rent dates come from their own keys and are kept apart from rentDate and
     * rentDateEnd. Neither pair overwrites the other.
     */
    @SerializedName("extendRentDate")
    private String extendRentDate;
    @SerializedName("extendRentDateEnd")
    private String extendRentDateEnd;
    @SerializedName("bindDate")
    private String bindDate;
    @SerializedName("dayMileage")
    private String dayMileage;
    @SerializedName("requireAuditDate")
    private String requireAuditDate;
    @SerializedName("bizCodes")
    private String bizCodes;
    @SerializedName("billAmount")
    private String billAmount;
    @SerializedName("maintenanceDays")
    private String maintenanceDays;
    @SerializedName("auditDays")
    private String auditDays;
    @SerializedName("collectDay")
    private String collectDay;

    /**
     * Decoded from "businessCode", separate from the "bizCodes" value above.
     */
    @SerializedName("businessCode")
    private String businessCode;

    @SerializedName("carAuthType")
    private String carAuthType;

    @SerializedName("rentingQuantity")
    private String rentingQuantity;

    public String getRentingQuantity() {
        return rentingQuantity;
    }

    public void setRentingQuantity(String rentingQuantity) {
        this.rentingQuantity = rentingQuantity;
    }

    public String getCarAuthType() {
        return carAuthType;
    }

    public void setCarAuthType(String carAuthType) {
        this.carAuthType = carAuthType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Declared after some accessors but decoded like every other annotated field, since Gson reads
     * fields regardless of where they appear. Its accessors are at the end of the class.
     */
    @SerializedName("nextInsuranceDay")
    private String nextInsuranceDay;

    private boolean netError;

    public String getCarAuthManageId() {
        return carAuthManageId;
    }

    public void setCarAuthManageId(String carAuthManageId) {
        this.carAuthManageId = carAuthManageId;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getRentalCode() {
        return rentalCode;
    }

    public void setRentalCode(String rentalCode) {
        this.rentalCode = rentalCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reports only what setNetError stored, or false if it was never called and no matching key
     * was decoded.
     */
    public boolean isNetError() {
        return netError;
    }

    /**
     * Sets the flag on this instance only. No other field changes when it is set.
     */
    public void setNetError(boolean netError) {
        this.netError = netError;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    /**
     * Returns false unless the response or a caller set it to true, because of the field's
     * initializer.
     */
    public boolean isHomeDisplay() {
        return homeDisplay;
    }

    public void setHomeDisplay(boolean homeDisplay) {
        this.homeDisplay = homeDisplay;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public int getOverDue() {
        return overDue;
    }

    public void setOverDue(int overDue) {
        this.overDue = overDue;
    }

    public String getViolationCnt() {
        return violationCnt;
    }

    public void setViolationCnt(String violationCnt) {
        this.violationCnt = violationCnt;
    }

    public String getMaintenanceCnt() {
        return maintenanceCnt;
    }

    public void setMaintenanceCnt(String maintenanceCnt) {
        this.maintenanceCnt = maintenanceCnt;
    }

    public String getStartAuditDate() {
        return startAuditDate;
    }

    public void setStartAuditDate(String startAuditDate) {
        this.startAuditDate = startAuditDate;
    }

    public String getEndAuditDate() {
        return endAuditDate;
    }

    public void setEndAuditDate(String endAuditDate) {
        this.endAuditDate = endAuditDate;
    }

    public String getCarTypeImg() {
        return carTypeImg;
    }

    public void setCarTypeImg(String carTypeImg) {
        this.carTypeImg = carTypeImg;
    }

    public String getRentalCarNumber() {
        return rentalCarNumber;
    }

    public void setRentalCarNumber(String rentalCarNumber) {
        this.rentalCarNumber = rentalCarNumber;
    }

    public int getIsHIC() {
        return isHIC;
    }

    public void setIsHIC(int isHIC) {
        this.isHIC = isHIC;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRentDate() {
        return rentDate;
    }

    public void setRentDate(String rentDate) {
        this.rentDate = rentDate;
    }

    public String getRentDateEnd() {
        return rentDateEnd;
    }

    public void setRentDateEnd(String rentDateEnd) {
        this.rentDateEnd = rentDateEnd;
    }

    public String getGrantDate() {
        return grantDate;
    }

    public void setGrantDate(String grantDate) {
        this.grantDate = grantDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    /**
     * May return null, as explained at the field.
     */
    public Integer getExternal() {
        return external;
    }

    public void setExternal(Integer external) {
        this.external = external;
    }

    public String getUnpaidAmountSum() {
        return unpaidAmountSum;
    }

    public void setUnpaidAmountSum(String unpaidAmountSum) {
        this.unpaidAmountSum = unpaidAmountSum;
    }

    public String getViolationCount() {
        return violationCount;
    }

    public void setViolationCount(String violationCount) {
        this.violationCount = violationCount;
    }

    public String getMaintenanceCount() {
        return maintenanceCount;
    }

    public void setMaintenanceCount(String maintenanceCount) {
        this.maintenanceCount = maintenanceCount;
    }

    public String getCurUnpaidAmount() {
        return curUnpaidAmount;
    }

    public void setCurUnpaidAmount(String curUnpaidAmount) {
        this.curUnpaidAmount = curUnpaidAmount;
    }

    public String getCurBillEndDate() {
        return curBillEndDate;
    }

    public void setCurBillEndDate(String curBillEndDate) {
        this.curBillEndDate = curBillEndDate;
    }

    public String getGrantStatus() {
        return grantStatus;
    }

    public void setGrantStatus(String grantStatus) {
        this.grantStatus = grantStatus;
    }

    public String getNextAnnualDay() {
        return nextAnnualDay;
    }

    public void setNextAnnualDay(String nextAnnualDay) {
        this.nextAnnualDay = nextAnnualDay;
    }

    public String getNextMaintenanceMiles() {
        return nextMaintenanceMiles;
    }

    public void setNextMaintenanceMiles(String nextMaintenanceMiles) {
        this.nextMaintenanceMiles = nextMaintenanceMiles;
    }

    public String getInsuranceLimitDays() {
        return insuranceLimitDays;
    }

    public void setInsuranceLimitDays(String insuranceLimitDays) {
        this.insuranceLimitDays = insuranceLimitDays;
    }

    public String getReturnLimitDays() {
        return returnLimitDays;
    }

    public void setReturnLimitDays(String returnLimitDays) {
        this.returnLimitDays = returnLimitDays;
    }

    public String getNextMaintainMileage() {
        return nextMaintainMileage;
    }

    public void setNextMaintainMileage(String nextMaintainMileage) {
        this.nextMaintainMileage = nextMaintainMileage;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    /**
     * May return null when the response had no "soc" value.
     */
    public Double getSoc() {
        return soc;
    }

    public void setSoc(Double soc) {
        this.soc = soc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarOriginName() {
        return carOriginName;
    }

    public void setCarOriginName(String carOriginName) {
        this.carOriginName = carOriginName;
    }

    /**
     * Returns 0 when the key was missing, which callers cannot tell apart from an origin code of
     * 0.
     */
    public int getCarOrigin() {
        return carOrigin;
    }

    public void setCarOrigin(int carOrigin) {
        this.carOrigin = carOrigin;
    }

    public String getExtendRentDate() {
        return extendRentDate;
    }

    public void setExtendRentDate(String extendRentDate) {
        this.extendRentDate = extendRentDate;
    }

    public String getExtendRentDateEnd() {
        return extendRentDateEnd;
    }

    public void setExtendRentDateEnd(String extendRentDateEnd) {
        this.extendRentDateEnd = extendRentDateEnd;
    }

    public String getBindDate() {
        return bindDate;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }

    public String getDayMileage() {
        return dayMileage;
    }

    public void setDayMileage(String dayMileage) {
        this.dayMileage = dayMileage;
    }

    public String getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(String isCommon) {
        this.isCommon = isCommon;
    }

    public String getAgreeAuditDate() {
        return agreeAuditDate;
    }

    public void setAgreeAuditDate(String agreeAuditDate) {
        this.agreeAuditDate = agreeAuditDate;
    }

    public String getRequireAuditDate() {
        return requireAuditDate;
    }

    public void setRequireAuditDate(String requireAuditDate) {
        this.requireAuditDate = requireAuditDate;
    }

    public String getBizCodes() {
        return bizCodes;
    }

    public void setBizCodes(String bizCodes) {
        this.bizCodes = bizCodes;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getMaintenanceDays() {
        return maintenanceDays;
    }

    public void setMaintenanceDays(String maintenanceDays) {
        this.maintenanceDays = maintenanceDays;
    }

    public String getAuditDays() {
        return auditDays;
    }

    public void setAuditDays(String auditDays) {
        this.auditDays = auditDays;
    }

    public String getCollectDay() {
        return collectDay;
    }

    public void setCollectDay(String collectDay) {
        this.collectDay = collectDay;
    }

    /**
     * Returns null unless the response carried "nextInsuranceDay" or a caller set it.
     */
    public String getNextInsuranceDay() {
        return nextInsuranceDay;
    }

    public void setNextInsuranceDay(String nextInsuranceDay) {
        this.nextInsuranceDay = nextInsuranceDay;
    }
}
