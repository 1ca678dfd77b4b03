/*
 * Holds one charging record read from JSON through Gson key bindings: plate, duration, energy,
 * connector, order ids, station, person name, soc, start time, status and QR code. Every field is
 * a String, including numeric-looking ones, so any parsing, unit handling or null checks fall to
 * the code that reads them.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargingListEntity implements Serializable{

    /**
     * chargeDuration : 10s
     * chargeKwh : 1.0
     * connectorId : 1NA01CPK072763
     * hchChargeOrderId : 6071595905963524
     * orderNumber :
     * partyId : EXD
     * powerStationName :
     * realName :
     * soc : -1
     * startTime : 2020-07-28 14:59:23
     * status : isCharging
     */

    @SerializedName("carPlateNumber")
    private String carPlateNumber;

    /**
     * Text that includes its unit, as in "10s", so it cannot be parsed as a bare number.
     */
    @SerializedName("chargeDuration")
    private String chargeDuration;
    /**
     * Energy as text such as "1.0"; parse it before arithmetic.
     */
    @SerializedName("chargeKwh")
    private String chargeKwh;
    @SerializedName("connectorId")
    private String connectorId;
    /**
     * Kept as a string, so a long digit run such as the sample's sixteen digits passes through
     * with no number conversion or loss of precision.
     */
    @SerializedName("hchChargeOrderId")
    private String hchChargeOrderId;
    /**
     * May arrive as "" as in the sample, so callers should check for empty text, not only null.
     */
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("powerStationName")
    private String powerStationName;
    @SerializedName("realName")
    private String realName;
    /**
     * String here, unlike the Double soc in CarStatisticsEntry. A sample value such as "-1"
     * arrives as text and is not interpreted by this class.
     */
    @SerializedName("soc")
    private String soc;
    /**
     * Timestamp text in the form shown in the sample, such as "2020-07-28 14:59:23"; it is not
     * parsed into a date here.
     */
    @SerializedName("startTime")
    private String startTime;
    /**
     * Status word as sent, such as "isCharging"; compare it as an exact string.
     */
    @SerializedName("status")
    private String status;

    /**
     * Read from the key "qrCode", which the sample above does not include, so it is null for
     * records without it.
     */
    @SerializedName("qrCode")
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public String getChargeDuration() {
        return chargeDuration;
    }

    public void setChargeDuration(String chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public String getChargeKwh() {
        return chargeKwh;
    }

    public void setChargeKwh(String chargeKwh) {
        this.chargeKwh = chargeKwh;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public String getHchChargeOrderId() {
        return hchChargeOrderId;
    }

    public void setHchChargeOrderId(String hchChargeOrderId) {
        this.hchChargeOrderId = hchChargeOrderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPowerStationName() {
        return powerStationName;
    }

    public void setPowerStationName(String powerStationName) {
        this.powerStationName = powerStationName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSoc() {
        return soc;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
