/*
 * Describes one settlement method as Gson reads it from JSON: the amounts, a checked flag, car
 * plate check switches, a freeze marker and the method code with its description. The accessors
 * read and write the fields with no conversion.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 结算方式
 */
public class SettleMethodEntry implements Serializable {
    /**
     * Both amounts are strings and need parsing before any comparison or sum.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("availableAmount")
    private String availableAmount;
    /**
     * Mapped from "checked", so it is read from and written to JSON like the other fields; false
     * when absent.
     */
    @SerializedName("checked")
    private boolean checked;
    /**
     * 是否需要车牌校验
     */
    @SerializedName("isCarPlateCheck")
    private int isCarPlateCheck;
    /**
     * 冻结结算方式
     */
    @SerializedName("isFreeze")
    private Integer isFreeze;
    /**
     * Primitive int like isCarPlateCheck, so an absent key reads as 0.
     */
    @SerializedName("isOcrCarPlateCheck")
    private int isOcrCarPlateCheck;
    /**
     * 结算方式
     */
    @SerializedName("verifyType")
    private String verifyType;
    /**
     * 结算方式描述
     */
    @SerializedName("verifyTypeName")
    private String verifyTypeName;

    public String getAmount() {
        return amount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public int getIsCarPlateCheck() {
        return isCarPlateCheck;
    }

    /**
     * A boxed Integer, null when "isFreeze" is absent; unboxing it then throws
     * NullPointerException.
     */
    public Integer getIsFreeze() {
        return isFreeze;
    }

    public int getIsOcrCarPlateCheck() {
        return isOcrCarPlateCheck;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public String getVerifyTypeName() {
        return verifyTypeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setIsCarPlateCheck(int isCarPlateCheck) {
        this.isCarPlateCheck = isCarPlateCheck;
    }

    public void setIsFreeze(Integer isFreeze) {
        this.isFreeze = isFreeze;
    }

    public void setIsOcrCarPlateCheck(int isOcrCarPlateCheck) {
        this.isOcrCarPlateCheck = isOcrCarPlateCheck;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void setVerifyTypeName(String verifyTypeName) {
        this.verifyTypeName = verifyTypeName;
    }
}
