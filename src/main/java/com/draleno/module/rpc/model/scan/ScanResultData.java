package com.draleno.module.rpc.model.scan;

import com.draleno.module.rpc.response.ehuodiapi.ScanOrderInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a scanned QR code resolves to: its type (CHARGE, PARKING_LOCK, SCAN_CODE, INVALIDATION...)
 * and the order it belongs to.
 */
public class ScanResultData implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("orderInfo")
    private ScanOrderInfo orderInfo;

    public String getType() {
        return type;
    }

    public ScanOrderInfo getOrderInfo() {
        return orderInfo;
    }
}
