/*
 * Holds one repayment record as Gson maps it from a JSON object: each annotated field is filled
 * from the key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no parsing or checks. Amounts, dates and codes stay as the raw strings received, so
 * any arithmetic, date handling or code comparison happens in callers. A key missing from the JSON
 * leaves its field null, including status, which is a boxed Integer.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, both serializable, so instances pass through Java
 * serialization without extra handling.
 */
public class RepaymentEntry implements Serializable {

    @SerializedName("bizType")
    private String bizType;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("inOutType")
    private String inOutType;
    @SerializedName("payType")
    private String payType;
    /**
     * Amounts are text, so adding them as fields concatenates instead of summing: "1.00" + "2.00"
     * gives "1.002.00"; parse each to a number first.
     */
    @SerializedName("reductionAmount")
    private String reductionAmount;
    @SerializedName("verificationAmount")
    private String verificationAmount;
    /**
     * status is the only non-String field; as an Integer it is null when the key is absent, so
     * unboxing it into an int without a null check throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("repaymentAmount")
    private String repaymentAmount;
    /**
     * The JSON key is repaymenDate, not the field name; Gson follows the annotation, so the
     * annotation must keep matching the key the service sends or this field stays null.
     */
    @SerializedName("repaymenDate")
    private String repaymentDate;
    @SerializedName("customerPhoneNumber")
    private String customerPhoneNumber;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("customerType")
    private String customerType;
    @SerializedName("prePayNumber")
    private String prePayNumber;
    @SerializedName("payCode")
    private String payCode;
    @SerializedName("payMethod")
    private String payMethod;

    public String getBizType() {
        return bizType;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getInOutType() {
        return inOutType;
    }

    public String getPayType() {
        return payType;
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    public String getVerificationAmount() {
        return verificationAmount;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getStatus() {
        return status;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getPrePayNumber() {
        return prePayNumber;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setInOutType(String inOutType) {
        this.inOutType = inOutType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReductionAmount(String reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public void setVerificationAmount(String verificationAmount) {
        this.verificationAmount = verificationAmount;
    }

    /**
     * Accepts null, which getStatus then returns unchanged.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRepaymentAmount(String repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setPrePayNumber(String prePayNumber) {
        this.prePayNumber = prePayNumber;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
