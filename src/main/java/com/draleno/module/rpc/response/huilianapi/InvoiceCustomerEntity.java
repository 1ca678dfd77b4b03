/*
 * Holds one invoicing customer record decoded from JSON: an int record id, a party id, a contact
 * name and phone, a city, a customer name and three amount totals. The amounts arrive as strings,
 * so callers parse them before doing arithmetic or comparison.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceCustomerEntity implements Serializable {

    /**
     * A missing key leaves 0, and a value beyond int range makes Gson parsing fail instead of
     * wrapping.
     */
    @SerializedName("hchPreInvoicedCustomerId")
    private int hchPreInvoicedCustomerId;
    /**
     * Kept as a string, so a string id with leading zeros stays unchanged.
     */
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("realName")
    private String realName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("city")
    private String city;
    @SerializedName("customerName")
    private String customerName;
    /**
     * Kept as text, so comparing two amounts as strings orders them by character and puts "9.00"
     * after "10.00"; parse them to BigDecimal to compare by value.
     */
    @SerializedName("surplusApplyAmount")
    private String surplusApplyAmount;
    @SerializedName("invoicedAmountTotal")
    private String invoicedAmountTotal;
    @SerializedName("rechargeAmountTotal")
    private String rechargeAmountTotal;

    public String getCity() {
        return city;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getHchPreInvoicedCustomerId() {
        return hchPreInvoicedCustomerId;
    }

    public String getInvoicedAmountTotal() {
        return invoicedAmountTotal;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getRechargeAmountTotal() {
        return rechargeAmountTotal;
    }

    public String getSurplusApplyAmount() {
        return surplusApplyAmount;
    }

    /**
     * Setters only replace their own field, and nothing recomputes the totals from one another.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setHchPreInvoicedCustomerId(int hchPreInvoicedCustomerId) {
        this.hchPreInvoicedCustomerId = hchPreInvoicedCustomerId;
    }

    public void setInvoicedAmountTotal(String invoicedAmountTotal) {
        this.invoicedAmountTotal = invoicedAmountTotal;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRechargeAmountTotal(String rechargeAmountTotal) {
        this.rechargeAmountTotal = rechargeAmountTotal;
    }

    public void setSurplusApplyAmount(String surplusApplyAmount) {
        this.surplusApplyAmount = surplusApplyAmount;
    }
}
