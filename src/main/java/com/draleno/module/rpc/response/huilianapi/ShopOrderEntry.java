/*
 * Holds one order record as Gson parses it from JSON, binding each field to its key with
 * @SerializedName. Nearly every value is kept as the raw String from the response, including
 * amounts, prices, dates and times, so parsing, formatting and arithmetic fall to callers. Two
 * fields nest other response types: shopVOList reuses ShopListEntry, and storeVO uses StoreEntry2
 * declared inside ShopDetailEntry, which ties this class's parsing to both. Accessors only read
 * and write fields; nothing validates values or keeps related fields consistent.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested shop list and store object, so their
 * runtime types must be Serializable or writing fails with NotSerializableException. No
 * serialVersionUID is declared, so changing the field set changes the computed stream identifier.
 */
public class ShopOrderEntry implements Serializable {
    /**
     * The after-sales code and status are parsed separately from orderCode and orderStatus. When
     * the JSON lacks them, both stay null.
     */
    @SerializedName("afterSalesOrderCode")
    private String afterSalesOrderCode;
    @SerializedName("afterSalesOrderStatus")
    private String afterSalesOrderStatus;
    @SerializedName("bizOrderTypeName")
    private String bizOrderTypeName;
    /**
     * Like every time field here, cancelTime is unparsed text, so its format is whatever the
     * server sends, and comparing two times needs a parse first.
     */
    @SerializedName("cancelTime")
    private String cancelTime;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carType")
    private String carType;
    /**
     * Parsed separately from carType; nothing checks that the two match.
     */
    @SerializedName("couponsCarType")
    private String couponsCarType;
    @SerializedName("couponsCode")
    private String couponsCode;
    @SerializedName("couponsName")
    private String couponsName;
    @SerializedName("customerName")
    private String customerName;
    /**
     * Kept exactly as received; no formatting or masking happens in this class.
     */
    @SerializedName("customerPhone")
    private String customerPhone;
    @SerializedName("customerType")
    private String customerType;
    /**
     * depositAmount, firstActualAmount, firstPromotionAmount, refundAmount and sellPrice are all
     * Strings. Callers must parse them before any sum or comparison and handle null when a key is
     * absent.
     */
    @SerializedName("depositAmount")
    private String depositAmount;
    /**
     * The efficient start and end dates are two independent strings; nothing here checks that the
     * start precedes the end.
     */
    @SerializedName("efficientEndDate")
    private String efficientEndDate;
    @SerializedName("efficientStartDate")
    private String efficientStartDate;
    @SerializedName("firstActualAmount")
    private String firstActualAmount;
    @SerializedName("firstPromotionAmount")
    private String firstPromotionAmount;
    /**
     * Stored as received; no date parsing happens here.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("goodsMainImage")
    private String goodsMainImage;
    @SerializedName("orderCode")
    private String orderCode;
    /**
     * orderStartDate and orderEndDate, like the efficient dates, carry no ordering check in this
     * class.
     */
    @SerializedName("orderEndDate")
    private String orderEndDate;

    /**
     * May be null for an order whose JSON carries no finish time; the class puts no default in its
     * place.
     */
    @SerializedName("orderFinishTime")
    private String orderFinishTime;

    @SerializedName("orderStartDate")
    private String orderStartDate;
    /**
     * Parsed independently of orderStatusName. Code that branches on status should read
     * orderStatus and compare Strings with equals, not ==.
     */
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("orderStatusName")
    private String orderStatusName;
    @SerializedName("payDate")
    private String payDate;
    /**
     * Unparsed text like the other time fields, so any countdown or comparison needs the caller to
     * parse it.
     */
    @SerializedName("predictTakeCarTime")
    private String predictTakeCarTime;
    @SerializedName("refundAmount")
    private String refundAmount;
    @SerializedName("rentPeriodName")
    private String rentPeriodName;
    /**
     * To use this as a number, a caller must parse it; Integer.parseInt throws
     * NumberFormatException on null, empty or non-digit text.
     */
    @SerializedName("rentalPeriodMin")
    private String rentalPeriodMin;
    @SerializedName("sellGoodsCode")
    private String sellGoodsCode;
    @SerializedName("sellGoodsName")
    private String sellGoodsName;
    /**
     * Text like the other money fields; nothing links it to depositAmount or the promotion
     * amounts.
     */
    @SerializedName("sellPrice")
    private String sellPrice;
    @SerializedName("shopName")
    private String shopName;
    /**
     * A JSON array of shop objects becomes a list of ShopListEntry. An absent key leaves null
     * rather than an empty list, so iterate only after a null check.
     */
    @SerializedName("shopVOList")
    private List<ShopListEntry> shopVOList;
    @SerializedName("storeName")
    private String storeName;
    /**
     * Typed as the nested StoreEntry2 of ShopDetailEntry, so renaming or moving that nested class
     * breaks compilation here; a missing key leaves null.
     */
    @SerializedName("storeVO")
    private ShopDetailEntry.StoreEntry2 storeVO;

