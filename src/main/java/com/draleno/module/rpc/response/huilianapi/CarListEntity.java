/*
 * Holds one vehicle record read from JSON. Gson's SerializedName ties each field to a fixed JSON
 * key, so a field can be renamed without changing the key it reads. Plate and device id each come
 * under two key spellings, camelCase and all-lowercase, kept in separate fields. Their getters
 * return the camelCase value and fall back to the lowercase one when the camelCase value is null
 * or empty. Setters write only the camelCase fields. Being Serializable, a whole instance can be
 * stored or passed as one object.
 */
package com.draleno.module.rpc.response.huilianapi;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every accessor is a plain read or write except getCarPlateNumber and getDeviceId, which choose
 * between the two key spellings.
 */
public class CarListEntity implements Serializable{

    /**
     * carPlateNumber : 湘A00003
     * carTypeName : 桑德车型
     * manageSubject : M000001
     * carTypeShortName :
     * hlManageSubject  : M00000111
     * deviceId         : z022
     * organizationCode : redswag
     * organizationName : 日暮
     * managementSubject	否	String	业务主体名称
     * owner	否	String	所属人
     * selected	否	Boolean	是否默认车辆
     * enable   否   Boolean  是否是有效车辆
     *
     * carplatenumber : A10000
     * deviceId : 234234
     * ocrCarPlateNumber : F10010
     */

    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("manageSubject")
    private String manageSubject;
    @SerializedName("carTypeShortName")
    private String carTypeShortName;
    @SerializedName("hlManageSubject")
    private String hlManageSubject;
    @SerializedName("hlManageSubjectCode")
    private String hlManageSubjectCode;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("organizationCode")
    private String organizationCode;
   @SerializedName("organizationName")
   private String organizationName;
    /**
     * Primitive boolean, so a record that lacks this key or sends null reads as false.
     */
    @SerializedName("selected")
   private boolean selected;
   /**
    * The field initializer runs in the implicit no-argument constructor, so a record without an
    * enable key, or with enable null, reads as enabled rather than disabled.
    */
   @SerializedName("enable")
   private boolean enable = true;

    public String getManagementSubject() {
        return managementSubject;
    }

    public void setManagementSubject(String managementSubject) {
        this.managementSubject = managementSubject;
    }

    /**
     * Bound to its own key, separate from manageSubject and hlManageSubject; each of the three is
     * filled independently.
     */
    @SerializedName("managementSubject")
    private String managementSubject;


   @SerializedName("owner")
   private String owner;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Lowercase spelling of the plate key. It has no accessor and is read only as
     * getCarPlateNumber's fallback, so only parsing can fill it.
     */
    @SerializedName("carplatenumber")
    private String carplatenumber;
    /**
     * Lowercase spelling of the device key. It is read only as getDeviceId's fallback and has no
     * setter.
     */
    @SerializedName("deviceid")
    private String deviceid;
    @SerializedName("ocrCarPlateNumber")
    private String ocrCarPlateNumber;
    @SerializedName("ocrPhotoUrl")
    private String ocrPhotoUrl;
    @SerializedName("orcInput")
    private boolean ocrInput;

    /**
     * TextUtils.isEmpty is true for both null and "". With carPlateNumber "" and carplatenumber
     * "A10000", the result is "A10000". If both are empty, the lowercase value comes back, which
     * may be null.
     */
    public String getCarPlateNumber() {
        if (TextUtils.isEmpty(carPlateNumber)){
            return carplatenumber;
        }
        return carPlateNumber;
    }

    /**
     * Writes only the camelCase field, so passing null or "" makes the getter return the lowercase
     * key's value instead.
     */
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

    public String getHlManageSubject() {
        return hlManageSubject;
    }

    public void setHlManageSubject(String hlManageSubject) {
        this.hlManageSubject = hlManageSubject;
    }

    public String getHlManageSubjectCode() {
        return hlManageSubjectCode;
    }

    public void setHlManageSubjectCode(String hlManageSubjectCode) {
        this.hlManageSubjectCode = hlManageSubjectCode;
    }

    /**
     * Same fallback as the plate getter. With deviceId null and deviceid "234234", the result is
     * "234234".
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)){
            return deviceid;
        }
        return deviceId;
    }

    /**
     * Setting null or "" here exposes deviceid through getDeviceId.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOcrCarPlateNumber() {
        return ocrCarPlateNumber;
    }

    public void setOcrCarPlateNumber(String ocrCarPlateNumber) {
        this.ocrCarPlateNumber = ocrCarPlateNumber;
    }

    public String getOcrPhotoUrl() {
        return ocrPhotoUrl;
    }

    public void setOcrPhotoUrl(String ocrPhotoUrl) {
        this.ocrPhotoUrl = ocrPhotoUrl;
    }

    public boolean isOcrInput() {
        return ocrInput;
    }

    public void setOcrInput(boolean ocrInput) {
        this.ocrInput = ocrInput;
    }
}
