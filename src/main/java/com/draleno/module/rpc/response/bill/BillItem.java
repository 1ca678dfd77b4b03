/*
 * Holds one invoicing record (id, month, amount and audit status), each kept as the raw string
 * sent under the JSON key in its annotation and exposed through getters only.
 */
package com.draleno.module.rpc.response.bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 开票记录
 */
public class BillItem implements Serializable {
    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("invoiceMonth")
    private String invoiceMonth;
    @SerializedName("invoiceAmount")
    private String invoiceAmount;
    @SerializedName("auditStatus")
    private String auditStatus;

    /**
     * Lets a record be built directly from its four values in field order; nothing is parsed or
     * checked, so nulls pass straight through to the getters.
     */
    public BillItem(String invoiceId, String invoiceMonth, String invoiceAmount, String auditStatus) {
        this.invoiceId = invoiceId;
        this.invoiceMonth = invoiceMonth;
        this.invoiceAmount = invoiceAmount;
        this.auditStatus = auditStatus;
    }

    public String getInvoiceMonth() {
        return invoiceMonth;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}
