package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 扫码结果: the kind of code and its payload.
 */
public class ScanCodeResult implements Serializable {
    /**
     * "SCAN_CODE" for a login code
     */
    @SerializedName("type")
    private String type;
    @SerializedName("data")
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
