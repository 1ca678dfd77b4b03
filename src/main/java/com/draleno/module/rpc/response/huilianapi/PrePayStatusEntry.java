/*
 * Holds four String fields mapped by @SerializedName: a business record number, a pay status, a
 * prepay number and a prepay URL. Gson fills the fields directly, the accessors pass values
 * through, and absent keys stay null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrePayStatusEntry implements Serializable{
    @SerializedName("businessRecordNumber")
    private String businessRecordNumber;
    @SerializedName("payStatus")
    private String payStatus;
    @SerializedName("prePayNumber")
    private String prePayNumber;
    @SerializedName("prePayUrl")
    private String prePayUrl;

    public String getBusinessRecordNumber() {
        return businessRecordNumber;
    }

    /**
     * No fixed set of values is defined for this status here, so it is compared as a string and
     * may be null.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public String getPrePayNumber() {
        return prePayNumber;
    }

    public String getPrePayUrl() {
        return prePayUrl;
    }

    public void setBusinessRecordNumber(String businessRecordNumber) {
        this.businessRecordNumber = businessRecordNumber;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPrePayNumber(String prePayNumber) {
        this.prePayNumber = prePayNumber;
    }

    public void setPrePayUrl(String prePayUrl) {
        this.prePayUrl = prePayUrl;
    }
}
