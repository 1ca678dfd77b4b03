/*
 * Records the state of a QR-code login as Gson reads it from JSON: the code, a session key and a
 * status string, each exposed as is.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 扫码登入记录
 */
public class ScanLoginEntry implements Serializable {
    /**
     * The QR code content as a raw string from the "qrCode" key.
     */
    @SerializedName("qrCode")
    private String qrCode;
    /**
     * 唯一id
     */
    @SerializedName("sessionKey")
    private String sessionKey;
    /**
     * 扫描状态
     */
    @SerializedName("status")
    private String status;

    public String getQrCode() {
        return qrCode;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getStatus() {
        return status;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
