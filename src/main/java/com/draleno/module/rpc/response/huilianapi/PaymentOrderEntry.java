/*
 * Describes one payment order row from a JSON response as String fields plus three int fields and
 * one boolean, all bound to keys through @SerializedName. Gson sets the fields directly, and the
 * accessors only pass values through. A missing key leaves a String null, an int 0 and checked
 * false, so a caller cannot tell an absent isLock or overdue from an explicit 0. Amounts and dates
 * stay as text exactly as received.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentOrderEntry implements Serializable {

    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    /**
     * This int is parsed from either a JSON number or a numeric string. A non-numeric value makes
     * Gson throw a JsonSyntaxException, which fails the whole response rather than only this
     * field.
     */
    @SerializedName("isLock")
    private int isLock;
    @SerializedName("overdue")
    private int overdue;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("pickupCarDate")
    private String pickupCarDate;
    @SerializedName("planDueDate")
    private String planDueDate;
    @SerializedName("realityDueDate")
    private String realityDueDate;
    /**
     * The amount stays a String, so no digits are lost in transit. Converting it through double
     * before summing can introduce rounding, while BigDecimal keeps it exact.
     */
    @SerializedName("receiptsAmount")
    private String receiptsAmount;
    @SerializedName("receiptsCode")
    private String receiptsCode;
    /**
     * receiptsProperty arrives as an int code and receiptsPropertyDesc under its own key. Nothing
     * here derives one from the other, so each depends on the payload supplying it.
     */
    @SerializedName("receiptsProperty")
    private int receiptsProperty;
    @SerializedName("status")
    private String status;
    /**
     * checked is bound to the "checked" key like any other field. A value set through setChecked
     * is therefore written out by toJson, and a payload without this key yields false.
     */
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("receiptsPropertyDesc")
    private String receiptsPropertyDesc;

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPickupCarDate() {
        return pickupCarDate;
    }

    public String getPlanDueDate() {
        return planDueDate;
    }

    public String getRealityDueDate() {
        return realityDueDate;
    }

    public String getReceiptsAmount() {
        return receiptsAmount;
    }

    public String getReceiptsCode() {
        return receiptsCode;
    }

    public int getReceiptsProperty() {
        return receiptsProperty;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The getter uses the boolean isX naming, but Gson does not call it.
     */
    public boolean isChecked() {
        return checked;
    }

    public String getReceiptsPropertyDesc() {
        return receiptsPropertyDesc;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPickupCarDate(String pickupCarDate) {
        this.pickupCarDate = pickupCarDate;
    }

    public void setPlanDueDate(String planDueDate) {
        this.planDueDate = planDueDate;
    }

    public void setRealityDueDate(String realityDueDate) {
        this.realityDueDate = realityDueDate;
    }

    public void setReceiptsAmount(String receiptsAmount) {
        this.receiptsAmount = receiptsAmount;
    }

    public void setReceiptsCode(String receiptsCode) {
        this.receiptsCode = receiptsCode;
    }

    public void setReceiptsProperty(int receiptsProperty) {
        this.receiptsProperty = receiptsProperty;
    }

    public void setReceiptsPropertyDesc(String receiptsPropertyDesc) {
        this.receiptsPropertyDesc = receiptsPropertyDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
