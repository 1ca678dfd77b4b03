/*
 * Holds the withdrawable balance as the string the server sends; parse it before doing arithmetic.
 */
package com.draleno.module.rpc.response.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 可提现余额
 */
public class BalanceResponse implements Serializable {
    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}
