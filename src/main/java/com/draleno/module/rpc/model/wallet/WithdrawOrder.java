package com.draleno.module.rpc.model.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One withdrawal (transfer-out) order of the wallet: when it was made, its state, the amount
 * asked for and the amount actually paid out.
 */
public class WithdrawOrder implements Serializable {

    @SerializedName("withdrawDate")
    private String withdrawDate;

    @SerializedName("withdrawState")
    private String withdrawState;

    @SerializedName("applyMoney")
    private String applyMoney;

    @SerializedName("realMoney")
    private String realMoney;

    public String getWithdrawDate() {
        return withdrawDate;
    }

    public String getWithdrawState() {
        return withdrawState;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public String getRealMoney() {
        return realMoney;
    }
}
