/*
 * Holds a company's VAT invoice details as Gson parses them: unit name, taxpayer number,
 * registered address and phone, bank and account number. The class has only getters, so a record
 * is read-only once parsed. Each value stays a string, which keeps leading zeros in numbers such
 * as the account number, and an absent key leaves its field null.
 */
package com.draleno.module.rpc.response.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 增值税发票资质
 */
public class InvoiceQualification implements Serializable {
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("taxpayerNumber")
    private String taxpayerNumber;
    @SerializedName("registerAddress")
    private String registerAddress;
    @SerializedName("registerTelephone")
    private String registerTelephone;
    @SerializedName("bank")
    private String bank;
    @SerializedName("bankNumber")
    private String bankNumber;

    public String getUnitName() {
        return unitName;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterTelephone() {
        return registerTelephone;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNumber() {
        return bankNumber;
    }
}
