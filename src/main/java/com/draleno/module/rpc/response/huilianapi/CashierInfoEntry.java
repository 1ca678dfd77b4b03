/*
 * Holds a payment cashier's data read from JSON: business numbers, amount, channel, payee and a
 * list of pay methods. Each value is a plain Gson-bound field with no checks, so empty or missing
 * keys reach callers unchanged as null or "".
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CashierInfoEntry implements Serializable{

    /**
     * payMethods : [{"type":"WECHAT","payMethodName":"微信支付","priority":1,"logo":"1"},{"type":"ALIPAY","payMethodName":"支付宝支付","priority":1,"logo":"2"}]
     * businessNumbers : 3424234234
     * payAmount : 120
     * payChannel : ALIPAY
     * payee :
     */

    @SerializedName("businessNumbers")
    private String businessNumbers;
    /**
     * Amount kept as text, such as "120", so it must be parsed before calculation or comparison.
     */
    @SerializedName("payAmount")
    private String payAmount;
    /**
     * Channel text as sent, such as "ALIPAY". Matching it against a pay method's type is left to
     * callers.
     */
    @SerializedName("payChannel")
    private String payChannel;
    /**
     * Null when the key is absent and empty when the JSON array is empty, so check both before
     * iterating.
     */
    @SerializedName("payMethods")
    private List<PayMethodsEntry> payMethods;
    /**
     * May be "" as in the sample, so check for empty text as well as null.
     */
    @SerializedName("payee")
    private String payee;

    public String getBusinessNumbers() {
        return businessNumbers;
    }

    public void setBusinessNumbers(String businessNumbers) {
        this.businessNumbers = businessNumbers;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public List<PayMethodsEntry> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(List<PayMethodsEntry> payMethods) {
        this.payMethods = payMethods;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }


}
