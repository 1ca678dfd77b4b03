/*
 * Holds a party's real-name authentication data: three status strings, the real name and ID
 * number, and three ID photo paths with a separate root URL. Every field is filled from the JSON
 * key in its annotation and exposed read-only.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 实名认证信息
 */
public class AuthInfo implements Serializable {
    @SerializedName("authStatus")
    private String authStatus;
    @SerializedName("authentication")
    private String authentication;
    @SerializedName("driverAuthentication")
    private String driverAuthentication;
    /**
     * Kept apart from the three photo fields; nothing in this class joins the root to them.
     */
    @SerializedName("imageRootUrl")
    private String imageRootUrl;
    @SerializedName("frontPhoto")
    private String frontPhoto;
    @SerializedName("backPhoto")
    private String backPhoto;
    @SerializedName("holdPhoto")
    private String holdPhoto;
    @SerializedName("realName")
    private String realName;
    @SerializedName("idCardNumber")
    private String idCardNumber;

    /**
     * Status values stay the server's raw strings; no mapping to codes or flags happens here.
     */
    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthentication() {
        return authentication;
    }

    public String getDriverAuthentication() {
        return driverAuthentication;
    }

    public String getImageRootUrl() {
        return imageRootUrl;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public String getBackPhoto() {
        return backPhoto;
    }

    public String getHoldPhoto() {
        return holdPhoto;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }
}
