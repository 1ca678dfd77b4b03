/*
 * Holds the detail of one charge order: station and pile, start time, the amount paid and its
 * split into electricity and service fees, rated voltage, current and power, energy and duration,
 * the service-fee discount and a list of time segments. Apart from the discount every value stays
 * a string as sent, so parsing and formatting fall to the caller. The nested Item maps each
 * segment from capitalized keys onto shorter field names.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 充电订单详情 (LanrovexApi#queryChargeDetailInfoInterface).
 */
public class ChargeDetail implements Serializable {
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("powerStationName")
    private String powerStationName;
    @SerializedName("chargePileCode")
    private String chargePileCode;
    @SerializedName("startTime")
    private String startTime;
    /**
     * 实付金额
     */
    @SerializedName("payment")
    private String payment;
    @SerializedName("electricityFeeTotal")
    private String electricityFeeTotal;
    @SerializedName("serviceFeeTotal")
    private String serviceFeeTotal;
    @SerializedName("ratedVoltage")
    private String ratedVoltage;
    @SerializedName("ratedCurrent")
    private String ratedCurrent;
    @SerializedName("ratedPower")
    private String ratedPower;
    @SerializedName("chargeKwh")
    private String chargeKwh;
    @SerializedName("chargeDuration")
    private String chargeDuration;
    /**
     * 服务费折扣, 0 when there is none
     */
    @SerializedName("discount")
    private double discount;
    /**
     * 分时段明细
     */
    @SerializedName("chargeDetails")
    private List<Item> chargeDetails;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPowerStationName() {
        return powerStationName;
    }

    public String getChargePileCode() {
        return chargePileCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPayment() {
        return payment;
    }

    public String getElectricityFeeTotal() {
        return electricityFeeTotal;
    }

    public String getServiceFeeTotal() {
        return serviceFeeTotal;
    }

    public String getRatedVoltage() {
        return ratedVoltage;
    }

    public String getRatedCurrent() {
        return ratedCurrent;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public String getChargeKwh() {
        return chargeKwh;
    }

    public String getChargeDuration() {
        return chargeDuration;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Returns the stored list itself, or null when the reply has no "chargeDetails" key; callers
     * check for null before iterating.
     */
    public List<Item> getChargeDetails() {
        return chargeDetails;
    }

    /**
     * One time segment of the charge; keys as in the charging platform's detail list.
     */
    public static class Item implements Serializable {
        /**
         * Every Item key starts with "Detail" and is capitalized, unlike the outer keys, so these
         * annotations are what bind the data and cannot be dropped.
         */
        @SerializedName("DetailStartTime")
        private String startTime;
        @SerializedName("DetailEndTime")
        private String endTime;
        /**
         * The Java names differ from the keys: kwh reads DetailPower and price reads
         * DetailElecMoney, so trace server data by key.
         */
        @SerializedName("DetailPower")
        private String kwh;
        @SerializedName("DetailElecMoney")
        private String price;
        /**
         * Gson matches this key character for character, so it must stay exactly as the server
         * sends it or serviceFee stays null.
         */
        @SerializedName("DetailSeviceMoney")
        private String serviceFee;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getKwh() {
            return kwh;
        }

        public String getPrice() {
            return price;
        }

        public String getServiceFee() {
            return serviceFee;
        }
    }
}
