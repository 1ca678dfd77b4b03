/*
 * Holds one price entry as Gson reads it from JSON, mixing double, BigDecimal, boolean and string
 * fields; the accessors only copy values.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChargePolicyInfosEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The three double prices hold binary approximations of decimal values and read as 0.0 when
     * absent. hlServicePrice is a BigDecimal read exactly from the number's text and stays null
     * when absent, so the doubles need converting before they are combined with it.
     */
    @SerializedName("hlElecPrice")
    private double hlElecPrice;
    @SerializedName("hlPrice")
    private double hlPrice;
    @SerializedName("hlServicePrice")
    private BigDecimal hlServicePrice;
    /**
     * lowest reads as false when the key is absent, and its getter is isLowest().
     */
    @SerializedName("lowest")
    private boolean lowest;
    @SerializedName("originalPrice")
    private double originalPrice;
    @SerializedName("priceType")
    private String priceType;
    /**
     * The JSON key StartTime is capitalized while the field is startTime; the value stays text.
     */
    @SerializedName("StartTime")
    private String startTime;

    public double getHlElecPrice() {
        return hlElecPrice;
    }

    public double getHlPrice() {
        return hlPrice;
    }

    public BigDecimal getHlServicePrice() {
        return hlServicePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isLowest() {
        return lowest;
    }

    public void setHlElecPrice(double hlElecPrice) {
        this.hlElecPrice = hlElecPrice;
    }

    public void setHlPrice(double hlPrice) {
        this.hlPrice = hlPrice;
    }

    public void setHlServicePrice(BigDecimal hlServicePrice) {
        this.hlServicePrice = hlServicePrice;
    }

    public void setLowest(boolean lowest) {
        this.lowest = lowest;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
