/*
 * Read-only model of a rental order's detail, which Gson fills from JSON keys that match each
 * field. The top level holds contract, car, period and service-fee values. The money breakdown
 * sits in the nested FeeInfo object, and the handover and return records sit in a list of Record,
 * which adds nothing to RentCarOperateEntry. Every value is a string except repaymentDay, so an
 * absent key gives null for a string but 0 for repaymentDay.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 租车订单详情
 */
public class RentalDetailInfo implements Serializable {
    /**
     * 1, 2, 3, 4
     */
    @SerializedName("status")
    private String status;
    @SerializedName("thirdContractId")
    private String thirdContractId;
    @SerializedName("contractNumber")
    private String contractNumber;
    @SerializedName("carImageUrl")
    private String carImageUrl;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carType")
    private String carType;
    /**
     * Start and end times are raw server text with no format imposed here, so comparing or
     * formatting them is left to the caller.
     */
    @SerializedName("rentalStartTime")
    private String rentalStartTime;
    @SerializedName("rentalEndTime")
    private String rentalEndTime;
    @SerializedName("accountPeriod")
    private String accountPeriod;
    /**
     * 0: 每月月末
     */
    @SerializedName("repaymentDay")
    private int repaymentDay;
    /**
     * 1, 2
     */
    @SerializedName("settleMethod")
    private String settleMethod;
    /**
     * Return period and rent stay strings; a screen that needs numbers must parse them and cope
     * with null or non-numeric text.
     */
    @SerializedName("returnPeriod")
    private String returnPeriod;
    @SerializedName("returnRent")
    private String returnRent;
    /**
     * The three service fees are separate strings, and this class never adds them into a total.
     */
    @SerializedName("basicServiceFee")
    private String basicServiceFee;
    @SerializedName("operateServiceFee")
    private String operateServiceFee;
    @SerializedName("valueAddedServiceFee")
    private String valueAddedServiceFee;
    /**
     * feeInfo is null when the JSON omits the object, so callers of getFeeInfo must check it
     * before reading the nested amounts.
     */
    @SerializedName("feeInfo")
    private FeeInfo feeInfo;
    /**
     * 交车/收车单
     */
    @SerializedName("recordList")
    private List<Record> recordList;

    public String getStatus() {
        return status;
    }

    public String getThirdContractId() {
        return thirdContractId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCarImageUrl() {
        return carImageUrl;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String getRentalStartTime() {
        return rentalStartTime;
    }

    public String getRentalEndTime() {
        return rentalEndTime;
    }

    public String getAccountPeriod() {
        return accountPeriod;
    }

    /**
     * Returns 0 both for the month-end setting and for a response without the key, because Gson
     * leaves an absent int at its default.
     */
    public int getRepaymentDay() {
        return repaymentDay;
    }

    public String getSettleMethod() {
        return settleMethod;
    }

    public String getReturnPeriod() {
        return returnPeriod;
    }

    public String getReturnRent() {
        return returnRent;
    }

    public String getBasicServiceFee() {
        return basicServiceFee;
    }

    public String getOperateServiceFee() {
        return operateServiceFee;
    }

    public String getValueAddedServiceFee() {
        return valueAddedServiceFee;
    }

    public FeeInfo getFeeInfo() {
        return feeInfo;
    }

    /**
     * Returns the list Gson built rather than a copy. It is null when recordList is missing and
     * empty for an empty JSON array.
     */
    public List<Record> getRecordList() {
        return recordList;
    }

    /**
     * 费用
     */
    public static class FeeInfo implements Serializable {
        /**
         * All eight amounts come straight from JSON as strings; none is derived from another here.
         */
        @SerializedName("monthRent")
        private String monthRent;
        @SerializedName("cashDeposit")
        private String cashDeposit;
        @SerializedName("other")
        private String other;
        @SerializedName("fullPayment")
        private String fullPayment;
        @SerializedName("downPayment")
        private String downPayment;
        @SerializedName("balancePayment")
        private String balancePayment;
        @SerializedName("penalty")
        private String penalty;
        @SerializedName("deposit")
        private String deposit;

        public String getMonthRent() {
            return monthRent;
        }

        public String getCashDeposit() {
            return cashDeposit;
        }

        public String getOther() {
            return other;
        }

        public String getFullPayment() {
            return fullPayment;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public String getBalancePayment() {
            return balancePayment;
        }

        public String getPenalty() {
            return penalty;
        }

        public String getDeposit() {
            return deposit;
        }
    }

    /**
     * 交车/收车单: one rental operation (act and date, as RentCarOperateEntry), shown by
     * BillRecordAdapter.
     */
    public static class Record extends RentCarOperateEntry {
    }
}
