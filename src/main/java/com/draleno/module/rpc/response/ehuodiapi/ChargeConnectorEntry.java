/*
 * Describes one connector as Gson reads it from JSON, either on its own or nested as the connector
 * field of ChargeEquipBusinessPolicyEntry and ChargeStopEntry. The accessors only read and write
 * fields. The fixed serialVersionUID of 1 lets Java serialization keep accepting stored copies
 * after compatible field changes.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeConnectorEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("connectorID")
    private String connectorID;
    @SerializedName("connectorTypeName")
    private String connectorTypeName;
    /**
     * Gson reads the key isFast straight into this field, while the accessors are isFast() and
     * setFast(), so bean-based tools see a property named fast. A missing key leaves false.
     */
    @SerializedName("isFast")
    private boolean isFast;
    @SerializedName("nationalStandardName")
    private String nationalStandardName;

    @SerializedName("operatorID")
    private String operatorID;

    @SerializedName("parkNo")
    private String parkNo;
    /**
     * The JSON key ratedPower lands in a field named power, reached through getPower and setPower,
     * so a search for ratedPower finds only this annotation. The value stays text.
     */
    @SerializedName("ratedPower")
    private String power;

    @SerializedName("powerStationName")
    private String powerStationName;

    /**
     * The two voltage limits are separate strings, and nothing here checks that the lower one is
     * below the upper one.
     */
    @SerializedName("voltageLowerLimits")
    private String voltageLowerLimits;

    @SerializedName("voltageUpperLimits")
    private String voltageUpperLimits;

    public String getConnectorID() {
        return connectorID;
    }

    public String getConnectorTypeName() {
        return connectorTypeName;
    }

    public String getNationalStandardName() {
        return nationalStandardName;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public String getParkNo() {
        return parkNo;
    }

    public String getPower() {
        return power;
    }

    public String getPowerStationName() {
        return powerStationName;
    }

    public String getVoltageLowerLimits() {
        return voltageLowerLimits;
    }

    public String getVoltageUpperLimits() {
        return voltageUpperLimits;
    }

    public boolean isFast() {
        return isFast;
    }

    public void setConnectorID(String connectorID) {
        this.connectorID = connectorID;
    }

    public void setConnectorTypeName(String connectorTypeName) {
        this.connectorTypeName = connectorTypeName;
    }

    public void setFast(boolean isFast) {
        this.isFast = isFast;
    }

    public void setNationalStandardName(String nationalStandardName) {
        this.nationalStandardName = nationalStandardName;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPowerStationName(String powerStationName) {
        this.powerStationName = powerStationName;
    }

    public void setVoltageLowerLimits(String voltageLowerLimits) {
        this.voltageLowerLimits = voltageLowerLimits;
    }

    public void setVoltageUpperLimits(String voltageUpperLimits) {
        this.voltageUpperLimits = voltageUpperLimits;
    }
}
