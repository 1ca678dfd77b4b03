/*
 * Carries the rent totals of one lease as Gson reads them from JSON; both amounts stay strings, so
 * callers must parse them before doing any arithmetic.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 租金
 */
public class RentMoneyEntry implements Serializable {
    /**
     * 租赁单号
     */
    @SerializedName("leasenum")
    private String leaseNum;
    /**
     * 已缴纳租金
     */
    @SerializedName("receivedAmount")
    private String receivedAmount;
    /**
     * 未缴纳租金
     */
    @SerializedName("unpaidAmount")
    private String unpaidAmount;

    /**
     * Read from the lowercase key "leasenum", not "leaseNum".
     */
    public String getLeaseNum() {
        return leaseNum;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setLeaseNum(String leaseNum) {
        this.leaseNum = leaseNum;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }
}
