/*
 * Wraps the JSON returned for a stopped charge: a connector description, the order details and a
 * text amount, payMoney, each filled by Gson and reached through plain accessors. A nested object
 * is null when its key is absent, so callers check it before reading into it.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeStopEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("connector")
    private ChargeConnectorEntry connector;
    @SerializedName("orderInfo")
    private ChargeStopOrderInfoEntry orderInfo;
    @SerializedName("payMoney")
    private String payMoney;

    public ChargeConnectorEntry getConnector() {
        return connector;
    }

    public ChargeStopOrderInfoEntry getOrderInfo() {
        return orderInfo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setConnector(ChargeConnectorEntry connector) {
        this.connector = connector;
    }

    public void setOrderInfo(ChargeStopOrderInfoEntry orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
