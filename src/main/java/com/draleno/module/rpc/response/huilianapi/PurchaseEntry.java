/*
 * Holds one purchase record, including a list of RefundInfo items that Gson builds from the
 * "refundList" array. Gson reads the element type from the List<RefundInfo> declaration and fills
 * each item's fields the same way it fills this class. The paid, refunded and refundable amounts
 * stay Strings, and no relation between them is checked or computed here. Coded values such as
 * status, payMethod and userType are read from their own keys, separately from the matching name
 * fields.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchaseEntry implements Serializable {

    @SerializedName("businessRecordNumber")
    private String businessRecordNumber; //记录编号

    /**
     * gmtCreate and transactionDate both stay raw text. Any ordering or comparison between them
     * needs parsing by the caller.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;

    @SerializedName("payAmount")
    private String payAmount;

    @SerializedName("payChannel")
    private String payChannel;

    @SerializedName("payMethod")
    private String payMethod;

    @SerializedName("payMethodChannelName")
    private String payMethodChannelName;

    @SerializedName("payMethodName")
    private String payMethodName;

    @SerializedName("prePayNumber")
    private String prePayNumber;

    /**
     * refundedAmount and refundableAmount are both taken from the payload. Nothing here computes
     * them from payAmount or from the refundList items, so each is only as current as the
     * response.
     */
    @SerializedName("refundedAmount")
    private String refundedAmount;

    /**
     * When the key is missing, this stays null rather than becoming an empty list, so callers must
     * check for null before iterating. An empty JSON array gives an empty list.
     */
    @SerializedName("refundList")
    private List<RefundInfo> refundList;

    @SerializedName("refundableAmount")
    private String refundableAmount;

    @SerializedName("status")
    private String status;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("userType")
    private String userType;

    @SerializedName("userTypeName")
    private String userTypeName;

    public String getBusinessRecordNumber() {
        return businessRecordNumber;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodChannelName() {
        return payMethodChannelName;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getPrePayNumber() {
        return prePayNumber;
    }

    public String getRefundedAmount() {
        return refundedAmount;
    }

    /**
     * The getter returns the list object held in the field, so a caller that adds or removes items
     * changes this entry's list.
     */
    public List<RefundInfo> getRefundList() {
        return refundList;
    }

    public String getRefundableAmount() {
        return refundableAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setBusinessRecordNumber(String businessRecordNumber) {
        this.businessRecordNumber = businessRecordNumber;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodChannelName(String payMethodChannelName) {
        this.payMethodChannelName = payMethodChannelName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setPrePayNumber(String prePayNumber) {
        this.prePayNumber = prePayNumber;
    }

    /**
     * The setter stores the given list reference as is, so later changes to that list show up
     * through getRefundList.
     */
    public void setRefundList(List<RefundInfo> refundList) {
        this.refundList = refundList;
    }

    public void setRefundableAmount(String refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public void setRefundedAmount(String refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }
}
