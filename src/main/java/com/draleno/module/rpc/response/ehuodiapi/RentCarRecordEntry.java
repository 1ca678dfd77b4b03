/*
 * Holds one car rental record that Gson fills from JSON, with each @SerializedName giving the JSON
 * key a field is read from and written back to. The getters and setters only read and write those
 * fields, with no checks or conversion. Dates stay as raw strings, so any parsing or date
 * comparison is up to the caller.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 租车记录
 */
public class RentCarRecordEntry implements Serializable {
    /**
     * 业务code
     */
    @SerializedName("businessCode")
    private String businessCode;
    /**
     * 车型
     */
    @SerializedName("carTypeName")
    private String carTypeName;
    /**
     * 车牌
     */
    @SerializedName("carPlateNumber")
    private String carplateNumber;
    /**
     * 合同编号
     */
    @SerializedName("contractnumber")
    private String contractNumber;
    /**
     * 车架号
     */
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * 到店时间
     */
    @SerializedName("rentEndDate")
    private String rentEndDate;
    /**
     * Start of the rental, kept unparsed like rentEndDate and filled from the key of the same
     * name.
     */
    @SerializedName("rentStartDate")
    private String rentStartDate;
    /**
     * 还车期限天数
     */
    @SerializedName("returnLimitDays")
    private int returnLimitDays;
    /**
     * 单据状态
     */
    @SerializedName("status")
    private String status;

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    /**
     * Backed by the JSON key "carPlateNumber", while the Java field and accessors spell it with a
     * lowercase p.
     */
    public String getCarplateNumber() {
        return carplateNumber;
    }

    /**
     * Filled from the all-lowercase key "contractnumber"; Gson matches keys case-sensitively, so a
     * payload that sends "contractNumber" leaves this null.
     */
    public String getContractNumber() {
        return contractNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRentEndDate() {
        return rentEndDate;
    }

    public String getRentStartDate() {
        return rentStartDate;
    }

    /**
     * A primitive int, so an absent key leaves 0, and a missing limit reads the same as a limit of
     * zero days.
     */
    public int getReturnLimitDays() {
        return returnLimitDays;
    }

    public String getStatus() {
        return status;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarplateNumber(String carplateNumber) {
        this.carplateNumber = carplateNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRentEndDate(String rentEndDate) {
        this.rentEndDate = rentEndDate;
    }

    public void setRentStartDate(String rentStartDate) {
        this.rentStartDate = rentStartDate;
    }

    public void setReturnLimitDays(int returnLimitDays) {
        this.returnLimitDays = returnLimitDays;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
