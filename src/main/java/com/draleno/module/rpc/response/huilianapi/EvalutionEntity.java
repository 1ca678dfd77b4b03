/*
 * Holds one review as Gson reads it from JSON, with the score as a float and the other fields as
 * raw strings bound to their @SerializedName keys. The accessors only read or replace fields.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EvalutionEntity implements Serializable {

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("hchStationReviewId")
    private String hchStationReviewId;

    @SerializedName("reviewDetail")
    private String reviewDetail;

    @SerializedName("gmtCreate")
    private String gmtCreate;

    /**
     * reviewScope is a primitive float, so a missing or null key leaves 0.0f. A JSON value like
     * 4.5 is stored exactly, while 4.1 is only approximated.
     */
    @SerializedName("reviewScope")
    private float reviewScope;

    /**
     * headUrl is kept as received, and nothing here checks that it is a valid URL.
     */
    @SerializedName("headUrl")
    private String headUrl;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getHchStationReviewId() {
        return hchStationReviewId;
    }

    public void setHchStationReviewId(String hchStationReviewId) {
        this.hchStationReviewId = hchStationReviewId;
    }

    public String getReviewDetail() {
        return reviewDetail;
    }

    public void setReviewDetail(String reviewDetail) {
        this.reviewDetail = reviewDetail;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public float getReviewScope() {
        return reviewScope;
    }

    public void setReviewScope(float reviewScope) {
        this.reviewScope = reviewScope;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
