/*
 * Holds one row of an application list as Gson reads it from JSON. Every field is a string bound
 * to its @SerializedName key, and the accessors only read or replace fields. Its keys overlap
 * those of EtcApplyDetailEntity, such as etcApplyCode, hcmEtcApplyId and applyStatus, and it adds
 * applyNum. The row keeps no vehicle or operation lists, and carPlateNumbers is a single string.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EtcApplyListEntity implements Serializable {

    @SerializedName("etcApplyCode")
    private String etcApplyCode;

    @SerializedName("customerName")
    private String customerName;

    /**
     * Kept as a string. To use it as a number, a caller parses it: Integer.parseInt("3") gives 3,
     * while null or "3.0" throws NumberFormatException.
     */
    @SerializedName("applyNum")
    private String applyNum;

    @SerializedName("createOperatorId")
    private String createOperatorId;

    @SerializedName("createOperatorName")
    private String createOperatorName;

    /**
     * Creation time stays a raw string, and no parsing or time-zone handling happens here.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;

    @SerializedName("modifyOperatorId")
    private String modifyOperatorId;

    @SerializedName("modifyOperatorName")
    private String modifyOperatorName;

    @SerializedName("organizationCode")
    private String organizationCode;

    @SerializedName("organizationName")
    private String organizationName;

    /**
     * Identifier strings like this are stored unchecked. An absent key leaves null, so callers
     * should test for that before using the value.
     */
    @SerializedName("hcmEtcApplyId")
    private String hcmEtcApplyId;

    @SerializedName("applyResourceDesc")
    private String applyResourceDesc;

    /**
     * These accessors sit between field declarations. Their position does not change which JSON
     * key fills which field, since Gson matches by the annotation name.
     */
    public String getApplyResourceDesc() {
        return applyResourceDesc;
    }

    public void setApplyResourceDesc(String applyResourceDesc) {
        this.applyResourceDesc = applyResourceDesc;
    }

    /**
     * applyResource and applyResourceDesc come as two separate keys, and neither is derived from
     * the other here.
     */
    @SerializedName("applyResource")
    private String applyResource;

    /**
     * carPlateNumbers is one string, and this class does not split it into plates.
     */
    @SerializedName("carPlateNumbers")
    private String carPlateNumbers;

    @SerializedName("applyStatus")
    private String applyStatus;

    public String getEtcApplyCode() {
        return etcApplyCode;
    }

    public void setEtcApplyCode(String etcApplyCode) {
        this.etcApplyCode = etcApplyCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getCreateOperatorId() {
        return createOperatorId;
    }

    public void setCreateOperatorId(String createOperatorId) {
        this.createOperatorId = createOperatorId;
    }

    public String getCreateOperatorName() {
        return createOperatorName;
    }

    public void setCreateOperatorName(String createOperatorName) {
        this.createOperatorName = createOperatorName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getModifyOperatorId() {
        return modifyOperatorId;
    }

    public void setModifyOperatorId(String modifyOperatorId) {
        this.modifyOperatorId = modifyOperatorId;
    }

    public String getModifyOperatorName() {
        return modifyOperatorName;
    }

    public void setModifyOperatorName(String modifyOperatorName) {
        this.modifyOperatorName = modifyOperatorName;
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

    public String getHcmEtcApplyId() {
        return hcmEtcApplyId;
    }

    public void setHcmEtcApplyId(String hcmEtcApplyId) {
        this.hcmEtcApplyId = hcmEtcApplyId;
    }

    public String getApplyResource() {
        return applyResource;
    }

    public void setApplyResource(String applyResource) {
        this.applyResource = applyResource;
    }

    public String getCarPlateNumbers() {
        return carPlateNumbers;
    }

    public void setCarPlateNumbers(String carPlateNumbers) {
        this.carPlateNumbers = carPlateNumbers;
    }

    /**
     * applyStatus is a plain string, and this class defines no set of allowed values for it.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
