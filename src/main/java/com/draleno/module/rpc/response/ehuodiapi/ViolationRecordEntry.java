/*
 * Holds one traffic violation record decoded by Gson from a JSON response, with each field filled
 * from the key named in its SerializedName annotation. All twenty-five fields are Strings,
 * including fees, scores and times, so values are kept as the text Gson reads and nothing is
 * parsed or validated. Getters and setters only read or replace a single field, and no field
 * depends on another. The class is Serializable, and every field is a String.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViolationRecordEntry implements Serializable{
	/**
	 * Keys are spelled out even where they match field names, so a field rename or a Gson naming
	 * policy leaves the JSON key unchanged.
	 */
	@SerializedName("carPlateNumber")
	private String carPlateNumber;
	@SerializedName("checkMemo")
	private String checkMemo;
	@SerializedName("checkStatus")
	private String checkStatus;
	@SerializedName("city")
	private String city;
	@SerializedName("confirmMemo")
	private String confirmMemo;
	@SerializedName("customerName")
	private String customerName;
	@SerializedName("deviceId")
	private String deviceId;
	/**
	 * A single String, so the response must send a string, number, boolean or null for this key. A
	 * JSON array or object here makes Gson fail the whole decode.
	 */
	@SerializedName("files")
	private String files;
	@SerializedName("followStatus")
	private String followStatus;
	/**
	 * gmtCreate, gmtModified, refreshTime and violationTime keep the response's own text format.
	 * Sorting on them compares characters, not points in time.
	 */
	@SerializedName("gmtCreate")
	private String gmtCreate;
	@SerializedName("gmtModified")
	private String gmtModified;
	@SerializedName("partyId")
	private String partyId;
	/**
	 * Gson reads a JSON number into a String field as its literal text, so 200 becomes "200" and
	 * 12.50 becomes "12.50". A JSON true becomes "true", so this field may hold text that is not a
	 * number.
	 */
	@SerializedName("peccancyFee")
	private String peccancyFee;
	@SerializedName("refreshTime")
	private String refreshTime;
	@SerializedName("status")
	private String status;
	@SerializedName("trafficViolationCode")
	private String trafficViolationCode;
	@SerializedName("trafficViolationId")
	private String trafficViolationId;
	@SerializedName("violationAction")
	private String violationAction;
	@SerializedName("violationAddress")
	private String violationAddress;
	@SerializedName("violationCity")
	private String violationCity;
	@SerializedName("violationCode")
	private String violationCode;
	@SerializedName("violationDepartment")
	private String violationDepartment;
	@SerializedName("violationPenalty")
	private String violationPenalty;
	/**
	 * violationScore and violationPenalty are also text, so adding scores up or comparing them
	 * needs parsing. As text, "12" sorts before "3".
	 */
	@SerializedName("violationScore")
	private String violationScore;
	@SerializedName("violationTime")
	private String violationTime;
	
	/**
	 * Getters return the stored text, or null when the key was absent or sent as null.
	 */
	public String getCarPlateNumber() {
		return carPlateNumber;
	}
	public String getCheckMemo() {
		return checkMemo;
	}
	public String getCheckStatus() {
		return checkStatus;
	}
	public String getCity() {
		return city;
	}
	public String getConfirmMemo() {
		return confirmMemo;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getFiles() {
		return files;
	}
	public String getFollowStatus() {
		return followStatus;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public String getGmtModified() {
		return gmtModified;
	}
	public String getPartyId() {
		return partyId;
	}
	public String getPeccancyFee() {
		return peccancyFee;
	}
	public String getRefreshTime() {
		return refreshTime;
	}
	public String getStatus() {
		return status;
	}
	public String getTrafficViolationCode() {
		return trafficViolationCode;
	}
	public String getTrafficViolationId() {
		return trafficViolationId;
	}
	public String getViolationAction() {
		return violationAction;
	}
	public String getViolationAddress() {
		return violationAddress;
	}
	public String getViolationCity() {
		return violationCity;
	}
	public String getViolationCode() {
		return violationCode;
	}
	public String getViolationDepartment() {
		return violationDepartment;
	}
	public String getViolationPenalty() {
		return violationPenalty;
	}
	public String getViolationScore() {
		return violationScore;
	}
	public String getViolationTime() {
		return violationTime;
	}
	/**
	 * Setters assign the argument as given, null included, and change no other field.
	 */
	public void setCarPlateNumber(String carPlateNumber) {
		this.carPlateNumber = carPlateNumber;
	}
	public void setCheckMemo(String checkMemo) {
		this.checkMemo = checkMemo;
	}
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setConfirmMemo(String confirmMemo) {
		this.confirmMemo = confirmMemo;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setFiles(String files) {
		this.files = files;
	}
	public void setFollowStatus(String followStatus) {
		this.followStatus = followStatus;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}
	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
	public void setPeccancyFee(String peccancyFee) {
		this.peccancyFee = peccancyFee;
	}
	public void setRefreshTime(String refreshTime) {
		this.refreshTime = refreshTime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTrafficViolationCode(String trafficViolationCode) {
		this.trafficViolationCode = trafficViolationCode;
	}
	public void setTrafficViolationId(String trafficViolationId) {
		this.trafficViolationId = trafficViolationId;
	}
	public void setViolationAction(String violationAction) {
		this.violationAction = violationAction;
	}
	public void setViolationAddress(String violationAddress) {
		this.violationAddress = violationAddress;
	}
	public void setViolationCity(String violationCity) {
		this.violationCity = violationCity;
	}
	public void setViolationCode(String violationCode) {
		this.violationCode = violationCode;
	}
	public void setViolationDepartment(String violationDepartment) {
		this.violationDepartment = violationDepartment;
	}
	public void setViolationPenalty(String violationPenalty) {
		this.violationPenalty = violationPenalty;
	}
	public void setViolationScore(String violationScore) {
		this.violationScore = violationScore;
	}
	public void setViolationTime(String violationTime) {
		this.violationTime = violationTime;
	}
	
	
}
