/*
 * Holds one insurance record as Gson decodes it, with every one of its twenty-one fields a String
 * bound to a JSON key and exposed through a plain getter and setter. Dates, counts, phone numbers
 * and URLs are all kept as the text sent, and nothing here parses, validates or compares them. Two
 * fields, policyurl and endorsementurl, carry a lowercase "url" in the Java name while their JSON
 * keys use "Url". Only the annotations join those names, so Gson reads and writes the capitalised
 * keys.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceInfoEntry implements Serializable {

	@SerializedName("insuranceId") private String insuranceId;

	@SerializedName("insuranceNumber") private String insuranceNumber;

	/**
	 * company and insuranceCompany are bound to separate keys and filled independently; neither
	 * falls back to the other.
	 */
	@SerializedName("company") private String company;

	/**
	 * The start and end dates are held as unparsed strings, so sorting or comparing them works on
	 * the characters, not on the dates they name.
	 */
	@SerializedName("insuranceStartDate") private String insuranceStartDate;

	@SerializedName("insuranceEndDate") private String insuranceEndDate;

	@SerializedName("status") private String status;

	@SerializedName("policyStartDate") private String policyStartDate;

	@SerializedName("policyEndDate") private String policyEndDate;

	/**
	 * Kept as text even though it names a quantity; a JSON number such as 3 is stored as "3", and
	 * callers must parse it.
	 */
	@SerializedName("endorsementQuantity") private String endorsementQuantity;

	/**
	 * The field is lowercase policyurl but the JSON key is policyUrl, so the accessors are
	 * getPolicyurl and setPolicyurl. Changing the annotation string would make Gson leave this
	 * field null.
	 */
	@SerializedName("policyUrl") private String policyurl;

	@SerializedName("insuranceCompany") private String insuranceCompany;

	@SerializedName("companyPhone") private String companyPhone;

	@SerializedName("insuranceType") private String insuranceType;

	/**
	 * The same split applies here: the key endorsementUrl fills the field endorsementurl.
	 */
	@SerializedName("endorsementUrl") private String endorsementurl;

	@SerializedName("carPlateNumber") private String carPlateNumber;

	@SerializedName("deviceId") private String deviceId;

	@SerializedName("additionalInsuranceType") private String additionalInsuranceType;

	@SerializedName("additionalInsuranceNumber") private String additionalInsuranceNumber;

	@SerializedName("otherAdditionalInsuranceType") private String otherAdditionalInsuranceType;

	@SerializedName("additionalInsuranceAttachment") private String additionalInsuranceAttachment;

	@SerializedName("endorsementAttachment") private String endorsementAttachment;

	public String getAdditionalInsuranceAttachment() {
		return additionalInsuranceAttachment;
	}

	public String getAdditionalInsuranceNumber() {
		return additionalInsuranceNumber;
	}

	public String getAdditionalInsuranceType() {
		return additionalInsuranceType;
	}

	public String getCarPlateNumber() {
		return carPlateNumber;
	}

	public String getCompany() {
		return company;
	}

	public String getCompanyPhone() {
		return companyPhone;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEndorsementAttachment() {
		return endorsementAttachment;
	}

	public String getEndorsementQuantity() {
		return endorsementQuantity;
	}

	public String getEndorsementurl() {
		return endorsementurl;
	}

	public String getInsuranceCompany() {
		return insuranceCompany;
	}

	public String getInsuranceEndDate() {
		return insuranceEndDate;
	}

	public String getInsuranceId() {
		return insuranceId;
	}

	public String getInsuranceNumber() {
		return insuranceNumber;
	}

	public String getInsuranceStartDate() {
		return insuranceStartDate;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public String getOtherAdditionalInsuranceType() {
		return otherAdditionalInsuranceType;
	}

	public String getPolicyEndDate() {
		return policyEndDate;
	}

	public String getPolicyStartDate() {
		return policyStartDate;
	}

	public String getPolicyurl() {
		return policyurl;
	}

	public String getStatus() {
		return status;
	}

	public void setAdditionalInsuranceAttachment(String additionalInsuranceAttachment) {
		this.additionalInsuranceAttachment = additionalInsuranceAttachment;
	}

	public void setAdditionalInsuranceNumber(String additionalInsuranceNumber) {
		this.additionalInsuranceNumber = additionalInsuranceNumber;
	}

	public void setAdditionalInsuranceType(String additionalInsuranceType) {
		this.additionalInsuranceType = additionalInsuranceType;
	}

	public void setCarPlateNumber(String carPlateNumber) {
		this.carPlateNumber = carPlateNumber;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setEndorsementAttachment(String endorsementAttachment) {
		this.endorsementAttachment = endorsementAttachment;
	}

	public void setEndorsementQuantity(String endorsementQuantity) {
		this.endorsementQuantity = endorsementQuantity;
	}

	public void setEndorsementurl(String endorsementurl) {
		this.endorsementurl = endorsementurl;
	}

	public void setInsuranceCompany(String insuranceCompany) {
		this.insuranceCompany = insuranceCompany;
	}

	public void setInsuranceEndDate(String insuranceEndDate) {
		this.insuranceEndDate = insuranceEndDate;
	}

	public void setInsuranceId(String insuranceId) {
		this.insuranceId = insuranceId;
	}

	public void setInsuranceNumber(String insuranceNumber) {
		this.insuranceNumber = insuranceNumber;
	}

	public void setInsuranceStartDate(String insuranceStartDate) {
		this.insuranceStartDate = insuranceStartDate;
	}

	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	public void setOtherAdditionalInsuranceType(String otherAdditionalInsuranceType) {
		this.otherAdditionalInsuranceType = otherAdditionalInsuranceType;
	}

	public void setPolicyEndDate(String policyEndDate) {
		this.policyEndDate = policyEndDate;
	}

	public void setPolicyStartDate(String policyStartDate) {
		this.policyStartDate = policyStartDate;
	}

	public void setPolicyurl(String policyurl) {
		this.policyurl = policyurl;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
