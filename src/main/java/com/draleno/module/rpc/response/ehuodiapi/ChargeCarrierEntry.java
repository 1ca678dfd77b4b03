/*
 * Holds one record from a JSON response as Gson reads it: each annotated field takes the value of
 * the key named in its annotation. The getters and setters only read and write those fields, with
 * no checks or conversion. Dates, amounts and discounts arrive and stay as text, so any parsing or
 * arithmetic is left to the caller. The class is Serializable but declares no serialVersionUID, so
 * Java derives one from the class's shape; adding, removing or retyping a field changes that id
 * for stored or transmitted copies.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeCarrierEntry implements Serializable {
    @SerializedName("city")
    private String city;
    @SerializedName("createOperatorId")
    private String createOperatorId;
    @SerializedName("createOperatorName")
    private String createOperatorName;
    @SerializedName("customerName")
    private String customerName;
    /**
     * gmtCreate and gmtModified keep the raw strings from the response. No format is parsed or
     * checked here, so comparing them as dates needs parsing first.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("gmtModified")
    private String gmtModified;
    /**
     * This is a primitive int, so when the key is absent the field keeps 0 and a zero id cannot be
     * told apart from a missing one.
     */
    @SerializedName("hchChargeCarrierId")
    private int hchChargeCarrierId;
    /**
     * incomeAmount is kept as text; Gson's string reading also accepts a JSON number and stores
     * its text. Callers must convert it before doing arithmetic, and null means the key was
     * absent.
     */
    @SerializedName("incomeAmount")
    private String incomeAmount;
    @SerializedName("invalidDate")
    private String invalidDate;
    /**
     * Like the id, a missing inviteCount reads as 0.
     */
    @SerializedName("inviteCount")
    private int inviteCount;
    @SerializedName("inviteDiscount")
    private String inviteDiscount;
    /**
     * The key is spelled modifiyOperatorId, and the field and accessors use the same spelling.
     * Matching is exact, so this annotation string must stay as written for the value to be read.
     */
    @SerializedName("modifiyOperatorId")
    private String modifiyOperatorId;
    @SerializedName("modifiyOperatorName")
    private String modifiyOperatorName;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("settleDate")
    private String settleDate;

    @SerializedName("status")
    private String status;

    public String getCity() {
        return city;
    }

    public String getCreateOperatorId() {
        return createOperatorId;
    }

    public String getCreateOperatorName() {
        return createOperatorName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getHchChargeCarrierId() {
        return hchChargeCarrierId;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getInviteDiscount() {
        return inviteDiscount;
    }

    public String getModifiyOperatorId() {
        return modifiyOperatorId;
    }

    public String getModifiyOperatorName() {
        return modifiyOperatorName;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public String getStatus() {
        return status;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateOperatorId(String createOperatorId) {
        this.createOperatorId = createOperatorId;
    }

    public void setCreateOperatorName(String createOperatorName) {
        this.createOperatorName = createOperatorName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setHchChargeCarrierId(int hchChargeCarrierId) {
        this.hchChargeCarrierId = hchChargeCarrierId;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteDiscount(String inviteDiscount) {
        this.inviteDiscount = inviteDiscount;
    }

    public void setModifiyOperatorId(String modifiyOperatorId) {
        this.modifiyOperatorId = modifiyOperatorId;
    }

    public void setModifiyOperatorName(String modifiyOperatorName) {
        this.modifiyOperatorName = modifiyOperatorName;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
