/*
 * Holds one withholding record read from JSON: bill amount, bill codes, failure reason, last
 * withhold status, pay end date, and receivable, received and not-received amounts. Each field is
 * bound to its key by SerializedName and is read and written through plain accessors.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithHoldEntry implements Serializable {

    /**
     * The amount fields are kept as strings exactly as received, so any sum or comparison needs
     * parsing first, for example new BigDecimal(receivableAmount). That call throws on a null or
     * non-numeric string.
     */
    @SerializedName("billAmount")
    private String billAmount;
    @SerializedName("billCodes")
    private String billCodes;
    @SerializedName("failReason")
    private String failReason;
    /**
     * Declared as Number rather than a fixed numeric type, so it holds whatever Number subclass
     * the deserializer builds. Read it with intValue() or longValue() instead of casting to a
     * specific subclass.
     */
    @SerializedName("lastWithholdStatus")
    private Number lastWithholdStatus;
    @SerializedName("notReceivedAmount")
    private String notReceivedAmount;
    @SerializedName("payEndDate")
    private String payEndDate;
    @SerializedName("receivableAmount")
    private String receivableAmount;
    @SerializedName("receivedAmount")
    private String receivedAmount;

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillCodes() {
        return billCodes;
    }

    public String getFailReason() {
        return failReason;
    }

    public Number getLastWithholdStatus() {
        return lastWithholdStatus;
    }

    public String getNotReceivedAmount() {
        return notReceivedAmount;
    }

    public String getPayEndDate() {
        return payEndDate;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillCodes(String billCodes) {
        this.billCodes = billCodes;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setLastWithholdStatus(Number lastWithholdStatus) {
        this.lastWithholdStatus = lastWithholdStatus;
    }

    public void setNotReceivedAmount(String notReceivedAmount) {
        this.notReceivedAmount = notReceivedAmount;
    }

    public void setPayEndDate(String payEndDate) {
        this.payEndDate = payEndDate;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }
}
