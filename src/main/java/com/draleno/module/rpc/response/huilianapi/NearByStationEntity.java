/*
 * Maps one nearby-location record of a JSON response onto private fields that Gson fills through
 * their @SerializedName keys. The record holds operator, position, status, connector counts and
 * several price and discount values. The accessors pass each field through unchanged, so parsing,
 * rounding and null handling all fall to the caller. Prices use three Java types, String, double
 * and BigDecimal, and the type decides what an absent value looks like: null for String and
 * BigDecimal, 0.0 for double. The nested connectorstatus object is read into a ConnectorStatus in
 * the same Gson pass.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable with no declared serialVersionUID, so the identifier is computed from the fields.
 * Java serialization of an instance also requires ConnectorStatus to be Serializable whenever
 * connectorstatus is non-null; otherwise it throws NotSerializableException.
 */
public class NearByStationEntity implements Serializable {

    @SerializedName("operatorID")
    private String operatorID;
    @SerializedName("operatorName")
    private String operatorName;
    @SerializedName("poiCode")
    private String poiCode;
    @SerializedName("stationID")
    private String stationID;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    /**
     * distance is text as sent. Gson also accepts a JSON number here and keeps the number's
     * literal text.
     */
    @SerializedName("distance")
    private String distance;
    /**
     * The coordinates are strings, so code that measures or sorts by position must parse them. For
     * example, Double.parseDouble("31.23") gives 31.23, but a null value throws
     * NullPointerException and an empty one throws NumberFormatException.
     */
    @SerializedName("stationLat")
    private String stationLat;
    @SerializedName("stationLng")
    private String stationLng;
    @SerializedName("type")
    private String type;
    @SerializedName("powers")
    private String powers;
    @SerializedName("servicePrice")
    private String servicePrice;
    @SerializedName("parkFee")
    private String parkFee;
    @SerializedName("elecPrice")
    private String elecPrice;
    @SerializedName("serviceFee")
    private String serviceFee;
    /**
     * memberPrice is the only BigDecimal field. Gson reads the JSON number straight into it and
     * keeps its exact decimal digits, so 0.1 stays 0.1 instead of becoming the nearest double. An
     * absent key leaves null rather than zero.
     */
    @SerializedName("memberPrice")
    private BigDecimal memberPrice;
    @SerializedName("busineHours")
    private String busineHours;
    @SerializedName("stationStatus")
    private String stationStatus;
    @SerializedName("manageStatus")
    private String manageStatus;
    /**
     * The JSON keys connectorstatus, powerstationid, fastfeen and slowfeen are all lower case.
     * Gson matches keys case-sensitively, so the annotation strings must keep that exact spelling
     * even if the Java names change.
     */
    @SerializedName("connectorstatus")
    private ConnectorStatus connectorstatus;
    @SerializedName("powerstationid")
    private String powerstationid;
    @SerializedName("fastfeen")
    private String fastfeen;
    @SerializedName("slowfeen")
    private String slowfeen;
    /**
     * Both connector counts are primitive ints, so an absent key reads as 0, the same as a real
     * count of zero. A JSON value with a fraction, such as 2.5, makes Gson throw
     * JsonSyntaxException while parsing.
     */
    @SerializedName("lowSpeedConnectorCount")
    private int lowSpeedConnectorCount;
    @SerializedName("highSpeedConnectorCount")
    private int highSpeedConnectorCount;
    /**
     * The hl* values and the discount and charge price fields are primitive doubles, so absent or
     * null JSON leaves 0.0. Binary doubles cannot hold most decimal fractions exactly, and 0.1 +
     * 0.2 evaluates to 0.30000000000000004, so round before display or compare with a tolerance.
     */
    @SerializedName("hlChargePrice")
    private double hlChargePrice;
    @SerializedName("hlChargeElecPrice")
    private double hlChargeElecPrice;
    @SerializedName("hlChargeServicePrice")
    private double hlChargeServicePrice;
    @SerializedName("hlCompanyPrice")
    private double hlCompanyPrice;
    @SerializedName("hlCompanyElecPrice")
    private double hlCompanyElecPrice;
    @SerializedName("hlCompanyServicePrice")
    private double hlCompanyServicePrice;
    /**
     * discountType is free text with no fixed set of values here. Nothing in this class derives
     * one price from another; each field holds only what the response sent.
     */
    @SerializedName("discountType")
    private String discountType;
    @SerializedName("discount")
    private double discount;
    @SerializedName("chargeDiscountedPrice")
    private double chargeDiscountedPrice;
    @SerializedName("chargeOriginalPrice")
    private double chargeOriginalPrice;
    @SerializedName("chargePriceType")
    private String chargePriceType;
    @SerializedName("companyChargePriceType")
    private String companyChargePriceType;
    /**
     * companyChargeDiscountedPrice is a String, while chargeDiscountedPrice is a double, so the
     * two need different handling. The String may be null and must be parsed, while the double is
     * already numeric and defaults to 0.0.
     */
    @SerializedName("companyChargeDiscountedPrice")
    private String companyChargeDiscountedPrice;
    @SerializedName("companyDiscount")
    private double companyDiscount;
    /**
     * companyLimit and isCompanyChargeLimit are both text. Nothing here converts them to numbers
     * or booleans, so any check on them compares strings and should handle null first.
     */
    @SerializedName("companyLimit")
    private String companyLimit;
    @SerializedName("isCompanyChargeLimit")
    private String isCompanyChargeLimit;
    @SerializedName("voltageUpperLimits")
    private String voltageUpperLimits;

