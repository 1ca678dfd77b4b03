/*
 * Holds one after-sales (refund) order as Gson parses it from the server's JSON: its status,
 * application time, amounts, and the refund or rejection details. Gson fills the fields through
 * their @SerializedName keys, and the class offers only getters, so an instance is read-only once
 * parsed. Every value, amounts and times included, stays the raw string the server sent, and a key
 * missing from the JSON leaves its field null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 售后单 (BelbeZaNewApi#getAfterSalesOrderDetail, #refundCustomerOrderPage).
 */
public class AfterSaleEntry implements Serializable {
    /**
     * 1 已退款, 2 已驳回
     */
    @SerializedName("afterSalesOrderStatus")
    private String afterSalesOrderStatus;
    /**
     * 申请时间
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;
    /**
     * 可退金额
     */
    @SerializedName("firstActualAmount")
    private String firstActualAmount;
    /**
     * 优惠券金额
     */
    @SerializedName("firstPromotionAmount")
    private String firstPromotionAmount;
    /**
     * Amounts are kept as text, so they must be parsed before any arithmetic.
     */
    @SerializedName("refundAmount")
    private String refundAmount;
    @SerializedName("refundReason")
    private String refundReason;
    @SerializedName("refundTime")
    private String refundTime;
    @SerializedName("rejectReason")
    private String rejectReason;
    @SerializedName("rejectTime")
    private String rejectTime;

    public String getAfterSalesOrderStatus() {
        return afterSalesOrderStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getFirstActualAmount() {
        return firstActualAmount;
    }

    public String getFirstPromotionAmount() {
        return firstPromotionAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectTime() {
        return rejectTime;
    }
}
