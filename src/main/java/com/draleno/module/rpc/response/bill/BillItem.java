package com.draleno.module.rpc.response.bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 开票记录
 */
public class BillItem implements Serializable {
    @SerializedName("invoiceId")
    private String invoiceId;

    public String getInvoiceId() {
        return invoiceId;
    }
}
