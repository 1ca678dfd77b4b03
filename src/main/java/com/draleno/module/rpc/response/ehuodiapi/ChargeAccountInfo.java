package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 充电账户
 */
public class ChargeAccountInfo implements Serializable {
    /**
     * 余额
     */
    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
