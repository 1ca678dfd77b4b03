/*
 * Holds one station record from a station-list response, mapped field by field from JSON by Gson
 * through the @SerializedName keys, with a getter and setter per field and no logic of its own.
 * Gson fills the private fields directly by reflection, so the accessors serve only callers:
 * renaming a Java field leaves decoding intact, while changing an annotation string breaks the
 * mapping. Keys missing from the JSON leave numbers at 0, booleans false and objects null, so a 0
 * price cannot be told apart from an absent one. Because the class is Serializable, it can also go
 * through Java serialization, which needs the nested ConnectorStatus to be serializable as well.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written under the older shape then fail to
 * read back.
 */
public class StationListEntry implements Serializable {

    /**
     * The price fields are split by type. Those held as double must arrive as JSON numbers or
     * numeric strings, or Gson throws and the whole response fails to parse. The String ones, such
     * as elecPrice, take any text and leave parsing to the caller.
     */
    @SerializedName("chargeDiscountedPrice")
    private double chargeDiscountedPrice;
    @SerializedName("chargeOriginalPrice")
    private double chargeOriginalPrice;
    @SerializedName("chargePriceType")
    private String chargePriceType;
    @SerializedName("city")
    private String city;
    @SerializedName("companyChargePriceType")
    private String companyChargePriceType;
    @SerializedName("companyDiscount")
    private double companyDiscount;
    @SerializedName("companyLimit")
    private String companyLimit;
    /**
     * Gson decodes this nested object with ConnectorStatus's own mapping. It stays null when the
     * key is absent, so callers must check it before reading through it.
     */
    @SerializedName("connectorstatus")
    private ConnectorStatus connectorstatus;
    @SerializedName("createdate")
    private String createdate;
    @SerializedName("discount")
    private double discount;
    /**
     * distance is kept as text, unlike the double coordinates below, so sorting or comparing by it
     * needs the caller to parse it first.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("elecPrice")
    private String elecPrice;
    /**
     * The connector counts are int. A fractional or out-of-range JSON value makes Gson fail rather
     * than round, and a missing key reads 0.
     */
    @SerializedName("highSpeedConnectorCount")
    private int highSpeedConnectorCount;
    /**
     * The six hl-prefixed doubles are independent fields. Nothing here relates one to another, so
     * any sum or comparison between them is left to the caller, and each reads 0.0 when its key is
     * missing.
     */
    @SerializedName("hlChargeElecPrice")
    private double hlChargeElecPrice;
    @SerializedName("hlChargePrice")
    private double hlChargePrice;
    @SerializedName("hlChargeServicePrice")
    private double hlChargeServicePrice;
    @SerializedName("hlCompanyElecPrice")
    private double hlCompanyElecPrice;
    @SerializedName("hlCompanyPrice")
    private double hlCompanyPrice;
    @SerializedName("hlCompanyServicePrice")
    private double hlCompanyServicePrice;
    /**
     * Despite the "is" prefix this is a String, not a boolean, so the getter returns the raw text
     * and a comparison needs the exact string the server sends.
     */
    @SerializedName("isCompanyChargeLimit")
    private String isCompanyChargeLimit;
    @SerializedName("lowSpeedConnectorCount")
    private int lowSpeedConnectorCount;
    @SerializedName("manageStatus")
    private String manageStatus;
    /**
     * memberPrice is the only price held as BigDecimal rather than double, so Gson keeps its
     * decimal digits exactly. It is null rather than zero when the key is absent, and arithmetic
     * on it must go through BigDecimal methods.
     */
    @SerializedName("memberPrice")
    private BigDecimal memberPrice;
    @SerializedName("operatorID")
    private String operatorID;
    @SerializedName("operatorName")
    private String operatorName;
    @SerializedName("parkFee")
    private String parkFee;
    @SerializedName("parkingFeeConcessions")
    private String parkingFeeConcessions;
    @SerializedName("poiCode")
    private String poiCode;
    /**
     * powerstationid is an int, while stationID and operatorID are Strings. A non-integral value,
     * or one beyond int range, makes parsing fail.
     */
    @SerializedName("powerstationid")
    private int powerstationid;
    @SerializedName("serviceFee")
    private String serviceFee;
    @SerializedName("stampdate")
    private String stampdate;
    @SerializedName("stationID")
    private String stationID;
    /**
     * The coordinates default to 0.0 when missing, which is itself a valid position. An entry
     * lacking them therefore looks like a point at 0,0 unless the caller checks for that.
     */
    @SerializedName("stationLat")
    private double stationLat;
    @SerializedName("stationLng")
    private double stationLng;
    @SerializedName("stationLocation")
    private String stationLocation;
    @SerializedName("stationName")
    private String stationName;
    @SerializedName("stationStatus")
    private String stationStatus;
    @SerializedName("stayFee")
    private String stayFee;
    @SerializedName("type")
    private String type;
    @SerializedName("updatedate")
    private String updatedate;
    @SerializedName("voltageUpperLimits")
    private String voltageUpperLimits;
    /**
     * nearest is read from the JSON like the other fields, and setNearest also lets a caller
     * change it afterwards. A new entry, or one decoded from JSON without this key, reads false.
     */
    @SerializedName("nearest")
    private boolean nearest;
    /**
     * servicePrice is a String while hlChargeServicePrice above is a double, so the two cannot be
     * compared without parsing.
     */
    @SerializedName("servicePrice")
    private String servicePrice;
    @SerializedName("powers")
    private String powers;

    /**
     * The accessors return and store values as they are, with no checks or conversion, and getters
     * of primitive fields never return null.
     */
    public double getChargeDiscountedPrice() {
        return chargeDiscountedPrice;
    }

