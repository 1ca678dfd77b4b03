package com.draleno.module.rpc.response.charge;

import com.draleno.module.rpc.response.huilianapi.ChargingListEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A charge order handed between the charging screens: the charging-session row (ChargingListEntity,
 * status included) under the name the older screens use.
 */
public class ChargeOrder extends ChargingListEntity {
    @SerializedName("orderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
