/*
 * Describes one charging connector: its station, id, type name and standard name, and rated
 * voltage and power, each the string sent under its JSON key and read-only after parsing.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 充电枪信息
 */
public class ConnectorInfo implements Serializable {
    @SerializedName("powerStationName")
    private String powerStationName;
    @SerializedName("connectorId")
    private String connectorId;
    @SerializedName("connectorTypeName")
    private String connectorTypeName;
    /**
     * Voltage and power are strings, unlike the numeric readings in ChargeStatus, so callers parse
     * them before any arithmetic.
     */
    @SerializedName("voltage")
    private String voltage;
    @SerializedName("nationalStandardName")
    private String nationalStandardName;
    @SerializedName("power")
    private String power;

    public String getPowerStationName() {
        return powerStationName;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public String getConnectorTypeName() {
        return connectorTypeName;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getNationalStandardName() {
        return nationalStandardName;
    }

    public String getPower() {
        return power;
    }
}
