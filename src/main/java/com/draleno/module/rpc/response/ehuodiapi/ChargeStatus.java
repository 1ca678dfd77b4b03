/*
 * Holds a live snapshot of a charging session: battery level, voltage and current as numbers, plus
 * order number, station, connector, creation date and state as strings.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 充电状态
 */
public class ChargeStatus implements Serializable {
    /**
     * 电量百分比
     */
    @SerializedName("soc")
    private double soc;
    /**
     * The three numeric fields are primitives, so a key missing from the reply reads as 0 and
     * cannot be told from a real zero reading.
     */
    @SerializedName("voltage")
    private double voltage;
    @SerializedName("current")
    private double current;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("connectorId")
    private String connectorId;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("state")
    private String state;

    public double getSoc() {
        return soc;
    }

    public double getVoltage() {
        return voltage;
    }

    public double getCurrent() {
        return current;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStationName() {
        return stationName;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returned exactly as sent; no mapping of state values is done here.
     */
    public String getState() {
        return state;
    }
}
