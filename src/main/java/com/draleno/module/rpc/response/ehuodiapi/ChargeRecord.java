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

    public String getId() {
        return id;
    }
}
