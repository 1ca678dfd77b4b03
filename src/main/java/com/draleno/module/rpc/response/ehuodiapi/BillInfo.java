/*
 * Wraps a single bill number, mapped to the JSON key "billNum" and settable only through the
 * constructor.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 账单
 */
public class BillInfo implements Serializable {
    @SerializedName("billNum")
    private String billNum;

    public BillInfo(String billNum) {
        this.billNum = billNum;
    }

    public String getBillNum() {
        return billNum;
    }
}
