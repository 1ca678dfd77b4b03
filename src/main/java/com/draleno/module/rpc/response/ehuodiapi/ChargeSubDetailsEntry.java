/*
 * Holds one segment of a charge's detail list as Gson reads it, with capitalized keys matching
 * capitalized fields and every value kept as text.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeSubDetailsEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Money, power and prices are all strings, so any arithmetic or comparison on them needs
     * parsing first. Nothing here computes one value from another or checks them against each
     * other.
     */
    @SerializedName("DetailElecMoney")
    private String DetailElecMoney;
    @SerializedName("DetailEndTime")
    private String DetailEndTime;
    @SerializedName("DetailPower")
    private String DetailPower;
    /**
     * The key and field are spelled DetailSeviceMoney, and SevicePrice is spelled the same way.
     * These annotation strings must stay exact for the values to be read.
     */
    @SerializedName("DetailSeviceMoney")
    private String DetailSeviceMoney;
    @SerializedName("DetailStartTime")
    private String DetailStartTime;
    @SerializedName("ElecPrice")
    private String ElecPrice;
    @SerializedName("SevicePrice")
    private String SevicePrice;

    public String getDetailElecMoney() {
        return DetailElecMoney;
    }

    public String getDetailEndTime() {
        return DetailEndTime;
    }

    public String getDetailPower() {
        return DetailPower;
    }

    public String getDetailSeviceMoney() {
        return DetailSeviceMoney;
    }

    public String getDetailStartTime() {
        return DetailStartTime;
    }

    public String getElecPrice() {
        return ElecPrice;
    }

    public String getSevicePrice() {
        return SevicePrice;
    }

    /**
     * The setters assign without this because the lower-case parameter differs from the
     * capitalized field. Giving a parameter the field's exact name would make the assignment
     * change nothing.
     */
    public void setDetailElecMoney(String detailElecMoney) {
        DetailElecMoney = detailElecMoney;
    }

    public void setDetailEndTime(String detailEndTime) {
        DetailEndTime = detailEndTime;
    }

    public void setDetailPower(String detailPower) {
        DetailPower = detailPower;
    }

    public void setDetailSeviceMoney(String detailSeviceMoney) {
        DetailSeviceMoney = detailSeviceMoney;
    }

    public void setDetailStartTime(String detailStartTime) {
        DetailStartTime = detailStartTime;
    }

    public void setElecPrice(String elecPrice) {
        ElecPrice = elecPrice;
    }

    public void setSevicePrice(String sevicePrice) {
        SevicePrice = sevicePrice;
    }
}