    public String getOperatorID() {
        return operatorID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPoiCode() {
        return poiCode;
    }

    public String getStationID() {
        return stationID;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public String getStationLat() {
        return stationLat;
    }

    public String getStationLng() {
        return stationLng;
    }

    public String getType() {
        return type;
    }

    public String getPowers() {
        return powers;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getParkFee() {
        return parkFee;
    }

    public String getElecPrice() {
        return elecPrice;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    /**
     * Returns the BigDecimal itself. BigDecimal is immutable, so sharing it cannot change this
     * entry's value, but the result may be null.
     */
    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public String getBusineHours() {
        return busineHours;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    public String getManageStatus() {
        return manageStatus;
    }

    /**
     * Returns the nested ConnectorStatus reference as stored. It is null when the response had no
     * connectorstatus key.
     */
    public ConnectorStatus getConnectorstatus() {
        return connectorstatus;
    }

    public String getPowerstationid() {
        return powerstationid;
    }

    public String getFastfeen() {
        return fastfeen;
    }

    public String getSlowfeen() {
        return slowfeen;
    }

    public int getLowSpeedConnectorCount() {
        return lowSpeedConnectorCount;
    }

    public int getHighSpeedConnectorCount() {
        return highSpeedConnectorCount;
    }

    public double getHlChargePrice() {
        return hlChargePrice;
    }

    public double getHlChargeElecPrice() {
        return hlChargeElecPrice;
    }

    public double getHlChargeServicePrice() {
        return hlChargeServicePrice;
    }

    public double getHlCompanyPrice() {
        return hlCompanyPrice;
    }

    public double getHlCompanyElecPrice() {
        return hlCompanyElecPrice;
    }

    public double getHlCompanyServicePrice() {
        return hlCompanyServicePrice;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getDiscount() {
        return discount;
    }

    public double getChargeDiscountedPrice() {
        return chargeDiscountedPrice;
    }

    public double getChargeOriginalPrice() {
        return chargeOriginalPrice;
    }

    public String getChargePriceType() {
        return chargePriceType;
    }

    public String getCompanyChargePriceType() {
        return companyChargePriceType;
    }

    public String getCompanyChargeDiscountedPrice() {
        return companyChargeDiscountedPrice;
    }

    public double getCompanyDiscount() {
        return companyDiscount;
    }

    public String getCompanyLimit() {
        return companyLimit;
    }

    public String getIsCompanyChargeLimit() {
        return isCompanyChargeLimit;
    }

    public String getVoltageUpperLimits() {
        return voltageUpperLimits;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPoiCode(String poiCode) {
        this.poiCode = poiCode;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public void setStationLng(String stationLng) {
        this.stationLng = stationLng;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPowers(String powers) {
        this.powers = powers;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }

    public void setElecPrice(String elecPrice) {
        this.elecPrice = elecPrice;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Stores the reference as is, and passing null clears the price. Gson writes the field
     * directly and never calls this setter.
     */
    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setBusineHours(String busineHours) {
        this.busineHours = busineHours;
    }

    public void setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
    }

    public void setManageStatus(String manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setConnectorstatus(ConnectorStatus connectorstatus) {
        this.connectorstatus = connectorstatus;
    }

    public void setPowerstationid(String powerstationid) {
        this.powerstationid = powerstationid;
    }

    public void setFastfeen(String fastfeen) {
        this.fastfeen = fastfeen;
    }

    public void setSlowfeen(String slowfeen) {
        this.slowfeen = slowfeen;
    }

    public void setLowSpeedConnectorCount(int lowSpeedConnectorCount) {
        this.lowSpeedConnectorCount = lowSpeedConnectorCount;
    }

    public void setHighSpeedConnectorCount(int highSpeedConnectorCount) {
        this.highSpeedConnectorCount = highSpeedConnectorCount;
    }

    public void setHlChargePrice(double hlChargePrice) {
        this.hlChargePrice = hlChargePrice;
    }

    public void setHlChargeElecPrice(double hlChargeElecPrice) {
        this.hlChargeElecPrice = hlChargeElecPrice;
    }

    public void setHlChargeServicePrice(double hlChargeServicePrice) {
        this.hlChargeServicePrice = hlChargeServicePrice;
    }

    public void setHlCompanyPrice(double hlCompanyPrice) {
        this.hlCompanyPrice = hlCompanyPrice;
    }

    public void setHlCompanyElecPrice(double hlCompanyElecPrice) {
        this.hlCompanyElecPrice = hlCompanyElecPrice;
    }

    public void setHlCompanyServicePrice(double hlCompanyServicePrice) {
        this.hlCompanyServicePrice = hlCompanyServicePrice;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setChargeDiscountedPrice(double chargeDiscountedPrice) {
        this.chargeDiscountedPrice = chargeDiscountedPrice;
    }

    public void setChargeOriginalPrice(double chargeOriginalPrice) {
        this.chargeOriginalPrice = chargeOriginalPrice;
    }

    public void setChargePriceType(String chargePriceType) {
        this.chargePriceType = chargePriceType;
    }

    public void setCompanyChargePriceType(String companyChargePriceType) {
        this.companyChargePriceType = companyChargePriceType;
    }

    public void setCompanyChargeDiscountedPrice(String companyChargeDiscountedPrice) {
        this.companyChargeDiscountedPrice = companyChargeDiscountedPrice;
    }

    public void setCompanyDiscount(double companyDiscount) {
        this.companyDiscount = companyDiscount;
    }

    public void setCompanyLimit(String companyLimit) {
        this.companyLimit = companyLimit;
    }

    public void setIsCompanyChargeLimit(String isCompanyChargeLimit) {
        this.isCompanyChargeLimit = isCompanyChargeLimit;
    }

    /**
     * Like every setter here, this stores the value without trimming or validation.
     */
    public void setVoltageUpperLimits(String voltageUpperLimits) {
        this.voltageUpperLimits = voltageUpperLimits;
    }
}
