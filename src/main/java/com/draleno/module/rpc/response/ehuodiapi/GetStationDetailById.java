/*
 * Holds one charging station's detail as Gson decodes it from JSON, with each field bound to its
 * JSON key by @SerializedName rather than by its Java name. Gson fills the private fields through
 * reflection. The thirteen fields from price through latitude have getters but no setters, so only
 * decoding can give them a value. Amounts arrive in three forms: raw strings, primitive doubles or
 * ints that read as 0 when their key is missing, and BigDecimal values that stay null when
 * missing. The nested device parameters, connector status and policy list are decoded recursively,
 * and for Java serialization of this object to succeed they must be Serializable whenever they are
 * non-null.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.draleno.module.rpc.response.charge.DeviceParam;
import com.draleno.module.rpc.response.huilianapi.ConnectorStatus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping any field changes it, and instances serialized before the change then fail to read
 * back with InvalidClassException.
 */
public class GetStationDetailById implements Serializable {

	/**
	 * stationCode and powerstationid are bound to keys of their own, and nothing here copies one
	 * of them into this field when its key is missing.
	 */
	@SerializedName("stationID") private String stationID;

	@SerializedName("stationCode") private String stationCode;

	@SerializedName("stationName") private String stationName;

	@SerializedName("address") private String address;

	/**
	 * Read by the older station map and detail screens.
	 */
	@SerializedName("price") private String price;

	/**
	 * Like price and the other fields down to latitude, this field has no setter, so a key absent
	 * from the response leaves it null for the object's whole life.
	 */
	@SerializedName("sitePrice") private String sitePrice;

	/**
	 * Counts here and in the fast and slow pile numbers stay as text. Gson stores a JSON number
	 * such as 12 as the string "12", so callers must parse it and handle null or non-numeric text.
	 */
	@SerializedName("pileCount") private String pileCount;

	/**
	 * busineHours below is bound to the different key busineHours, so the two are filled
	 * independently and either can be null while the other is set.
	 */
	@SerializedName("businessTime") private String businessTime;

	@SerializedName("fastPileNumber") private String fastPileNumber;

	@SerializedName("slowPileNumber") private String slowPileNumber;

	/**
	 * parkFee and parkingFeeConcessions come from separate keys; Gson does not fall back from one
	 * to another.
	 */
	@SerializedName("parkingFee") private String parkingFee;

	/**
	 * electricityFees and elecPrice are distinct keys as well, so a response may fill any subset
	 * of the three.
	 */
	@SerializedName("electricityFee") private String electricityFee;

	@SerializedName("ratedVoltage") private String ratedVoltage;

	@SerializedName("ratedPower") private String ratedPower;

	/**
	 * Decoded from a nested JSON object into DeviceParam; a missing key or JSON null leaves it
	 * null.
	 */
	@SerializedName("deviceParam") private DeviceParam deviceParam;

	/**
	 * Coordinates are kept as strings. The separate stationLng and stationLat keys fill their own
	 * fields, so a caller needing numbers must parse whichever pair the response supplied.
	 */
	@SerializedName("longitude") private String longitude;

	@SerializedName("latitude") private String latitude;

	@SerializedName("distance") private String distance;

	@SerializedName("city") private String city;

	@SerializedName("busineHours") private String busineHours;

	@SerializedName("elecPrice") private String elecPrice;

	/**
	 * Gson matches keys case-sensitively, so only the all-lowercase key connectorstatus fills this
	 * field; a key spelled connectorStatus would leave it null.
	 */
	@SerializedName("connectorstatus") private ConnectorStatus connectorstatus;

	@SerializedName("operatorID") private String operatorID;

	@SerializedName("serviceFee") private String serviceFee;

	@SerializedName("siteGuide") private String siteGuide;

	@SerializedName("type") private String type;

	@SerializedName("operatorName") private String operatorName;

	@SerializedName("servicePrice") private String servicePrice;

	@SerializedName("stationLat") private String stationLat;

	@SerializedName("parkFee") private String parkFee;

	@SerializedName("powers") private String powers;

	@SerializedName("stationLng") private String stationLng;

	/**
	 * As a primitive double, a missing key reads as 0.0 and cannot be told apart from an explicit
	 * zero. A non-numeric value such as "abc" makes Gson abort the whole decode with
	 * JsonSyntaxException.
	 */
	@SerializedName("discount") private double discount;

	@SerializedName("isCompanyChargeLimit") private String isCompanyChargeLimit;

	@SerializedName("lowSpeedConnectorCount") private String lowSpeedConnectorCount;

	@SerializedName("suitableModels") private String suitableModels;

	@SerializedName("poiCode") private String poiCode;

