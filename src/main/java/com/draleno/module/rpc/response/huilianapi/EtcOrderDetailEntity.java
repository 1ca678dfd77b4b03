/*
 * Holds one order's figures as Gson reads them from JSON: a code, four amount fields, a unit
 * price, a goods count and a status. Each is a string bound to its @SerializedName key. The
 * accessors only read or replace fields, and no amount is computed or checked against another
 * here.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EtcOrderDetailEntity implements Serializable {

    @SerializedName("orderCode")
    private String orderCode;

    /**
     * Every amount is a string, so callers parse it before doing arithmetic. For example, new
     * BigDecimal("99.00") keeps two decimals, and null or non-numeric text throws.
     */
    @SerializedName("firstActualAmount")
    private String firstActualAmount;

    @SerializedName("actualAmount")
    private String actualAmount;

    @SerializedName("promotionAmount")
    private String promotionAmount;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("sellPrice")
    private String sellPrice;

    /**
     * goodsNum is a string as well, so sellPrice "45.00" and goodsNum "2" give 90.00 only after
     * the caller parses and multiplies them.
     */
    @SerializedName("goodsNum")
    private String goodsNum;

    @SerializedName("orderStatus")
    private String orderStatus;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getFirstActualAmount() {
        return firstActualAmount;
    }

    public void setFirstActualAmount(String firstActualAmount) {
        this.firstActualAmount = firstActualAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
