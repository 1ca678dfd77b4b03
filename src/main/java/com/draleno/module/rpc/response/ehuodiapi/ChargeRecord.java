/*
 * Holds one row of the charge history (order id, station, creation time, energy and amount paid),
 * all kept as strings. Values are set once, by the constructor or by Gson from the annotated keys,
 * and read through getters only.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 充电记录
 */
public class ChargeRecord implements Serializable {
    /**
     * 充电订单号
     */
    @SerializedName("id")
    private String id;
    @SerializedName("powerStationName")
    private String powerStationName;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("chargeKwh")
    private String chargeKwh;
    @SerializedName("payment")
    private String payment;

    /**
     * Arguments follow field order with id first and are stored unchecked, so swapping two string
     * arguments compiles but mislabels the row.
     */
    public ChargeRecord(String id, String powerStationName, String gmtCreate, String chargeKwh, String payment) {
        this.id = id;
        this.powerStationName = powerStationName;
        this.gmtCreate = gmtCreate;
        this.chargeKwh = chargeKwh;
        this.payment = payment;
    }

    public String getPowerStationName() {
        return powerStationName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getChargeKwh() {
        return chargeKwh;
    }

    public String getPayment() {
        return payment;
    }

    public String getId() {
        return id;
    }
}
