package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarReservationEntry implements Serializable{

    /**
     * carPlateNumber : 桑E99999
     * carReservationCode : 202007155823698
     * carTypeName : 西岳白\u0001首版
     * deviceId : Z43286713019
     * hlCarReservationId : 2875
     * rentDateEnd : 2020-07-17 15:00:03
     * returnLocationAddress :
     * returnPersonMobile :
     * returnPersonName :
     * returnTime : 2020-07-17 15:00:03
     * status : 执行中
     */

    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carReservationCode")
    private String carReservationCode;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("hlCarReservationId")
    private int hlCarReservationId;
    @SerializedName("rentDateEnd")
    private String rentDateEnd;
    @SerializedName("returnLocationAddress")
    private String returnLocationAddress;
    @SerializedName("returnPersonMobile")
    private String returnPersonMobile;
    @SerializedName("returnPersonName")
    private String returnPersonName;
    @SerializedName("returnTime")
    private String returnTime;
    @SerializedName("status")
    private String status;

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public String getCarReservationCode() {
        return carReservationCode;
    }

    public void setCarReservationCode(String carReservationCode) {
        this.carReservationCode = carReservationCode;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getHlCarReservationId() {
        return hlCarReservationId;
    }

    public void setHlCarReservationId(int hlCarReservationId) {
        this.hlCarReservationId = hlCarReservationId;
    }

    public String getRentDateEnd() {
        return rentDateEnd;
    }

    public void setRentDateEnd(String rentDateEnd) {
        this.rentDateEnd = rentDateEnd;
    }

    public String getReturnLocationAddress() {
        return returnLocationAddress;
    }

    public void setReturnLocationAddress(String returnLocationAddress) {
        this.returnLocationAddress = returnLocationAddress;
    }

    public String getReturnPersonMobile() {
        return returnPersonMobile;
    }

    public void setReturnPersonMobile(String returnPersonMobile) {
        this.returnPersonMobile = returnPersonMobile;
    }

    public String getReturnPersonName() {
        return returnPersonName;
    }

    public void setReturnPersonName(String returnPersonName) {
        this.returnPersonName = returnPersonName;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
