/*
 * Describes one refund item as ten String fields bound to JSON keys by @SerializedName.
 * PurchaseEntry holds these items in its refundList. Gson fills the fields directly, the accessors
 * only pass values through, and keys missing from the payload stay null. Amounts and dates are
 * neither parsed nor checked here.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundInfo implements Serializable {

    /**
     * applyRefundAmount and refundAmount come from separate keys as independent strings. Comparing
     * them, for example to see whether a refund was partial, requires parsing both first.
     */
    @SerializedName("applyRefundAmount")
    private String applyRefundAmount;

    @SerializedName("gmtCreate")
    private String gmtCreate;

    /**
     * Identifiers are kept as text, so leading zeros and non-digit characters survive. A numeric
     * field would lose them.
     */
    @SerializedName("preRefundNumber")
    private String preRefundNumber;

    @SerializedName("refundAmount")
    private String refundAmount;

    @SerializedName("refundBusinessRecordNumber")
    private String refundBusinessRecordNumber;

    @SerializedName("refundDate")
    private String refundDate;

    /**
     * refundStatusName and status are read from separate keys, and nothing here keeps the name in
     * step with the code.
     */
    @SerializedName("refundStatusName")
    private String refundStatusName;

    @SerializedName("refundType")
    private String refundType;

    @SerializedName("status")
    private String status;

    /**
     * workOrder is held like the other fields, as raw text that may be null.
     */
    @SerializedName("workOrder")
    private String workOrder;

    public String getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getPreRefundNumber() {
        return preRefundNumber;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundBusinessRecordNumber() {
        return refundBusinessRecordNumber;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getStatus() {
        return status;
    }

    public String getWorkOrder() {
        return workOrder;
    }

    public void setApplyRefundAmount(String applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setPreRefundNumber(String preRefundNumber) {
        this.preRefundNumber = preRefundNumber;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundBusinessRecordNumber(String refundBusinessRecordNumber) {
        this.refundBusinessRecordNumber = refundBusinessRecordNumber;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWorkOrder(String workOrder) {
        this.workOrder = workOrder;
    }
}
