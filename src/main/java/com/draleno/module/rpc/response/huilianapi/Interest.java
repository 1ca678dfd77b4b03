/*
 * Represents one benefit entry with a code, a name, a digest, two attachment strings and a status.
 * It is filled from JSON by Gson, through the six-argument constructor, or by its setters. Every
 * field is a String, including the status code.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Interest implements Serializable {

    /**
     * Arguments are stored in the order given with no checks, so nulls pass through; swapping the
     * two accessory strings, which share a type, still compiles.
     */
    public Interest(String interestsCode,
                    String interestsName,
                    String interestsDigest,
                    String advertiseAccessory,
                    String interestsAccessory, String status) {
        this.interestsCode = interestsCode;
        this.interestsName = interestsName;
        this.interestsDigest = interestsDigest;
        this.advertiseAccessory = advertiseAccessory;
        this.interestsAccessory = interestsAccessory;
        this.status = status;
    }


    @SerializedName("interestsCode")
    private String interestsCode;

    @SerializedName("interestsName")
    private String interestsName;   //权益名称

    @SerializedName("interestsDigest")
    private String interestsDigest;

    /**
     * Read from "advertiseAccessory"; the annotation fixes the JSON key, so renaming the Java
     * field does not affect parsing.
     */
    @SerializedName("advertiseAccessory")
    private String advertiseAccessory; //广告

    @SerializedName("interestsAccessory")
    private String interestsAccessory;   //附加

    /**
     * Compare the status as text, for example "1".equals(getStatus()), because comparing it with
     * an int does not compile and == on strings checks identity.
     */
    @SerializedName("status")
    private String status;   //状态:(1,已启用	0,已过期)

    public String getAdvertiseAccessory() {
        return advertiseAccessory;
    }

    public String getInterestsAccessory() {
        return interestsAccessory;
    }

    public String getInterestsCode() {
        return interestsCode;
    }

    public String getInterestsDigest() {
        return interestsDigest;
    }

    public String getInterestsName() {
        return interestsName;
    }

    public String getStatus() {
        return status;
    }

    public void setAdvertiseAccessory(String advertiseAccessory) {
        this.advertiseAccessory = advertiseAccessory;
    }

    public void setInterestsAccessory(String interestsAccessory) {
        this.interestsAccessory = interestsAccessory;
    }

    public void setInterestsCode(String interestsCode) {
        this.interestsCode = interestsCode;
    }

    public void setInterestsDigest(String interestsDigest) {
        this.interestsDigest = interestsDigest;
    }

    public void setInterestsName(String interestsName) {
        this.interestsName = interestsName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
