/*
 * Model of a scan or charging-order result that Gson reads and the charge screens receive. Server
 * values are read through getters. qrCode, type, verifyCode and verifyData have setters, so the
 * phone can change them after parsing. chargeTarget and extraInfo are public nested objects that
 * code reads and assigns directly, without accessors.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码结果/充电订单: what the scanner hands to the charge screens.
 */
public class ScanOrderInfo implements Serializable {
    /**
     * "SCAN_CODE" for a login code
     */
    @SerializedName("scanType")
    private String scanType;
    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("orderStatus")
    private String orderStatus;
    /**
     * orderCount is an int, so a response without the key reads as 0.
     */
    @SerializedName("orderCount")
    private int orderCount;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("stationId")
    private String stationId;
    @SerializedName("pileCode")
    private String pileCode;
    @SerializedName("connectorId")
    private String connectorId;
    @SerializedName("lockId")
    private String lockId;
    @SerializedName("type")
    private String type;
    @SerializedName("verifyCode")
    private String verifyCode;
    @SerializedName("verifyData")
    private String verifyData;
    /**
     * connectorInfo and policyInfos use types declared elsewhere in the package, and each is null
     * when its key is absent.
     */
    @SerializedName("connectorInfo")
    private ConnectorInfo connectorInfo;
    @SerializedName("policyInfos")
    private List<PolicyInfo> policyInfos;

    public String getScanType() {
        return scanType;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Replaces whatever qrCode Gson parsed, and a later serialization carries the new value.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStationId() {
        return stationId;
    }

    public String getPileCode() {
        return pileCode;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getLockId() {
        return lockId;
    }

    /**
     * type, verifyCode and verifyData can be set here, but this class offers no getter for any of
     * them.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyData(String verifyData) {
        this.verifyData = verifyData;
    }

    public ConnectorInfo getConnectorInfo() {
        return connectorInfo;
    }

    public List<PolicyInfo> getPolicyInfos() {
        return policyInfos;
    }

    /**
     * 充电目标: the connector the scanned code points at.
     */
    @SerializedName("chargeTarget")
    public ChargeTarget chargeTarget;

    /**
     * Filled on the phone from the scanned code, not by the server.
     */
    @SerializedName("extraInfo")
    public ScanExtraInfo extraInfo;

    /**
     * 充电目标
     */
    public static class ChargeTarget implements Serializable {
        /**
         * Public fields with no accessors, so callers assign and read qrCode, operatorId and
         * connectorId directly.
         */
        @SerializedName("qrCode")
        public String qrCode;
        @SerializedName("operatorId")
        public String operatorId;
        @SerializedName("connectorId")
        public String connectorId;
    }

    /**
     * The scanned code and the equipment and policy ids it carried.
     */
    public static class ScanExtraInfo implements Serializable {
        /**
         * equipId and policyId are plain strings, and nothing here checks them against the
         * top-level ids.
         */
        @SerializedName("qrCode")
        public String qrCode;
        @SerializedName("equipId")
        public String equipId;
        @SerializedName("policyId")
        public String policyId;
    }
}
