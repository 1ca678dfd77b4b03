/*
 * Holds the innermost data object of a pushed message, decoded by Gson from the "data" key of
 * MyMessageContentEntry. Each field maps to the key named in its annotation, and the accessors
 * only read and write fields.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyMessagePushEntry implements Serializable {

    /**
     * All five identifiers here are Strings. Any key missing from the JSON leaves its field null,
     * so callers should check before use.
     */
    @SerializedName("hnMessagePushId")
    private String hnMessagePushId;

    @SerializedName("invoiceApplyCode")
    private String invoiceApplyCode;

    /**
     * The Java field keeps the all-lowercase spelling of the JSON key, so its accessors are
     * getMicrocarteamid and setMicrocarteamid.
     */
    @SerializedName("microcarteamid")
    private String microcarteamid;

    @SerializedName("sharename")
    private String sharename;

    @SerializedName("sharepartyid")
    private String sharepartyid;

    public String getHnMessagePushId() {
        return hnMessagePushId;
    }

    public void setHnMessagePushId(String hnMessagePushId) {
        this.hnMessagePushId = hnMessagePushId;
    }

    public String getInvoiceApplyCode() {
        return invoiceApplyCode;
    }

    public void setInvoiceApplyCode(String invoiceApplyCode) {
        this.invoiceApplyCode = invoiceApplyCode;
    }

    public String getMicrocarteamid() {
        return microcarteamid;
    }

    public void setMicrocarteamid(String microcarteamid) {
        this.microcarteamid = microcarteamid;
    }

    public String getSharename() {
        return sharename;
    }

    public void setSharename(String sharename) {
        this.sharename = sharename;
    }

    public String getSharepartyid() {
        return sharepartyid;
    }

    public void setSharepartyid(String sharepartyid) {
        this.sharepartyid = sharepartyid;
    }
}