    public String getAfterSalesOrderCode() {
        return afterSalesOrderCode;
    }

    public String getAfterSalesOrderStatus() {
        return afterSalesOrderStatus;
    }

    public String getBizOrderTypeName() {
        return bizOrderTypeName;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String getCouponsCarType() {
        return couponsCarType;
    }

    public String getCouponsCode() {
        return couponsCode;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getEfficientEndDate() {
        return efficientEndDate;
    }

    public String getEfficientStartDate() {
        return efficientStartDate;
    }

    public String getFirstActualAmount() {
        return firstActualAmount;
    }

    public String getFirstPromotionAmount() {
        return firstPromotionAmount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGoodsMainImage() {
        return goodsMainImage;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public String getOrderFinishTime() {
        return orderFinishTime;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPredictTakeCarTime() {
        return predictTakeCarTime;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRentPeriodName() {
        return rentPeriodName;
    }

    public String getRentalPeriodMin() {
        return rentalPeriodMin;
    }

    public String getSellGoodsCode() {
        return sellGoodsCode;
    }

    public String getSellGoodsName() {
        return sellGoodsName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this order.
     */
    public List<ShopListEntry> getShopVOList() {
        return shopVOList;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns the held object itself, not a copy.
     */
    public ShopDetailEntry.StoreEntry2 getStoreVO() {
        return storeVO;
    }

    public void setAfterSalesOrderCode(String afterSalesOrderCode) {
        this.afterSalesOrderCode = afterSalesOrderCode;
    }

    public void setAfterSalesOrderStatus(String afterSalesOrderStatus) {
        this.afterSalesOrderStatus = afterSalesOrderStatus;
    }

    public void setBizOrderTypeName(String bizOrderTypeName) {
        this.bizOrderTypeName = bizOrderTypeName;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCouponsCarType(String couponsCarType) {
        this.couponsCarType = couponsCarType;
    }

    public void setCouponsCode(String couponsCode) {
        this.couponsCode = couponsCode;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setEfficientEndDate(String efficientEndDate) {
        this.efficientEndDate = efficientEndDate;
    }

    public void setEfficientStartDate(String efficientStartDate) {
        this.efficientStartDate = efficientStartDate;
    }

    public void setFirstActualAmount(String firstActualAmount) {
        this.firstActualAmount = firstActualAmount;
    }

    public void setFirstPromotionAmount(String firstPromotionAmount) {
        this.firstPromotionAmount = firstPromotionAmount;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGoodsMainImage(String goodsMainImage) {
        this.goodsMainImage = goodsMainImage;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPredictTakeCarTime(String predictTakeCarTime) {
        this.predictTakeCarTime = predictTakeCarTime;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRentPeriodName(String rentPeriodName) {
        this.rentPeriodName = rentPeriodName;
    }

    public void setRentalPeriodMin(String rentalPeriodMin) {
        this.rentalPeriodMin = rentalPeriodMin;
    }

    public void setSellGoodsCode(String sellGoodsCode) {
        this.sellGoodsCode = sellGoodsCode;
    }

    public void setSellGoodsName(String sellGoodsName) {
        this.sellGoodsName = sellGoodsName;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the given list by reference, so later changes to it by the caller are visible through
     * getShopVOList.
     */
    public void setShopVOList(List<ShopListEntry> shopVOList) {
        this.shopVOList = shopVOList;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Stores the reference as given; null is accepted and simply clears the store.
     */
    public void setStoreVO(ShopDetailEntry.StoreEntry2 storeVO) {
        this.storeVO = storeVO;
    }
}
