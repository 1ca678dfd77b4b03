/*
 * Holds one vehicle authorisation record as Gson parses it: the record id, the plate, the
 * authorised driver's name and mobile, the return date, and the status, type and confirmation
 * flag. The class has only getters, so a record is read-only once parsed. Every value stays the
 * string the server sent, and an absent key leaves its field null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车辆授权记录 (BelbeZaApi#selectCarAuthManageList, #selectAuthedList, #selectUnAuthedList).
 */
public class AuthorizeEntry implements Serializable {
    /**
     * Like status and confirmFlag, this is a string, so checks against these fields must compare
     * text such as "0".
     */
    @SerializedName("carAuthManageId")
    private String carAuthManageId;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    /**
     * 被授权司机
     */
    @SerializedName("toCustomerName")
    private String toCustomerName;
    @SerializedName("toMobileNumber")
    private String toMobileNumber;
    /**
     * 还车日期
     */
    @SerializedName("rentDateEnd")
    private String rentDateEnd;
    /**
     * 1, 2, 3, 6, 8, 9/91, 31
     */
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    /**
     * "0": not yet confirmed by the driver
     */
    @SerializedName("confirmFlag")
    private String confirmFlag;

    public String getCarAuthManageId() {
        return carAuthManageId;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getToCustomerName() {
        return toCustomerName;
    }

    public String getToMobileNumber() {
        return toMobileNumber;
    }

    public String getRentDateEnd() {
        return rentDateEnd;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }
}
