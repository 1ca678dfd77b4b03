/*
 * Holds one membership entry as Gson reads it from JSON, with each field matched to the key in its
 * @SerializedName annotation. The getters and setters only read or replace fields and derive no
 * values. The two dates stay as the raw strings received, and nothing here parses or compares
 * them.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EquityMemberEntry implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change which key
     * fills it.
     */
    @SerializedName("memberConfigName")
    private String memberConfigName;

    @SerializedName("invalidDate")
    private String invalidDate;

    @SerializedName("validDate")
    private String validDate;

    /**
     * The status codes are primitive ints, so a missing or null key leaves 0, and that 0 cannot be
     * told apart from a real value of 0.
     */
    @SerializedName("memberConfigStatus")
    private int memberConfigStatus;

    @SerializedName("custMemberStatus")
    private int custMemberStatus;

    /**
     * 此参数是此会员能够优惠的总额
     */
    @SerializedName("maxOffersAmount")
    private double maxOffersAmount;

    /**
     * 此参数是此会员能够优惠的已经优惠剩余的额度
     */
    @SerializedName("totalOffersAmount")
    private double totalOffersAmount;

    public int getCustMemberStatus() {
        return custMemberStatus;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    /**
     * Returns the double exactly as stored. A binary double holds a value like 0.1 only
     * approximately, so round it before showing or comparing it.
     */
    public double getMaxOffersAmount() {
        return maxOffersAmount;
    }

    public String getMemberConfigName() {
        return memberConfigName;
    }

    public int getMemberConfigStatus() {
        return memberConfigStatus;
    }

    public double getTotalOffersAmount() {
        return totalOffersAmount;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setCustMemberStatus(int custMemberStatus) {
        this.custMemberStatus = custMemberStatus;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setMaxOffersAmount(double maxOffersAmount) {
        this.maxOffersAmount = maxOffersAmount;
    }

    public void setMemberConfigName(String memberConfigName) {
        this.memberConfigName = memberConfigName;
    }

    public void setMemberConfigStatus(int memberConfigStatus) {
        this.memberConfigStatus = memberConfigStatus;
    }

    public void setTotalOffersAmount(double totalOffersAmount) {
        this.totalOffersAmount = totalOffersAmount;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
