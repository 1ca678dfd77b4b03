package com.draleno.module.rpc.entity.charge;

import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;

/**
 * The order a scan has just started, handed to the charge-starting screen: the charging entry
 * (order number, station name, connector) plus the station id and the pile code.
 */
public class ChargeStartParams extends ChargingListEntity {

    private String stationId;
    private String pileCode;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * The started order's number.
     */
    public void setOrderNo(String orderNo) {
        setOrderNumber(orderNo);
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }
}
