/*
 * Carries one log record decoded from JSON: a memo, a date and a type, each kept as the raw text
 * from the keys of the same names.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HlSeeLogListEntity implements Serializable {

    @SerializedName("memo")
    private  String memo;
    /**
     * The date stays a string, so callers parse it themselves.
     */
    @SerializedName("seeDate")
    private  String seeDate;
    @SerializedName("seeType")
    private String seeType;

    public String getMemo() {
        return memo;
    }

    public String getSeeDate() {
        return seeDate;
    }

    public String getSeeType() {
        return seeType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSeeDate(String seeDate) {
        this.seeDate = seeDate;
    }

    public void setSeeType(String seeType) {
        this.seeType = seeType;
    }
}
