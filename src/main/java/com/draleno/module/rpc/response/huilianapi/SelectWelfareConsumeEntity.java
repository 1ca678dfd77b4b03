/*
 * Holds one record as Gson maps it, with every field a string: an id and a party id, an interests
 * code and name, apply and off dates, a current level with its name, and a status with its
 * description. Accessors copy values in and out without parsing, so callers must convert dates and
 * levels before any comparison.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectWelfareConsumeEntity implements Serializable {

    @SerializedName("hcWelfareConsumeId")
    private String hcWelfareConsumeId;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("interestsCode")
    private String interestsCode;
    @SerializedName("interestsName")
    private String interestsName;
    /**
     * Dates are the strings as received; a missing key leaves null, so check for it before
     * parsing.
     */
    @SerializedName("applyDate")
    private String applyDate;
    /**
     * currentLevel is a string code; comparing levels needs parsing, since as text "10" is less
     * than "2".
     */
    @SerializedName("currentLevel")
    private String currentLevel;
    @SerializedName("currentLevelName")
    private String currentLevelName;
    @SerializedName("offDate")
    private String offDate;
    /**
     * status and statusDesc are filled independently from separate keys; nothing here keeps them
     * consistent.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("statusDesc")
    private String statusDesc;

    public String getHcWelfareConsumeId() {
        return hcWelfareConsumeId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getInterestsCode() {
        return interestsCode;
    }

    public String getInterestsName() {
        return interestsName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public String getOffDate() {
        return offDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setHcWelfareConsumeId(String hcWelfareConsumeId) {
        this.hcWelfareConsumeId = hcWelfareConsumeId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setInterestsCode(String interestsCode) {
        this.interestsCode = interestsCode;
    }

    public void setInterestsName(String interestsName) {
        this.interestsName = interestsName;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public void setOffDate(String offDate) {
        this.offDate = offDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
