/*
 * Holds a shorter per-vehicle map record that Gson reads from JSON, covering position, charge,
 * battery, speed, mileage and status. Some keys shared with CarMapDetailEntry map to other Java
 * types here: latitude and longitude are text, while speed, totalMileage and vehicleStatus are
 * boxed numbers. Values therefore cannot be copied between the two classes without conversion.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarMapEntry implements Serializable {

	@SerializedName("carCity")
	private String carCity;
	@SerializedName("carPlateNumber")
	private String carPlateNumber;
	@SerializedName("carType")
	private String carType;
	@SerializedName("carTypeName")
	private String carTypeName;
	@SerializedName("chargeStatus")
	private Integer chargeStatus;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("deviceId")
	private String deviceId;
	/**
	 * latitude and longitude are Strings here, so a JSON number such as 30.25 is stored as the
	 * text "30.25". Any numeric use needs the caller to parse it.
	 */
	@SerializedName("latitude")
	private String latitude;
	@SerializedName("longitude")
	private String longitude;
	@SerializedName("partyId")
	private Integer partyId;
	@SerializedName("refreshTime")
	private Long refreshTime;
	@SerializedName("soc")
	private Double soc;
	/**
	 * speed and totalMileage are Doubles, so a quoted numeric value still parses, but text that is
	 * not a number makes Gson's read fail. A missing key gives null.
	 */
	@SerializedName("speed")
	private Double speed;
	@SerializedName("totalMileage")
	private Double totalMileage;
	/**
	 * A boxed Integer, so a missing key gives null rather than the 0 that the primitive field in
	 * CarMapDetailEntry would hold.
	 */
	@SerializedName("vehicleStatus")
	private Integer vehicleStatus;

	public String getCarCity() {
		return carCity;
	}

	public void setCarCity(String carCity) {
		this.carCity = carCity;
	}

	public String getCarPlateNumber() {
		return carPlateNumber;
	}

	public void setCarPlateNumber(String carPlateNumber) {
		this.carPlateNumber = carPlateNumber;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public void setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
	}

	public Integer getChargeStatus() {
		return chargeStatus;
	}

	public void setChargeStatus(Integer chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public Integer getPartyId() {
		return partyId;
	}

	public void setPartyId(Integer partyId) {
		this.partyId = partyId;
	}

	public Long getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(Long refreshTime) {
		this.refreshTime = refreshTime;
	}

	public Double getSoc() {
		return soc;
	}

	public void setSoc(Double soc) {
		this.soc = soc;
	}

	public Double getSpeed() {
		return speed;
	}

	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	public Double getTotalMileage() {
		return totalMileage;
	}

	public void setTotalMileage(Double totalMileage) {
		this.totalMileage = totalMileage;
	}

	public Integer getVehicleStatus() {
		return vehicleStatus;
	}

	public void setVehicleStatus(Integer vehicleStatus) {
		this.vehicleStatus = vehicleStatus;
	}
}
