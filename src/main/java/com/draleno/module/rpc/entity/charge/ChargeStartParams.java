package com.draleno.module.rpc.entity.charge;

import com.draleno.module.rpc.response.charge.ChargeOrder;

/**
 * The order a scan has just started, handed to the charge-starting screen: station, order number,
 * station name, pile and connector.
 */
public class ChargeStartParams extends ChargeOrder {

    private String stationId;
    private String orderNo;
    private String powerStationName;
    private String pileCode;
    private String connectorId;

    /**
     * The started order's number.
     */
    @Override
    public String getOrderId() {
        return orderNo;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPowerStationName() {
        return powerStationName;
    }

    public void setPowerStationName(String powerStationName) {
        this.powerStationName = powerStationName;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }
}