	@SerializedName("powerstationid") private String powerstationid;

	@SerializedName("highSpeedConnectorCount") private String highSpeedConnectorCount;

	@SerializedName("pictures") private String pictures;

	@SerializedName("parkingFeeConcessions") private String parkingFeeConcessions;

	@SerializedName("discountType") private String discountType;

	@SerializedName("stationStatus") private String stationStatus;

	@SerializedName("electricityFees") private String electricityFees;

	@SerializedName("manageStatus") private String manageStatus;

	/**
	 * BigDecimal keeps the sent digits exactly: 4.5 stays 4.5 with scale 1, with no binary
	 * rounding. It is null when the key is absent, so check for null before any arithmetic.
	 */
	@SerializedName("starLevel") private BigDecimal starLevel;

	@SerializedName("stationLocation") private String stationLocation;

	@SerializedName("companyChargePriceType") private String companyChargePriceType;

	@SerializedName("nearestChargeInfo") private String nearestChargeInfo;

	@SerializedName("reviewCount") private String reviewCount;

	/**
	 * Null when the key is absent, and an empty list when the JSON holds []; Gson builds the list
	 * and decodes each element as a ChargePolicyInfosEntry.
	 */
	@SerializedName("policyInfoList") private List<ChargePolicyInfosEntry> policyInfoList;

	/**
	 * Null when absent, unlike the double price fields around it, which fall back to 0.0.
	 */
	@SerializedName("memberPrice") private BigDecimal memberPrice;

	@SerializedName("chargeOriginalPrice") private double chargeOriginalPrice;

	@SerializedName("chargePriceType") private String chargePriceType;

	/**
	 * A missing key reads as 0. A fractional JSON number such as 1.5 cannot be decoded into an int
	 * and fails the decode.
	 */
	@SerializedName("isFavorite") private int isFavorite;

	@SerializedName("voltageUpperLimits") private String voltageUpperLimits;

	@SerializedName("stayFee") private String stayFee;

	@SerializedName("stayFeeExplain") private String stayFeeExplain;

	/**
	 * Each of the six hl-prefixed prices is decoded on its own and defaults to 0.0 independently.
	 * No code here derives a total from the electricity and service parts or checks that they add
	 * up.
	 */
	@SerializedName("hlChargeElecPrice") private double hlChargeElecPrice;

	@SerializedName("hlChargePrice") private double hlChargePrice;

	@SerializedName("hlChargeServicePrice") private double hlChargeServicePrice;

	@SerializedName("hlCompanyElecPrice") private double hlCompanyElecPrice;

	@SerializedName("hlCompanyPrice") private double hlCompanyPrice;

	@SerializedName("hlCompanyServicePrice") private double hlCompanyServicePrice;

	@SerializedName("chargeDiscountedPrice") private double chargeDiscountedPrice;

	@SerializedName("chargeDiscountedServicePrice") private double chargeDiscountedServicePrice;

	@SerializedName("companyDiscount") private double companyDiscount;

	@SerializedName("companyLimit") private String companyLimit;

	/**
	 * Unlike the double-typed service-price field below, this one is text: a missing key gives
	 * null rather than 0.0, and a JSON number such as 12.5 is stored as "12.5".
	 */
	@SerializedName("companyChargeDiscountedPrice") private String companyChargeDiscountedPrice;

	@SerializedName("companyChargeDiscountedServicePrice") private double companyChargeDiscountedServicePrice;


	public String getAddress() {
		return address;
	}

	public String getBusineHours() {
		return busineHours;
	}

	public double getChargeDiscountedPrice() {
		return chargeDiscountedPrice;
	}

	public double getChargeDiscountedServicePrice() {
		return chargeDiscountedServicePrice;
	}

	public double getChargeOriginalPrice() {
		return chargeOriginalPrice;
	}

	public String getChargePriceType() {
		return chargePriceType;
	}

	public String getCity() {
		return city;
	}

	public String getCompanyChargeDiscountedPrice() {
		return companyChargeDiscountedPrice;
	}

	public double getCompanyChargeDiscountedServicePrice() {
		return companyChargeDiscountedServicePrice;
	}

	public String getCompanyChargePriceType() {
		return companyChargePriceType;
	}

	public double getCompanyDiscount() {
		return companyDiscount;
	}

	public String getCompanyLimit() {
		return companyLimit;
	}

	public ConnectorStatus getConnectorstatus() {
		return connectorstatus;
	}

	public double getDiscount() {
		return discount;
	}

	public String getDiscountType() {
		return discountType;
	}

	public String getDistance() {
		return distance;
	}

	public String getElecPrice() {
		return elecPrice;
	}

