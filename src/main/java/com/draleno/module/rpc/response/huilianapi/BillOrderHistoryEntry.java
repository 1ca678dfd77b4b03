/*
 * Holds one order line of a bill history as Gson reads it. Each annotated camel-case key fills its
 * field, absent keys leave the field null, and every value, money and kWh included, stays as text.
 * The accessors only get and set fields.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillOrderHistoryEntry implements Serializable {
    /**
     * Unlike the bill-list classes, keys here such as electricityFeeTotal and serviceFeeTotal are
     * camel case. Matching is case-sensitive, so a response using the lower-case forms would leave
     * these fields null.
     */
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("hchChargeOrderId")
    private String hchChargeOrderId;
    /**
     * giftAmount, offerAmount and serviceFeeDiscount are stored as received. Nothing here
     * subtracts them from orderAmount or checks that consumeAmount equals any combination of the
     * other amounts.
     */
    @SerializedName("giftAmount")
    private String giftAmount;
    @SerializedName("payment")
    private String payment;
    /**
     * parkFee and totalStayMoney are two separate keys, each filled only from its own value.
     */
    @SerializedName("parkFee")
    private String parkFee;
    @SerializedName("chargeKwh")
    private String chargeKwh;
    /**
     * deviceId, hchChargeOrderId and orderNumber are kept as text, so a value such as "0012" keeps
     * its leading zeros.
     */
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("electricityFeeTotal")
    private String electricityFeeTotal;
    @SerializedName("offerAmount")
    private String offerAmount;
    @SerializedName("orderAmount")
    private String orderAmount;
    @SerializedName("consumeAmount")
    private String consumeAmount;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("totalStayMoney")
    private String totalStayMoney;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("serviceFeeDiscount")
    private String serviceFeeDiscount;
    @SerializedName("serviceFeeTotal")
    private String serviceFeeTotal;

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getChargeKwh() {
        return chargeKwh;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getElectricityFeeTotal() {
        return electricityFeeTotal;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getHchChargeOrderId() {
        return hchChargeOrderId;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    /**
     * Returns the raw orderAmount text or null; a caller summing several entries must handle null
     * and parse each value first.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getParkFee() {
        return parkFee;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPayment() {
        return payment;
    }

    public String getServiceFeeDiscount() {
        return serviceFeeDiscount;
    }

    public String getServiceFeeTotal() {
        return serviceFeeTotal;
    }

    public String getTotalStayMoney() {
        return totalStayMoney;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setChargeKwh(String chargeKwh) {
        this.chargeKwh = chargeKwh;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Gson writes the field directly, so this setter only affects entries changed after parsing.
     */
    public void setElectricityFeeTotal(String electricityFeeTotal) {
        this.electricityFeeTotal = electricityFeeTotal;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setHchChargeOrderId(String hchChargeOrderId) {
        this.hchChargeOrderId = hchChargeOrderId;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setServiceFeeDiscount(String serviceFeeDiscount) {
        this.serviceFeeDiscount = serviceFeeDiscount;
    }

    public void setServiceFeeTotal(String serviceFeeTotal) {
        this.serviceFeeTotal = serviceFeeTotal;
    }

    /**
     * As with the other setters, there is no validation: any string, including empty or
     * non-numeric text, is stored.
     */
    public void setTotalStayMoney(String totalStayMoney) {
        this.totalStayMoney = totalStayMoney;
    }
}
