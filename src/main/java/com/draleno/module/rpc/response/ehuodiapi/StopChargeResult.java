/*
 * Holds one int, orderCount, read by Gson; a response without the key reads as 0, the same as
 * having no orders.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 停止充电结果 / 进行中的订单数
 */
public class StopChargeResult implements Serializable {
    @SerializedName("orderCount")
    private int orderCount;

    public int getOrderCount() {
        return orderCount;
    }
}
