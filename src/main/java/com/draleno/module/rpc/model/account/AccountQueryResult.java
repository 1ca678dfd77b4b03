package com.draleno.module.rpc.model.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A wallet account as the account query returns it.
 */
public class AccountQueryResult implements Serializable {

    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
