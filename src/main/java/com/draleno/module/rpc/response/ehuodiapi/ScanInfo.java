/*
 * Pairs a connector id with a charging order number, both read by Gson from JSON as plain strings
 * with no validation.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 连接器number
 */
public class ScanInfo implements Serializable {
    /**
     * 连接器number
     */
    @SerializedName("connectorId")
    private String connectorId;

    /**
     * 充电订单号
     */
    @SerializedName("orderNumber")
    private String orderNumber;

    /**
     * May be null when the payload omits "connectorId".
     */
    public String getConnectorId() {
        return connectorId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
