/*
 * Holds one charging station as read from JSON with Gson, each public field bound to the key in
 * its SerializedName annotation, with plain getters and setters over those fields. Every value is
 * a String, including coordinates, distance, fees, voltage limits and connector counts, so callers
 * parse them before any arithmetic or ordering.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

public class StationInfo {
	/**
	 * Gson compares keys exactly, so mixed casings such as "powerstationid" and "stationID" must
	 * stay as written; the Java field names can change without affecting parsing.
	 */
	@SerializedName("powerstationid")
	public String powerStationId;
	@SerializedName("poiCode")
	public String poiCode;
	/**
	 * Longitude and latitude are separate Strings; building a coordinate means parsing both and
	 * handling null when either key is missing.
	 */
	@SerializedName("stationLng")
	public String stationLng;
	@SerializedName("stationLat")
	public String stationLat;
	@SerializedName("address")
	public String address;
	@SerializedName("city")
	public String city;
	@SerializedName("operatorID")
	public String operatorId;
	@SerializedName("stationID")
	public String stationId;
	/**
	 * Sorting by this String orders by text, not value: "10" sorts before "9", so parse it first.
	 */
	@SerializedName("distance")
	public String distance;
	@SerializedName("electricityFee")
	public String electricityFee;
	@SerializedName("suitableModels")
	public String suitableModels;
	@SerializedName("stationLocation")
	public String stationLocation;
	@SerializedName("speedConnectorTypes")
	public String speedConnectorTypes;
	@SerializedName("parkingFeeConcessions")
	public String parkingFeeConcessions;
	@SerializedName("stayFee")
	public String stayFee;
	/**
	 * The lower and upper voltage limits are separate Strings; nothing here checks that the lower
	 * one is smaller.
	 */
	@SerializedName("voltageLowerLimit")
	public String voltageLowerLimit;
	@SerializedName("voltageUpperLimit")
	public String voltageUpperLimit;
	/**
	 * Connector counts are Strings too; compared as text "12" comes before "3", so parse to an int
	 * before comparing or summing.
	 */
	@SerializedName("highSpeedConnectorCount")
	public String highSpeedConnectorCount;
	@SerializedName("lowSpeedConnectorCount")
	public String lowSpeedConnectorCount;
	/**
	 * Name and phone of a service branch (';' between several numbers), for the older branch list.
	 */
	@SerializedName("branchName")
	public String branchName;
	@SerializedName("contactPhone")
	public String contactPhone;

	/**
	 * Gson can use this no-arg constructor, which leaves every field null until the JSON or a
	 * setter fills it.
	 */
	public StationInfo() {
	}

	public void setParkingFeeConcessions(String parkingFeeConcessions) {
		this.parkingFeeConcessions = parkingFeeConcessions;
	}

	/**
	 * Setters with a p-prefixed parameter assign without this., which has the same effect; no
	 * setter validates, and null is accepted.
	 */
	public void setPoiCode(String pPoiCode) {
		poiCode = pPoiCode;
	}

	public void setPowerStationId(final String powerStationId) {
		this.powerStationId = powerStationId;
	}

	public void setSpeedConnectorTypes(String pSpeedConnectorTypes) {
		speedConnectorTypes = pSpeedConnectorTypes;
	}

	public void setStationId(String str) {
		this.stationId = str;
	}

	public void setStationLat(String pStationLat) {
		stationLat = pStationLat;
	}

	public void setStationLng(String pStationLng) {
		stationLng = pStationLng;
	}

	public void setStationLocation(String stationLocation) {
		this.stationLocation = stationLocation;
	}

	public void setStayFee(String pStayFee) {
		stayFee = pStayFee;
	}

	public void setSuitableModels(String suitableModels) {
		this.suitableModels = suitableModels;
	}

	public void setVoltageLowerLimit(String pVoltageLowerLimit) {
		voltageLowerLimit = pVoltageLowerLimit;
	}

	public void setVoltageUpperLimit(String pVoltageUpperLimit) {
		voltageUpperLimit = pVoltageUpperLimit;
	}

	/**
	 * Getters return each field exactly as stored, with null when the key was absent.
	 */
	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getDistance() {
		return distance;
	}

	public String getElectricityFee() {
		return electricityFee;
	}

	public String getHighSpeedConnectorCount() {
		return highSpeedConnectorCount;
	}

	public String getLowSpeedConnectorCount() {
		return lowSpeedConnectorCount;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public String getParkingFeeConcessions() {
		return parkingFeeConcessions;
	}

	public String getPoiCode() {
		return poiCode;
	}

	public String getPowerStationId() {
		return powerStationId;
	}

	public String getSpeedConnectorTypes() {
		return speedConnectorTypes;
	}

	public String getStationId() {
		return stationId;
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

	public String getStayFee() {
		return stayFee;
	}

	public String getSuitableModels() {
		return suitableModels;
	}

	public String getVoltageLowerLimit() {
		return voltageLowerLimit;
	}

	public String getVoltageUpperLimit() {
		return voltageUpperLimit;
	}

	public void setAddress(String pAddress) {
		address = pAddress;
	}

	public void setCity(String pCity) {
		city = pCity;
	}

	public void setDistance(String pDistance) {
		distance = pDistance;
	}

	public void setElectricityFee(String pElectricityFee) {
		electricityFee = pElectricityFee;
	}

	public void setHighSpeedConnectorCount(String pHighSpeedConnectorCount) {
		highSpeedConnectorCount = pHighSpeedConnectorCount;
	}

	public void setLowSpeedConnectorCount(String pLowSpeedConnectorCount) {
		lowSpeedConnectorCount = pLowSpeedConnectorCount;
	}

	public void setOperatorId(String pOperatorId) {
		operatorId = pOperatorId;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	/**
	 * Returns the stored text as is; it is not split at ';' here.
	 */
	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
}
