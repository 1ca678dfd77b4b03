/*
 * Groups what a JSON response returns for one charging connector: two lists of price entries, a
 * nested connector description, counts, flags and order state, all filled by Gson. Some fields
 * carry no annotation and are read under their Java names when Gson uses its default naming. The
 * accessors only read and write fields, while the public paramEntry has no accessors and is used
 * directly.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChargeEquipBusinessPolicyEntry implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * The key is PolicyInfos with a capital P, and the field uses the same spelling. Its setter
     * assigns without this because the parameter policyInfos differs in case. A missing key leaves
     * null rather than an empty list.
     */
    @SerializedName("PolicyInfos")
    private List<ChargePolicyInfosEntry> PolicyInfos;
    /**
     * There is no annotation, so Gson uses the field name carPlateNumber as the key; deviceId
     * below works the same way.
     */
    private String carPlateNumber;
    @SerializedName("companyLimit")
    private String companyLimit;
    @SerializedName("companyPolicyInfos")
    private List<ChargePolicyInfosEntry> companyPolicyInfos;
    /**
     * connector holds a full ChargeConnectorEntry, while connectorId holds only an id string from
     * a separate key; nothing here keeps the two in step.
     */
    @SerializedName("connector")
    private ChargeConnectorEntry connector;
    @SerializedName("connectorId")
    private String connectorId;
    private String deviceId;
    @SerializedName("isChange")
    private int isChange;
    @SerializedName("isCompanyChargeLimit")
    private String isCompanyChargeLimit;
    @SerializedName("operatorId")
    private String operatorId;
    /**
     * The field is orderCount but the accessors are getOrdercount and setOrdercount, so bean-based
     * mapping sees a property named ordercount. A missing key reads as 0.
     */
    @SerializedName("orderCount")
    private int orderCount;

    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("orderState")
    private String orderState;
    /**
     * This field is public and unannotated, so Gson matches it to the key paramEntry and callers
     * reach it directly rather than through accessors.
     */
    public ParamEntry paramEntry;
    @SerializedName("qrCode")
    private String qrCode;

    @SerializedName("status")
    private String status;

    /**
     * stayFee is a boxed Integer, so a missing key leaves null, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("stayFee")
    private Integer stayFee;

    /**
     * ParamEntry must stay Serializable because the outer class holds it: if paramEntry were
     * non-null and not serializable, Java serialization of the whole entry would fail. Its public
     * capitalized fields map to the keys ConnectorID, OperatorID and QRCode.
     */
    public static class ParamEntry implements Serializable {
        public String ConnectorID;
        public String OperatorID;
        public String QRCode;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCompanyLimit() {
        return companyLimit;
    }

    public List<ChargePolicyInfosEntry> getCompanyPolicyInfos() {
        return companyPolicyInfos;
    }

    public ChargeConnectorEntry getConnector() {
        return connector;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getIsChange() {
        return isChange;
    }

    public String getIsCompanyChargeLimit() {
        return isCompanyChargeLimit;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderState() {
        return orderState;
    }

    public int getOrdercount() {
        return orderCount;
    }

    public List<ChargePolicyInfosEntry> getPolicyInfos() {
        return PolicyInfos;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStayFee() {
        return stayFee;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCompanyLimit(String companyLimit) {
        this.companyLimit = companyLimit;
    }

    public void setCompanyPolicyInfos(List<ChargePolicyInfosEntry> companyPolicyInfos) {
        this.companyPolicyInfos = companyPolicyInfos;
    }

    public void setConnector(ChargeConnectorEntry connector) {
        this.connector = connector;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public void setIsCompanyChargeLimit(String isCompanyChargeLimit) {
        this.isCompanyChargeLimit = isCompanyChargeLimit;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrdercount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPolicyInfos(List<ChargePolicyInfosEntry> policyInfos) {
        PolicyInfos = policyInfos;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStayFee(Integer stayFee) {
        this.stayFee = stayFee;
    }
}
