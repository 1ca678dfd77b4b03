/*
 * Holds one ETC list row read from JSON: plate, type, short type name, device id, ETC device,
 * apply flag, vehicle flag, service status and its description. Every field is a String. Boolean
 * and numeric JSON values therefore reach callers as text and must be compared as strings.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ETCManageListEntity implements Serializable{

    /**
     * carPlateNumber : 湘A00001
     * carTypeName : 通用车型
     * carTypeShortName : testtdb2
     * deviceId : 究极版
     * etcDevice :
     * hasApply : false
     * hlVehicle : 0
     * serviceStatus : 99
     * serviceStatusDesc : 注销
     */

    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("carTypeShortName")
    private String carTypeShortName;
    /**
     * Free text, such as the sample's word value, so do not parse it as a number.
     */
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * May be "" as in the sample, so check for empty text as well as null.
     */
    @SerializedName("etcDevice")
    private String etcDevice;
    /**
     * A String even though the sample is false. Gson's string adapter turns a JSON boolean into
     * the text "false" or "true", so compare it with those strings.
     */
    @SerializedName("hasApply")
    private String hasApply;
    /**
     * Text such as "0", so compare it as a string.
     */
    @SerializedName("hlVehicle")
    private String hlVehicle;
    /**
     * A status code kept as text, such as "99". The readable meaning comes separately in
     * serviceStatusDesc.
     */
    @SerializedName("serviceStatus")
    private String serviceStatus;
    /**
     * The human-readable form of serviceStatus as sent; nothing here keeps the two in step.
     */
    @SerializedName("serviceStatusDesc")
    private String serviceStatusDesc;

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCarTypeShortName() {
        return carTypeShortName;
    }

    public void setCarTypeShortName(String carTypeShortName) {
        this.carTypeShortName = carTypeShortName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEtcDevice() {
        return etcDevice;
    }

    public void setEtcDevice(String etcDevice) {
        this.etcDevice = etcDevice;
    }

    public String getHasApply() {
        return hasApply;
    }

    public void setHasApply(String hasApply) {
        this.hasApply = hasApply;
    }

    public String getHlVehicle() {
        return hlVehicle;
    }

    public void setHlVehicle(String hlVehicle) {
        this.hlVehicle = hlVehicle;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceStatusDesc() {
        return serviceStatusDesc;
    }

    public void setServiceStatusDesc(String serviceStatusDesc) {
        this.serviceStatusDesc = serviceStatusDesc;
    }
}
