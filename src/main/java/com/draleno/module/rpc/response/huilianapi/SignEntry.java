/*
 * Wraps a single String that Gson parses from the signNum key; the value stays text, and an absent
 * key leaves it null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignEntry implements Serializable {
    @SerializedName("signNum")
    private String signNum;

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }
}
