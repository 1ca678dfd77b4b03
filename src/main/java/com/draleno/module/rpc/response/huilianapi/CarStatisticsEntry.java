/*
 * Holds one vehicle's statistics read from JSON through Gson key bindings: plate, type, unpaid
 * amount, overdue count, mileage, bind and rent numbers, bill end date, soc and rental sum.
 * Amounts and counts are partly primitive and partly text, so callers must know which fields can
 * be null and which need parsing.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarStatisticsEntry implements Serializable{

    /**
     * carPlateNumber : 湘A00001
     * carTypeName : 通用车型
     * unpaidAmount : 0.0
     * overDue : 0
     * dayMileage : 15.5
     * bindCarNumber : 0
     */

    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carTypeName")
    private String carTypeName;
    /**
     * Primitive double, so a missing or null key reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("unpaidAmount")
    private double unpaidAmount;
    /**
     * Primitive int, which defaults to 0 when the key is absent.
     */
    @SerializedName("overDue")
    private int overDue;
    /**
     * Kept as text, such as "15.5", so it must be parsed before any arithmetic.
     */
    @SerializedName("dayMileage")
    private String dayMileage;
    /**
     * Kept as text even though the sample value is a plain digit.
     */
    @SerializedName("bindCarNumber")
    private String bindCarNumber;

    @SerializedName("rentCarNumber")
    private String rentCarNumber;
    @SerializedName("curBillEndDate")
    private String curBillEndDate;

    /**
     * Boxed Double, so an absent key leaves null, distinct from 0.0.
     */
    @SerializedName("soc")
    private Double soc;

    /**
     * May return null; unboxing the result into a double throws NullPointerException when the key
     * was missing.
     */
    public Double getSoc() {
        return soc;
    }

    public void setSoc(Double soc) {
        this.soc = soc;
    }

    /**
     * Kept as text, so parse it before summing or comparing as a number.
     */
    @SerializedName("rentalsum")
    private String rentalsum;


    public String getRentalsum() {
        return rentalsum;
    }

    public void setRentalsum(String rentalsum) {
        this.rentalsum = rentalsum;
    }

    public String getRentCarNumber() {
        return rentCarNumber;
    }

    public void setRentCarNumber(String rentCarNumber) {
        this.rentCarNumber = rentCarNumber;
    }

    public String getCurBillEndDate() {
        return curBillEndDate;
    }

    public void setCurBillEndDate(String curBillEndDate) {
        this.curBillEndDate = curBillEndDate;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public int getOverDue() {
        return overDue;
    }

    public void setOverDue(int overDue) {
        this.overDue = overDue;
    }

    public String getDayMileage() {
        return dayMileage;
    }

    public void setDayMileage(String dayMileage) {
        this.dayMileage = dayMileage;
    }


    public String getBindCarNumber() {
        return bindCarNumber;
    }

    public void setBindCarNumber(String bindCarNumber) {
        this.bindCarNumber = bindCarNumber;
    }
}
