/*
 * Holds one bank card as Gson parses it: its number and bank name, both strings. Keeping the card
 * number as a string keeps its digits exact.
 */
package com.draleno.module.rpc.response.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 银行卡
 */
public class BankCard implements Serializable {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("bankName")
    private String bankName;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
