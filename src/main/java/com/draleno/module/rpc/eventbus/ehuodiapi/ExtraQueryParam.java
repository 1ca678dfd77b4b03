/*
 * Holds optional station and route query filters as JSON-mapped strings, each read and written
 * through a plain getter and setter with no checks. Nothing is parsed or validated here, so values
 * that look numeric, such as the voltage limits, stay text and their format is up to whoever fills
 * them in.
 */
package com.draleno.module.rpc.eventbus.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization as well as Gson, and because every
 * field is a String, each one maps directly to a JSON string.
 */
public class ExtraQueryParam implements Serializable {
    @SerializedName("stationLocation")
    private String stationLocation;
    @SerializedName("speedConnectorType")
    private String speedConnectorType;
    @SerializedName("suitableModel")
    private String suitableModel;
    /**
     * The lower and upper voltage limits are stored independently, and nothing here checks that
     * the lower value is below the upper one.
     */
    @SerializedName("voltageLowerLimit")
    private String voltageLowerLimit;
    @SerializedName("voltageUpperLimit")
    private String voltageUpperLimit;
    @SerializedName("parkingFeeConcessions")
    private String parkingFeeConcessions;
    @SerializedName("stayFee")
    private String stayFee;
    @SerializedName("startName")
    private String startName;
    @SerializedName("endName")
    private String endName;
    @SerializedName("city")
    private String city;
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * This key is all lowercase, unlike the camel-case keys above, and Gson matches keys by exact
     * string, so "querymode" and "queryMode" would be different fields.
     */
    @SerializedName("querymode")
    private String querymode;

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEndName() {
        return endName;
    }

    public String getParkingFeeConcessions() {
        return parkingFeeConcessions;
    }

    public String getQuerymode() {
        return querymode;
    }

    public String getSpeedConnectorType() {
        return speedConnectorType;
    }

    public String getStartName() {
        return startName;
    }

    public String getStationLocation() {
        return stationLocation;
    }

    public String getStayFee() {
        return stayFee;
    }

    public String getSuitableModel() {
        return suitableModel;
    }

    public String getVoltageLowerLimit() {
        return voltageLowerLimit;
    }

    public String getVoltageUpperLimit() {
        return voltageUpperLimit;
    }

    /**
     * Setters assign the value as given, without trimming or null checks, and with a default Gson
     * instance a field left null is omitted from the JSON.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setParkingFeeConcessions(String parkingFeeConcessions) {
        this.parkingFeeConcessions = parkingFeeConcessions;
    }

    public void setQuerymode(String querymode) {
        this.querymode = querymode;
    }

    public void setSpeedConnectorType(String speedConnectorType) {
        this.speedConnectorType = speedConnectorType;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStationLocation(String stationLocation) {
        this.stationLocation = stationLocation;
    }

    public void setStayFee(String stayFee) {
        this.stayFee = stayFee;
    }

    public void setSuitableModel(String suitableModel) {
        this.suitableModel = suitableModel;
    }

    public void setVoltageLowerLimit(String voltageLowerLimit) {
        this.voltageLowerLimit = voltageLowerLimit;
    }

    public void setVoltageUpperLimit(String voltageUpperLimit) {
        this.voltageUpperLimit = voltageUpperLimit;
    }
}
