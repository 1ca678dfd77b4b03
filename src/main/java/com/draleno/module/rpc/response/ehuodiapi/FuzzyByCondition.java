/*
 * Holds one station match returned from a fuzzy search, with a station name, a poi code and three
 * ids. Gson copies each value from its JSON key, and getter and setter pairs expose them.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FuzzyByCondition implements Serializable {
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("poiCode")
    private String poiCode;
    /**
     * Key case is mixed: "stationID" and "operatorID" end in uppercase ID, while "powerstationid"
     * is all lowercase. Gson matches case exactly, so the JSON must use these spellings for the
     * fields to be filled.
     */
    @SerializedName("stationID")
    private String stationID;
    @SerializedName("powerstationid")
    private String powerstationid;
    @SerializedName("operatorID")
    private String operatorID;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getPoiCode() {
        return poiCode;
    }

    public void setPoiCode(String poiCode) {
        this.poiCode = poiCode;
    }

    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public String getPowerstationid() {
        return powerstationid;
    }

    public void setPowerstationid(String powerstationid) {
        this.powerstationid = powerstationid;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }
}
