/*
 * Holds one vehicle's full map-detail record as Gson reads it from JSON. Each @SerializedName key
 * fills the field declared under it, and each getter or setter only reads or replaces that one
 * field, with no checks or conversion. Position, status codes, mileage, order and rental dates,
 * and customer data are kept exactly as received. The order and rental dates, speed and mileage
 * stay text, so any parsing or arithmetic is left to callers. Gson writes the fields directly, so
 * the annotation strings, not the accessor names, decide which keys get filled.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarMapDetailEntry implements Serializable {

	@SerializedName("address")
	private String address;
	@SerializedName("carCity")
	private String carCity;
	@SerializedName("carPlateNumber")
	private String carPlateNumber;
	/**
	 * The JSON key is carStatusName, but the field and its accessors are named carStatus. A search
	 * for the key will not find getCarStatus, so keep this pairing intact when renaming either
	 * side.
	 */
	@SerializedName("carStatusName")
	private String carStatus;
	@SerializedName("carType")
	private String carType;
	@SerializedName("carTypeName")
	private String carTypeName;
	/**
	 * chargeStatus, lockStatus, rentStatus, partyId and useType are boxed Integers, so a missing
	 * key shows up as null rather than 0. A fractional JSON number such as 1.5 makes Gson's read
	 * fail for these fields.
	 */
	@SerializedName("chargeStatus")
	private Integer chargeStatus;
	@SerializedName("contractNumber")
	private String contractNumber;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("customerType")
	private String customerType;
	/**
	 * dayMileage, speed and totalMileage are kept as Strings, unlike the numeric soc. Gson's
	 * String reading also accepts a bare JSON number, so 12.5 is stored as "12.5".
	 */
	@SerializedName("dayMileage")
	private String dayMileage;
	@SerializedName("deviceId")
	private String deviceId;
	/**
	 * The key is spelled isRentalOrBind with a capital B, while the field is isRentalOrbind. Gson
	 * matches keys by exact case, so the capital in the annotation must stay.
	 */
	@SerializedName("isRentalOrBind")
	private String isRentalOrbind;
	/**
	 * latitude and longitude are Doubles here, so a missing key leaves null and unboxing without a
	 * check throws NullPointerException. A quoted non-numeric value makes the parse fail.
	 */
	@SerializedName("latitude")
	private Double latitude;
	@SerializedName("leaseType")
	private String leaseType;
	@SerializedName("lockStatus")
	private Integer lockStatus;
	@SerializedName("longitude")
	private Double longitude;
	@SerializedName("orderEndDate")
	private String orderEndDate;
	@SerializedName("orderStartDate")
	private String orderStartDate;
	@SerializedName("partyId")
	private Integer partyId;
	@SerializedName("pickupCarDate")
	private String pickupCarDate;
	/**
	 * refreshTime is a boxed Long, wide enough for values beyond the int range. No unit is applied
	 * or checked here.
	 */
	@SerializedName("refreshTime")
	private Long refreshTime;
	@SerializedName("rentDate")
	private String rentDate;
	@SerializedName("rentDateEnd")
	private String rentDateEnd;
	@SerializedName("rentStatus")
	private Integer rentStatus;
	@SerializedName("soc")
	private Double soc;
	@SerializedName("speed")
	private String speed;
	@SerializedName("totalMileage")
	private String totalMileage;
	@SerializedName("useType")
	private Integer useType;
	/**
	 * vehicleStatus is a primitive int, unlike the boxed status fields. When the key is missing,
	 * or its value is JSON null, Gson leaves it at 0, so 0 cannot be told apart from an absent
	 * value.
	 */
	@SerializedName("vehicleStatus")
	private int vehicleStatus;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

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

	public String getCarStatus() {
		return carStatus;
	}

	public void setCarStatus(String carStatus) {
		this.carStatus = carStatus;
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

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getDayMileage() {
		return dayMileage;
	}

	public void setDayMileage(String dayMileage) {
		this.dayMileage = dayMileage;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getIsRentalOrbind() {
		return isRentalOrbind;
	}

	public void setIsRentalOrbind(String isRentalOrbind) {
		this.isRentalOrbind = isRentalOrbind;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public String getLeaseType() {
		return leaseType;
	}

	public void setLeaseType(String leaseType) {
		this.leaseType = leaseType;
	}

	public Integer getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(Integer lockStatus) {
		this.lockStatus = lockStatus;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getOrderEndDate() {
		return orderEndDate;
	}

	public void setOrderEndDate(String orderEndDate) {
		this.orderEndDate = orderEndDate;
	}

	public String getOrderStartDate() {
		return orderStartDate;
	}

	public void setOrderStartDate(String orderStartDate) {
		this.orderStartDate = orderStartDate;
	}

	public Integer getPartyId() {
		return partyId;
	}

	public void setPartyId(Integer partyId) {
		this.partyId = partyId;
	}

	public String getPickupCarDate() {
		return pickupCarDate;
	}

	public void setPickupCarDate(String pickupCarDate) {
		this.pickupCarDate = pickupCarDate;
	}

	public Long getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(Long refreshTime) {
		this.refreshTime = refreshTime;
	}

	public String getRentDate() {
		return rentDate;
	}

	public void setRentDate(String rentDate) {
		this.rentDate = rentDate;
	}

	public String getRentDateEnd() {
		return rentDateEnd;
	}

	public void setRentDateEnd(String rentDateEnd) {
		this.rentDateEnd = rentDateEnd;
	}

	public Integer getRentStatus() {
		return rentStatus;
	}

	public void setRentStatus(Integer rentStatus) {
		this.rentStatus = rentStatus;
	}

	public Double getSoc() {
		return soc;
	}

	public void setSoc(Double soc) {
		this.soc = soc;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getTotalMileage() {
		return totalMileage;
	}

	public void setTotalMileage(String totalMileage) {
		this.totalMileage = totalMileage;
	}

	public Integer getUseType() {
		return useType;
	}

	public void setUseType(Integer useType) {
		this.useType = useType;
	}

	/**
	 * Never returns null, unlike getLockStatus or getChargeStatus.
	 */
	public int getVehicleStatus() {
		return vehicleStatus;
	}

	public void setVehicleStatus(int vehicleStatus) {
		this.vehicleStatus = vehicleStatus;
	}
}
