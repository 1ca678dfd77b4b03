/*
 * Carries one charge order record from a JSON response, filled by Gson from the annotated keys and
 * exposed through plain getters and setters with no validation. Amounts, energy and the creation
 * time stay as the server's text. The two flags use different Java types, and that decides how a
 * missing key shows up. serialVersionUID is fixed at 1 for Java serialization.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeDetailEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("businessNumber")
    private String businessNumber;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    /**
     * chargeKwh is a string, so summing it across orders needs each value parsed first; null marks
     * a missing key.
     */
    @SerializedName("chargeKwh")
    private String chargeKwh;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("hchChargeOrderId")
    private String hchChargeOrderId;

    /**
     * isOcrMatch is a boxed Integer, so a missing or null key leaves null, and unboxing it into an
     * int then throws NullPointerException. Check it for null before use.
     */
    @SerializedName("isOcrMatch")
    private Integer isOcrMatch;
    /**
     * isReview is a primitive int, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("isReview")
    private int isReview;

    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("orderState")
    private String orderState;

    /**
     * parentPartyId and partyId are independent strings; nothing here links one record to another.
     */
    @SerializedName("parentPartyId")
    private String parentPartyId;
    @SerializedName("partyId")
    private String partyId;
    /**
     * payment and realPayment are two independent text amounts, and nothing here relates them or
     * computes one from the other.
     */
    @SerializedName("payment")
    private String payment;
    /**
     * The JSON key powerStationName fills a field spelled powerstationname. The accessors are
     * therefore getPowerstationname and setPowerstationname, unlike getPowerStationName in
     * ChargeConnectorEntry.
     */
    @SerializedName("powerStationName")
    private String powerstationname;
    @SerializedName("realPayment")
    private String realPayment;
    @SerializedName("stationCode")
    private String stationCode;
    @SerializedName("verifyType")
    private String verifyType;

    public String getBusinessNumber() {
        return businessNumber;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getChargeKwh() {
        return chargeKwh;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getHchChargeOrderId() {
        return hchChargeOrderId;
    }

    public Integer getIsOcrMatch() {
        return isOcrMatch;
    }

    public int getIsReview() {
        return isReview;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getParentPartyId() {
        return parentPartyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPayment() {
        return payment;
    }

    public String getPowerstationname() {
        return powerstationname;
    }

    public String getRealPayment() {
        return realPayment;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setChargeKwh(String chargeKwh) {
        this.chargeKwh = chargeKwh;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setHchChargeOrderId(String hchChargeOrderId) {
        this.hchChargeOrderId = hchChargeOrderId;
    }

    public void setIsOcrMatch(Integer isOcrMatch) {
        this.isOcrMatch = isOcrMatch;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setParentPartyId(String parentPartyId) {
        this.parentPartyId = parentPartyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPowerstationname(String powerstationname) {
        this.powerstationname = powerstationname;
    }

    public void setRealPayment(String realPayment) {
        this.realPayment = realPayment;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }
}
