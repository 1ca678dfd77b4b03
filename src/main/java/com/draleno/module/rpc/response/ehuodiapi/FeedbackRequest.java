/*
 * Collects a feedback message field by field through setters; it has no getters, so its values
 * leave only through serialization, under the key names given by the annotations.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 意见反馈, sent as JSON in the "data" parameter.
 */
public class FeedbackRequest implements Serializable {
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("city")
    private String city;
    @SerializedName("category")
    private String category;
    @SerializedName("type")
    private String type;
    /**
     * 扫描的二维码
     */
    @SerializedName("code")
    private String code;
    /**
     * Holds JSON that is already serialized, so under Gson it comes out as an escaped string value
     * inside this object's JSON, not as a nested object.
     */
    @SerializedName("extraJson")
    private String extraJson;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }
}
