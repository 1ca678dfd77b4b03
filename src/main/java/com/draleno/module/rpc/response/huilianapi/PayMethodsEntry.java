/*
 * Holds one cashier payment method: its code, its user type and whether it is selected. Gson fills
 * all three from JSON, and setChecked lets the cashier screen change the selection in place.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收银台支付方式 (CashierInfoEntry#getPayMethods).
 */
public class PayMethodsEntry implements Serializable {
    /**
     * e.g. "ALIPAY_QR"
     */
    @SerializedName("payMethod")
    private String payMethod;
    @SerializedName("userType")
    private String userType;
    /**
     * chosen on the cashier screen
     */
    @SerializedName("checked")
    private boolean checked;

    public String getPayMethod() {
        return payMethod;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