    public void setChargeDiscountedPrice(double chargeDiscountedPrice) {
        this.chargeDiscountedPrice = chargeDiscountedPrice;
    }

    public double getChargeOriginalPrice() {
        return chargeOriginalPrice;
    }

    public void setChargeOriginalPrice(double chargeOriginalPrice) {
        this.chargeOriginalPrice = chargeOriginalPrice;
    }

    public String getPowers() {
        return powers;
    }

    public void setPowers(String powers) {
        this.powers = powers;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public boolean isNearest() {
        return nearest;
    }

    public void setNearest(boolean nearest) {
        this.nearest = nearest;
    }

    public String getChargePriceType() {
        return chargePriceType;
    }

    public void setChargePriceType(String chargePriceType) {
        this.chargePriceType = chargePriceType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyChargePriceType() {
        return companyChargePriceType;
    }

    public void setCompanyChargePriceType(String companyChargePriceType) {
        this.companyChargePriceType = companyChargePriceType;
    }

    public double getCompanyDiscount() {
        return companyDiscount;
    }

    public void setCompanyDiscount(double companyDiscount) {
        this.companyDiscount = companyDiscount;
    }

    public String getCompanyLimit() {
        return companyLimit;
    }

    public void setCompanyLimit(String companyLimit) {
        this.companyLimit = companyLimit;
    }

    /**
     * Returns the ConnectorStatus instance held here, so changes made through it are seen by
     * everyone holding this entry.
     */
    public ConnectorStatus getConnectorstatus() {
        return connectorstatus;
    }

    public void setConnectorstatus(ConnectorStatus connectorstatus) {
        this.connectorstatus = connectorstatus;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(String elecPrice) {
        this.elecPrice = elecPrice;
    }

    public int getHighSpeedConnectorCount() {
        return highSpeedConnectorCount;
    }

    public void setHighSpeedConnectorCount(int highSpeedConnectorCount) {
        this.highSpeedConnectorCount = highSpeedConnectorCount;
    }

    public double getHlChargeElecPrice() {
        return hlChargeElecPrice;
    }

    public void setHlChargeElecPrice(double hlChargeElecPrice) {
        this.hlChargeElecPrice = hlChargeElecPrice;
    }

    public double getHlChargePrice() {
        return hlChargePrice;
    }

    public void setHlChargePrice(double hlChargePrice) {
        this.hlChargePrice = hlChargePrice;
    }

    public double getHlChargeServicePrice() {
        return hlChargeServicePrice;
    }

    public void setHlChargeServicePrice(double hlChargeServicePrice) {
        this.hlChargeServicePrice = hlChargeServicePrice;
    }

    public double getHlCompanyElecPrice() {
        return hlCompanyElecPrice;
    }

    public void setHlCompanyElecPrice(double hlCompanyElecPrice) {
        this.hlCompanyElecPrice = hlCompanyElecPrice;
    }

    public double getHlCompanyPrice() {
        return hlCompanyPrice;
    }

    public void setHlCompanyPrice(double hlCompanyPrice) {
        this.hlCompanyPrice = hlCompanyPrice;
    }

    public double getHlCompanyServicePrice() {
        return hlCompanyServicePrice;
    }

    public void setHlCompanyServicePrice(double hlCompanyServicePrice) {
        this.hlCompanyServicePrice = hlCompanyServicePrice;
    }

    public String getIsCompanyChargeLimit() {
        return isCompanyChargeLimit;
    }

    public void setIsCompanyChargeLimit(String isCompanyChargeLimit) {
        this.isCompanyChargeLimit = isCompanyChargeLimit;
    }

    public int getLowSpeedConnectorCount() {
        return lowSpeedConnectorCount;
    }

    public void setLowSpeedConnectorCount(int lowSpeedConnectorCount) {
        this.lowSpeedConnectorCount = lowSpeedConnectorCount;
    }

    public String getManageStatus() {
        return manageStatus;
    }

    public void setManageStatus(String manageStatus) {
        this.manageStatus = manageStatus;
    }

    /**
     * Returns the held BigDecimal itself. Since BigDecimal is immutable, callers cannot change
     * this entry through it.
     */
    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getParkFee() {
        return parkFee;
    }

    public void setParkFee(String parkFee) {
        this.parkFee = parkFee;
    }

    public String getParkingFeeConcessions() {
        return parkingFeeConcessions;
    }

    public void setParkingFeeConcessions(String parkingFeeConcessions) {
        this.parkingFeeConcessions = parkingFeeConcessions;
    }

    public String getPoiCode() {
        return poiCode;
    }

    public void setPoiCode(String poiCode) {
        this.poiCode = poiCode;
    }


    public int getPowerstationid() {
        return powerstationid;
    }

    public void setPowerstationid(int powerstationid) {
        this.powerstationid = powerstationid;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }


    public String getStampdate() {
        return stampdate;
    }

    public void setStampdate(String stampdate) {
        this.stampdate = stampdate;
    }

    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public double getStationLat() {
        return stationLat;
    }

    public void setStationLat(double stationLat) {
        this.stationLat = stationLat;
    }

    public double getStationLng() {
        return stationLng;
    }

    public void setStationLng(double stationLng) {
        this.stationLng = stationLng;
    }

    public String getStationLocation() {
        return stationLocation;
    }

    public void setStationLocation(String stationLocation) {
        this.stationLocation = stationLocation;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
    }

    public String getStayFee() {
        return stayFee;
    }

    public void setStayFee(String stayFee) {
        this.stayFee = stayFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public String getVoltageUpperLimits() {
        return voltageUpperLimits;
    }

    public void setVoltageUpperLimits(String voltageUpperLimits) {
        this.voltageUpperLimits = voltageUpperLimits;
    }
}
