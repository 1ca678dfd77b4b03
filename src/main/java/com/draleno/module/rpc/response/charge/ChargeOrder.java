package com.draleno.module.rpc.response.charge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A charge order handed between the charging screens.
 */
public class ChargeOrder implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("status")
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }
}
