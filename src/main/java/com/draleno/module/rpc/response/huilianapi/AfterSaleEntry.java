package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 售后单 (BelbeZaNewApi#getAfterSalesOrderDetail, #refundCustomerOrderPage). The amounts and the
 * status codes ("0" 处理中, "1" 退款成功, "2" 已关闭) are named as in ShopOrderEntry.
 */
public class AfterSaleEntry implements Serializable {
    @SerializedName("afterSalesOrderStatus")
    private String afterSalesOrderStatus;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("firstActualAmount")
    private String firstActualAmount;
    @SerializedName("firstPromotionAmount")
    private String firstPromotionAmount;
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
