/*
 * Holds a party's authentication data: mobile, real name and company name, a status string for
 * each of the real-name, ID card, business licence and head image checks, and the head image path
 * with its base URL. Every field is a read-only string parsed from the JSON key in its annotation.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 认证资料 (UpLoadApi#getAuthInformation).
 */
public class EnterpriseAuthInfo implements Serializable {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("realName")
    private String realName;
    @SerializedName("companyName")
    private String companyName;
    /**
     * "已审核" when approved
     */
    @SerializedName("realNameAuthStatus")
    private String realNameAuthStatus;
    /**
     * Each status field is an independent string; one check being approved says nothing about the
     * others.
     */
    @SerializedName("idCardStatus")
    private String idCardStatus;
    @SerializedName("businessLicenseStatus")
    private String businessLicenseStatus;
    @SerializedName("headImageStatus")
    private String headImageStatus;
    /**
     * 头像路径
     */
    @SerializedName("headImage")
    private String headImage;
    /**
     * 头像基准路径
     */
    @SerializedName("picBaseUrl")
    private String picBaseUrl;

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRealNameAuthStatus() {
        return realNameAuthStatus;
    }

    public String getIdCardStatus() {
        return idCardStatus;
    }

    public String getBusinessLicenseStatus() {
        return businessLicenseStatus;
    }

    public String getHeadImageStatus() {
        return headImageStatus;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * Returned apart from getHeadImage; this class does not join the two into one address.
     */
    public String getPicBaseUrl() {
        return picBaseUrl;
    }
}
