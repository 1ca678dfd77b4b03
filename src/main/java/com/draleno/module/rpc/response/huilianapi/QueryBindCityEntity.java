/*
 * Maps a response with five lowercase keys (city, customertag, customertype,
 * huiliancustomermanagerid, partyid) to String fields through @SerializedName. Field declarations
 * are interleaved with the accessors, which has no effect because Gson matches fields by key, not
 * by position. Absent keys leave their fields null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryBindCityEntity implements Serializable {

    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }

    public String getCustomertag() {
        return customertag;
    }

    public String getCustomertype() {
        return customertype;
    }

    @SerializedName("customertag")
    private String customertag;

    @SerializedName("huiliancustomermanagerid")
    private String huiliancustomermanagerid;

    public String getHuiliancustomermanagerid() {
        return huiliancustomermanagerid;
    }

    public String getPartyid() {
        return partyid;
    }

    /**
     * This key is all lowercase, unlike "partyId" in PaymentOrderEntry, so JSON using one spelling
     * does not fill the other class's field.
     */
    @SerializedName("partyid")
    private String partyid;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomertag(String customertag) {
        this.customertag = customertag;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public void setHuiliancustomermanagerid(String huiliancustomermanagerid) {
        this.huiliancustomermanagerid = huiliancustomermanagerid;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }

    @SerializedName("customertype")
    private String customertype;
}
