/*
 * Gson fills these string fields from JSON keys named in @SerializedName, and the class exposes
 * getters for some of them and no setters.
 */
package com.draleno.module.rpc.response.partyapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeVersion implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("product")
    private String product;
    @SerializedName("role")
    private String role;
    @SerializedName("os")
    private String os;
    @SerializedName("device")
    private String device;
    /**
     * The JSON key "version" fills versionName, while the key "versionname" fills name, so
     * getVersionName and getName follow the fields, not the similarly named keys.
     */
    @SerializedName("version")
    private String versionName;
    @SerializedName("filemd5")
    private String md5;
    @SerializedName("downloadurl")
    private String downloadurl;
    @SerializedName("sparedownloadurl")
    private String sparedownloadurl;
    @SerializedName("versionname")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("isforceupdate")
    private String isforceupdate;

    public String getDescription() {
        return description;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getIsforceupdate() {
        return isforceupdate;
    }

    /**
     * Only the exact string "1" counts as forced; null, "0", "true" or anything else gives false
     * without an exception, since the literal is the receiver.
     */
    public boolean isForceUpdate() {
        return "1".equals(isforceupdate);
    }
}
