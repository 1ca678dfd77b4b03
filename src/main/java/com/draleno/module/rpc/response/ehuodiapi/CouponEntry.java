/*
 * Holds one coupon record that Gson maps from JSON key by key, plus two UI-state flags, selected
 * and showDetail, that callers toggle after parsing. Most values, including amounts, discounts,
 * limits and dates, stay as raw strings, so any arithmetic or comparison must first parse them and
 * handle null for absent keys. Only canGive, couponsAuto, unUse, selected and showDetail are
 * typed. No version id is declared, so Java computes one from the class shape, and adding or
 * removing a field makes older serialized copies unreadable.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponEntry implements Serializable {

    /**
     * Each of the following string fields is null when its key is absent from the JSON, and the
     * setters store any value given, null included, without checks.
     */
    @SerializedName("carType")
    private String carType;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("couponsType")
    private String couponsType;
    /**
     * Both validity dates are kept as text in whatever format the server sends. Comparing them as
     * plain strings gives the right order only when both use the same fixed-width format.
     */
    @SerializedName("efficientStartDate")
    private String efficientStartDate;
    @SerializedName("efficientEndDate")
    private String efficientEndDate;
    /**
     * A boxed Integer, unlike couponsAuto, so a missing or JSON-null key leaves null. Code that
     * unboxes it into an int without a null check throws NullPointerException.
     */
    @SerializedName("canGive")
    private Integer canGive;
    /**
     * A primitive, so a missing key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("couponsAuto")
    private int couponsAuto;
    @SerializedName("couponsManagementName")
    private String couponsManagementName;
    @SerializedName("couponsCode")
    private String couponsCode;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("userType")
    private String userType;
    @SerializedName("couponsName")
    private String couponsName;
    /**
     * Arrives as text, so "10.5" stays "10.5". It must be parsed before it is added to or compared
     * with other amounts.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("status")
    private String status;
    @SerializedName("couponsTypeName")
    private String couponsTypeName;
    @SerializedName("rentalPeriodMin")
    private String rentalPeriodMin;
    @SerializedName("ruleInfo")
    private String ruleInfo;
    @SerializedName("rewardLimit")
    private String rewardLimit;
    @SerializedName("rewardCode")
    private String rewardCode;
    /**
     * A String rather than a boolean, so checks must compare the exact text the server sends.
     */
    @SerializedName("isDeleted")
    private String isDeleted;
    @SerializedName("discountLimit")
    private String discountLimit;
    @SerializedName("hoCouponsId")
    private String hoCouponsId;
    @SerializedName("rewardName")
    private String rewardName;
    @SerializedName("city")
    private String city;
    /**
     * A primitive boolean, so a missing key reads as false, and unUseMsg below then stays null.
     */
    @SerializedName("unUse")
    private boolean unUse;
    @SerializedName("activityCode")
    private String activityCode;
    @SerializedName("activityName")
    private String activityName;
    @SerializedName("useBusinessLimit")
    private String useBusinessLimit;
    /**
     * The discount and promotionAmount values are text too, with the same parse-before-use rule as
     * amount.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("promotionAmount")
    private String promotionAmount;
    /**
     * The consumeDate, consumeAmount and consumeNumber values are copied as sent. Until the JSON
     * carries them, they stay null.
     */
    @SerializedName("consumeDate")
    private String consumeDate;
    @SerializedName("consumeAmount")
    private String consumeAmount;
    @SerializedName("unUseMsg")
    private String unUseMsg;
    @SerializedName("consumeNumber")
    private String consumeNumber;
    /**
     * The initializer takes effect because Gson builds this class through its implicit no-arg
     * constructor. As a result, selected starts false unless the JSON itself has a "selected" key.
     * Gson also writes it back under this name when serializing, as it does for every
     * non-transient field.
     */
    @SerializedName("selected")
    private boolean selected = false;
    /**
     * Starts false with no initializer, being a primitive boolean. Like selected, it is read from
     * and written to JSON when the key is present.
     */
    @SerializedName("showDetail")
    private boolean showDetail;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public String getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(String consumeDate) {
        this.consumeDate = consumeDate;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getUnUseMsg() {
        return unUseMsg;
    }

    public void setUnUseMsg(String unUseMsg) {
        this.unUseMsg = unUseMsg;
    }

    public boolean isUnUse() {
        return unUse;
    }

    public void setUnUse(boolean unUse) {
        this.unUse = unUse;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getUseBusinessLimit() {
        return useBusinessLimit;
    }

    public void setUseBusinessLimit(String useBusinessLimit) {
        this.useBusinessLimit = useBusinessLimit;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public Integer getCanGive() {
        return canGive;
    }

    public void setCanGive(Integer canGive) {
        this.canGive = canGive;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public String getEfficientStartDate() {
        return efficientStartDate;
    }

    public void setEfficientStartDate(String efficientStartDate) {
        this.efficientStartDate = efficientStartDate;
    }

    public String getEfficientEndDate() {
        return efficientEndDate;
    }

    public void setEfficientEndDate(String efficientEndDate) {
        this.efficientEndDate = efficientEndDate;
    }

    public int getCouponsAuto() {
        return couponsAuto;
    }

    public void setCouponsAuto(int couponsAuto) {
        this.couponsAuto = couponsAuto;
    }

    public String getCouponsManagementName() {
        return couponsManagementName;
    }

    public void setCouponsManagementName(String couponsManagementName) {
        this.couponsManagementName = couponsManagementName;
    }

    public String getCouponsCode() {
        return couponsCode;
    }

    public void setCouponsCode(String couponsCode) {
        this.couponsCode = couponsCode;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCouponsTypeName() {
        return couponsTypeName;
    }

    public void setCouponsTypeName(String couponsTypeName) {
        this.couponsTypeName = couponsTypeName;
    }

    public String getRentalPeriodMin() {
        return rentalPeriodMin;
    }

    public void setRentalPeriodMin(String rentalPeriodMin) {
        this.rentalPeriodMin = rentalPeriodMin;
    }

    public String getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public String getRewardLimit() {
        return rewardLimit;
    }

    public void setRewardLimit(String rewardLimit) {
        this.rewardLimit = rewardLimit;
    }

    public String getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public String getHoCouponsId() {
        return hoCouponsId;
    }

    public void setHoCouponsId(String hoCouponsId) {
        this.hoCouponsId = hoCouponsId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsumeNumber() {
        return consumeNumber;
    }

    public void setConsumeNumber(String consumeNumber) {
        this.consumeNumber = consumeNumber;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
