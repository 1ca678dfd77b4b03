/*
 * Carries a Gson-mapped response with string identifiers, an order number and state, a count, a
 * list of ChargePolicyInfosEntry and one ChargeConnectorEntry, plus some fields with no
 * annotation. The getters and setters just read and write fields; paramEntry is a public field
 * with neither, so callers read and assign it directly. Java serialization of an instance also
 * writes the connector, the policy list and paramEntry, so those types need to be serializable as
 * well.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.draleno.module.rpc.response.ehuodiapi.ChargeConnectorEntry;
import com.draleno.module.rpc.response.ehuodiapi.ChargePolicyInfosEntry;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResolverResult implements Serializable {

    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("operatorId")
    private String operatorId;
    @SerializedName("connectorId")
    private String connectorId;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("orderState")
    private String orderState;
    /**
     * The JSON key is PolicyInfos with a capital P, matching the field name; the list is null, not
     * empty, when the key is missing.
     */
    @SerializedName("PolicyInfos")
    private List<ChargePolicyInfosEntry> PolicyInfos;
    /**
     * An int defaults to 0, so a missing orderCount key and a count of zero look the same to
     * callers.
     */
    @SerializedName("orderCount")
    private int orderCount;
    @SerializedName("connector")
    private ChargeConnectorEntry connector;

    private String deviceId;
    @SerializedName("status")
    private String status;
    private String carPlateNumber;

    /**
     * Public, unannotated and without accessors; it stays null until a caller assigns it or the
     * JSON carries a matching key.
     */
    public ParamEntry paramEntry;

    public String getQrCode() {
        return qrCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderState() {
        return orderState;
    }

    public List<ChargePolicyInfosEntry> getPolicyInfos() {
        return PolicyInfos;
    }

    /**
     * The accessors are spelled Ordercount with a lower-case c, while the field and the JSON key
     * are orderCount.
     */
    public int getOrdercount() {
        return orderCount;
    }

    public ChargeConnectorEntry getConnector() {
        return connector;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPolicyInfos(
            List<ChargePolicyInfosEntry> policyInfos) {
        PolicyInfos = policyInfos;
    }

    public void setOrdercount(int ordercount) {
        this.orderCount = ordercount;
    }

    public void setConnector(
            ChargeConnectorEntry connector) {
        this.connector = connector;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    /**
     * Static nested, so an instance needs no enclosing ResolverResult; its fields have no
     * annotations and are read from keys spelled as the field names.
     */
    public static class ParamEntry implements Serializable {

        public String ConnectorID;
        public String OperatorID;
        public String QRCode;
    }
}
