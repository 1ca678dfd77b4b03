/*
 * Holds three limit values read from JSON: operator, price and time. Each is a String bound by its
 * Gson key, with sample values "1".
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//                "operatorLimit": "1",
//                        "priceLimit": "1",
//                        "timeLimit": "1"

public class CompanyLimitEntity implements Serializable {

    /**
     * Kept as text, so compare it with "1" as a string rather than as a number.
     */
    @SerializedName("operatorLimit")
    private String operatorLimit;

    public String getOperatorLimit() {
        return operatorLimit;
    }

    public void setOperatorLimit(String operatorLimit) {
        this.operatorLimit = operatorLimit;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Price and time limits follow the same text rule as operatorLimit.
     */
    @SerializedName("priceLimit")
    private String priceLimit;
    @SerializedName("timeLimit")
    private String timeLimit;
}