	public String getElectricityFees() {
		return electricityFees;
	}

	public String getHighSpeedConnectorCount() {
		return highSpeedConnectorCount;
	}

	public double getHlChargeElecPrice() {
		return hlChargeElecPrice;
	}

	public double getHlChargePrice() {
		return hlChargePrice;
	}

	public double getHlChargeServicePrice() {
		return hlChargeServicePrice;
	}

	public double getHlCompanyElecPrice() {
		return hlCompanyElecPrice;
	}

	public double getHlCompanyPrice() {
		return hlCompanyPrice;
	}

	public double getHlCompanyServicePrice() {
		return hlCompanyServicePrice;
	}

	public String getIsCompanyChargeLimit() {
		return isCompanyChargeLimit;
	}

	/**
	 * Returns 0 both when the response sent 0 and when it omitted the key.
	 */
	public int getIsFavorite() {
		return isFavorite;
	}

	public String getLowSpeedConnectorCount() {
		return lowSpeedConnectorCount;
	}

	public String getManageStatus() {
		return manageStatus;
	}

	public BigDecimal getMemberPrice() {
		return memberPrice;
	}

	public String getNearestChargeInfo() {
		return nearestChargeInfo;
	}

	public String getOperatorID() {
		return operatorID;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getParkFee() {
		return parkFee;
	}

	public String getParkingFeeConcessions() {
		return parkingFeeConcessions;
	}

	public String getPictures() {
		return pictures;
	}

	public String getPoiCode() {
		return poiCode;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding or removing elements through it
	 * changes this object; it may be null.
	 */
	public List<ChargePolicyInfosEntry> getPolicyInfoList() {
		return policyInfoList;
	}

	public String getPowers() {
		return powers;
	}

	public String getPowerstationid() {
		return powerstationid;
	}

	public String getReviewCount() {
		return reviewCount;
	}

	public String getServiceFee() {
		return serviceFee;
	}

	public String getServicePrice() {
		return servicePrice;
	}

	public String getSiteGuide() {
		return siteGuide;
	}

	public BigDecimal getStarLevel() {
		return starLevel;
	}

	public String getStationCode() {
		return stationCode;
	}

	public String getStationID() {
		return stationID;
	}

	public String getStationLat() {
		return stationLat;
	}

	public String getStationLng() {
		return stationLng;
	}

	public String getStationLocation() {
		return stationLocation;
	}

	public String getStationName() {
		return stationName;
	}

	public String getStationStatus() {
		return stationStatus;
	}

	public String getStayFee() {
		return stayFee;
	}

	public String getStayFeeExplain() {
		return stayFeeExplain;
	}

	public String getSuitableModels() {
		return suitableModels;
	}

	public String getType() {
		return type;
	}

	public String getVoltageUpperLimits() {
		return voltageUpperLimits;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBusineHours(String busineHours) {
		this.busineHours = busineHours;
	}

	public void setChargeDiscountedPrice(double chargeDiscountedPrice) {
		this.chargeDiscountedPrice = chargeDiscountedPrice;
	}

	public void setChargeDiscountedServicePrice(double chargeDiscountedServicePrice) {
		this.chargeDiscountedServicePrice = chargeDiscountedServicePrice;
	}

	public void setChargeOriginalPrice(double chargeOriginalPrice) {
		this.chargeOriginalPrice = chargeOriginalPrice;
	}

	public void setChargePriceType(String chargePriceType) {
		this.chargePriceType = chargePriceType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompanyChargeDiscountedPrice(String companyChargeDiscountedPrice) {
		this.companyChargeDiscountedPrice = companyChargeDiscountedPrice;
	}

	public void setCompanyChargeDiscountedServicePrice(double companyChargeDiscountedServicePrice) {
		this.companyChargeDiscountedServicePrice = companyChargeDiscountedServicePrice;
	}

	public void setCompanyChargePriceType(String companyChargePriceType) {
		this.companyChargePriceType = companyChargePriceType;
	}

	public void setCompanyDiscount(double companyDiscount) {
		this.companyDiscount = companyDiscount;
	}

	public void setCompanyLimit(String companyLimit) {
		this.companyLimit = companyLimit;
	}

	public void setConnectorstatus(ConnectorStatus connectorstatus) {
		this.connectorstatus = connectorstatus;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setElecPrice(String elecPrice) {
		this.elecPrice = elecPrice;
	}

	public void setElectricityFees(String electricityFees) {
		this.electricityFees = electricityFees;
	}

	public void setHighSpeedConnectorCount(String highSpeedConnectorCount) {
		this.highSpeedConnectorCount = highSpeedConnectorCount;
	}

	public void setHlChargeElecPrice(double hlChargeElecPrice) {
		this.hlChargeElecPrice = hlChargeElecPrice;
	}

	public void setHlChargePrice(double hlChargePrice) {
		this.hlChargePrice = hlChargePrice;
	}

	public void setHlChargeServicePrice(double hlChargeServicePrice) {
		this.hlChargeServicePrice = hlChargeServicePrice;
	}

	public void setHlCompanyElecPrice(double hlCompanyElecPrice) {
		this.hlCompanyElecPrice = hlCompanyElecPrice;
	}

	public void setHlCompanyPrice(double hlCompanyPrice) {
		this.hlCompanyPrice = hlCompanyPrice;
	}

	public void setHlCompanyServicePrice(double hlCompanyServicePrice) {
		this.hlCompanyServicePrice = hlCompanyServicePrice;
	}

	public void setIsCompanyChargeLimit(String isCompanyChargeLimit) {
		this.isCompanyChargeLimit = isCompanyChargeLimit;
	}

	/**
	 * Stores any int as given; nothing here restricts the value to a particular range.
	 */
	public void setIsFavorite(int isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setLowSpeedConnectorCount(String lowSpeedConnectorCount) {
		this.lowSpeedConnectorCount = lowSpeedConnectorCount;
	}

	public void setManageStatus(String manageStatus) {
		this.manageStatus = manageStatus;
	}

	public void setMemberPrice(BigDecimal memberPrice) {
		this.memberPrice = memberPrice;
	}

	public void setNearestChargeInfo(String nearestChargeInfo) {
		this.nearestChargeInfo = nearestChargeInfo;
	}

	public void setOperatorID(String operatorID) {
		this.operatorID = operatorID;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setParkFee(String parkFee) {
		this.parkFee = parkFee;
	}

	public void setParkingFeeConcessions(String parkingFeeConcessions) {
		this.parkingFeeConcessions = parkingFeeConcessions;
	}

	public void setPictures(String pictures) {
		this.pictures = pictures;
	}

	public void setPoiCode(String poiCode) {
		this.poiCode = poiCode;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes the caller makes to
	 * that list show through getPolicyInfoList.
	 */
	public void setPolicyInfoList(List<ChargePolicyInfosEntry> policyInfoList) {
		this.policyInfoList = policyInfoList;
	}

	public void setPowers(String powers) {
		this.powers = powers;
	}

	public void setPowerstationid(String powerstationid) {
		this.powerstationid = powerstationid;
	}

	public void setReviewCount(String reviewCount) {
		this.reviewCount = reviewCount;
	}

	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}

	public void setServicePrice(String servicePrice) {
		this.servicePrice = servicePrice;
	}

	public void setSiteGuide(String siteGuide) {
		this.siteGuide = siteGuide;
	}

	public void setStarLevel(BigDecimal starLevel) {
		this.starLevel = starLevel;
	}

	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	public void setStationID(String stationID) {
		this.stationID = stationID;
	}

	public void setStationLat(String stationLat) {
		this.stationLat = stationLat;
	}

	public void setStationLng(String stationLng) {
		this.stationLng = stationLng;
	}

	public void setStationLocation(String stationLocation) {
		this.stationLocation = stationLocation;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public void setStationStatus(String stationStatus) {
		this.stationStatus = stationStatus;
	}

	public void setStayFee(String stayFee) {
		this.stayFee = stayFee;
	}

	public void setStayFeeExplain(String stayFeeExplain) {
		this.stayFeeExplain = stayFeeExplain;
	}

	public void setSuitableModels(String suitableModels) {
		this.suitableModels = suitableModels;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVoltageUpperLimits(String voltageUpperLimits) {
		this.voltageUpperLimits = voltageUpperLimits;
	}

	/**
	 * This getter and those after it read the decode-only fields; each returns null if the
	 * response lacked its key.
	 */
	public String getPrice() {
		return price;
	}

	public String getSitePrice() {
		return sitePrice;
	}

	public String getPileCount() {
		return pileCount;
	}

	public String getBusinessTime() {
		return businessTime;
	}

	public String getFastPileNumber() {
		return fastPileNumber;
	}

	public String getSlowPileNumber() {
		return slowPileNumber;
	}

	public String getParkingFee() {
		return parkingFee;
	}

	public String getElectricityFee() {
		return electricityFee;
	}

	public String getRatedVoltage() {
		return ratedVoltage;
	}

	public String getRatedPower() {
		return ratedPower;
	}

	/**
	 * Returns the nested DeviceParam object itself rather than a copy.
	 */
	public DeviceParam getDeviceParam() {
		return deviceParam;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}
}
