/*
 * Holds three decimal amounts decoded from JSON: an available amount, a deduction rate and a total
 * limit.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class IncentiveEntity implements Serializable {

    /**
     * Gson builds BigDecimal from the number's text, so a value such as 0.1 keeps its exact
     * decimal digits instead of becoming a double approximation.
     */
    @SerializedName("availableAmount")
    private BigDecimal availableAmount;
    @SerializedName("deductionRate")
    private BigDecimal deductionRate;
    @SerializedName("totalAmountLimit")
    private BigDecimal totalAmountLimit;

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setDeductionRate(BigDecimal deductionRate) {
        this.deductionRate = deductionRate;
    }

    public void setTotalAmountLimit(BigDecimal totalAmountLimit) {
        this.totalAmountLimit = totalAmountLimit;
    }

    /**
     * Returns null when the key was absent.
     */
    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public BigDecimal getDeductionRate() {
        return deductionRate;
    }

    public BigDecimal getTotalAmountLimit() {
        return totalAmountLimit;
    }


}
