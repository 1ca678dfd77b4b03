/*
 * Holds one order that can be invoiced, with its order number and amounts, plus a checked flag for
 * selecting it on the invoice screen. It is built either by Gson or by the constructor, and the
 * amounts stay strings.
 */
package com.draleno.module.rpc.response.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 可开票订单
 */
public class InvoiceOrder implements Serializable {
    @SerializedName("orderNum")
    private String orderNum;
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("chargeAmount")
    private String chargeAmount;
    @SerializedName("electricityFee")
    private String electricityFee;
    @SerializedName("serviceFee")
    private String serviceFee;
    /**
     * chosen on the invoice screen
     */
    @SerializedName("checked")
    private boolean checked;

    /**
     * This leaves checked at false, so an order built here starts unselected.
     */
    public InvoiceOrder(String orderNum, String totalAmount, String chargeAmount, String electricityFee, String serviceFee) {
        this.orderNum = orderNum;
        this.totalAmount = totalAmount;
        this.chargeAmount = chargeAmount;
        this.electricityFee = electricityFee;
        this.serviceFee = serviceFee;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getElectricityFee() {
        return electricityFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * This is the only mutable field, so toggling it changes this shared object and any list
     * holding the object sees the new state.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
